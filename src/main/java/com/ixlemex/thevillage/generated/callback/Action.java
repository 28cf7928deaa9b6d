/*
 * Adapts a CameraBindingAdapter.Action to a shared Listener: each instance keeps the source id it
 * was built with and passes it, along with the byte array, on every act call.
 */
package com.ixlemex.thevillage.generated.callback;

import com.ixlemex.thevillage.presentation.common.binding.CameraBindingAdapter;

public final class Action implements com.ixlemex.thevillage.presentation.common.binding.CameraBindingAdapter.Action {
    final Listener mListener;
    final int mSourceId;
    public Action(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override 
    public void act(byte[] param0) {
        mListener._internalCallbackAct(mSourceId , param0);
    }
    public interface Listener {
        void _internalCallbackAct(int sourceId , byte[] param0);
    }
}
