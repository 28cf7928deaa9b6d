/*
 * Concrete binding for fragment_map_tracking that wires the exit button to the current event
 * listener. The constructor collects the views by index through mapBindings, clears their binding
 * tags, builds a single click callback and calls invalidateAll. executeBindings then attaches that
 * callback when the constant-binding bit is set. mDirtyFlags is shared between setters and the
 * binding pass, so each read and write of it happens under synchronized(this). Clicks read mEvent
 * at click time, so replacing the listener later needs no rebinding of the button.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentMapTrackingBindingImpl extends FragmentMapTrackingBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the map view is found by id alone. Its slot 2 follows the root (slot 0) and the
        // button (slot 1), which matches the array size of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.mapView, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageButton mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentMapTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentMapTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.gms.maps.MapView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag that was used to locate this view during mapping, which leaves the
        // view's tag free; the button gets the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 covers the bindings that depend on no
                // variable, and any pending 0x1 event bit is dropped, which loses nothing because
                // executeBindings never acts on 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this reports true from construction until the
            // first executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id leaves state unchanged and returns false.
        if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // An event change sets bit 0x1. Because executeBindings only reacts to 0x2, a later
            // setEvent schedules a pass that touches no views: 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing in one locked step means a setter that runs during the
            // pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract.EventListener event = mEvent;
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener is attached only when 0x2 is set, which happens on the first pass or
            // after invalidateAll.
            this.mboundView1.setOnClickListener(mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Event
        com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract.EventListener event = mEvent;
        // Event != null
        boolean eventJavaLangObjectNull = false;



        // The listener is null before setEvent runs or after setEvent(null); a click then does
        // nothing.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onExitClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
