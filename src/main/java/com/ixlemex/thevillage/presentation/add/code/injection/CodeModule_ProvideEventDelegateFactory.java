/*
 * Dagger factory returning the module's event delegate; get throws NullPointerException through
 * Preconditions when the delegate is null, so a CodeModule built with a null delegate fails at
 * injection time.
 */
package com.ixlemex.thevillage.presentation.add.code.injection;

import com.ixlemex.thevillage.presentation.add.code.CodeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CodeModule_ProvideEventDelegateFactory implements Factory<CodeContract.EventDelegate> {
  private final CodeModule module;

  public CodeModule_ProvideEventDelegateFactory(CodeModule module) {
    this.module = module;
  }

  @Override
  public CodeContract.EventDelegate get() {
    return Preconditions.checkNotNull(
        module.provideEventDelegate(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CodeContract.EventDelegate> create(CodeModule module) {
    return new CodeModule_ProvideEventDelegateFactory(module);
  }

  /**
   * Unchecked path that can return null.
   */
  public static CodeContract.EventDelegate proxyProvideEventDelegate(CodeModule instance) {
    return instance.provideEventDelegate();
  }
}
