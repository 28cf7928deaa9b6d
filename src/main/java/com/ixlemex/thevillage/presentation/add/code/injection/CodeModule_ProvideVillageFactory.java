/*
 * Dagger factory that returns the module's village as is, null included.
 */
package com.ixlemex.thevillage.presentation.add.code.injection;

import com.ixlemex.thevillage.domain.village.VillageModel;

import dagger.internal.Factory;

/**
 * provideVillage() is @Nullable, so get() has no null check.
 */
public final class CodeModule_ProvideVillageFactory implements Factory<VillageModel> {
  private final CodeModule module;

  public CodeModule_ProvideVillageFactory(CodeModule module) {
    this.module = module;
  }

  @Override
  public VillageModel get() {
    return module.provideVillage();
  }

  public static Factory<VillageModel> create(CodeModule module) {
    return new CodeModule_ProvideVillageFactory(module);
  }

  /**
   * Same result as get, taken straight from a module instance.
   */
  public static VillageModel proxyProvideVillage(CodeModule instance) {
    return instance.provideVillage();
  }
}
