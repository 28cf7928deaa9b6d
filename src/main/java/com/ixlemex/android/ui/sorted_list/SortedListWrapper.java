/*
 * Holds adapter rows in a SortedList whose sort key is each item's index in the list last given to
 * setData; the SortedListAdapterCallback forwards inserts, moves and changes to the adapter.
 * Identity and content checks delegate to the items themselves.
 */
package com.ixlemex.android.ui.sorted_list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the rows of an adapter in a SortedList, in the order of the list last given to setData.
 */
public class SortedListWrapper<T extends SortedEntity> {

    private final SortedList<T> mList;
    /**
     * Reference order; empty until setData runs.
     */
    private List<T> mOrder = Collections.emptyList();

    @SuppressWarnings("unchecked")
    public SortedListWrapper(RecyclerView.Adapter adapter) {
        // The SortedEntity class is cast to Class<T> because T is erased at runtime.
        mList = new SortedList<>((Class<T>) SortedEntity.class, new SortedListAdapterCallback<T>(adapter) {
            @Override
            public int compare(T o1, T o2) {
                // Items compare by their index in mOrder: with order [A, B, C], comparing C to A
                // gives compare(2, 0), which is positive.
                return Integer.compare(position(o1), position(o2));
            }

            @Override
            public boolean areContentsTheSame(T oldItem, T newItem) {
                return oldItem.areContentsTheSame(newItem);
            }

            @Override
            public boolean areItemsTheSame(T item1, T item2) {
                return item1.areItemsTheSame(item2);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private int position(T item) {
        // Linear scan, so each comparison costs time proportional to the order list; the first
        // matching entry wins.
        for (int i = 0; i < mOrder.size(); i++) {
            if (mOrder.get(i).areItemsTheSame(item)) {
                return i;
            }
        }
        // An item absent from the order gets -1 and so sorts ahead of every listed item.
        return -1;
    }

    public T get(int position) {
        return mList.get(position);
    }

    public int size() {
        return mList.size();
    }

    public void setData(List<T> data) {
        // The order copy must be in place before replaceAll, because replaceAll sorts with
        // compare, which reads mOrder.
        mOrder = new ArrayList<>(data);
        mList.replaceAll(data);
    }
}
