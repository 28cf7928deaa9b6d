/*
 * Declares the binding for the fragment_point layout. Public final fields expose its views, and
 * protected @Bindable fields hold the state the layout binds to: a group of boolean flags, the
 * rule, story and point models, and the point screen's event listener. Each variable pairs a
 * getter that returns the stored field with an abstract setter that a concrete subclass
 * implements, so writes have to go through the setter to reach the views. The short inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent(), and all of them end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_point.
 */
package com.ixlemex.thevillage.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.rule.WrapRuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.point.point.PointContract;

public abstract class FragmentPointBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton checkMarkImb;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final ImageButton continueImb;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ImageButton exitBtn;

  @NonNull
  public final ImageView imageIv;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final GridView multipleChoiceGridView;

  @NonNull
  public final ImageButton nextImb;

  @NonNull
  public final ImageButton nextLinkImb;

  @NonNull
  public final ImageButton photoBtn;

  @NonNull
  public final ImageButton playBtn;

  @NonNull
  public final ImageButton previousImb;

  @NonNull
  public final ImageButton qrBtn;

  @NonNull
  public final ImageButton skipImb;

  @NonNull
  public final RelativeLayout textVg;

  /**
   * The boolean variables start as false, the Java default, so on a fresh binding every boolean
   * getter reports false until its setter is called.
   */
  @Bindable
  protected boolean mCheatMode;

  @Bindable
  protected boolean mNoRules;

  @Bindable
  protected boolean mSkipAudio;

  @Bindable
  protected boolean mCanSkip;

  @Bindable
  protected boolean mInRange;

  @Bindable
  protected boolean mPlay;

  @Bindable
  protected boolean mNeedToEnableBluetooth;

  @Bindable
  protected boolean mIsSearchingBeacon;

  @Bindable
  protected boolean mIsMultiChoice;

  @Bindable
  protected WrapRuleModel mWrapRule;

  @Bindable
  protected StoryModel mStory;

  @Bindable
  protected WrapPointModel mWrapPoint;

  @Bindable
  protected PointContract.EventListener mPointEvent;

  /**
   * The argument order must match the order in which the subclass passes views from its bindings
   * array. Swapping two ImageButton arguments would still compile but would put the wrong button
   * in a field.
   */
  protected FragmentPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton checkMarkImb, EditText codeInput, ImageButton continueImb, DrawerLayout drawerLayout,
      ImageButton exitBtn, ImageView imageIv, LinearLayout linearLayout,
      GridView multipleChoiceGridView, ImageButton nextImb, ImageButton nextLinkImb,
      ImageButton photoBtn, ImageButton playBtn, ImageButton previousImb, ImageButton qrBtn,
      ImageButton skipImb, RelativeLayout textVg) {
    // _localFieldCount tells the base class how many observable fields this binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMarkImb = checkMarkImb;
    this.codeInput = codeInput;
    this.continueImb = continueImb;
    this.drawerLayout = drawerLayout;
    this.exitBtn = exitBtn;
    this.imageIv = imageIv;
    this.linearLayout = linearLayout;
    this.multipleChoiceGridView = multipleChoiceGridView;
    this.nextImb = nextImb;
    this.nextLinkImb = nextLinkImb;
    this.photoBtn = photoBtn;
    this.playBtn = playBtn;
    this.previousImb = previousImb;
    this.qrBtn = qrBtn;
    this.skipImb = skipImb;
    this.textVg = textVg;
  }

  /**
   * Abstract so the subclass can store the value, mark its dirty bit and request a rebind in one
   * call.
   */
  public abstract void setCheatMode(boolean cheatMode);

  /**
   * Returns the last value stored by the setter, not anything read back from the views; the same
   * holds for every getter here.
   */
  public boolean getCheatMode() {
    return mCheatMode;
  }

  public abstract void setNoRules(boolean noRules);

  public boolean getNoRules() {
    return mNoRules;
  }

  public abstract void setSkipAudio(boolean skipAudio);

  public boolean getSkipAudio() {
    return mSkipAudio;
  }

  public abstract void setCanSkip(boolean canSkip);

  public boolean getCanSkip() {
    return mCanSkip;
  }

  public abstract void setInRange(boolean inRange);

  public boolean getInRange() {
    return mInRange;
  }

  public abstract void setPlay(boolean play);

  public boolean getPlay() {
    return mPlay;
  }

  public abstract void setNeedToEnableBluetooth(boolean needToEnableBluetooth);

  public boolean getNeedToEnableBluetooth() {
    return mNeedToEnableBluetooth;
  }

  public abstract void setIsSearchingBeacon(boolean isSearchingBeacon);

  public boolean getIsSearchingBeacon() {
    return mIsSearchingBeacon;
  }

  public abstract void setIsMultiChoice(boolean isMultiChoice);

  public boolean getIsMultiChoice() {
    return mIsMultiChoice;
  }

  public abstract void setWrapRule(@Nullable WrapRuleModel wrapRule);

  @Nullable
  public WrapRuleModel getWrapRule() {
    return mWrapRule;
  }

  public abstract void setStory(@Nullable StoryModel story);

  @Nullable
  public StoryModel getStory() {
    return mStory;
  }

  public abstract void setWrapPoint(@Nullable WrapPointModel wrapPoint);

  @Nullable
  public WrapPointModel getWrapPoint() {
    return mWrapPoint;
  }

  /**
   * With null, the binding holds no listener and getPointEvent returns null.
   */
  public abstract void setPointEvent(@Nullable PointContract.EventListener pointEvent);

  @Nullable
  public PointContract.EventListener getPointEvent() {
    return mPointEvent;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_point, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, R.layout.fragment_point, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller must place the returned root in a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_point, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointBinding>inflateInternal(inflater, R.layout.fragment_point, null, false, component);
  }

  public static FragmentPointBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentPointBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated fragment_point layout.
    return (FragmentPointBinding)bind(component, view, R.layout.fragment_point);
  }
}
