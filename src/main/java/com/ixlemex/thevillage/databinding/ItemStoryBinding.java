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
import com.ixlemex.thevillage.domain.story.BorderStoryModel;
import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;

/**
 * Binding for the item_story layout. It shows a story's icon, name, status badge and range
 * dimming, and forwards item clicks.
 */
public abstract class ItemStoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Wraps the story together with its in-range flag. When null, the icon and name are empty, the
   * item is dimmed, and the badge shows ic_downloaded.
   */
  @Bindable
  protected BorderStoryModel mBorder;

  /**
   * Receives item clicks. While this is null, taps on the row do nothing.
   */
  @Bindable
  protected StoriesContract.EventListener mEvent;

  /**
   * The order of these parameters must match the slot casts in ItemStoryBindingImpl.
   */
  protected ItemStoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView imageView3, TextView textView5, TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imageView3 = imageView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
  }

  public abstract void setBorder(@Nullable BorderStoryModel border);

  @Nullable
  public BorderStoryModel getBorder() {
    return mBorder;
  }

  public abstract void setEvent(@Nullable StoriesContract.EventListener event);

  @Nullable
  public StoriesContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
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
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ItemStoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStoryBinding>inflateInternal(inflater, R.layout.item_story, null, false, component);
  }

  @NonNull
  public static ItemStoryBinding bind(@NonNull View view) {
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
  public static ItemStoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_story layout, because the result is cast to
    // ItemStoryBinding.
    return (ItemStoryBinding)bind(component, view, R.layout.item_story);
  }
}
