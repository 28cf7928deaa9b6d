/*
 * Dagger subcomponent for PointActivity that also serves as the component for the start, point,
 * hint and map-navigation screens, so each of those fragments is injected from the same graph. Its
 * builder takes the four screen modules as instances because each carries a router passed at
 * construction. The nested module only gathers them into the subcomponent's module list.
 */
package com.ixlemex.thevillage.presentation.point;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.mapnavigation.injection.MapNavigationModule;
import com.ixlemex.thevillage.presentation.mapnavigation.injection.MapNavigationStubComponent;
import com.ixlemex.thevillage.presentation.point.hint.injection.HintModule;
import com.ixlemex.thevillage.presentation.point.hint.injection.HintStubComponent;
import com.ixlemex.thevillage.presentation.point.point.injection.PointModule;
import com.ixlemex.thevillage.presentation.point.point.injection.PointStubComponent;
import com.ixlemex.thevillage.presentation.point.start.injection.StartModule;
import com.ixlemex.thevillage.presentation.point.start.injection.StartStubComponent;

import dagger.Module;
import dagger.Subcomponent;

@Subcomponent(modules = {
        PointActivityComponent.StoryActivityModule.class,
        ActivityModule.class,
})
public interface PointActivityComponent extends ActivityComponent<PointActivity>,
        StartStubComponent, PointStubComponent, HintStubComponent, MapNavigationStubComponent {

    // Each addModule overload returns the base builder type, so calls chained after one only see
    // the base builder's methods.
    interface Builder extends ActivityComponentBuilder<PointActivityComponent> {
        ActivityComponentBuilder<PointActivityComponent> addModule(StartModule module);

        ActivityComponentBuilder<PointActivityComponent> addModule(PointModule module);

        ActivityComponentBuilder<PointActivityComponent> addModule(HintModule module);

        ActivityComponentBuilder<PointActivityComponent> addModule(MapNavigationModule module);
    }

    @Module(includes = {
            StartModule.class,
            PointModule.class,
            HintModule.class,
            MapNavigationModule.class
    })
    class StoryActivityModule {

    }

}
