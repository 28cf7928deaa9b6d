/*
 * The subcomponent for MainActivity. By extending VillagesStubComponent it can also inject
 * VillagesFragment, which looks it up through the activity. Its builder must receive a
 * VillagesModule carrying the router.
 */
package com.ixlemex.thevillage.presentation.main;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.main.villages.injection.VillagesModule;
import com.ixlemex.thevillage.presentation.main.villages.injection.VillagesStubComponent;

import dagger.Subcomponent;

@Subcomponent(modules = {VillagesModule.class, ActivityModule.class})
public interface MainActivityComponent extends ActivityComponent<MainActivity>, VillagesStubComponent {

    interface Builder extends ActivityComponentBuilder<MainActivityComponent> {
        ActivityComponentBuilder<MainActivityComponent> addModule(VillagesModule villagesModule);
    }
}
