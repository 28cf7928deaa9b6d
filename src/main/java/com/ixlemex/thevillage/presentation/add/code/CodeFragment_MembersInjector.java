/*
 * Fills CodeFragment's three @Inject fields from providers held since construction. injectMembers
 * takes one value from each provider per call, in field order, and throws NullPointerException for
 * a null target. The static inject methods set a single field from a given provider. Values come
 * from Provider.get at injection time, so whether fragments share instances depends on how each
 * provider is bound.
 */
package com.ixlemex.thevillage.presentation.add.code;

import com.ixlemex.thevillage.domain.village.VillageModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CodeFragment_MembersInjector implements MembersInjector<CodeFragment> {
  private final Provider<CodePresenter> mPresenterProvider;

  private final Provider<CodeContract.EventDelegate> mEventDelegateProvider;

  private final Provider<VillageModel> mVillageModelProvider;

  public CodeFragment_MembersInjector(
      Provider<CodePresenter> mPresenterProvider,
      Provider<CodeContract.EventDelegate> mEventDelegateProvider,
      Provider<VillageModel> mVillageModelProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mEventDelegateProvider = mEventDelegateProvider;
    this.mVillageModelProvider = mVillageModelProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<CodeFragment> create(
      Provider<CodePresenter> mPresenterProvider,
      Provider<CodeContract.EventDelegate> mEventDelegateProvider,
      Provider<VillageModel> mVillageModelProvider) {
    return new CodeFragment_MembersInjector(
        mPresenterProvider, mEventDelegateProvider, mVillageModelProvider);
  }

  @Override
  public void injectMembers(CodeFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // These fields are package-private in CodeFragment, which lets this class in the same package
    // assign them directly.
    instance.mPresenter = mPresenterProvider.get();
    instance.mEventDelegate = mEventDelegateProvider.get();
    instance.mVillageModel = mVillageModelProvider.get();
  }

  public static void injectMPresenter(
      CodeFragment instance, Provider<CodePresenter> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }

  public static void injectMEventDelegate(
      CodeFragment instance, Provider<CodeContract.EventDelegate> mEventDelegateProvider) {
    instance.mEventDelegate = mEventDelegateProvider.get();
  }

  public static void injectMVillageModel(
      CodeFragment instance, Provider<VillageModel> mVillageModelProvider) {
    instance.mVillageModel = mVillageModelProvider.get();
  }
}
