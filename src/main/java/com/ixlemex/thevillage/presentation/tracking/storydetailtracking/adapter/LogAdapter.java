/*
 * Backs the story log list. setData loads rows into a SortedListWrapper that is given this
 * adapter, and getItemCount reports the wrapper's size. bindItem binds the row at each position,
 * the shared event listener and a date formatter into the single item_log layout.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking.adapter;

import com.ixlemex.android.databinding.recycler.BindingAdapter;
import com.ixlemex.android.databinding.recycler.BindingViewHolder;
import com.ixlemex.android.ui.sorted_list.SortedListWrapper;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ItemLogBinding;
import com.ixlemex.thevillage.domain.tracking.LogViewModel;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class LogAdapter extends BindingAdapter<ItemLogBinding> {

    /**
     * Is given this adapter when it is constructed. Both setData and getItemCount go through it,
     * so the shown rows and the count always come from the same list.
     */
    private SortedListWrapper<LogViewModel> mData = new SortedListWrapper<>(this);

    private StoryDetailTrackingContract.EventListener mEventListener;

    public LogAdapter(StoryDetailTrackingContract.EventListener eventListener) {
        mEventListener = eventListener;
    }

    @Override
    protected void bindItem(BindingViewHolder<ItemLogBinding> holder, int position, List<Object> payloads) {
        ItemLogBinding binding = holder.getBinding();
        binding.setModel(mData.get(position));
        binding.setEvent(mEventListener);
        // A new formatter is made on every bind. The pattern gives two-digit day and month, a
        // four-digit year and 24-hour time, followed by a trailing space.
        binding.setDateFormatter(new SimpleDateFormat("dd.MM.yyyy HH:mm ", new Locale("nl_NL")));
    }

    public void setData(List<LogViewModel> data) {
        mData.setData(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    protected int getLayoutId(int viewType) {
        // Every row uses the same layout, so viewType is ignored.
        return R.layout.item_log;
    }

}
