/*
 * Fills a PointFragment's presenter field from a provider. The component builds this injector with
 * create and calls injectMembers on each fragment, which asks the provider for a presenter on
 * every call. injectMPresenter does the same field write without the null check.
 */
package com.ixlemex.thevillage.presentation.point.point;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointFragment_MembersInjector implements MembersInjector<PointFragment> {
  private final Provider<PointPresenter> mPresenterProvider;

  public PointFragment_MembersInjector(Provider<PointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointFragment> create(Provider<PointPresenter> mPresenterProvider) {
    return new PointFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointFragment instance) {
    // A null fragment fails here with a NullPointerException instead of failing later at the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMPresenter(
      PointFragment instance, Provider<PointPresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
