/*
 * Binds one story tile from a border model: an icon, a name, a status badge, a view shown only for
 * updated stories, and a faded image when the border is out of range. A tap on the tile is
 * forwarded to a listener. setEvent and setBorder store their value, set bit 0x1 or 0x2 and
 * request a rebind, and invalidateAll sets 0x4. executeBindings redraws every view when the border
 * or full-refresh bit is set, and attaches the click listener only on a full refresh. The click
 * callback reads the current event and border at tap time, so changing only the event needs no
 * view update.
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

public class ItemStoryBindingImpl extends ItemStoryBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: there are no included layouts, and every bound view, including the root,
        // carries a binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback18;

    public ItemStoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots by binding tag: 0 is the root, 1 is the faded image, 2 is imageView
        // (icon), 3 is textView5 (name), 4 is imageView3 (status badge) and 5 is textView6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.imageView.setTag(null);
        this.imageView3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        // This is called after mCallback18 exists, because the first pass attaches that listener
        // to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 matches both the 0x6 mask and the listener mask, so a full refresh
                // redraws everything and reattaches the click listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only event and border are accepted; any other id returns false.
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener) variable);
        }
        else if (BR.border == variableId) {
            setBorder((com.ixlemex.thevillage.domain.story.BorderStoryModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x1 is in no mask, so setting only the event schedules a pass that touches no
            // view; the new listener takes effect on the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }
    @Override
    public void setBorder(@Nullable com.ixlemex.thevillage.domain.story.BorderStoryModel Border) {
        this.mBorder = Border;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so a new border redraws all bound views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.border);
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
        com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener event = mEvent;
        com.ixlemex.thevillage.domain.story.BorderStoryModel border = mBorder;
        java.lang.String borderStoryIcon = null;
        java.lang.String borderStoryName = null;
        float alphaFloat = 0;
        boolean borderIsInRange = false;
        com.ixlemex.thevillage.domain.story.StoryModel borderStory = null;
        int borderStoryStatus = 0;
        boolean borderStoryStatusThree = false;
        boolean borderStoryStatusOne = false;
        boolean borderStoryStatusTwo = false;
        android.graphics.drawable.Drawable statusDrawable = null;
        int borderStoryStatusOneViewGONEViewVISIBLE = 0;
        int borderStoryStatusTwoViewVISIBLEViewGONE = 0;

        // Mask 0x6 covers border or full refresh, because everything in this block depends only on
        // the border.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null border leaves story null and isInRange false, and through the story check
                // below it also leaves name and icon null and status 0.
                if (border != null) {
                    // read border.story
                    borderStory = border.getStory();
                    // read border.isInRange
                    borderIsInRange = border.isInRange();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(borderIsInRange) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // Each of the three status flags compares the story status with one StoryModel
                // constant; with no story the status stays 0 and goes through the same
                // comparisons.
                if (borderStory != null) {
                    // read border.story.name
                    borderStoryName = borderStory.getName();
                    // read border.story.icon
                    borderStoryIcon = borderStory.getIcon();
                    // read border.story.status
                    borderStoryStatus = borderStory.getStatus();
                }


                // read border.isInRange ? 1.0f : 0.5f
                alphaFloat = ((borderIsInRange) ? (1.0f) : (0.5f));


                // read border.story.status == 3
                borderStoryStatusThree = (borderStoryStatus) == (com.ixlemex.thevillage.domain.story.StoryModel.STATUS_ERROR);
                // read border.story.status == 1
                borderStoryStatusOne = (borderStoryStatus) == (com.ixlemex.thevillage.domain.story.StoryModel.STATUS_SAVED);
                // read border.story.status == 2
                borderStoryStatusTwo = (borderStoryStatus) == (com.ixlemex.thevillage.domain.story.StoryModel.STATUS_UPDATED);
            if((dirtyFlags & 0x6L) != 0) {
                if(borderStoryStatusThree) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(borderStoryStatusOne) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(borderStoryStatusTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read border.story.status == 3 ? @drawable/ic_error : @drawable/ic_downloaded
                statusDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(imageView3.getContext(), ((borderStoryStatusThree) ? (R.drawable.ic_error) : (R.drawable.ic_downloaded)));
                // read border.story.status == 1 ? View.GONE : View.VISIBLE
                borderStoryStatusOneViewGONEViewVISIBLE = ((borderStoryStatusOne) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read border.story.status == 2 ? View.VISIBLE : View.GONE
                borderStoryStatusTwoViewVISIBLEViewGONE = ((borderStoryStatusTwo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a border in range gives the image alpha 1.0, while one out of range, or no
        // border at all, gives 0.5.
        if ((dirtyFlags & 0x6L) != 0) {

            com.ixlemex.thevillage.presentation.common.binding.ImageBindingAdapter.loadImage(this.imageView, borderStoryIcon);
            // The drawable is resolved through AppCompatResources with imageView3's context:
            // ic_error when the status equals STATUS_ERROR, and ic_downloaded otherwise. The next
            // line hides imageView3 whenever the status equals STATUS_SAVED, whatever drawable it
            // holds.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imageView3, statusDrawable);
            this.imageView3.setVisibility(borderStoryStatusOneViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, borderStoryName);
            // textView6 is visible only when the status equals STATUS_UPDATED and is gone in every
            // other case, including a null border.
            this.textView6.setVisibility(borderStoryStatusTwoViewVISIBLEViewGONE);
            // View.setAlpha exists only from API 11 onward, so older builds skip the out-of-range
            // fading.
            if (getBuildSdkInt() >= 11) {

                this.mboundView1.setAlpha(alphaFloat);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only on a full refresh; the same mCallback18 instance stays attached
            // across later passes.
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback for item clicked
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // border
        com.ixlemex.thevillage.domain.story.BorderStoryModel border = mBorder;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // event
        com.ixlemex.thevillage.presentation.village.stories.StoriesContract.EventListener event = mEvent;



        // Only the event is null-checked; the border is passed as it is, so onItemClicked can
        // receive null when no border was set.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {


            // Uses the border held at tap time, which may be newer than the one last drawn if
            // setBorder ran before the pending rebind.
            event.onItemClicked(border);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
