/*
 * Dagger members injector that sets HintFragment's package-visible mPresenter field from a
 * provider. injectMembers rejects a null instance with a NullPointerException, while the static
 * injectMPresenter sets the field on the given instance without that check.
 */
package com.ixlemex.thevillage.presentation.point.hint;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HintFragment_MembersInjector implements MembersInjector<HintFragment> {
  private final Provider<HintPresenter> mPresenterProvider;

  public HintFragment_MembersInjector(Provider<HintPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HintFragment> create(Provider<HintPresenter> mPresenterProvider) {
    return new HintFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(HintFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      HintFragment instance, Provider<HintPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
