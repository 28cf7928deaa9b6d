/*
 * Fills WarningFragment's mPresenter field from a provider. It can write the field directly
 * because the field is package-visible and this class is in the same package.
 */
package com.ixlemex.thevillage.presentation.village.warning;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WarningFragment_MembersInjector implements MembersInjector<WarningFragment> {
  private final Provider<WarningPresenter> mPresenterProvider;

  public WarningFragment_MembersInjector(Provider<WarningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<WarningFragment> create(
      Provider<WarningPresenter> mPresenterProvider) {
    return new WarningFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(WarningFragment instance) {
    // A null fragment fails at once here with its own message instead of a bare error on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      WarningFragment instance, Provider<WarningPresenter> mPresenterProvider) {
    // Static variant that skips the null check; a null instance throws on the field write.
    instance.mPresenter = mPresenterProvider.get();
  }
}
