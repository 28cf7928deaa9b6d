/*
 * Binds the download-village layout to four variables: two counts, a story and an event listener.
 * Each setter stores its value, sets a bit in mDirtyFlags and schedules a rebind. executeBindings
 * later clears the bits and updates only the views whose inputs changed; here that is the status
 * text built from both counts. The one click listener, on the image button, reads the story and
 * listener at click time and calls onCancelClicked. The constructor ends with invalidateAll, so
 * the first pass attaches the listener and fills in the text.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentDownloadVillageBindingImpl extends FragmentDownloadVillageBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logoIv, 3);
        sViewsWithIds.put(R.id.questionTv, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
    }
    // views
    @NonNull
    private final android.widget.ImageButton mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDownloadVillageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDownloadVillageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (com.kennyc.view.MultiStateView) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView2 = (android.widget.ImageButton) bindings[2];
        this.mboundView2.setTag(null);
        this.multiStateView.setTag(null);
        this.statusTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback40 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the full-rebind bit rather than ORing it in. On the next
                // pass executeBindings then attaches the click listener and recomputes the status
                // text.
                mDirtyFlags = 0x10L;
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
        // Returns false for ids this layout does not declare, so the caller can tell the variable
        // was not applied. The int casts unbox, so a null or non-Integer value for count or
        // completedCount throws.
        if (BR.count == variableId) {
            setCount((int) variable);
        }
        else if (BR.story == variableId) {
            setStory((com.ixlemex.thevillage.domain.story.StoryModel) variable);
        }
        else if (BR.completedCount == variableId) {
            setCompletedCount((int) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order: store the field, set its dirty bit under the lock,
     * notify observers of the property, then schedule a rebind instead of touching views directly.
     */
    public void setCount(int Count) {
        this.mCount = Count;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.count);
        super.requestRebind();
    }
    /**
     * executeBindings never tests the story bit 0x2, so a new story changes no view. It only
     * matters when the click callback reads mStory.
     */
    public void setStory(@Nullable com.ixlemex.thevillage.domain.story.StoryModel Story) {
        this.mStory = Story;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }
    public void setCompletedCount(int CompletedCount) {
        this.mCompletedCount = CompletedCount;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.completedCount);
        super.requestRebind();
    }
    /**
     * executeBindings never tests the event bit 0x8 either; the listener is read fresh on each
     * click.
     */
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and nothing needs to
        // react here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags in one locked step. A setter that runs during this pass
            // then marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int count = mCount;
        com.ixlemex.thevillage.domain.story.StoryModel story = mStory;
        int completedCount = mCompletedCount;
        com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract.EventListener event = mEvent;
        java.lang.String statusTvAndroidStringGENERALSTORYCompletedCountCount = null;

        // 0x15 covers count (0x1), completedCount (0x4) and full rebind (0x10). For example,
        // completedCount 3 and count 10 produce the GENERAL_STORY string followed by " 3/10".
        if ((dirtyFlags & 0x15L) != 0) {



                // read statusTv.getResources().getString(R.string.GENERAL_STORY) + " " + completedCount + "/" + count
                statusTvAndroidStringGENERALSTORYCompletedCountCount = ((statusTv.getResources().getString(R.string.GENERAL_STORY) + " ") + completedCount) + "/" + count;
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView2.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTv, statusTvAndroidStringGENERALSTORYCompletedCountCount);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // story
        com.ixlemex.thevillage.domain.story.StoryModel story = mStory;
        // event
        com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // A null listener makes the click a no-op. The story may be null and is passed on
        // unchanged.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onCancelClicked(story);
        }
    }
}
