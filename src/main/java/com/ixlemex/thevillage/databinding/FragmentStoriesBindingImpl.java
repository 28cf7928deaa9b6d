/*
 * Binds the fragment_stories layout. It feeds the adapter and layout manager into the story list
 * and routes back-button clicks to the event listener. Each setter records a bit in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits and touches only the
 * views whose inputs changed. The click listener is built once and reads mEvent when a click
 * happens, so a new listener takes effect without any view update.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentStoriesBindingImpl extends FragmentStoriesBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with ids but no binding expressions get fixed slots 3 and 4 in the array
        // mapBindings fills. Slots 0 to 2 hold the tagged container, list and button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.multiStateView, 3);
        sViewsWithIds.put(R.id.logoIv, 4);
    }
    private final android.view.View.OnClickListener mCallback5;

    public FragmentStoriesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentStoriesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.kennyc.view.MultiStateView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Clearing the tags removes the markers the layout used to locate the bound views, so they
        // are not left as the views' tags. setRootTag then stores this binding on the root.
        this.container.setTag(null);
        this.imageButton3.setTag(null);
        this.storyRv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones starting value of mDirtyFlags with 0x10. The first pass
        // therefore sets both the list adapter and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any flagging setter or from invalidateAll until executeBindings
            // clears the flags. setVillage never makes it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Bit 0x1 is in the 0x13 mask, so each call, even with the same adapter instance,
            // makes the next pass reapply the list binding.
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
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observable fields, so no field change marks
        // the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during the
            // pass sets fresh bits and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.ixlemex.thevillage.presentation.village.stories.adapter.StoriesAdapter adapterVar = mAdapter;
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManagerVar = mLayoutManager;
        com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener eventVar = mEvent;
        // 0x13 covers the adapter, the layout manager and full invalidation. After only setEvent
        // the flags are 0x8, and 0x8 & 0x13 is 0, so the list is left alone. After setAdapter the
        // flags are 0x1, so the current adapter and layout manager are applied together.
        if ((dirtyFlags & 0x13L) != 0) {
            com.ixlemex.thevillage.presentation.common.binding.RecycleBindingAdapter.setAdapter(this.storyRv, adapterVar, layoutManagerVar);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidation; the same mCallback5 instance serves for the
            // binding's whole life.
            this.imageButton3.setOnClickListener(mCallback5);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event
        com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // With a null listener the click does nothing rather than throw.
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
