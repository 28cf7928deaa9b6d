/*
 * Declares the typed handle for the fragment_hint layout. It exposes six views, three bindable
 * values (a stack flag, a point model and an event listener) and factories that inflate or bind
 * the layout. The setters are abstract: the implementation class stores each value and schedules a
 * view update, while the getters here return the last stored value. Every factory routes to
 * ViewDataBinding with the same layout id, so the instance returned comes from the binding
 * library's lookup for that layout.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHintBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton exitImb;

    @NonNull
    public final ImageButton imageButton4;

    @NonNull
    public final com.kennyc.view.MultiStateView multiStateView;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @Bindable
    protected boolean mStack;

    @Bindable
    protected com.ixlemex.thevillage.domain.point.PointModel mModel;

    @Bindable
    protected com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener mEvent;

    /**
     * The views arrive already resolved from the inflated hierarchy. _localFieldCount is the
     * number of observable fields the implementation watches.
     */
    protected FragmentHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton exitImb,
        ImageButton imageButton4,
        com.kennyc.view.MultiStateView multiStateView,
        TextView nameTv,
        TextView textView2,
        TextView textView3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitImb = exitImb;
        this.imageButton4 = imageButton4;
        this.multiStateView = multiStateView;
        this.nameTv = nameTv;
        this.textView2 = textView2;
        this.textView3 = textView3;
    }

    public abstract void setStack(boolean Stack);


    public boolean getStack() {
        return mStack;
    }
    public abstract void setModel(@Nullable com.ixlemex.thevillage.domain.point.PointModel Model);


    public com.ixlemex.thevillage.domain.point.PointModel getModel() {
        return mModel;
    }
    public abstract void setEvent(@Nullable com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener Event);


    public com.ixlemex.thevillage.presentation.point.hint.HintContract.EventListener getEvent() {
        return mEvent;
    }
    /**
     * When attachToRoot is false, a non-null root only supplies layout parameters. When it is
     * true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentHintBinding>inflateInternal(inflater, com.ixlemex.thevillage.R.layout.fragment_hint, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    @NonNull
    public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentHintBinding>inflateInternal(inflater, com.ixlemex.thevillage.R.layout.fragment_hint, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from fragment_hint instead of inflating a new one.
     */
    @NonNull
    public static FragmentHintBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentHintBinding>bind(bindingComponent, view, com.ixlemex.thevillage.R.layout.fragment_hint);
    }
}
