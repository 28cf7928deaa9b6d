/*
 * Declares the typed binding for the item_story_tracking row: three named text views, plus the
 * date formatter, story-tracking model and event listener variables that the row's layout reads.
 * The variable setters are abstract and the subclass implements them by storing the value and
 * scheduling a rebind, while the getters here just return the stored fields. The static inflate
 * and bind overloads create an instance or attach one to a view, and the overloads without a
 * component argument pass the library's default binding component.
 */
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
import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract;

import java.text.SimpleDateFormat;

public abstract class ItemStoryTrackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView completedTimeTitleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView startedTimeTitleView;

  @Bindable
  protected SimpleDateFormat mDateFormatter;

  @Bindable
  protected StoryTrackingViewModel mModel;

  @Bindable
  protected StoriesTrackingContract.EventListener mEvent;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * fields the binding watches, and it is passed straight to the base class.
   */
  protected ItemStoryTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView completedTimeTitleView, TextView nameView, TextView startedTimeTitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completedTimeTitleView = completedTimeTitleView;
    this.nameView = nameView;
    this.startedTimeTitleView = startedTimeTitleView;
  }

  public abstract void setDateFormatter(@Nullable SimpleDateFormat dateFormatter);

  @Nullable
  public SimpleDateFormat getDateFormatter() {
    return mDateFormatter;
  }

  public abstract void setModel(@Nullable StoryTrackingViewModel model);

  @Nullable
  public StoryTrackingViewModel getModel() {
    return mModel;
  }

  public abstract void setEvent(@Nullable StoriesTrackingContract.EventListener event);

  @Nullable
  public StoriesTrackingContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static ItemStoryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_story_tracking and returns the binding built for it; root and
    // attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemStoryTrackingBinding>inflateInternal(inflater, R.layout.item_story_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStoryTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned row is never attached.
    return ViewDataBinding.<ItemStoryTrackingBinding>inflateInternal(inflater, R.layout.item_story_tracking, null, false, component);
  }

  @NonNull
  public static ItemStoryTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoryTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_story_tracking for this cast to hold.
    return (ItemStoryTrackingBinding)bind(component, view, R.layout.item_story_tracking);
  }
}
