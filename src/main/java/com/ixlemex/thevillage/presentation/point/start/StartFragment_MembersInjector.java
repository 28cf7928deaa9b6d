/*
 * Sets StartFragment's injected presenter field. injectMembers rejects a null fragment and then
 * assigns a value taken from the presenter provider, while the static helper does the same
 * assignment without the null check.
 */
package com.ixlemex.thevillage.presentation.point.start;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StartFragment_MembersInjector implements MembersInjector<StartFragment> {
  private final Provider<StartPresenter> mPresenterProvider;

  public StartFragment_MembersInjector(Provider<StartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StartFragment> create(
      Provider<StartPresenter> mPresenterProvider) {
    return new StartFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the package-private field directly, which only works because this class shares the
    // fragment's package.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      StartFragment instance, Provider<StartPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
