/*
 * Injects HintFragment using the delegate bound by HintModule.
 */
package com.ixlemex.thevillage.presentation.point.hint.injection;

import com.ixlemex.thevillage.presentation.point.hint.HintFragment;

import dagger.Subcomponent;

@Subcomponent(modules = HintModule.class)
public interface HintStubComponent {

    void inject(HintFragment fragment);
}
