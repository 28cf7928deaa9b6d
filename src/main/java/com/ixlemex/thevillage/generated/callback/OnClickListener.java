/*
 * Implements View.OnClickListener by relaying each click, plus the fixed source id from
 * construction, to a Listener. This lets one receiver serve several clickable views.
 */
package com.ixlemex.thevillage.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override 
    public void onClick(android.view.View param0) {
        mListener._internalCallbackOnClick(mSourceId , param0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View param0);
    }
}
