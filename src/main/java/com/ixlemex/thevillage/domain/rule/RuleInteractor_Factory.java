/*
 * Dagger Factory that builds RuleInteractor from two Providers, calling each provider's get on
 * every get so each request yields a new RuleInteractor.
 */
package com.ixlemex.thevillage.domain.rule;

import com.ixlemex.thevillage.data.rule.RuleRepositoryImpl;
import com.ixlemex.thevillage.domain.point.PointInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleInteractor_Factory implements Factory<RuleInteractor> {
  private final Provider<RuleRepositoryImpl> ruleRepositoryProvider;
  private final Provider<PointInteractor> pointInteractorProvider;

  public RuleInteractor_Factory(
      Provider<RuleRepositoryImpl> ruleRepositoryProvider, Provider<PointInteractor> pointInteractorProvider) {
    this.ruleRepositoryProvider = ruleRepositoryProvider;
    this.pointInteractorProvider = pointInteractorProvider;
  }

  @Override
  public RuleInteractor get() {
    // Nothing is cached, so two calls return two distinct instances.
    return new RuleInteractor(ruleRepositoryProvider.get(), pointInteractorProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns the result as a Factory.
   */
  public static Factory<RuleInteractor> create(
      Provider<RuleRepositoryImpl> ruleRepositoryProvider, Provider<PointInteractor> pointInteractorProvider) {
    return new RuleInteractor_Factory(ruleRepositoryProvider, pointInteractorProvider);
  }

  /** Proxies {@link RuleInteractor#RuleInteractor(RuleRepositoryImpl, PointInteractor)}. */
  public static RuleInteractor newRuleInteractor(RuleRepositoryImpl ruleRepository, PointInteractor pointInteractor) {
    return new RuleInteractor(ruleRepository, pointInteractor);
  }
}
