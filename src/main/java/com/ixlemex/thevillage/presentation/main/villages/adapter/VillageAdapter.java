/*
 * Shows saved village models as bound list rows. setData passes the list to a SortedListWrapper,
 * which is constructed with this adapter. getItemCount reports the wrapper's size, and bindItem
 * fills the item_village layout for a position with that model and the shared event listener.
 */
package com.ixlemex.thevillage.presentation.main.villages.adapter;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.ixlemex.android.databinding.recycler.BindingAdapter;
import com.ixlemex.android.databinding.recycler.BindingViewHolder;
import com.ixlemex.android.ui.sorted_list.SortedListWrapper;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.ItemVillageBinding;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;

import java.util.List;

public class VillageAdapter extends BindingAdapter<ItemVillageBinding> {
    /**
     * Built with this adapter as its argument; every position lookup and the item count go through
     * it.
     */
    private SortedListWrapper<SavedVillageModel> mData;

    private VillagesContract.EventListener mEventListener;

    public VillageAdapter(VillagesContract.EventListener listener) {
        mEventListener = listener;
        mData = new SortedListWrapper<>(this);
    }

    @Override
    protected void bindItem(BindingViewHolder<ItemVillageBinding> holder, int position, List<Object> payloads) {
        ItemVillageBinding binding = holder.getBinding();
        // The delete button is hidden on each bind, whatever the layout's default, so rows in this
        // list show no delete control.
        binding.deleteBtn.setVisibility(View.GONE);
        binding.setEvent(mEventListener);
        binding.setModel(mData.get(position));
    }

    public void setData(List<SavedVillageModel> data) {
        mData.setData(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @LayoutRes
    @Override
    protected int getLayoutId(int position) {
        return R.layout.item_village;
    }
}
