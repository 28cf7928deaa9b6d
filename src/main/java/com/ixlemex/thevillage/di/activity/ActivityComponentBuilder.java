/*
 * Builder contract: call activityModule with a module first, then build() returns the activity's
 * component.
 */
package com.ixlemex.thevillage.di.activity;

public interface ActivityComponentBuilder<C extends ActivityComponent> {
    ActivityComponentBuilder<C> activityModule(ActivityModule module);
    C build();
}
