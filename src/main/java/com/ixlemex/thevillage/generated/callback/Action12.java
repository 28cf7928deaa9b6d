/*
 * Turns the no-argument ListenerBindingAdapter.Action into a call on the shared Listener. It adds
 * the source id stored at construction so the receiver can tell callbacks apart.
 */
package com.ixlemex.thevillage.generated.callback;

import com.ixlemex.thevillage.presentation.common.binding.ListenerBindingAdapter;

public final class Action12 implements com.ixlemex.thevillage.presentation.common.binding.ListenerBindingAdapter.Action {
    final Listener mListener;
    final int mSourceId;
    public Action12(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override 
    public void act() {
        mListener._internalCallbackAct1(mSourceId );
    }
    public interface Listener {
        void _internalCallbackAct1(int sourceId );
    }
}
