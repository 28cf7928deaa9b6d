/*
 * A factory for DefaultErrorHandler that takes its activity from a provider, or from a direct
 * argument in the static form.
 */
package com.ixlemex.thevillage.presentation.common;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultErrorHandler_Factory implements Factory<DefaultErrorHandler> {

    private final Provider<Activity> activityProvider;

    public DefaultErrorHandler_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public DefaultErrorHandler get() {
        // Each call builds a new handler, with the activity the provider returns at that moment.
        return new DefaultErrorHandler(activityProvider.get());
    }

    public static Factory<DefaultErrorHandler> create(Provider<Activity> activityProvider) {
        return new DefaultErrorHandler_Factory(activityProvider);
    }

    /**
     * Builds a handler from an activity the caller already has, with no provider involved.
     */
    public static DefaultErrorHandler newDefaultErrorHandler(Activity activity) {
        return new DefaultErrorHandler(activity);
    }
}
