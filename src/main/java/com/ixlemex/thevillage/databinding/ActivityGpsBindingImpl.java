/*
 * Implements the GPS screen binding. It finds the layout's views once, keeps pending work in a
 * dirty-flag word, and on a full rebind attaches a click listener to the image button held in
 * mboundView1. A click calls gpsClicked on whatever event listener is set at that moment. setEvent
 * marks bit 0x1 and invalidateAll marks bit 0x2; only 0x2 triggers attaching the listener.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class ActivityGpsBindingImpl extends ActivityGpsBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots of the bindings array: 0 is the root LinearLayout, 1 the image button, 2 the logo
        // and 3 the question text, so four slots are scanned.
        sViewsWithIds.put(R.id.logoIv, 2);
        sViewsWithIds.put(R.id.questionTv, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;

    public ActivityGpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just bit 0x2, so the next executeBindings attaches the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the event variable is accepted; any other id returns false to tell the caller it
        // was not set.
        if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.gps.GpsContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.gps.GpsContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The bit records the change, but executeBindings ignores it, since the click handler
            // reads mEvent when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so flags set during binding survive to the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.thevillage.presentation.gps.GpsContract.EventListener event = mEvent;
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.ixlemex.thevillage.presentation.gps.GpsContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // Without a listener the click is dropped; sourceId is unused because there is one
        // callback.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.gpsClicked();
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback15;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
