/*
 * Binds the fragment_stories layout with the same logic as FragmentStoriesBindingImpl. The adapter
 * and layout manager go into storyRv, and clicks on imageButton3 call onBackClicked on the current
 * listener. The setters for adapter, layout manager and event set a dirty bit and request a
 * rebind, while setVillage only stores its value. executeBindings snapshots and clears the bits
 * under a lock, then updates just the views those bits cover.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentStoriesBindingLandImpl extends FragmentStoriesBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 and 4 are reached by id because these views carry no binding expressions. Slots
        // 0 to 2 are the tagged container, list and button.
        sViewsWithIds.put(R.id.multiStateView, 3);
        sViewsWithIds.put(R.id.logoIv, 4);
    }
    private final android.view.View.OnClickListener mCallback6;

    public FragmentStoriesBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns five slots, which the private
        // constructor casts into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Removes the tags used to find the bound views; setRootTag afterwards records this
        // binding on the root view.
        this.container.setTag(null);
        this.imageButton3.setTag(null);
        this.storyRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x10, so the first pass binds the list and
        // attaches mCallback6.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 stands for a full pass: both masks in executeBindings include it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until the next executeBindings, including after setEvent, even
            // though that bit triggers no view update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids report false instead of throwing.
        if (BR.adapter == variableId) {
            setAdapter((com.ixlemex.thevillage.presentation.village.stories.adapter.StoriesAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.village == variableId) {
            setVillage((com.ixlemex.thevillage.domain.village.VillageModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.ixlemex.thevillage.presentation.village.stories.adapter.StoriesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x1 lies inside the 0x13 mask, so the next pass calls
            // RecycleBindingAdapter.setAdapter again even if the same adapter was passed.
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
    public void setVillage(@Nullable com.ixlemex.thevillage.domain.village.VillageModel Village) {
        this.mVillage = Village;
    }
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // 0x8 is outside both masks in executeBindings. The new listener is instead picked up
            // at click time through mEvent.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never marks anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter that runs mid-pass leave its bit for the pass
            // its own requestRebind schedules.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixlemex.thevillage.presentation.village.stories.adapter.StoriesAdapter adapterVar = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerVar = mLayoutManager;
        com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener eventVar = mEvent;
        // Example: flags 0x2 after setLayoutManager give 0x2 & 0x13 = 0x2, so the list gets the
        // current adapter and the new layout manager together. Flags 0x8 give 0, so nothing here
        // runs.
        if ((dirtyFlags & 0x13L) != 0) {
            com.ixlemex.thevillage.presentation.common.binding.RecycleBindingAdapter.setAdapter(this.storyRv, adapterVar, layoutManagerVar);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Runs only when 0x10 is set, which only invalidateAll does.
            this.imageButton3.setOnClickListener(mCallback6);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // A null listener turns the click into a no-op.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {



            event.onBackClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): layoutManager
        flag 2 (0x4L): village
        flag 3 (0x8L): event
        flag 4 (0x10L): null
    flag mapping end*/
}
