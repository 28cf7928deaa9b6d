/*
 * Shows a list of BorderStoryModel items in a binding adapter, binding each row of the item_story
 * layout to its model and to one shared event listener. The items live in a SortedListWrapper that
 * is built with this adapter, and setData() passes new lists to it. Item count and per-position
 * lookup both read from that same wrapper, so they stay in step.
 */
package com.ixlemex.thevillage.presentation.village.stories.adapter;

import com.ixlemex.android.databinding.recycler.BindingAdapter;
import com.ixlemex.android.databinding.recycler.BindingViewHolder;
import com.ixlemex.android.ui.sorted_list.SortedListWrapper;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ItemStoryBinding;
import com.ixlemex.thevillage.domain.story.BorderStoryModel;
import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;

import java.util.List;

public class StoriesAdapter extends BindingAdapter<ItemStoryBinding> {

    private StoriesContract.EventListener mEventListener;
    private SortedListWrapper<BorderStoryModel> mData;

    public StoriesAdapter(StoriesContract.EventListener listener) {
        mEventListener = listener;
        // mData is created once here and never replaced, so every setData() call goes through this
        // same wrapper.
        mData = new SortedListWrapper<>(this);
    }

    @Override
    protected void bindItem(BindingViewHolder<ItemStoryBinding> holder, int position, List<Object> payloads) {
        ItemStoryBinding binding = holder.getBinding();
        // Every row gets the listener passed to the constructor, and the model is looked up by
        // position. Payloads are ignored, so a partial update rebinds the whole row.
        binding.setEvent(mEventListener);
        binding.setBorder(mData.get(position));
    }

    public void setData(List<BorderStoryModel> models) {
        mData.setData(models);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return R.layout.item_story;
    }
}
