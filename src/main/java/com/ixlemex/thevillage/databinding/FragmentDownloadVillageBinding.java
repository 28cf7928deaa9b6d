/*
 * Declares the typed binding for R.layout.fragment_download_village: public references to the
 * logo, a MultiStateView, a progress bar and two text views, plus four bindable variables
 * (completed count, story, count and event listener). The subclass implements the setters, and
 * each getter returns its protected field. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with the fragment_download_village layout id. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent().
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

import com.kennyc.view.MultiStateView;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.download.all.DownloadVillageContract;

public abstract class FragmentDownloadVillageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoIv;

  /**
   * Typed as the library's MultiStateView, so callers can switch its displayed state through this
   * reference.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView statusTv;

  /**
   * An int field, so it reads 0 until setCompletedCount is called; the same holds for mCount.
   */
  @Bindable
  protected int mCompletedCount;

  /**
   * Null until setStory is called; the subclass setter must store it, flag it dirty and notify.
   */
  @Bindable
  protected StoryModel mStory;

  @Bindable
  protected int mCount;

  @Bindable
  protected DownloadVillageContract.EventListener mEvent;

  /**
   * The five view arguments come from the subclass's mapped binding array; _localFieldCount is the
   * observed-field count passed to ViewDataBinding.
   */
  protected FragmentDownloadVillageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView logoIv, MultiStateView multiStateView, ProgressBar progressBar,
      TextView questionTv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.multiStateView = multiStateView;
    this.progressBar = progressBar;
    this.questionTv = questionTv;
    this.statusTv = statusTv;
  }

  /**
   * Primitive parameter: no null state can be expressed for the counts, unlike the story and event
   * setters.
   */
  public abstract void setCompletedCount(int completedCount);

  public int getCompletedCount() {
    return mCompletedCount;
  }

  public abstract void setStory(@Nullable StoryModel story);

  @Nullable
  public StoryModel getStory() {
    return mStory;
  }

  public abstract void setCount(int count);

  public int getCount() {
    return mCount;
  }

  public abstract void setEvent(@Nullable DownloadVillageContract.EventListener event);

  @Nullable
  public DownloadVillageContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentDownloadVillageBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentDownloadVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only provides layout
    // parameters.
    return ViewDataBinding.<FragmentDownloadVillageBinding>inflateInternal(inflater, R.layout.fragment_download_village, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDownloadVillageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDownloadVillageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller attaches the returned root view.
    return ViewDataBinding.<FragmentDownloadVillageBinding>inflateInternal(inflater, R.layout.fragment_download_village, null, false, component);
  }

  public static FragmentDownloadVillageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   */
  @Deprecated
  public static FragmentDownloadVillageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_download_village.
    return (FragmentDownloadVillageBinding)bind(component, view, R.layout.fragment_download_village);
  }
}
