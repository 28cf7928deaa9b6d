/*
 * Declares the Dagger subcomponent for AddActivity. It also acts as the CodeStubComponent that
 * CodeFragment looks up through Injector for its own injection. The Builder's addModule step lets
 * the activity supply a CodeModule built with runtime values, the router and the intent's village.
 * MenuActivityModule only pulls CodeModule into the subcomponent's module list.
 */
package com.ixlemex.thevillage.presentation.add;

import com.ixlemex.thevillage.di.activity.ActivityComponent;
import com.ixlemex.thevillage.di.activity.ActivityComponentBuilder;
import com.ixlemex.thevillage.di.activity.ActivityModule;
import com.ixlemex.thevillage.presentation.add.code.injection.CodeModule;
import com.ixlemex.thevillage.presentation.add.code.injection.CodeStubComponent;

import dagger.Module;
import dagger.Subcomponent;

@Subcomponent(
        modules = {ActivityModule.class, AddActivityComponent.MenuActivityModule.class}
)
public interface AddActivityComponent extends ActivityComponent<AddActivity>, CodeStubComponent {

    interface Builder extends ActivityComponentBuilder<AddActivityComponent> {

        ActivityComponentBuilder<AddActivityComponent> addModule(CodeModule codeModule);
    }

    @Module(includes = CodeModule.class)
    class MenuActivityModule {

    }
}
