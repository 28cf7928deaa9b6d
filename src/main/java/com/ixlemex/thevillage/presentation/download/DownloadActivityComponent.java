/*
 * Dagger subcomponent for DownloadActivity that also implements both fragment stub components, so
 * each download fragment can fetch it from the activity and inject itself. Its builder takes the
 * story and village modules. The nested module lists both in includes, so both sets of bindings
 * belong to this one component.
 */
package com.ixlemex.thevillage.presentation.download;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.download.all.injection.DownloadVillageModule;
import com.ixlemex.thevillage.presentation.download.all.injection.DownloadVillageStubComponent;
import com.ixlemex.thevillage.presentation.download.story.injection.DownloadStoryModule;
import com.ixlemex.thevillage.presentation.download.story.injection.DownloadStoryStubComponent;

import dagger.Module;
import dagger.Subcomponent;

@Subcomponent(modules = {DownloadActivityComponent.DownloadActivityModule.class, ActivityModule.class})
public interface DownloadActivityComponent extends ActivityComponent<DownloadActivity>,
        DownloadStoryStubComponent,
        DownloadVillageStubComponent {
    interface Builder extends ActivityComponentBuilder<DownloadActivityComponent> {

        /**
         * Both overloads share one name and are told apart by argument type; each returns the
         * builder so calls can be chained.
         */
        ActivityComponentBuilder<DownloadActivityComponent> downloadModule(
                DownloadVillageModule downloadVillageModule);

        ActivityComponentBuilder<DownloadActivityComponent> downloadModule(
                DownloadStoryModule downloadStoryModule);
    }

    @Module(includes = {
            DownloadStoryModule.class,
            DownloadVillageModule.class
    })
    class DownloadActivityModule {
    }

}
