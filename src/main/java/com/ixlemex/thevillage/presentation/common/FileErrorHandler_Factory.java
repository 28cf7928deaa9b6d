/*
 * A factory for FileErrorHandler that takes its activity from a provider, or from a direct
 * argument in the static form.
 */
package com.ixlemex.thevillage.presentation.common;

import android.app.Activity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileErrorHandler_Factory implements Factory<FileErrorHandler> {

    private final Provider<Activity> activityProvider;

    public FileErrorHandler_Factory(Provider<Activity> activityProvider) {
        this.activityProvider = activityProvider;
    }

    @Override
    public FileErrorHandler get() {
        // Each call builds a new handler, with the activity the provider returns at that moment.
        return new FileErrorHandler(activityProvider.get());
    }

    public static Factory<FileErrorHandler> create(Provider<Activity> activityProvider) {
        return new FileErrorHandler_Factory(activityProvider);
    }

    /**
     * Builds a handler from an activity the caller already has, with no provider involved.
     */
    public static FileErrorHandler newFileErrorHandler(Activity activity) {
        return new FileErrorHandler(activity);
    }
}
