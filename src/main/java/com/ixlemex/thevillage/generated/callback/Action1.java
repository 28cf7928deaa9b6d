/*
 * Bridges ViewBindingAdapter.Action to a Listener that serves many sources. action forwards the
 * View together with the fixed source id given at construction, so one listener can tell which
 * binding fired.
 */
package com.ixlemex.thevillage.generated.callback;

import android.view.View;

import com.ixlemex.thevillage.presentation.common.binding.ViewBindingAdapter;

public final class Action1 implements com.ixlemex.thevillage.presentation.common.binding.ViewBindingAdapter.Action {
    final Listener mListener;
    final int mSourceId;
    public Action1(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override 
    public void action(android.view.View param0) {
        mListener._internalCallbackAction(mSourceId , param0);
    }
    public interface Listener {
        void _internalCallbackAction(int sourceId , android.view.View param0);
    }
}
