/*
 * Looks up the component builder registered for a given activity class.
 */
package com.ixlemex.thevillage.di.activity;

import android.app.Activity;

public interface HasActivityComponentBuilder {
    ActivityComponentBuilder getActivityComponentBuilder(Class<? extends Activity> activityClass);
}
