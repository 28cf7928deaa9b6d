/*
 * Subcomponent for the village screen. It injects VillageActivity and, because it extends the
 * stories and warning stub components, also injects their fragments. Its bindings come from the
 * stories, warning and activity modules.
 */
package com.ixlemex.thevillage.presentation.village;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.village.stories.injection.StoriesModule;
import com.ixlemex.thevillage.presentation.village.stories.injection.StoriesStubComponent;
import com.ixlemex.thevillage.presentation.village.warning.injection.WarningModule;
import com.ixlemex.thevillage.presentation.village.warning.injection.WarningStubComponent;

import dagger.Subcomponent;

@Subcomponent(modules = {StoriesModule.class, WarningModule.class, ActivityModule.class})
public interface VillageActivityComponent extends ActivityComponent<VillageActivity>,
        StoriesStubComponent,
        WarningStubComponent {

    // The builder lets VillageActivity supply the two router-backed modules before the component
    // is built.
    interface Builder extends ActivityComponentBuilder<VillageActivityComponent> {
        ActivityComponentBuilder<VillageActivityComponent> storyModule(StoriesModule storiesModule);

        ActivityComponentBuilder<VillageActivityComponent> waringModule(WarningModule warningModule);
    }
}
