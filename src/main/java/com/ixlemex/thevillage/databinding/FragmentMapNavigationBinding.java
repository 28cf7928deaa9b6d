/*
 * Declares the typed handle for the fragment_map_navigation layout. It exposes exit, play and skip
 * buttons and a map view, two bindable flags (play, canSkip) and an event listener, plus factories
 * that inflate or bind the layout. The implementation class supplies the setters, and the getters
 * return the stored value. All factories pass the same layout id to ViewDataBinding.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentMapNavigationBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton exitImb;

    /**
     * Nothing in the implementation sets properties on the map view; it is found by id and exposed
     * as a field.
     */
    @NonNull
    public final com.google.android.gms.maps.MapView mapView;

    @NonNull
    public final ImageButton playBtn;

    @NonNull
    public final ImageButton skipAudioBtn;

    /**
     * These fields change only through the abstract setters, whose implementation calls
     * notifyPropertyChanged with the matching BR id.
     */
    @Bindable
    protected boolean mPlay;

    @Bindable
    protected boolean mCanSkip;

    @Bindable
    protected com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener mEvent;

    /**
     * The views are passed in already resolved from the inflated layout. _localFieldCount counts
     * the observable fields to watch.
     */
    protected FragmentMapNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton exitImb, com.google.android.gms.maps.MapView mapView,
        ImageButton playBtn,
        ImageButton skipAudioBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.exitImb = exitImb;
        this.mapView = mapView;
        this.playBtn = playBtn;
        this.skipAudioBtn = skipAudioBtn;
    }

    public abstract void setPlay(boolean Play);


    public boolean getPlay() {
        return mPlay;
    }
    public abstract void setCanSkip(boolean CanSkip);


    public boolean getCanSkip() {
        return mCanSkip;
    }
    public abstract void setEvent(@Nullable com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener Event);


    public com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener getEvent() {
        return mEvent;
    }
    /**
     * When attachToRoot is false, a non-null root only supplies layout parameters.
     */
    @NonNull
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentMapNavigationBinding>inflateInternal(inflater, com.ixlemex.thevillage.R.layout.fragment_map_navigation, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the returned root view.
     */
    @NonNull
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentMapNavigationBinding>inflateInternal(inflater, com.ixlemex.thevillage.R.layout.fragment_map_navigation, null, false, bindingComponent);
    }
    /**
     * Binds an existing view inflated from fragment_map_navigation rather than inflating a new
     * one.
     */
    @NonNull
    public static FragmentMapNavigationBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMapNavigationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<FragmentMapNavigationBinding>bind(bindingComponent, view, com.ixlemex.thevillage.R.layout.fragment_map_navigation);
    }
}
