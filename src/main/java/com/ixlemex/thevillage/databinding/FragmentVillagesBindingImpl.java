/*
 * Connects the villages layout, in its default variant, to an adapter, a layout manager and an
 * event listener. Setters store the value, set a dirty bit and request a rebind. executeBindings
 * then applies the adapter and layout manager to the list and attaches a swipe-right handler to
 * the root on a full rebind. A swipe reaches _internalCallbackAct1 through swipeCallback and is
 * passed to the listener's onSwiped when a listener is set.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

/**
 * Implements the Action12 listener so the swipe callback object can call back into this binding.
 */
public class FragmentVillagesBindingImpl extends FragmentVillagesBinding implements com.ixlemex.thevillage.generated.callback.Action12.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // logoIv goes to slot 2 and multiStateView to slot 3, both by id. The root (slot 0) and
        // villageRv (slot 1) are found by binding tag.
        sViewsWithIds.put(R.id.logoIv, 2);
        sViewsWithIds.put(R.id.multiStateView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final com.ixlemex.thevillage.presentation.common.binding.ListenerBindingAdapter.Action swipeCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVillagesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, indexes 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVillagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 2, 3, 1 to match the base constructor parameters logoIv,
        // multiStateView, villageRv.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.villageRv.setTag(null);
        setRootTag(root);
        // listeners
        swipeCallback = new com.ixlemex.thevillage.generated.callback.Action12(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit. Variable bits are adapter 0x1, layoutManager 0x2 and
                // event 0x4.
                mDirtyFlags = 0x8L;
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
        // Any other id, for example one from another layout, returns false and changes nothing.
        if (BR.adapter == variableId) {
            setAdapter((com.ixlemex.thevillage.presentation.main.villages.adapter.VillageAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixlemex.thevillage.presentation.main.villages.adapter.VillageAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Adapter bit 0x1 is part of the 0xb mask, so the list is rebound on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The event bit 0x4 is in no mask, so a new listener changes no view. swipeCallback
            // reads mEvent only when a swipe arrives.
            mDirtyFlags |= 0x4L;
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
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock. A setter that runs during the pass keeps its bit for
            // the following pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        com.ixlemex.thevillage.presentation.main.villages.adapter.VillageAdapter adapter = mAdapter;
        // layoutManager
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // event
        com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener event = mEvent;

        // The swipe handler is attached only on a full rebind; the callback object is final and
        // does not need to be attached again.
        if ((dirtyFlags & 0x8L) != 0) {

            com.ixlemex.thevillage.presentation.common.binding.ListenerBindingAdapter.setOnSwipeRight(this.mboundView0, this.swipeCallback);
        }
        // 0xb is 0x8, 0x2 and 0x1 combined. For example, setLayoutManager alone leaves 0x2, which
        // matches, so the adapter and layout manager are applied as a pair with their current
        // values, even if one is null.
        if ((dirtyFlags & 0xbL) != 0) {

            com.ixlemex.thevillage.presentation.common.binding.RecycleBindingAdapter.setAdapter(this.villageRv, adapter, layoutManager);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackAct1(int callbackID) {
        // localize variables for thread safety
        // event
        com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // A swipe before a listener is set is dropped. callbackID is not checked because only id 1
        // exists.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {
            event.onSwiped();
        }
    }
}
