/*
 * Connects the warning layout to a story and an event listener. The setters store the value, set a
 * dirty bit and request a rebind. executeBindings shows the story's name in nameTv. On a full
 * rebind it also attaches two click callbacks and underlines nameTv. A click on nameTv (callback
 * 1) passes the current story to onShowMapClicked. A click on imageButton (callback 2) calls
 * onOkClicked. Both calls happen only if a listener is set.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentWarningBindingImpl extends FragmentWarningBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // questionTv (slot 3) and textView2 (slot 4) are found by id. The root, nameTv and
        // imageButton (slots 0, 1, 2) are found by binding tag.
        sViewsWithIds.put(R.id.questionTv, 3);
        sViewsWithIds.put(R.id.textView2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener showMapClickCallback;
    /**
     * Both callbacks route to the same _internalCallbackOnClick and are told apart by source id: 1
     * for show map, 2 for ok.
     */
    private final android.view.View.OnClickListener okClickCallback;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentWarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, indexes 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 2, 1, 3, 4 to follow the base constructor parameter order
        // imageButton, nameTv, questionTv, textView2.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.imageButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameTv.setTag(null);
        setRootTag(root);
        // listeners
        showMapClickCallback = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        // Source id 2 selects the ok branch of the switch in _internalCallbackOnClick.
        okClickCallback = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit. The variable bits are story 0x1 and event 0x2.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false and leaves the fields unchanged.
        if (BR.story == variableId) {
            setStory((com.ixlemex.thevillage.domain.story.StoryModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.village.warning.WarningContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStory(@Nullable com.ixlemex.thevillage.domain.story.StoryModel Story) {
        this.mStory = Story;
        synchronized(this) {
            // The story bit 0x1 is in the 0x5 mask, so the next pass refreshes the name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.village.warning.WarningContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // The event bit 0x2 is in neither mask. Both click callbacks read mEvent only when
            // clicked.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.event);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock keeps any bit set during the pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // Stays null when story is null, and is then passed to setText as null.
        java.lang.String storyName = null;
        // localize variables for thread safety
        // story
        com.ixlemex.thevillage.domain.story.StoryModel story = mStory;
        // event
        com.ixlemex.thevillage.presentation.village.warning.WarningContract.EventListener event = mEvent;

        // 0x5 is 0x4 combined with 0x1. For example, setStory alone gives 0x1, which matches,
        // while setEvent alone gives 0x2 and skips both the name lookup and setText.
        if ((dirtyFlags & 0x5L) != 0) {

                if (story != null) {
                    // read story.getName()
                    storyName = story.getName();
                }
        }
        // Runs only on a full rebind. The callbacks are final and do not need to be attached
        // again, and ORing in the underline flag keeps the view's other paint flags.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imageButton.setOnClickListener(this.okClickCallback);
            this.nameTv.setOnClickListener(this.showMapClickCallback);
            this.nameTv.setPaintFlags(this.nameTv.getPaintFlags() | android.graphics.Paint.UNDERLINE_TEXT_FLAG);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Uses the same mask as the name lookup, so the text is only set when storyName has
            // just been computed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTv, storyName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from the nameTv callback and id 2 from the imageButton callback. Any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // story
                com.ixlemex.thevillage.domain.story.StoryModel story = mStory;
                // event
                com.ixlemex.thevillage.presentation.village.warning.WarningContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                eventJavaLangObjectNull = (event) != (null);
                // Only the listener is checked, so story may still be null when it is passed on.
                if (eventJavaLangObjectNull) {


                    event.onShowMapClicked(story);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event
                com.ixlemex.thevillage.presentation.village.warning.WarningContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // The ok branch needs only the listener. If none is set, the click is dropped.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {


                    event.onOkClicked();
                }
                break;
            }
        }
    }
}
