/*
 * Declares the binding type for the fragment_stories_tracking layout, with three bindable
 * variables and no public view fields, so callers reach views only through the root. Static
 * inflate and bind methods load or attach the layout and return the concrete subclass. Its setters
 * decide what is rebound, and the getters here return the protected fields those setters write,
 * null until set.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.StoriesTrackingContract;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.adapter.StoriesTrackingAdapter;

public abstract class FragmentStoriesTrackingBinding extends ViewDataBinding {
  @Bindable
  protected StoriesTrackingAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected StoriesTrackingContract.EventListener mEvent;

  /**
   * No views are passed up; the subclass keeps its views in private fields.
   */
  protected FragmentStoriesTrackingBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdapter(@Nullable StoriesTrackingAdapter adapter);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public StoriesTrackingAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * In the implementation this only stores the listener, and nothing bound reads it.
   */
  public abstract void setEvent(@Nullable StoriesTrackingContract.EventListener event);

  @Nullable
  public StoriesTrackingContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentStoriesTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only provides
    // layout parameters.
    return ViewDataBinding.<FragmentStoriesTrackingBinding>inflateInternal(inflater, R.layout.fragment_stories_tracking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoriesTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters declared on the layout's root element are not
    // applied until the view is added somewhere.
    return ViewDataBinding.<FragmentStoriesTrackingBinding>inflateInternal(inflater, R.layout.fragment_stories_tracking, null, false, component);
  }

  @NonNull
  public static FragmentStoriesTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_stories_tracking; the cast
    // holds only for that layout's root.
    return (FragmentStoriesTrackingBinding)bind(component, view, R.layout.fragment_stories_tracking);
  }
}
