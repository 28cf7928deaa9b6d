package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;

/**
 * Binding for the item_import_delete_village layout. It exposes the three TextViews and holds the
 * SavedVillageModel that drives their visibility and date text.
 */
public abstract class ItemImportDeleteVillageBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Written only by the subclass's setModel. Stays null until a model is set, so getModel may
   * return null.
   */
  @Bindable
  protected SavedVillageModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. It is passed to
   * ViewDataBinding unchanged.
   */
  protected ItemImportDeleteVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView6, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  public abstract void setModel(@Nullable SavedVillageModel model);

  @Nullable
  public SavedVillageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemImportDeleteVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever DataBindingComponent was installed as the default through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemImportDeleteVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, root supplies the layout params for the inflated view.
    return ViewDataBinding.<ItemImportDeleteVillageBinding>inflateInternal(inflater, R.layout.item_import_delete_village, root, attachToRoot, component);
  }

  @NonNull
  public static ItemImportDeleteVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another component.
   * @Deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemImportDeleteVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImportDeleteVillageBinding>inflateInternal(inflater, R.layout.item_import_delete_village, null, false, component);
  }

  @NonNull
  public static ItemImportDeleteVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if 
   * compilation fails for another component.
   * @Deprecated Use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemImportDeleteVillageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_import_delete_village layout, because the result is
    // cast to this type.
    return (ItemImportDeleteVillageBinding)bind(component, view, R.layout.item_import_delete_village);
  }
}
