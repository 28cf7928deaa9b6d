/*
 * Describes the binding for the camera screen layout. It exposes the close button and the
 * container frame as fields and holds a CameraRouter variable, while a subclass supplies setRouter
 * and the binding logic. All static inflate and bind overloads end up inflating or binding
 * R.layout.activity_camera. The shorter forms fill in the default binding component.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.camera.CameraRouter;

public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImb;

  @NonNull
  public final FrameLayout container;

  @Bindable
  protected CameraRouter mRouter;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImb, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImb = closeImb;
    this.container = container;
  }

  public abstract void setRouter(@Nullable CameraRouter router);

  @Nullable
  public CameraRouter getRouter() {
    return mRouter;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, bindingComponent);
  }

  /**
   * Binds an already inflated view; the cast holds only for a view inflated from activity_camera.
   */
  public static ActivityCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityCameraBinding)bind(bindingComponent, view, R.layout.activity_camera);
  }
}
