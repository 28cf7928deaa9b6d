/*
 * Describes the binding for the GPS screen layout. It exposes the logo image and question text as
 * fields and holds a GpsContract.EventListener variable that a subclass stores and binds. Every
 * inflate and bind overload ends up inflating or binding R.layout.activity_gps. The shorter forms
 * supply the default binding component.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.gps.GpsContract;

public abstract class ActivityGpsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView questionTv;

  @Bindable
  protected GpsContract.EventListener mEvent;

  protected ActivityGpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, TextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.questionTv = questionTv;
  }

  public abstract void setEvent(@Nullable GpsContract.EventListener event);

  @Nullable
  public GpsContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGpsBinding>inflateInternal(inflater, R.layout.activity_gps, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityGpsBinding>inflateInternal(inflater, R.layout.activity_gps, null, false, bindingComponent);
  }

  public static ActivityGpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGpsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityGpsBinding)bind(bindingComponent, view, R.layout.activity_gps);
  }
}
