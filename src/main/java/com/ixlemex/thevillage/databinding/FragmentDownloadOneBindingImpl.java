/*
 * Connects the single-story download screen to its event listener, whose only use is the cancel
 * button. setEvent stores the listener and sets dirty bit 0x1, and invalidateAll assigns 0x2.
 * executeBindings attaches the fixed click callback only when 0x2 is present. The click path reads
 * the current listener at tap time and calls onCancelClicked, so setting a new listener needs no
 * rebind to take effect.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.generated.callback.OnClickListener;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryContract;

public class FragmentDownloadOneBindingImpl extends FragmentDownloadOneBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The logo, the question text and the progress bar have no bindings and are found by id
        // into slots 2, 3 and 4, after the tagged root (0) and button (1).
        sViewsWithIds.put(R.id.logoIv, 2);
        sViewsWithIds.put(R.id.questionTv, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageButton mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback45;

    public FragmentDownloadOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, cancel button, logo, question text and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange always returns false and never schedules work.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback45 = new OnClickListener(this, 1);
        // Sets bit 0x2, so the first pass wires the cancel button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit for the variable-free binding, the click listener.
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
        // Any other id returns false.
        if (BR.event == variableId) {
            setEvent((DownloadStoryContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable DownloadStoryContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 alone does not pass the 0x2 test in executeBindings, so a new listener
            // causes no view update; the click handler picks it up directly from mEvent.
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DownloadStoryContract.EventListener event = mEvent;
        // Example: after setEvent the flags are 0x1, and 0x1 & 0x2 = 0, so nothing is reattached;
        // after invalidateAll they are 0x2, so the listener is set.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback45);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // event
        DownloadStoryContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // event != null
        eventJavaLangObjectNull = (event) != (null);
        // A tap while no listener is set does nothing.
        if (eventJavaLangObjectNull) {



            event.onCancelClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): event
        flag 1 (0x2L): null
    flag mapping end*/
}
