/*
 * Declares the binding type for the fragment_story_detail_tracking layout. It exposes two text
 * views as public final fields and holds bindable model, layout manager, log adapter and event
 * listener variables. All four setters are abstract, so what each change updates depends on the
 * implementing class. The getters return the fields as the setters left them, null until set.
 * Static inflate and bind methods load the layout or attach to an existing view and return the
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingModel;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.StoryDetailTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.adapter.LogAdapter;

public abstract class FragmentStoryDetailTrackingBinding extends ViewDataBinding {
  @NonNull
  public final TextView showMapButton;

  @NonNull
  public final TextView titleView;

  @Bindable
  protected StoryTrackingModel mModel;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected LogAdapter mAdapter;

  @Bindable
  protected StoryDetailTrackingContract.EventListener mEvent;

  /**
   * The subclass passes the two text views it found in the inflated layout. They are stored as
   * final fields, fixed for the binding's life.
   */
  protected FragmentStoryDetailTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView showMapButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.showMapButton = showMapButton;
    this.titleView = titleView;
  }

  public abstract void setModel(@Nullable StoryTrackingModel model);

  @Nullable
  public StoryTrackingModel getModel() {
    return mModel;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable LogAdapter adapter);

  @Nullable
  public LogAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setEvent(@Nullable StoryDetailTrackingContract.EventListener event);

  @Nullable
  public StoryDetailTrackingContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentStoryDetailTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDetailTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_story_detail_tracking, adding it to root only when attachToRoot
    // is true.
    return ViewDataBinding.<FragmentStoryDetailTrackingBinding>inflateInternal(inflater, R.layout.fragment_story_detail_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoryDetailTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDetailTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the view comes back detached.
    return ViewDataBinding.<FragmentStoryDetailTrackingBinding>inflateInternal(inflater, R.layout.fragment_story_detail_tracking, null, false, component);
  }

  @NonNull
  public static FragmentStoryDetailTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoryDetailTrackingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout for the looked-up binding to cast to this type.
    return (FragmentStoryDetailTrackingBinding)bind(component, view, R.layout.fragment_story_detail_tracking);
  }
}
