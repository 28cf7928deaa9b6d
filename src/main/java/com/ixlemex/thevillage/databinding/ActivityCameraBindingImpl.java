/*
 * Implements the camera screen binding. It locates the layout's views once, tracks pending work in
 * a dirty-flag word, and on a full rebind attaches a click listener to the close button. A click
 * calls finish on whatever router is set at that moment. setRouter marks bit 0x1 and invalidateAll
 * marks bit 0x2; only 0x2 leads to attaching the listener.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class ActivityCameraBindingImpl extends ActivityCameraBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The container goes to slot 2 of the bindings array; slot 0 is the root ConstraintLayout
        // and slot 1 the close button, giving the three slots scanned below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            );
        this.closeImb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the bit that makes executeBindings attach the click listener.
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
        if (BR.router == variableId) {
            setRouter((com.ixlemex.thevillage.presentation.camera.CameraRouter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRouter(@Nullable com.ixlemex.thevillage.presentation.camera.CameraRouter Router) {
        this.mRouter = Router;
        synchronized(this) {
            // Records the change, but executeBindings does not act on this bit, because the click
            // handler reads mRouter at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.router);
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
            // Reads and clears the flags under the lock, so bits set while bindings run are kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.thevillage.presentation.camera.CameraRouter router = mRouter;
        if ((dirtyFlags & 0x2L) != 0) {

            this.closeImb.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean routerJavaLangObjectNull = false;
        com.ixlemex.thevillage.presentation.camera.CameraRouter router = mRouter;



        // With no router set, the click is ignored; sourceId is not checked because this binding
        // has a single callback.
        routerJavaLangObjectNull = (router) != (null);
        if (routerJavaLangObjectNull) {




            router.finish();
        }
    }
    // callbacks
    private final android.view.View.OnClickListener mCallback4;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): router
        flag 1 (0x2L): null
    flag mapping end*/
}
