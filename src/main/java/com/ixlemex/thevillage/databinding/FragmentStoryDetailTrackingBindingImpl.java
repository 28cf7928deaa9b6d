/*
 * Connects the story tracking screen's layout to its four variables: model, adapter, layout
 * manager and event listener. Each setter stores its value, sets a bit in mDirtyFlags and asks for
 * a rebind. executeBindings later reads and clears those bits and updates only the views whose
 * bits are set. A click on the show-map view goes through showMapClickCallback into
 * _internalCallbackOnClick. That method reads the model and listener at the moment of the click
 * and passes the model's location to the listener.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentStoryDetailTrackingBindingImpl extends FragmentStoryDetailTrackingBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that are looked up by id rather than
     * by binding tag; titleView goes to slot 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.titleView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 2 of the bindings array; its adapter and layout manager are set in executeBindings.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // listeners
    private final android.view.View.OnClickListener showMapClickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStoryDetailTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, covering slots 0 to 3: root, the view passed first
        // to the parent, the RecyclerView and titleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStoryDetailTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are watched, which is why onFieldChange has no cases. The
        // parent gets the views in slots 1 and 3, in that order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the view, so the tag does not stay
        // on it afterwards.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.showMapButton.setTag(null);
        setRootTag(root);
        // listeners
        showMapClickCallback = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit so the first executeBindings run applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit, above the four variable bits 0x1 to 0x8. It is
                // included in both masks checked by executeBindings, so an invalidation refreshes
                // everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a variable bit that no view uses, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was ignored. A value of the wrong type throws ClassCastException on the cast.
        if (BR.model == variableId) {
            setModel((com.ixlemex.thevillage.domain.tracking.StoryTrackingModel) variable);
        }
        else if (BR.adapter == variableId) {
            setAdapter((com.ixlemex.thevillage.presentation.tracking.storydetailtracking.adapter.LogAdapter) variable);
        }
        else if (BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlemex.thevillage.domain.tracking.StoryTrackingModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit assignment: model 0x1, adapter 0x2, layoutManager 0x4, event 0x8. The model bit
            // is in neither mask in executeBindings, because the model is only read when a click
            // happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.ixlemex.thevillage.presentation.tracking.storydetailtracking.adapter.LogAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager) {
        this.mLayoutManager = LayoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change is ever reported and no rebind is triggered from
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them in one locked step. A setter that runs during the
            // pass sets a new bit, and that bit is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.ixlemex.thevillage.domain.tracking.StoryTrackingModel model = mModel;
        // adapter
        com.ixlemex.thevillage.presentation.tracking.storydetailtracking.adapter.LogAdapter adapter = mAdapter;
        // layoutManager
        androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = mLayoutManager;
        // event
        com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener event = mEvent;

        // 0x16 is 0x10, 0x4 and 0x2 combined. For example, setAdapter alone leaves 0x2, which
        // matches, so the adapter and the current layout manager (possibly null) are applied
        // together. setEvent alone leaves 0x8, which skips this step.
        if ((dirtyFlags & 0x16L) != 0) {

            com.ixlemex.thevillage.presentation.common.binding.RecycleBindingAdapter.setAdapter(this.mboundView2, adapter, layoutManager);
        }
        // The callback object is final and reads the variables only when clicked, so it is
        // attached once on a full rebind and never again on variable changes.
        if ((dirtyFlags & 0x10L) != 0) {

            this.showMapButton.setOnClickListener(this.showMapClickCallback);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixlemex.thevillage.domain.tracking.StoryTrackingModel model = mModel;
        // event
        com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;


        // Both values are read at click time. If either is still null the click does nothing.
        // sourceId is not checked because only callback 1 exists.
        eventJavaLangObjectNull = (event) != (null);
        modelJavaLangObjectNull = (model) != (null);
        if (eventJavaLangObjectNull && modelJavaLangObjectNull) {

            event.onShowMapClicked(model.getLocation());
        }
    }
}
