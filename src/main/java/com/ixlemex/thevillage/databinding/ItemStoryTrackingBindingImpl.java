/*
 * Fills one story-tracking row: it shows the story name and its start and completion times,
 * formatted with the supplied date formatter, and it sends taps on the row to the event listener.
 * Each setter stores its variable, sets one bit in mDirtyFlags under the instance lock and
 * schedules a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views that depend on a set bit. The initial-bind bit 0x8, set by invalidateAll, covers every
 * view, including the click listener, which is attached once and reads the current model and
 * listener only when a tap arrives.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class ItemStoryTrackingBindingImpl extends ItemStoryTrackingBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no binding expressions are looked up by id into slots 4 and 5 of
        // the array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.startedTimeTitleView, 4);
        sViewsWithIds.put(R.id.completedTimeTitleView, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout containerView;
    @NonNull
    private final android.widget.TextView startedTimeView;
    @NonNull
    private final android.widget.TextView completedTimeView;
    // listeners
    private final android.view.View.OnClickListener itemClickCallback;

    public ItemStoryTrackingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: slot 0 holds the container, slots 1 to 3 hold the
        // name, start and completion text views, and slots 4 and 5 hold the two title views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemStoryTrackingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A count of zero local fields means no observable objects are watched, so the views
        // change only through the setters. Slots 5, 1 and 4 supply the base class's
        // completed-title, name and started-title views.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        this.containerView = (android.widget.RelativeLayout) bindings[0];
        this.containerView.setTag(null);
        this.startedTimeView = (android.widget.TextView) bindings[2];
        this.startedTimeView.setTag(null);
        this.completedTimeView = (android.widget.TextView) bindings[3];
        this.completedTimeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // listeners
        itemClickCallback = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass, which updates
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means a setter or invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the ones passed to notifyPropertyChanged by the setters. An
        // unknown id returns false, and nothing is stored.
        if (BR.model == variableId) {
            // A value of the wrong type fails here with ClassCastException.
            setModel((com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel) variable);
        }
        else if (BR.dateFormatter == variableId) {
            setDateFormatter((java.text.SimpleDateFormat) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 marks the model, and both the 0xb mask used for the times and the 0x9 mask
            // used for the name include it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setDateFormatter(@Nullable java.text.SimpleDateFormat DateFormatter) {
        this.mDateFormatter = DateFormatter;
        synchronized(this) {
            // Bit 0x2 is inside 0xb but not inside 0x9, so a new formatter reformats the times and
            // leaves the name view untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dateFormatter);
        super.requestRebind();
    }
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            // Bit 0x4 matches no mask in executeBindings, so a new listener changes no view; the
            // click callback reads mEvent when the tap happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits under the lock means that a setter running during this
        // pass sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once into locals so that the whole pass works on one consistent set
        // of values.
        com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel model = mModel;
        java.text.SimpleDateFormat dateFormatter = mDateFormatter;
        com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract.EventListener event = mEvent;

        java.lang.String storyTrackingViewModelStoryName = null;
        java.lang.String dateFormatterFormatStoryTrackingViewModelStoryStartedTime = null;
        com.ixlemex.thevillage.domain.tracking.StoryTrackingModel storyTrackingViewModelStory = null;
        java.lang.String dateFormatterFormatStoryTrackingViewModelStoryCompletedTime = null;
        java.util.Date storyTrackingViewModelStoryStartedTime = null;
        java.util.Date storyTrackingViewModelStoryCompletedTime = null;

        if ((dirtyFlags & 0xbL) != 0) {
            // A null model or a null story leaves the name and both dates null.
            storyTrackingViewModelStory = model != null ? model.getStory() : null;
            // Example: if only the formatter changed, dirtyFlags is 0x2; 0x2 & 0xb is nonzero but
            // 0x2 & 0x9 is zero, so the name stays null here and is not written to nameView below.
            if ((dirtyFlags & 0x9L) != 0) {
                storyTrackingViewModelStoryName = storyTrackingViewModelStory != null ? storyTrackingViewModelStory.getName() : null;
            }

            if (storyTrackingViewModelStory != null) {
                storyTrackingViewModelStoryStartedTime = storyTrackingViewModelStory.getStartedTime();
                storyTrackingViewModelStoryCompletedTime = storyTrackingViewModelStory.getCompletedTime();
            }


            // Without a formatter both time strings stay null, which clears both time views below.
            if (dateFormatter != null) {
                // read dateFormatter.format(storyTrackingViewModelStoryStartedTime)
                dateFormatterFormatStoryTrackingViewModelStoryStartedTime = dateFormatter.format(storyTrackingViewModelStoryStartedTime);
                // read dateFormatter.format(storyTrackingViewModelStoryCompletedTime)
                dateFormatterFormatStoryTrackingViewModelStoryCompletedTime = dateFormatter.format(storyTrackingViewModelStoryCompletedTime);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is attached only on the initial bind, and the same callback with source
            // id 1 serves every later model.
            this.containerView.setOnClickListener(itemClickCallback);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startedTimeView, dateFormatterFormatStoryTrackingViewModelStoryStartedTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.completedTimeView, dateFormatterFormatStoryTrackingViewModelStoryCompletedTime);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, storyTrackingViewModelStoryName);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model
        com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel model = mModel;
        // event
        com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract.EventListener event = mEvent;
        // event != null
        boolean eventJavaLangObjectNull = false;



        // With no listener the tap is ignored; otherwise the listener receives the model current
        // at tap time, which may be null.
        eventJavaLangObjectNull = (event) != (null);
        if (eventJavaLangObjectNull) {




            event.onItemClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): dateFormatter
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
