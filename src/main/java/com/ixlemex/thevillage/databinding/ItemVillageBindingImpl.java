/*
 * Fills one village row: it loads the village icon, shows the name, dims the row to half opacity
 * when the village is not saved, and shows an included delete layout when the village is expired
 * or completed. Taps on the row and on the delete button go to the event listener, and a third
 * callback toggles the delete button. The included layout has its own binding. This class passes
 * that binding the model, forwards invalidation, pending checks and the lifecycle owner to it, and
 * runs its bindings at the end of each pass. Setters mark bits in mDirtyFlags, and executeBindings
 * snapshots and clears those bits.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class ItemVillageBindingImpl extends ItemVillageBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener, com.ixlemex.thevillage.generated.callback.Action1.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 (itemView) includes item_import_delete_village, whose binding is stored in slot 5
        // of the 6-slot array; no views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_import_delete_village"},
            new int[] {5},
            new int[] {R.layout.item_import_delete_village});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerView;
    @NonNull
    private final android.widget.RelativeLayout itemView;
    /**
     * Child binding for the included layout; its root is the view whose visibility executeBindings
     * sets.
     */
    @NonNull
    private final com.ixlemex.thevillage.databinding.ItemImportDeleteVillageBinding deleteContainer;
    // listeners
    private final com.ixlemex.thevillage.presentation.common.binding.ViewBindingAdapter.Action actionCallback;
    /**
     * The source ids are 1 for row taps, 2 for the action and 3 for the delete button, and the
     * dispatch methods below switch on them.
     */
    private final android.view.View.OnClickListener itemClickCallback;
    private final android.view.View.OnClickListener deleteClickCallback;

    public ItemVillageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemVillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 2 and 3 supply the delete button, the image view and the name text view to the
        // base class.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.containerView = (android.widget.RelativeLayout) bindings[0];
        this.containerView.setTag(null);
        this.deleteBtn.setTag(null);
        this.itemView = (android.widget.RelativeLayout) bindings[1];
        this.itemView.setTag(null);
        this.deleteContainer = (com.ixlemex.thevillage.databinding.ItemImportDeleteVillageBinding) bindings[5];
        setContainedBinding(this.deleteContainer);
        this.imageView.setTag(null);
        this.textView4.setTag(null);
        setRootTag(root);
        // listeners
        actionCallback = new com.ixlemex.thevillage.generated.callback.Action1(this, 2);
        itemClickCallback = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        deleteClickCallback = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 3);
        // Sets the initial-bind bit 0x8, invalidates the child and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind here also refreshes the included layout.
        deleteContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as a pending binding for this row as well.
        if (deleteContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.ixlemex.thevillage.domain.village.SavedVillageModel) variable);
        }
        else if (BR.showDeleted == variableId) {
            // This cast unboxes the value, so it must be a non-null Boolean; null throws
            // NullPointerException.
            setShowDeleted((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlemex.thevillage.domain.village.SavedVillageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setShowDeleted(boolean ShowDeleted) {
        this.mShowDeleted = ShowDeleted;
    }
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, which keeps both under one lifecycle.
        this.deleteContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared under the lock; bits that setters set during
            // the pass remain for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.thevillage.domain.village.SavedVillageModel model = mModel;
        com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener event = mEvent;

        boolean modelIsSaved = false;
        java.lang.String villageModelName = null;
        com.ixlemex.thevillage.domain.village.VillageModel villageModel = null;
        boolean villageModelIsCompleted = false;
        boolean modelIsExpired = false;
        boolean uiStateModelIsCompleted = false;
        java.lang.String villageModelIcon = null;
        float modelIsSavedFloat05f0 = 0f;

        // 0x9 covers a model change and the initial bind; an event-only change (0x4) skips every
        // model read and view update.
        if ((dirtyFlags & 0x9L) != 0) {

            // A null model leaves saved and expired false and the village null, so the row shows
            // half opacity, no name and no delete layout.
            if (model != null) {
                // read model.isSaved()
                modelIsSaved = model.isSaved();
                // read model.getVillage()
                villageModel = model.getVillage();
                // read model.isExpired()
                modelIsExpired = model.isExpired();
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if(modelIsSaved) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // 0x40 (not expired) is the bit tested below to decide whether isCompleted needs to be
            // read.
            if ((dirtyFlags & 0x9L) != 0) {
                if(modelIsExpired) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            if (villageModel != null) {
                // read villageModel.getName()
                villageModelName = villageModel.getName();
                // read villageModel.getIcon()
                villageModelIcon = villageModel.getIcon();
            }
            // read modelIsSaved ? 1.0f : 0.5f
            modelIsSavedFloat05f0 = ((modelIsSaved) ? (1.0f) : (0.5f));
        }

        // isCompleted is read only when the model is not expired, because an expired model shows
        // the delete layout either way.
        if (((dirtyFlags & 0x40L) != 0)) {

            if (villageModel != null) {
                // read villageModel.isCompleted()
                villageModelIsCompleted = villageModel.isCompleted();
            }
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Example: expired → delete layout visible; not expired and village completed →
            // visible; not expired and not completed → GONE.
            if (modelIsExpired) {
                    // read true
                    uiStateModelIsCompleted = true;
            }
            else {
                    // read villageModelIsCompleted
                    uiStateModelIsCompleted = villageModelIsCompleted;
            }
            if(uiStateModelIsCompleted) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Listeners are attached on the initial bind only, and they read the current model and
        // listener when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.deleteBtn.setOnClickListener(deleteClickCallback);
            this.itemView.setOnClickListener(itemClickCallback);
            com.ixlemex.thevillage.presentation.common.binding.ViewBindingAdapter.setAdapter(this.itemView, actionCallback);
        }
        // Example: a saved, unexpired, uncompleted village loads its icon, shows its name, hides
        // the delete layout and gets alpha 1.0; the same village unsaved gets alpha 0.5.
        if ((dirtyFlags & 0x9L) != 0) {

            com.ixlemex.thevillage.presentation.common.binding.ImageBindingAdapter.loadImage(this.imageView, villageModelIcon);
            this.deleteContainer.getRoot().setVisibility((((uiStateModelIsCompleted) ? (android.view.View.VISIBLE) : (android.view.View.GONE))));
            // The child receives the same model so that the included layout can bind against it.
            this.deleteContainer.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView4, villageModelName);
            // View.setAlpha exists only from API 11, which is why this build-version guard is
            // here.
            if (getBuildSdkInt() >= 11) {
                this.itemView.setAlpha((modelIsSavedFloat05f0));
            }
        }
        // Runs the child's pending bindings now, so the model just passed to it shows in this pass
        // instead of waiting for the child's own rebind.
        executeBindingsOn(deleteContainer);
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Routes taps by source id: 1 is the row and 3 is the delete button; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // model
                com.ixlemex.thevillage.domain.village.SavedVillageModel model = mModel;
                // event
                com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Passes the model current at tap time, which may be null; with no listener
                    // the tap is dropped.
                    event.onItemClicked(model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // model
                com.ixlemex.thevillage.domain.village.SavedVillageModel model = mModel;
                // event
                com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    // Follows the same pattern as the row tap, but calls onoDeleteClicked.
                    event.onoDeleteClicked(model);
                }
                break;
            }
        }
    }
    /**
     * Only actionCallback reaches this method, and the method does not read sourceId.
     */
    public final void _internalCallbackAction(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixlemex.thevillage.domain.village.SavedVillageModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model.isSaved() : boolean
        boolean modelIsSaved = false;
        // deleteBtn.getVisibility()
        int deleteBtnGetVisibility = 0;

        // a hidden delete button is shown for saved villages, a visible one is hidden
        if (deleteBtn != null) {
            deleteBtnGetVisibility = deleteBtn.getVisibility();
            // Example: button GONE and model saved → VISIBLE; button GONE with an unsaved or null
            // model → stays GONE; button VISIBLE or INVISIBLE → GONE.
            if (deleteBtnGetVisibility == View.GONE) {
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    modelIsSaved = model.isSaved();
                    if(modelIsSaved) {

                        deleteBtn.setVisibility(View.VISIBLE);
                    } else {


                        deleteBtn.setVisibility(View.GONE);
                    }
                }
            } else {


                deleteBtn.setVisibility(View.GONE);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): showDeleted
        flag 2 (0x4L): event
        flag 3 (0x8L): null
        flag 4 (0x10L): uiStateModelIsCompleted ? View.VISIBLE : View.GONE
        flag 5 (0x20L): uiStateModelIsCompleted ? View.VISIBLE : View.GONE
        flag 6 (0x40L): !model.isExpired()
        flag 7 (0x80L): model.isExpired()
        flag 8 (0x100L): model.isSaved() ? 1.0f : 0.5f
        flag 9 (0x200L): model.isSaved() ? 1.0f : 0.5f
    flag mapping end*/
}
