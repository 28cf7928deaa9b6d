/*
 * Builds CodePresenter through its package-private @Inject constructor, which this class can reach
 * by sharing the package. create wraps four providers into a factory. newCodePresenter builds a
 * presenter from ready values without providers.
 */
package com.ixlemex.thevillage.presentation.add.code;

import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CodePresenter_Factory implements Factory<CodePresenter> {
  private final Provider<CodeContract.EventDelegate> eventDelegateProvider;

  private final Provider<VillageInteractor> villageInteractorProvider;

  private final Provider<DefaultErrorHandler> defaultErrorHandlerProvider;

  private final Provider<VillageModel> villageModelProvider;

  public CodePresenter_Factory(
      Provider<CodeContract.EventDelegate> eventDelegateProvider,
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<VillageModel> villageModelProvider) {
    this.eventDelegateProvider = eventDelegateProvider;
    this.villageInteractorProvider = villageInteractorProvider;
    this.defaultErrorHandlerProvider = defaultErrorHandlerProvider;
    this.villageModelProvider = villageModelProvider;
  }

  @Override
  public CodePresenter get() {  return new CodePresenter(
        eventDelegateProvider.get(),
        villageInteractorProvider.get(),
        defaultErrorHandlerProvider.get(),
        villageModelProvider.get());
  }

  public static Factory<CodePresenter> create(
      Provider<CodeContract.EventDelegate> eventDelegateProvider,
      Provider<VillageInteractor> villageInteractorProvider,
      Provider<DefaultErrorHandler> defaultErrorHandlerProvider,
      Provider<VillageModel> villageModelProvider) {
    return new CodePresenter_Factory(
        eventDelegateProvider,
        villageInteractorProvider,
        defaultErrorHandlerProvider,
        villageModelProvider);
  }

  /**
   * Bypasses the providers entirely; the caller supplies each dependency already resolved.
   */
  public static CodePresenter newCodePresenter(
      CodeContract.EventDelegate eventDelegate,
      VillageInteractor villageInteractor,
      DefaultErrorHandler defaultErrorHandler,
      VillageModel villageModel) {
    return new CodePresenter(
        eventDelegate,
        villageInteractor,
        defaultErrorHandler,
        villageModel);
  }
}
