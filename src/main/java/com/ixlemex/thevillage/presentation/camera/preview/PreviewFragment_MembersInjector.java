/*
 * Fills the presenter field of a PreviewFragment from a Provider, either through the
 * MembersInjector interface or through the static helper. Each call asks the provider again, so
 * whether the fragment gets a shared or a fresh presenter depends on how the provider is bound.
 */
package com.ixlemex.thevillage.presentation.camera.preview;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewFragment_MembersInjector implements MembersInjector<PreviewFragment> {
  private final Provider<PreviewPresenter> mPresenterProvider;

  public PreviewFragment_MembersInjector(Provider<PreviewPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewFragment> create(
      Provider<PreviewPresenter> mPresenterProvider) {
    return new PreviewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewFragment instance) {
    // Only this path rejects a null fragment; injectMPresenter writes the field without a check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PreviewFragment instance, Provider<PreviewPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
