/*
 * Provides the database layer as singletons. A DbOpenHelper is built from the Context and exposed
 * as SQLiteOpenHelper, and DbManager then wraps that helper.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.ixlemex.thevillage.data.database.DbManager;
import com.ixlemex.thevillage.data.database.DbOpenHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
final class DbModule {

    @Provides
    @Singleton
    SQLiteOpenHelper provideOpenHelper(Context context) {
        return new DbOpenHelper(context);
    }

    @Provides
    @Singleton
    DbManager provideDatabase(SQLiteOpenHelper sqLiteOpenHelper) {
        return new DbManager(sqLiteOpenHelper);
    }

}
