/*
 * Recycler adapter that shows story-tracking rows held in a SortedListWrapper built around this
 * adapter. setData replaces the content through the wrapper, and the item count and each bound row
 * are read back from it.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking.adapter;

import com.ixlemex.android.databinding.recycler.BindingAdapter;
import com.ixlemex.android.databinding.recycler.BindingViewHolder;
import com.ixlemex.android.ui.sorted_list.SortedListWrapper;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ItemStoryTrackingBinding;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class StoriesTrackingAdapter extends BindingAdapter<ItemStoryTrackingBinding> {

    private SortedListWrapper<StoryTrackingViewModel> mData;
    private StoriesTrackingContract.EventListener mEventListener;

    public StoriesTrackingAdapter(StoriesTrackingContract.EventListener eventListener) {
        mEventListener = eventListener;
        // The wrapper is given this adapter at construction and is the only data source for the
        // count and for binding.
        mData = new SortedListWrapper<>(this);
    }

    @Override
    protected int getLayoutId(final int itemType) {
        return R.layout.item_story_tracking;
    }

    @Override
    protected void bindItem(final BindingViewHolder<ItemStoryTrackingBinding> holder, final int position, final List<Object> payload) {
        final ItemStoryTrackingBinding binding = holder.getBinding();
        binding.setEvent(mEventListener);
        final StoryTrackingViewModel model = mData.get(position);
        binding.setModel(model);
        // A new formatter with day.month.year and 24-hour time is created on each bind and passed
        // to the row layout.
        binding.setDateFormatter(new SimpleDateFormat("dd.MM.yyyy HH:mm:ss", new Locale("nl_NL")));
    }

    public void setData(final List<StoryTrackingViewModel> data) {
        mData.setData(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }
}
