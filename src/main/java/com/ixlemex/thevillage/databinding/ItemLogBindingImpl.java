/*
 * Binds one log entry row: a name, a formatted completion time and an optional photo that reports
 * taps to a listener. Three setters each store a value, set their own dirty bit (model 0x1, date
 * formatter 0x2, event 0x4) and request a rebind, and invalidateAll sets 0x8. executeBindings
 * tests those bits against masks, so each view is refreshed only when an input it depends on has
 * changed, and it wires the photo click listener only on a full refresh. The click callback reads
 * the current event and model when the photo is tapped, which is why a new event needs no view
 * update.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

/**
 * Implementing the listener interface lets this binding be passed to the click wrapper stored in
 * mCallback44, with source id 1.
 */
public class ItemLogBindingImpl extends ItemLogBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // completedTimeTitleView has no bound expression, so it is located by its id and placed in
        // binding slot 4, after the four tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.completedTimeTitleView, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback44;

    public ItemLogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are five slots: 0 is the root, 1 is nameView, 2 is the completion-time text, 3 is
        // photoView and 4 is completedTimeTitleView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // completedTimeTitleView gets no setTag(null) because it was found by id, not by a binding
        // tag.
        this.nameView.setTag(null);
        this.photoView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback44 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        // This runs after mCallback44 is assigned, because the first binding pass attaches that
        // listener to the photo.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask (0xb, 0x9 and 0x8), so a full refresh rebinds all text,
                // the photo and the listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true only for model, dateFormatter or event; any other id leaves the binding
        // unchanged.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.model == variableId) {
            setModel((com.ixlemex.thevillage.domain.tracking.LogViewModel) variable);
        }
        else if (BR.dateFormatter == variableId) {
            setDateFormatter((java.text.SimpleDateFormat) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlemex.thevillage.domain.tracking.LogViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setDateFormatter(@Nullable java.text.SimpleDateFormat DateFormatter) {
        this.mDateFormatter = DateFormatter;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0xb, so a new formatter re-renders just the
            // completion-time text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateFormatter);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 is in no mask that updates a view, so this rebind changes nothing visible;
            // the click callback reads mEvent at tap time instead.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ixlemex.thevillage.domain.tracking.LogViewModel model = mModel;
        java.lang.CharSequence dateFormatterFormatModelCompletedTime = null;
        java.text.SimpleDateFormat dateFormatter = mDateFormatter;
        com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener event = mEvent;
        boolean modelPhotoPathJavaLangObjectNull = false;
        java.lang.String modelPhotoPath = null;
        java.lang.String modelName = null;
        int modelPhotoPathViewVISIBLEViewGONE = 0;
        java.util.Date modelCompletedTime = null;
        java.lang.String dateFormatterFormat = null;

        // Mask 0xb covers model, formatter or full refresh, because the time text depends on both
        // the model's completedTime and the formatter.
        if ((dirtyFlags & 0xbL) != 0) {



                if (model != null) {
                    // read model.completedTime
                    modelCompletedTime = model.getCompletedTime();
                }
                // With a null formatter nothing is formatted and the time text is set to null;
                // otherwise the text is the formatter's output for the model's completedTime.
                if (dateFormatter != null) {
                    // read dateFormatter.format(model.completedTime)
                    dateFormatterFormat = dateFormatter.format(modelCompletedTime);
                }

            if (dateFormatterFormat != null) {
                dateFormatterFormatModelCompletedTime = dateFormatterFormat;
            }
        }
        // Mask 0x9 covers model or full refresh, because the name and photo depend only on the
        // model.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.photoPath
                    modelPhotoPath = model.getPhotoPath();
                    // read model.name
                    modelName = model.getName();
                }


                // read model.photoPath != null
                modelPhotoPathJavaLangObjectNull = (modelPhotoPath) != (null);
            if((dirtyFlags & 0x9L) != 0) {
                if(modelPhotoPathJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.photoPath != null ? View.VISIBLE : View.GONE
                modelPhotoPathViewVISIBLEViewGONE = ((modelPhotoPathJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dateFormatterFormatModelCompletedTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, modelName);
            // Example: a model with a null photoPath hides photoView and passes null to loadImage,
            // while a non-null path makes it visible and loads that path. A null model acts like a
            // null path and sets the name text to null.
            this.photoView.setVisibility(modelPhotoPathViewVISIBLEViewGONE);
            com.ixlemex.thevillage.presentation.common.binding.ImageBindingAdapter.loadImage(this.photoView, modelPhotoPath);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // This runs only on a full refresh, meaning the first pass after construction or a
            // later invalidateAll; the listener object never changes, so other passes leave it
            // attached.
            this.photoView.setOnClickListener(mCallback44);
        }
    }
    // callback for photo clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract.EventListener event = mEvent;
        // model
        com.ixlemex.thevillage.domain.tracking.LogViewModel model = mModel;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // Both values are null-checked because the photo may be tapped before setEvent or setModel
        // was called, and in that case the tap is ignored.
        modelJavaLangObjectNull = (model) != (null);
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            if (modelJavaLangObjectNull) {
                // photoPath is read from the model at tap time, so the listener gets the path the
                // bound model holds now, even if it changed after the last rebind.
                event.onPhotoClicked(model.getPhotoPath());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
