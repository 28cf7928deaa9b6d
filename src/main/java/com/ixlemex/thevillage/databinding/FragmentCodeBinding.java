/*
 * Declares the typed binding for R.layout.fragment_code: public references to the code input, the
 * logo and the question text, and three bindable variables (an event listener, a village and a
 * CodeViewModel). Subclasses implement the setters, and the getters return the protected fields as
 * they are. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with the fragment_code layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.code.CodeContract;
import com.ixlemex.thevillage.presentation.add.code.CodeViewModel;

public abstract class FragmentCodeBinding extends ViewDataBinding {
  @NonNull
  public final EditText codeEt;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final TextView questionTv;

  /**
   * Bindable fields are written only by the subclass setters, which also mark them dirty and
   * notify listeners; they stay null until set.
   */
  @Bindable
  protected CodeContract.EventListener mEvent;

  @Bindable
  protected VillageModel mVillage;

  @Bindable
  protected CodeViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the view arguments
   * arrive already resolved from the layout.
   */
  protected FragmentCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText codeEt, ImageView logoIv, TextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEt = codeEt;
    this.logoIv = logoIv;
    this.questionTv = questionTv;
  }

  public abstract void setEvent(@Nullable CodeContract.EventListener event);

  @Nullable
  public CodeContract.EventListener getEvent() {
    return mEvent;
  }

  public abstract void setVillage(@Nullable VillageModel village);

  @Nullable
  public VillageModel getVillage() {
    return mVillage;
  }

  public abstract void setModel(@Nullable CodeViewModel model);

  @Nullable
  public CodeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters registered there are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the root view itself.
    return ViewDataBinding.<FragmentCodeBinding>inflateInternal(inflater, R.layout.fragment_code, null, false, component);
  }

  public static FragmentCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_code.
    return (FragmentCodeBinding)bind(component, view, R.layout.fragment_code);
  }
}
