/*
 * Describes the binding for the full-photo dialog layout. It exposes no view fields and holds one
 * bindable String path, for which a subclass implements setPath. All inflate and bind overloads
 * resolve to R.layout.dialof_fragment_full_photo. The shorter forms pass the default binding
 * component.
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

import com.ixlemex.thevillage.R;

public abstract class DialofFragmentFullPhotoBinding extends ViewDataBinding {
  @Bindable
  protected String mPath;

  protected DialofFragmentFullPhotoBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPath(@Nullable String path);

  @Nullable
  public String getPath() {
    return mPath;
  }

  @NonNull
  public static DialofFragmentFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialofFragmentFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialofFragmentFullPhotoBinding>inflateInternal(inflater, R.layout.dialof_fragment_full_photo, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialofFragmentFullPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialofFragmentFullPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<DialofFragmentFullPhotoBinding>inflateInternal(inflater, R.layout.dialof_fragment_full_photo, null, false, bindingComponent);
  }

  public static DialofFragmentFullPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialofFragmentFullPhotoBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialofFragmentFullPhotoBinding)bind(bindingComponent, view, R.layout.dialof_fragment_full_photo);
  }
}
