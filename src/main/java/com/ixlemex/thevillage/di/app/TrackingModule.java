/*
 * Provides analytics as singletons: a FirebaseAnalytics obtained from the Context, and a
 * TrackingUtil built from that Context and the analytics instance.
 */
package com.ixlemex.thevillage.di.app;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.ixlemex.thevillage.utils.TrackingUtil;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
class TrackingModule {

    @Provides
    @Singleton
    TrackingUtil provideTrackingUtil(Context context, FirebaseAnalytics firebaseAnalytics) {
        return new TrackingUtil(context, firebaseAnalytics);
    }

    @Provides
    @Singleton
    FirebaseAnalytics provideTracker(Context context) {
        // getInstance returns Firebase's shared instance for the app rather than constructing a
        // new one.
        return  FirebaseAnalytics.getInstance(context);
    }


}
