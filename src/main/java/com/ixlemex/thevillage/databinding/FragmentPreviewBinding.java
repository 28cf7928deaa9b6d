/*
 * Declares the binding for the fragment_preview layout. It exposes the camera view and its two
 * buttons, and stores one bindable event listener that getEvent returns. The listener is set
 * through the abstract setEvent so the concrete subclass can flag the change and request a rebind.
 * The static inflate and bind overloads fill in DataBindingUtil.getDefaultComponent() when no
 * component is given and end in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_preview.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.camera.preview.PreviewContract;
import com.wonderkiln.camerakit.CameraView;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  /**
   * CameraView from the camerakit library; FragmentPreviewBindingImpl calls toggleFacing and
   * captureImage on it from the button clicks.
   */
  @NonNull
  public final CameraView camera;

  @NonNull
  public final ImageButton photoBtn;

  @NonNull
  public final ImageButton turnBtn;

  /**
   * Null until setEvent runs. FragmentPreviewBindingImpl reads it when image bytes arrive and
   * skips delivery while it is null.
   */
  @Bindable
  protected PreviewContract.EventListener mEvent;

  /**
   * The camera, photo button and turn button arrive in this order. FragmentPreviewBindingImpl
   * passes slots 1, 3 and 2 of its bindings array, so the parameter order here, not the slot
   * order, decides which field gets which view.
   */
  protected FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraView camera, ImageButton photoBtn, ImageButton turnBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camera = camera;
    this.photoBtn = photoBtn;
    this.turnBtn = turnBtn;
  }

  public abstract void setEvent(@Nullable PreviewContract.EventListener event);

  @Nullable
  public PreviewContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_preview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must add the root to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_preview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreviewBinding>inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_preview layout.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
