/*
 * Fills LocationService's @Inject fields from three providers by assigning them directly, so those
 * fields must stay non-private.
 */
package com.ixlemex.thevillage.presentation.services;

import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.presentation.common.rxlocation.RxLocationWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector
    implements MembersInjector<LocationService> {
  /**
   * There is one provider per injected field, and each is asked anew on every injectMembers call.
   * The scoping of each binding decides whether different services share instances.
   */
  private final Provider<PointInteractor> mPointInteractorProvider;
  private final Provider<StoryInteractor> mStoryInteractorProvider;
  private final Provider<RxLocationWrapper> mRxLocationWrapperProvider;

  public LocationService_MembersInjector(
      Provider<PointInteractor> mPointInteractorProvider,
      Provider<StoryInteractor> mStoryInteractorProvider,
      Provider<RxLocationWrapper> mRxLocationWrapperProvider) {
    this.mPointInteractorProvider = mPointInteractorProvider;
    this.mStoryInteractorProvider = mStoryInteractorProvider;
    this.mRxLocationWrapperProvider = mRxLocationWrapperProvider;
  }

  /**
   * Static entry point that takes the same three providers as the constructor.
   */
  public static MembersInjector<LocationService> create(
      Provider<PointInteractor> mPointInteractorProvider,
      Provider<StoryInteractor> mStoryInteractorProvider,
      Provider<RxLocationWrapper> mRxLocationWrapperProvider) {
    return new LocationService_MembersInjector(
        mPointInteractorProvider, mStoryInteractorProvider, mRxLocationWrapperProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // A null service is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in order: point interactor, story interactor, then the location wrapper.
    instance.mPointInteractor = mPointInteractorProvider.get();
    instance.mStoryInteractor = mStoryInteractorProvider.get();
    instance.mRxLocationWrapper = mRxLocationWrapperProvider.get();
  }
}
