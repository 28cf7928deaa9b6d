/*
 * Declares the binding for the fragment_map_tracking layout. It keeps a reference to the layout's
 * map view and one bindable event listener. Every static factory ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_map_tracking. The
 * overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * component-taking ones, so all inflation paths share one route. The listener is written through
 * the abstract setEvent, which a concrete subclass implements to mark the change dirty and
 * schedule a rebind.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.tracking.maptracking.MapTrackingContract;

public abstract class FragmentMapTrackingBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor from the inflated hierarchy, so it always refers to the
   * map view of this binding's own layout.
   */
  @NonNull
  public final MapView mapView;

  /**
   * FragmentMapTrackingBindingImpl.setEvent assigns this field, flags it dirty and notifies
   * observers; assigning the field directly would skip the notification and the rebind request.
   */
  @Bindable
  protected MapTrackingContract.EventListener mEvent;

  protected FragmentMapTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  public abstract void setEvent(@Nullable MapTrackingContract.EventListener event);

  @Nullable
  public MapTrackingContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentMapTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_map_tracking, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMapTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMapTrackingBinding>inflateInternal(inflater, R.layout.fragment_map_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMapTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is not attached to any container and the caller must add it to
    // a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_map_tracking, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMapTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMapTrackingBinding>inflateInternal(inflater, R.layout.fragment_map_tracking, null, false, component);
  }

  public static FragmentMapTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMapTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_map_tracking layout.
    return (FragmentMapTrackingBinding)bind(component, view, R.layout.fragment_map_tracking);
  }
}
