/*
 * Wires a RecyclerView with its adapter and layout manager in one call, and a RecyclerView needs
 * both to lay out any items.
 */
package com.ixlemex.thevillage.presentation.common.binding;

import androidx.recyclerview.widget.RecyclerView;

public class RecycleBindingAdapter {

    public static void setAdapter(RecyclerView recyclerView, RecyclerView.Adapter adapter, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
    }
}
