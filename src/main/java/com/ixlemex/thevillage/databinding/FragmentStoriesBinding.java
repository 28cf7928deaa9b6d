/*
 * Declares the binding type for the fragment_stories layout. It exposes five views as public final
 * fields and holds four bindable variables: adapter, layout manager, event listener and village.
 * Its static inflate and bind methods load or attach the layout and return a concrete subclass.
 * The setters are abstract, so each implementation decides which changes trigger a rebind. The
 * getters return the protected fields those setters write, which stay null until set.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.village.stories.StoriesContract;
import com.ixlemex.thevillage.presentation.village.stories.adapter.StoriesAdapter;

public abstract class FragmentStoriesBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageButton imageButton3;

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView storyRv;

  @Bindable
  protected StoriesAdapter mAdapter;

  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected StoriesContract.EventListener mEvent;

  @Bindable
  protected VillageModel mVillage;

  /**
   * The subclass supplies these views after picking them out of the array mapBindings fills.
   * Keeping them as public final fields lets callers reach them without findViewById.
   */
  protected FragmentStoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container, ImageButton imageButton3, ImageView logoIv,
      MultiStateView multiStateView, RecyclerView storyRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageButton3 = imageButton3;
    this.logoIv = logoIv;
    this.multiStateView = multiStateView;
    this.storyRv = storyRv;
  }

  public abstract void setAdapter(@Nullable StoriesAdapter adapter);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public StoriesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setEvent(@Nullable StoriesContract.EventListener event);

  @Nullable
  public StoriesContract.EventListener getEvent() {
    return mEvent;
  }

  /**
   * In both implementations this only stores the value. No rebind follows, so getVillage
   * reflects it at once but no view does.
   */
  public abstract void setVillage(@Nullable VillageModel village);

  @Nullable
  public VillageModel getVillage() {
    return mVillage;
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component, which is null unless
    // one was set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_stories and returns its binding. With
    // attachToRoot false, root only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, R.layout.fragment_stories, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view comes back detached, without parent layout parameters.
    return ViewDataBinding.<FragmentStoriesBinding>inflateInternal(inflater, R.layout.fragment_stories, null, false, component);
  }

  @NonNull
  public static FragmentStoriesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStoriesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_stories inflation for the binding looked up here to
    // be of this type.
    return (FragmentStoriesBinding)bind(component, view, R.layout.fragment_stories);
  }
}
