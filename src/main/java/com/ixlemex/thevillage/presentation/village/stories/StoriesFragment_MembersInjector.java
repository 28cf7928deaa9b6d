/*
 * Generated injector for StoriesFragment's presenter and event delegate fields, each taken from
 * its own provider. injectMembers checks the fragment for null, then fills the presenter and then
 * the delegate. The two static inject methods each set one field without that check, and create
 * only wraps the providers.
 */
package com.ixlemex.thevillage.presentation.village.stories;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoriesFragment_MembersInjector implements MembersInjector<StoriesFragment> {
  private final Provider<StoriesPresenter> mPresenterProvider;

  private final Provider<StoriesContract.EventDelegate> mEventDelegateProvider;

  public StoriesFragment_MembersInjector(
      Provider<StoriesPresenter> mPresenterProvider,
      Provider<StoriesContract.EventDelegate> mEventDelegateProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEventDelegateProvider = mEventDelegateProvider;
  }

  public static MembersInjector<StoriesFragment> create(
      Provider<StoriesPresenter> mPresenterProvider,
      Provider<StoriesContract.EventDelegate> mEventDelegateProvider) {
    return new StoriesFragment_MembersInjector(mPresenterProvider, mEventDelegateProvider);
  }

  @Override
  public void injectMembers(StoriesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mPresenterProvider.get();
    instance.mEventDelegate = mEventDelegateProvider.get();
  }

  public static void injectMPresenter(
      StoriesFragment instance, Provider<StoriesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMEventDelegate(
      StoriesFragment instance, Provider<StoriesContract.EventDelegate> mEventDelegateProvider) {
    instance.mEventDelegate = mEventDelegateProvider.get();
  }
}
