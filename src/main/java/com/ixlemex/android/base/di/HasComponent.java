/*
 * Implemented by objects that hand out a dependency component; Injector reads it from activities.
 */
package com.ixlemex.android.base.di;

public interface HasComponent<C> {
    C getComponent();
}
