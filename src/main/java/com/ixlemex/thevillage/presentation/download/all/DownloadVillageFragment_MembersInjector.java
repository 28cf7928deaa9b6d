/*
 * Dagger members injector for DownloadVillageFragment: it fills the presenter field and the
 * village field from their providers.
 */
package com.ixlemex.thevillage.presentation.download.all;

import com.ixlemex.thevillage.domain.village.VillageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadVillageFragment_MembersInjector
    implements MembersInjector<DownloadVillageFragment> {
  private final Provider<DownloadVillagePresenter> mPresenterProvider;

  private final Provider<VillageModel> mVillageModelProvider;

  public DownloadVillageFragment_MembersInjector(
      Provider<DownloadVillagePresenter> mPresenterProvider,
      Provider<VillageModel> mVillageModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mVillageModelProvider = mVillageModelProvider;
  }

  public static MembersInjector<DownloadVillageFragment> create(
      Provider<DownloadVillagePresenter> mPresenterProvider,
      Provider<VillageModel> mVillageModelProvider) {
    return new DownloadVillageFragment_MembersInjector(mPresenterProvider, mVillageModelProvider);
  }

  @Override
  public void injectMembers(DownloadVillageFragment instance) {
    // A null fragment fails at once with a descriptive NullPointerException, instead of failing at
    // the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the providers again, so a fresh presenter is built unless its binding is
    // scoped.
    instance.mPresenter = mPresenterProvider.get();
    instance.mVillageModel = mVillageModelProvider.get();
  }

  /**
   * Sets only the presenter field; injectMVillageModel does the same for the village field alone.
   */
  public static void injectMPresenter(
      DownloadVillageFragment instance, Provider<DownloadVillagePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMVillageModel(
      DownloadVillageFragment instance, Provider<VillageModel> mVillageModelProvider) {
    instance.mVillageModel = mVillageModelProvider.get();
  }
}
