/*
 * Wraps the data binding AfterTextChanged callback so text changes reach one shared Listener with
 * the Editable and this instance's source id. The id is final, so a given wrapper always reports
 * the same source.
 */
package com.ixlemex.thevillage.generated.callback;

import android.text.Editable;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AfterTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged {
    final Listener mListener;
    final int mSourceId;
    public AfterTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override 
    public void afterTextChanged(android.text.Editable param0) {
        mListener._internalCallbackAfterTextChanged(mSourceId , param0);
    }
    public interface Listener {
        void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable param0);
    }
}
