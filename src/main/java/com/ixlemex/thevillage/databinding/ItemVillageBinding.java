/*
 * Declares the typed binding for the item_village row: a delete button, an image view and a text
 * view, plus the showDeleted flag, the saved-village model and the villages event listener
 * variables. The setters are abstract and the subclass implements them, while the getters return
 * the stored fields. The inflate and bind overloads create a binding from R.layout.item_village or
 * attach one to a view that was already inflated, using the default binding component when none is
 * given.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;

public abstract class ItemVillageBinding extends ViewDataBinding {
  @NonNull
  public final Button deleteBtn;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView4;

  @Bindable
  protected boolean mShowDeleted;

  @Bindable
  protected SavedVillageModel mModel;

  @Bindable
  protected VillagesContract.EventListener mEvent;

  /**
   * Takes views the subclass has already located and forwards the observable-field count to the
   * base class.
   */
  protected ItemVillageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteBtn, ImageView imageView, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteBtn = deleteBtn;
    this.imageView = imageView;
    this.textView4 = textView4;
  }

  /**
   * Unlike the other two variables this one is a primitive, so it can never be null.
   */
  public abstract void setShowDeleted(boolean showDeleted);

  public boolean getShowDeleted() {
    return mShowDeleted;
  }

  public abstract void setModel(@Nullable SavedVillageModel model);

  @Nullable
  public SavedVillageModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable VillagesContract.EventListener event);

  @Nullable
  public VillagesContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemVillageBinding>inflateInternal(inflater, R.layout.item_village, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is never attached.
    return ViewDataBinding.<ItemVillageBinding>inflateInternal(inflater, R.layout.item_village, null, false, component);
  }

  @NonNull
  public static ItemVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVillageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_village for this cast to hold.
    return (ItemVillageBinding)bind(component, view, R.layout.item_village);
  }
}
