/*
 * Dagger subcomponent that fills CodeFragment's injected fields from CodeModule.
 */
package com.ixlemex.thevillage.presentation.add.code.injection;

import com.ixlemex.thevillage.presentation.add.code.CodeFragment;

import dagger.Subcomponent;

@Subcomponent(modules = CodeModule.class)
public interface CodeStubComponent {

    void inject(CodeFragment fragment);
}
