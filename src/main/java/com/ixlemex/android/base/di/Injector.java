package com.ixlemex.android.base.di;

import android.app.Activity;

public final class Injector {

    private Injector() {
    }

    /**
     * The activity must implement {@link HasComponent} with a component that extends componentType.
     */
    public static <C> C getComponent(Activity activity, Class<C> componentType) {
        return componentType.cast(((HasComponent<?>) activity).getComponent());
    }
}
