/*
 * Adapts DbModule.provideDatabase into a Factory of DbManager. get() first obtains an
 * SQLiteOpenHelper from sqLiteOpenHelperProvider, then lets the module wrap it in a new DbManager.
 */
package com.ixlemex.thevillage.di.app;

import android.database.sqlite.SQLiteOpenHelper;

import com.ixlemex.thevillage.data.database.DbManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DbModule_ProvideDatabaseFactory implements Factory<DbManager> {
  private final DbModule module;

  /**
   * Resolved on every get(); whatever this provider returns is the helper that the new DbManager
   * is built on.
   */
  private final Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider;

  public DbModule_ProvideDatabaseFactory(
      DbModule module, Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    this.module = module;
    this.sqLiteOpenHelperProvider = sqLiteOpenHelperProvider;
  }

  @Override
  public DbManager get() {
    // No instance is stored here, so each call reaches the module again; a null result throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideDatabase(sqLiteOpenHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DbManager> create(
      DbModule module, Provider<SQLiteOpenHelper> sqLiteOpenHelperProvider) {
    return new DbModule_ProvideDatabaseFactory(module, sqLiteOpenHelperProvider);
  }

  /** Proxies {@link DbModule#provideDatabase(SQLiteOpenHelper)}. */
  public static DbManager proxyProvideDatabase(
      DbModule instance, SQLiteOpenHelper sqLiteOpenHelper) {
    // Direct module call with a caller-given helper and no null check.
    return instance.provideDatabase(sqLiteOpenHelper);
  }
}
