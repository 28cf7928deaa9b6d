/*
 * RecyclerView adapter base that inflates each row through data binding, lets a subclass set the
 * row's variables in bindItem, then flushes the bindings at once. Both onBindViewHolder forms meet
 * in the payload version, so subclasses handle full and partial binds in one place.
 */
package com.ixlemex.android.databinding.recycler;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Inflates the binding of each row and runs its bindings as soon as bindItem has set its variables.
 */
public abstract class BindingAdapter<B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<B>> {

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches the row itself; the layout id
        // comes from the subclass per view type.
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(viewType), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        // An empty payload list marks a full rebind.
        onBindViewHolder(holder, position, Collections.emptyList());
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position, @NonNull List<Object> payloads) {
        bindItem(holder, position, payloads);
        // Without this flush the new values would apply only on the next frame, so a recycled row
        // could be measured and drawn with its old data first.
        holder.getBinding().executePendingBindings();
    }

    protected abstract void bindItem(BindingViewHolder<B> holder, int position, List<Object> payloads);

    @LayoutRes
    protected abstract int getLayoutId(int viewType);
}
