/*
 * Fills StoryDetailTrackingFragment's mPresenter field from a Provider. injectMembers rejects a
 * null fragment and then assigns the provider's result. injectMPresenter does the same assignment
 * without the null check. The field can be written directly because mPresenter is package-private
 * and this class is in the same package.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StoryDetailTrackingFragment_MembersInjector implements MembersInjector<StoryDetailTrackingFragment> {
  private final Provider<StoryDetailTrackingPresenter> mPresenterProvider;

  public StoryDetailTrackingFragment_MembersInjector(Provider<StoryDetailTrackingPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoryDetailTrackingFragment> create(Provider<StoryDetailTrackingPresenter> mPresenterProvider) {    return new StoryDetailTrackingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoryDetailTrackingFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a value from the provider. Whether that value is a shared presenter depends
    // on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(StoryDetailTrackingFragment instance, Provider<StoryDetailTrackingPresenter> mPresenterProvider) {    instance.mPresenter = mPresenterProvider.get();
  }
}
