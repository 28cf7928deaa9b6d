/*
 * Base binding for the villages screen layout. It exposes the logo image, the multi-state
 * container and the village list as final view fields, and holds the bindable layout manager,
 * adapter and event listener that subclass setters fill. Static inflate and bind factories inflate
 * or attach R.layout.fragment_villages through ViewDataBinding and return the result typed as this
 * base class. Overloads without a component argument supply DataBindingUtil's default component.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kennyc.view.MultiStateView;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.presentation.main.villages.VillagesContract;
import com.ixlemex.thevillage.presentation.main.villages.adapter.VillageAdapter;

public abstract class FragmentVillagesBinding extends ViewDataBinding {

  @NonNull
  public final ImageView logoIv;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView villageRv;

  /**
   * Set only through the subclass setter, which also schedules a rebind. The getter returns
   * whatever was stored last, including null.
   */
  @Bindable
  protected RecyclerView.LayoutManager mLayoutManager;

  @Bindable
  protected VillageAdapter mAdapter;

  @Bindable
  protected VillagesContract.EventListener mEvent;

  /**
   * _localFieldCount is the number of observable fields a subclass watches; both subclasses
   * pass 0.
   */
  protected FragmentVillagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoIv, MultiStateView multiStateView, RecyclerView villageRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoIv = logoIv;
    this.multiStateView = multiStateView;
    this.villageRv = villageRv;
  }

  /**
   * Implementations store the value and request a rebind; the subclasses in this document pass
   * both adapter and layout manager to the list together.
   */
  public abstract void setLayoutManager(@Nullable RecyclerView.LayoutManager layoutManager);

  @Nullable
  public RecyclerView.LayoutManager getLayoutManager() {
    return mLayoutManager;
  }

  public abstract void setAdapter(@Nullable VillageAdapter adapter);

  @Nullable
  public VillageAdapter getAdapter() {
    return mAdapter;
  }

  /**
   * Implementations store the listener only; the stored listener is read when a swipe arrives.
   */
  public abstract void setEvent(@Nullable
      com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener event);

  @Nullable
  public com.ixlemex.thevillage.presentation.main.villages.VillagesContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentVillagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVillagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root is only used to build layout params for the inflated view.
    return ViewDataBinding.<FragmentVillagesBinding>inflateInternal(inflater, R.layout.fragment_villages, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentVillagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVillagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, layout params in the layout's root element are not applied to the inflated
    // view.
    return ViewDataBinding.<FragmentVillagesBinding>inflateInternal(inflater, R.layout.fragment_villages, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentVillagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVillagesBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view that was already inflated from fragment_villages; the base-class bind looks up
    // the binding class for that layout id, and the result is cast here.
    return (FragmentVillagesBinding)bind(bindingComponent, view, R.layout.fragment_villages);
  }
}
