/*
 * Declares the typed binding for R.layout.fragment_download_one: public references to the logo, a
 * progress bar and the question text, and one bindable variable, a DownloadStoryContract event
 * listener. The subclass implements setEvent, and getEvent returns the stored field. Every inflate
 * and bind overload resolves to ViewDataBinding.inflateInternal or bind with the
 * fragment_download_one layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.download.story.DownloadStoryContract;

public abstract class FragmentDownloadOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionTv;

  /**
   * Written only through the subclass setter, which also flags it dirty; null until set.
   */
  @Bindable
  protected DownloadStoryContract.EventListener mEvent;

  /**
   * The three view arguments come from the subclass's mapped binding array, and _localFieldCount
   * is the number of observed fields handed to ViewDataBinding.
   */
  protected FragmentDownloadOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, ProgressBar progressBar, TextView questionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.progressBar = progressBar;
    this.questionTv = questionTv;
  }

  public abstract void setEvent(@Nullable DownloadStoryContract.EventListener event);

  @Nullable
  public DownloadStoryContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentDownloadOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so registered binding adapters apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentDownloadOneBinding>inflateInternal(inflater, R.layout.fragment_download_one, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentDownloadOneBinding>inflateInternal(inflater, R.layout.fragment_download_one, null, false, component);
  }

  public static FragmentDownloadOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDownloadOneBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_download_one; the cast relies on that.
    return (FragmentDownloadOneBinding)bind(component, view, R.layout.fragment_download_one);
  }
}
