/*
 * Concrete binding for fragment_preview that connects the camera controls and the captured-image
 * listener. The constructor takes four views from mapBindings (root, camera, turn button, photo
 * button), clears their tags and builds three callbacks, each with its own source id. Two click
 * listeners are dispatched through _internalCallbackOnClick and one Action through
 * _internalCallbackAct. executeBindings installs all three only when the constant bit 0x2 is set,
 * which happens on the first pass or after invalidateAll. mEvent is read at callback time, so
 * setEvent changes who receives images without reinstalling anything.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener, com.ixlemex.thevillage.generated.callback.Action.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id alone; every slot comes from a binding tag, which gives the
        // slot count of 4 with the root at 0.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final com.ixlemex.thevillage.presentation.common.binding.CameraBindingAdapter.Action mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wonderkiln.camerakit.CameraView) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.camera.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.photoBtn.setTag(null);
        this.turnBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 3);
        // Source id 1. This Action is handed to CameraBindingAdapter.loadImage, and its calls
        // arrive in _internalCallbackAct together with a byte array.
        mCallback3 = new com.ixlemex.thevillage.generated.callback.Action(this, 1);
        // Source id 2 selects toggleFacing; this listener is attached to turnBtn.
        mCallback2 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs. 0x2 marks the bindings that depend on no
                // variable, and a pending 0x1 is dropped because no view binding depends on it.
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

    /**
     * Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.camera.preview.PreviewContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.camera.preview.PreviewContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Sets the event bit. With only 0x1 pending, executeBindings finds 0x1 & 0x2 == 0 and
            // leaves the views alone, which is enough because the callbacks read mEvent directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting together under the lock sends bits set by a concurrent setter
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.thevillage.presentation.camera.preview.PreviewContract.EventListener event = mEvent;

        if ((dirtyFlags & 0x2L) != 0) {

            // Hands the camera and the Action callback to the adapter in the same pass that
            // attaches the click listeners.
            com.ixlemex.thevillage.presentation.common.binding.CameraBindingAdapter.loadImage(this.camera, mCallback3);
            this.photoBtn.setOnClickListener(mCallback1);
            this.turnBtn.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 2 and 3 come from mCallback2 and mCallback1; any other id falls through and does
        // nothing.
        switch(sourceId) {
            case 2: {
                // camera.toggleFacing()
                if ((this.camera) != (null)) {
                    this.camera.toggleFacing();
                }
                break;
            }
            case 3: {
                // camera.captureImage()
                if ((this.camera) != (null)) {
                    this.camera.captureImage();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackAct(int sourceId , byte[] callbackArg_0) {
        // localize variables for thread safety
        // event
        com.ixlemex.thevillage.presentation.camera.preview.PreviewContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // With a null listener the bytes are dropped; nothing is held back for a listener set
        // later.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            // The byte array from the Action callback is passed on unchanged.
            event.onPictureTaken(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
