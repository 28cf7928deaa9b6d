/*
 * Sets up the villages screen. The activity builds one MainRouter lazily and passes it to the
 * VillagesModule of its Dagger component. It also registers the router with the navigation
 * delegate while the activity lives. Because getRouter is lazy, the same router serves whichever
 * of initActivityComponent and onCreate asks for it first.
 */
package com.ixlemex.thevillage.presentation.main;

import android.os.Bundle;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.common.BaseActivity;
import com.ixlemex.thevillage.presentation.main.villages.injection.VillagesModule;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;

import javax.inject.Inject;

/**
 * Launcher screen: the list of saved and nearby villages.
 */
public class MainActivity extends BaseActivity<MainActivityComponent, MainActivityComponent.Builder> {

    @Inject AppNavigationDelegate mAppNavigationDelegate;

    private MainRouter mMainRouter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // mAppNavigationDelegate is null until this line, so injection must come before
        // registerMainRouter.
        getComponent().injectMembers(this);
        // This runs only on a fresh start; after recreation the fragment manager restores the
        // villages fragment itself.
        if (savedInstanceState == null) {
            getRouter().showVillages();
        }
        // Registered on every creation, including recreation, and unregistered in onDestroy, so
        // the delegate does not keep the router of a destroyed activity.
        mAppNavigationDelegate.registerMainRouter(getRouter());
    }

    @Override
    protected void onDestroy() {
        mAppNavigationDelegate.unregisterMainRouter();
        super.onDestroy();
    }

    @Override
    protected void initActivityComponent(MainActivityComponent.Builder builder) {
        builder.addModule(new VillagesModule(getRouter()));
    }

    private MainRouter getRouter() {
        if (mMainRouter == null) {
            mMainRouter = new MainRouter(this);
        }
        return mMainRouter;
    }
}
