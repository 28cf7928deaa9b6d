/*
 * Dagger Factory for RuleMapper that pulls a Gson from the injected Provider on each get, so every
 * mapper it builds gets the Gson the provider returns at that moment.
 */
package com.ixlemex.thevillage.data.api.mapper;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleMapper_Factory implements Factory<RuleMapper> {
  private final Provider<Gson> gsonProvider;

  public RuleMapper_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RuleMapper get() {
    // Each call builds a new mapper, so point ids set on one mapper do not reach others.
    return new RuleMapper(gsonProvider.get());
  }

  public static Factory<RuleMapper> create(Provider<Gson> gsonProvider) {
    return new RuleMapper_Factory(gsonProvider);
  }

  public static RuleMapper newRuleMapper(Gson gson) {
    return new RuleMapper(gson);
  }
}
