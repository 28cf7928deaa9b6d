/*
 * Describes the binding for the QR scanner screen. It exposes the close button and a
 * DecoratedBarcodeView as fields and declares no layout variables, so any behaviour on these views
 * is set up by the code holding the binding. The inflate and bind overloads all target
 * R.layout.activity_qr. The shorter forms supply the default binding component.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.ixlemex.thevillage.R;

public abstract class ActivityQrBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeImb;

  @NonNull
  public final DecoratedBarcodeView qrScanner;

  protected ActivityQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeImb, DecoratedBarcodeView qrScanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImb = closeImb;
    this.qrScanner = qrScanner;
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.view.ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ActivityQrBinding>inflateInternal(inflater, R.layout.activity_qr, null, false, bindingComponent);
  }

  public static ActivityQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQrBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ActivityQrBinding)bind(bindingComponent, view, R.layout.activity_qr);
  }
}
