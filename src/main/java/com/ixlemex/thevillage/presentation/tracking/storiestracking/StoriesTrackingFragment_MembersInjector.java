/*
 * Sets the presenter field of a StoriesTrackingFragment from a provider; the field is
 * package-visible and this class shares its package.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesTrackingFragment_MembersInjector
    implements MembersInjector<StoriesTrackingFragment> {
  private final Provider<StoriesTrackingPresenter> mPresenterProvider;

  public StoriesTrackingFragment_MembersInjector(
      Provider<StoriesTrackingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoriesTrackingFragment> create(
      Provider<StoriesTrackingPresenter> mPresenterProvider) {
    return new StoriesTrackingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoriesTrackingFragment instance) {
    // A null fragment fails at once with a clear message instead of on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StoriesTrackingFragment instance, Provider<StoriesTrackingPresenter> mPresenterProvider) {
    // Unlike injectMembers, this static path does no null check on the fragment.
    instance.mPresenter = mPresenterProvider.get();
  }
}
