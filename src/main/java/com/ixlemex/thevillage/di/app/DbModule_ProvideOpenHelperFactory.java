/*
 * Adapts DbModule.provideOpenHelper into a Factory. get() reads a Context from contextProvider and
 * returns the module's DbOpenHelper under the SQLiteOpenHelper base type.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final DbModule module;

  private final Provider<Context> contextProvider;

  public DbModule_ProvideOpenHelperFactory(
      DbModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    // No instance is stored here, so each call reaches the module again; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideOpenHelper(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SQLiteOpenHelper> create(
      DbModule module, Provider<Context> contextProvider) {
    return new DbModule_ProvideOpenHelperFactory(module, contextProvider);
  }

  /** Proxies {@link DbModule#provideOpenHelper(Context)}. */
  public static SQLiteOpenHelper proxyProvideOpenHelper(DbModule instance, Context context) {
    // Direct module call with a caller-given Context and no null check.
    return instance.provideOpenHelper(context);
  }
}
