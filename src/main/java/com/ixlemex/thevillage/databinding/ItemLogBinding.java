package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.tracking.LogViewModel;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract;

import java.text.SimpleDateFormat;

/**
 * Binding for the item_log layout. It shows a log entry's name, photo and formatted completion
 * time, and forwards photo taps to the event listener.
 */
public abstract class ItemLogBinding extends ViewDataBinding {
  @NonNull
  public final TextView completedTimeTitleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView photoView;

  /**
   * The formatter is supplied by the caller. While it is null, the completion-time text is set to
   * null.
   */
  @Bindable
  protected SimpleDateFormat mDateFormatter;

  /**
   * Source of the name, photo path and completion time.
   */
  @Bindable
  protected LogViewModel mModel;

  /**
   * Receives photo clicks. While this is null, taps on the photo do nothing.
   */
  @Bindable
  protected StoryDetailTrackingContract.EventListener mEvent;

  /**
   * completedTimeTitleView is kept only as a view reference; no value is bound to it.
   */
  protected ItemLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedTimeTitleView, TextView nameView, ImageView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedTimeTitleView = completedTimeTitleView;
    this.nameView = nameView;
    this.photoView = photoView;
  }

  public abstract void setDateFormatter(@Nullable SimpleDateFormat dateFormatter);

  @Nullable
  public SimpleDateFormat getDateFormatter() {
    return mDateFormatter;
  }

  public abstract void setModel(@Nullable LogViewModel model);

  @Nullable
  public LogViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable StoryDetailTrackingContract.EventListener event);

  @Nullable
  public StoryDetailTrackingContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent.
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
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<ItemLogBinding>inflateInternal(inflater, R.layout.item_log, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemLogBinding>inflateInternal(inflater, R.layout.item_log, null, false, component);
  }

  @NonNull
  public static ItemLogBinding bind(@NonNull View view) {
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
  public static ItemLogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_log layout, because the result is cast to
    // ItemLogBinding.
    return (ItemLogBinding)bind(component, view, R.layout.item_log);
  }
}
