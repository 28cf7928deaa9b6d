/*
 * Binds the fragment_stories_tracking layout, feeding the adapter and layout manager into its
 * single RecyclerView. Only setAdapter and setLayoutManager flag work and request a rebind, while
 * setEvent just stores the listener. executeBindings takes and clears the flags under a lock. It
 * calls RecycleBindingAdapter.setAdapter when either value changed or after invalidateAll.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;

public class FragmentStoriesTrackingBindingImpl extends FragmentStoriesTrackingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null because each view is found by its binding tag alone: the
        // LinearLayout in slot 0 and the RecyclerView in slot 1.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView recyclerView;

    public FragmentStoriesTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for two slots, one per tagged view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Tags are cleared right after each cast so the markers used to find the views are not
        // left behind. setRootTag then records this binding on the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x8 so the first pass binds the list even if neither variable was set, in which
        // case both arguments passed on are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-pass bit and is part of the 0xb mask used in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only the adapter, layout manager and invalidation bits are ever set, so setEvent
            // alone never leaves bindings pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Village is not a variable of this layout, so BR.village returns false.
        if (BR.adapter == variableId) {
            setAdapter((com.ixlemex.thevillage.presentation.tracking.storiestracking.adapter.StoriesTrackingAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixlemex.thevillage.presentation.tracking.storiestracking.adapter.StoriesTrackingAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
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
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract.EventListener Event) {
        this.mEvent = Event;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing within the lock keeps a concurrent setter's bit for the pass its
            // requestRebind schedules.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixlemex.thevillage.presentation.tracking.storiestracking.adapter.StoriesTrackingAdapter adapterVar = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerVar = mLayoutManager;
        // 0xb is 0x1 | 0x2 | 0x8. After setLayoutManager the flags are 0x2, and 0x2 & 0xb is 0x2,
        // so the current adapter and the new layout manager are applied together.
        if ((dirtyFlags & 0xbL) != 0) {
            com.ixlemex.thevillage.presentation.common.binding.RecycleBindingAdapter.setAdapter(this.recyclerView, adapterVar, layoutManagerVar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
