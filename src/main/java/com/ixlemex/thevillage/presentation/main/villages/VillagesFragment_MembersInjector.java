/*
 * Fills the presenter field of a VillagesFragment from a Provider, either through the
 * MembersInjector interface or through the static helper. Each call asks the provider again, so
 * sharing of the presenter depends on the binding.
 */
package com.ixlemex.thevillage.presentation.main.villages;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VillagesFragment_MembersInjector implements MembersInjector<VillagesFragment> {
  private final Provider<VillagesPresenter> mPresenterProvider;

  public VillagesFragment_MembersInjector(Provider<VillagesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VillagesFragment> create(
      Provider<VillagesPresenter> mPresenterProvider) {
    return new VillagesFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VillagesFragment instance) {
    // Only this path rejects a null fragment; injectMPresenter writes the field without a check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      VillagesFragment instance, Provider<VillagesPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
