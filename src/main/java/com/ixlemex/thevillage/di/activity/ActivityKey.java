/*
 * Map-key annotation whose Class value keys each activity builder; it is package-private, so only
 * this package can use it.
 */
package com.ixlemex.thevillage.di.activity;

import android.app.Activity;

import dagger.MapKey;

@MapKey
@interface ActivityKey {
    Class<? extends Activity> value();
}
