/*
 * Implements the hint screen binding. It shows the point model's name in an underlined text view,
 * uses the stack flag to choose which of two back buttons is visible, and routes three clicks to
 * the hint listener. Setters mark bits in mDirtyFlags and schedule a rebind. executeBindings
 * snapshots and clears the bits, derives the name and both visibilities, and applies only the
 * groups whose inputs changed. Click callbacks read mModel and mEvent at click time, so they see
 * the latest values even before a rebind runs.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentHintBindingImpl extends FragmentHintBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textView3, 4);
        sViewsWithIds.put(R.id.textView2, 5);
    }
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.exitImb.setTag(null);
        this.imageButton4.setTag(null);
        this.multiStateView.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        mCallback6 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On the next pass the full-rebind bit attaches all three click listeners and
                // applies the underline. Only this bit triggers that work.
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
        // Unknown ids return false. The boolean cast unboxes, so passing null for stack throws.
        if (BR.model == variableId) {
            setModel((com.ixlemex.thevillage.domain.point.PointModel) variable);
        }
        else if (BR.stack == variableId) {
            setStack((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * All three setters store the value, set their bit under the lock, notify, then schedule a
     * rebind.
     */
    public void setModel(@Nullable com.ixlemex.thevillage.domain.point.PointModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setStack(boolean Stack) {
        this.mStack = Stack;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stack);
        super.requestRebind();
    }
    /**
     * executeBindings never tests the event bit 0x4; listeners read mEvent when clicked.
     */
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps bits set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.thevillage.domain.point.PointModel model = mModel;
        int exitImbAndroidVisibilityStackVISIBLEGONE = 0;
        boolean stack = mStack;
        com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener event = mEvent;

        int imageButton4AndroidVisibilityStackGONEVISIBLE = 0;
        java.lang.String modelName = null;

        // 0x9 means model (0x1) or full rebind (0x8). A null model leaves modelName null.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.getName()
                    modelName = model.getName();
                }
        }
        // 0xa means stack (0x2) or full rebind. The two buttons get opposite visibilities. When
        // stack is true, exitImb is GONE and imageButton4 is VISIBLE; when false, the reverse.
        // Exactly one back button is therefore visible.
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (stack) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // read stack ? View.GONE : View.VISIBLE
            exitImbAndroidVisibilityStackVISIBLEGONE = ((stack) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // read stack ? View.VISIBLE : View.GONE
            imageButton4AndroidVisibilityStackGONEVISIBLE = ((stack) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.exitImb.setOnClickListener(mCallback5);
            this.imageButton4.setOnClickListener(mCallback7);
            this.nameTv.setOnClickListener(mCallback6);
            // ORs the underline flag into the existing paint flags so any other flags on nameTv
            // stay set. This runs only on a full rebind, not on each name change.
            this.nameTv.setPaintFlags(android.graphics.Paint.UNDERLINE_TEXT_FLAG | this.nameTv.getPaintFlags());
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.exitImb.setVisibility(exitImbAndroidVisibilityStackVISIBLEGONE);
            this.imageButton4.setVisibility(imageButton4AndroidVisibilityStackGONEVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, modelName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given when each callback was built. Cases 1 and 3 both call
        // onBackClicked, matching the two back buttons, of which only one is visible at a time.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event
                com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // A null listener makes the click a no-op.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onBackClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // model
                com.ixlemex.thevillage.domain.point.PointModel model = mModel;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener event = mEvent;



                // Passes the model as it is at click time, which may be null if none was set. A
                // null listener skips the call.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onShowMapClicked(model);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // event
                com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // Same null check as case 1: without a listener the click does nothing.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onBackClicked();
                }
                break;
            }
        }
    }
}
