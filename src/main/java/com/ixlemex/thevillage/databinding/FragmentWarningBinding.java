/*
 * Base binding for the warning layout. It exposes an image button and three text views as final
 * view fields and holds a bindable story and event listener that subclass setters fill. The static
 * inflate and bind factories use R.layout.fragment_warning through ViewDataBinding and return the
 * binding typed as this base class. Overloads without a component argument use DataBindingUtil's
 * default component.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.village.warning.WarningContract;

public abstract class FragmentWarningBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView questionTv;

  @NonNull
  public final TextView textView2;

  /**
   * Written through setStory in a subclass. The getter returns the last value stored, which may be
   * null.
   */
  @Bindable
  protected StoryModel mStory;

  @Bindable
  protected WarningContract.EventListener mEvent;

  /**
   * The view arguments are stored as given. _localFieldCount is passed to ViewDataBinding as the
   * number of watched observable fields.
   */
  protected FragmentWarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageButton, TextView nameTv, TextView questionTv, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageButton = imageButton;
    this.nameTv = nameTv;
    this.questionTv = questionTv;
    this.textView2 = textView2;
  }

  /**
   * Implementations store the story and request a rebind so that the name text can be updated.
   */
  public abstract void setStory(@Nullable StoryModel story);

  @Nullable
  public StoryModel getStory() {
    return mStory;
  }

  /**
   * Implementations only store the listener; click handlers read it when a click happens.
   */
  public abstract void setEvent(@Nullable WarningContract.EventListener event);

  @Nullable
  public WarningContract.EventListener getEvent() {
    return mEvent;
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout params and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root element's layout params are not
    // applied.
    return ViewDataBinding.<FragmentWarningBinding>inflateInternal(inflater, R.layout.fragment_warning, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentWarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWarningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // For a view already inflated from fragment_warning; the result of the base-class bind is cast
    // to this type.
    return (FragmentWarningBinding)bind(bindingComponent, view, R.layout.fragment_warning);
  }
}
