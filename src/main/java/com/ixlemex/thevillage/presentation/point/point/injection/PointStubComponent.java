/*
 * Declares a Dagger subcomponent built with PointModule, whose inject method fills a
 * PointFragment's injected fields from that module's bindings.
 */
package com.ixlemex.thevillage.presentation.point.point.injection;

import com.ixlemex.thevillage.presentation.point.point.PointFragment;

import dagger.Subcomponent;

/**
 * Компоненты для внедрения слоя зависимостей
 */

@Subcomponent(
        modules = PointModule.class
)

public interface PointStubComponent {

    void inject(PointFragment fragment);
}
