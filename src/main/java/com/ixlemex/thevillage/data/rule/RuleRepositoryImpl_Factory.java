/*
 * Dagger-style factory for RuleRepositoryImpl that holds one provider per constructor argument and
 * builds the repository from them; get() never caches, so every call returns a new instance.
 */
package com.ixlemex.thevillage.data.rule;

import com.ixlemex.thevillage.data.api.RestApi;
import com.ixlemex.thevillage.data.database.point.PointRepositoryLocalImpl;
import com.ixlemex.thevillage.data.database.rule.RuleRepositoryLocalImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleRepositoryImpl_Factory implements Factory<RuleRepositoryImpl> {
  /**
   * Each provider is read once on every get(), not here at construction.
   */
  private final Provider<RestApi> restApiProvider;

  private final Provider<RuleRepositoryLocalImpl> ruleRepositoryLocalProvider;

  private final Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider;

  public RuleRepositoryImpl_Factory(
      Provider<RestApi> restApiProvider,
      Provider<RuleRepositoryLocalImpl> ruleRepositoryLocalProvider,
      Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider) {
    this.restApiProvider = restApiProvider;
    this.ruleRepositoryLocalProvider = ruleRepositoryLocalProvider;
    this.pointRepositoryLocalProvider = pointRepositoryLocalProvider;
  }

  @Override
  public RuleRepositoryImpl get() {
    // Every call asks all three providers again, in the constructor's argument order (API, local
    // rule store, local point store), and returns a fresh repository.
    return new RuleRepositoryImpl(
        restApiProvider.get(),
        ruleRepositoryLocalProvider.get(),
        pointRepositoryLocalProvider.get());
  }

  /**
   * Only wraps the providers; no dependency is resolved until get() is called.
   */
  public static Factory<RuleRepositoryImpl> create(
      Provider<RestApi> restApiProvider,
      Provider<RuleRepositoryLocalImpl> ruleRepositoryLocalProvider,
      Provider<PointRepositoryLocalImpl> pointRepositoryLocalProvider) {
    return new RuleRepositoryImpl_Factory(
        restApiProvider, ruleRepositoryLocalProvider, pointRepositoryLocalProvider);
  }

  /** Proxies {@link RuleRepositoryImpl#RuleRepositoryImpl(RestApi, RuleRepositoryLocalImpl,
   * PointRepositoryLocalImpl)}. */
  public static RuleRepositoryImpl newRuleRepositoryImpl(
      RestApi restApi,
      RuleRepositoryLocalImpl ruleRepositoryLocal,
      PointRepositoryLocalImpl pointRepositoryLocal) {
    // Takes ready-made dependencies and calls the constructor directly, skipping the providers;
    // each call gives a new instance.
    return new RuleRepositoryImpl(restApi, ruleRepositoryLocal, pointRepositoryLocal);
  }
}
