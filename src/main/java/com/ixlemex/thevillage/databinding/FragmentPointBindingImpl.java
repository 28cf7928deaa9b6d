/*
 * Binds the point screen's views to a point, its rule, the story and a set of boolean flags, and
 * routes view events to a PointContract.EventListener. Each setter stores its value, sets one bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits, derives
 * visibilities, text, an image path and an icon level, and writes only the views whose inputs
 * changed. Listeners are attached on the full-rebind pass that the constructor starts through
 * invalidateAll. Clicks, two gestures and text edits come back with a numeric source id, and the
 * three _internalCallback methods pass them on to the current mPointEvent, which may be null.
 */
package com.ixlemex.thevillage.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.rule.WrapRuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.binding.ImageBindingAdapter;
import com.ixlemex.thevillage.presentation.common.binding.ListenerBindingAdapter;
import com.ixlemex.thevillage.presentation.point.point.PointContract;

import java.io.File;
import java.net.URI;

/**
 * Implements the three callback Listener interfaces so that one instance receives every wrapped
 * view event and can tell them apart by source id.
 */
public class FragmentPointBindingImpl extends FragmentPointBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener, com.ixlemex.thevillage.generated.callback.Action12.Listener, com.ixlemex.thevillage.generated.callback.AfterTextChanged.Listener {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds views that have an id but no binding expression, mapped to their slots in the bindings
     * array: linearLayout at 20 and textVg at 21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 20);
        sViewsWithIds.put(R.id.textVg, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ImageButton mboundView16;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.ImageButton mboundView19;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final com.ixlemex.thevillage.presentation.common.binding.ListenerBindingAdapter.Action mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback34;
    @Nullable
    private final com.ixlemex.thevillage.presentation.common.binding.ListenerBindingAdapter.Action mCallback22;

    /**
     * Each input has one bit: 0x1 wrapPoint, 0x2 noRules, 0x4 canSkip, 0x8 story, 0x10 inRange,
     * 0x20 isMultiChoice, 0x40 wrapRule, 0x80 play, 0x200 needToEnableBluetooth, 0x800 cheatMode,
     * 0x1000 pointEvent, and 0x2000 means a full rebind. Starting at -1 marks every bit dirty
     * until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root and fills a 22-slot array, indices 0 to 21, with the views found
     * by tag and through sViewsWithIds, then hands that array to the private constructor.
     */
    public FragmentPointBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private FragmentPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the named views by their slots in bindings; each cast
        // must match the view type at that slot in the layout.
        super(bindingComponent, root, 0
                , (android.widget.ImageButton) bindings[11]
                , (android.widget.EditText) bindings[15]
                , (android.widget.ImageButton) bindings[17]
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.ImageButton) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.GridView) bindings[3]
                , (android.widget.ImageButton) bindings[12]
                , (android.widget.ImageButton) bindings[13]
                , (android.widget.ImageButton) bindings[10]
                , (android.widget.ImageButton) bindings[8]
                , (android.widget.ImageButton) bindings[7]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.ImageButton) bindings[14]
                , (android.widget.RelativeLayout) bindings[21]
        );
        // Once the fields hold the references, the tags that mapBindings used to find these views
        // are cleared.
        this.checkMarkImb.setTag(null);
        this.codeInput.setTag(null);
        this.continueImb.setTag(null);
        this.drawerLayout.setTag(null);
        this.exitBtn.setTag(null);
        this.imageIv.setTag(null);
        // Views without a public field are kept in mboundView fields named by their slot in
        // bindings.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.ImageButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.ImageButton) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.multipleChoiceGridView.setTag(null);
        this.nextImb.setTag(null);
        this.nextLinkImb.setTag(null);
        this.photoBtn.setTag(null);
        this.playBtn.setTag(null);
        this.previousImb.setTag(null);
        this.qrBtn.setTag(null);
        this.skipImb.setTag(null);
        // Links the root view to this binding instance.
        setRootTag(root);
        // listeners
        mCallback27 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 6);
        mCallback30 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 9);
        mCallback28 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 7);
        mCallback32 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 11);
        mCallback31 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 10);
        mCallback25 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 4);
        mCallback37 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 16);
        // Each wrapper carries the source id it hands back. Ids 1 and 5 are Action12 wrappers, 13
        // is the AfterTextChanged wrapper and the rest are click wrappers. The switch statements
        // below dispatch on exactly these numbers, so an id changed here must change there too.
        mCallback26 = new com.ixlemex.thevillage.generated.callback.Action12(this, 5);
        mCallback23 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 2);
        mCallback35 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 14);
        mCallback36 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 15);
        mCallback24 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 3);
        mCallback33 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 12);
        mCallback29 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 8);
        mCallback34 = new com.ixlemex.thevillage.generated.callback.AfterTextChanged(this, 13);
        mCallback22 = new com.ixlemex.thevillage.generated.callback.Action12(this, 1);
        // Must come after the callbacks are created, because the first executeBindings pass
        // attaches them to the views.
        invalidateAll();
    }

    /**
     * Replacing the flags with 0x2000 rather than OR-ing is enough, because every mask tested in
     * executeBindings includes 0x2000. The next pass therefore recomputes and writes every view
     * and attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * With no observable fields or child bindings, a nonzero dirty bit is the only sign of pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an id this layout does not declare. For the boolean variables, a null
     * value fails at the unboxing cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.wrapPoint == variableId) {
            setWrapPoint((com.ixlemex.thevillage.domain.point.WrapPointModel) variable);
        } else if (BR.noRules == variableId) {
            setNoRules((boolean) variable);
        } else if (BR.canSkip == variableId) {
            setCanSkip((boolean) variable);
        } else if (BR.story == variableId) {
            setStory((com.ixlemex.thevillage.domain.story.StoryModel) variable);
        } else if (BR.inRange == variableId) {
            setInRange((boolean) variable);
        } else if (BR.isMultiChoice == variableId) {
            setIsMultiChoice((boolean) variable);
        } else if (BR.wrapRule == variableId) {
            setWrapRule((com.ixlemex.thevillage.domain.rule.WrapRuleModel) variable);
        } else if (BR.play == variableId) {
            setPlay((boolean) variable);
        } else if (BR.isSearchingBeacon == variableId) {
            setIsSearchingBeacon((boolean) variable);
        } else if (BR.needToEnableBluetooth == variableId) {
            setNeedToEnableBluetooth((boolean) variable);
        } else if (BR.skipAudio == variableId) {
            setSkipAudio((boolean) variable);
        } else if (BR.cheatMode == variableId) {
            setCheatMode((boolean) variable);
        } else if (BR.pointEvent == variableId) {
            setPointEvent((com.ixlemex.thevillage.presentation.point.point.PointContract.EventListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters below follow the same order: store the field, set its bit under the lock so
     * executeBindings sees it, notify property listeners, then schedule a rebind. Several sets
     * made before the rebind runs merge into one pass.
     */
    @Override
    public void setWrapPoint(@Nullable com.ixlemex.thevillage.domain.point.WrapPointModel WrapPoint) {
        this.mWrapPoint = WrapPoint;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.wrapPoint);
        super.requestRebind();
    }

    @Override
    public void setNoRules(boolean NoRules) {
        this.mNoRules = NoRules;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.noRules);
        super.requestRebind();
    }

    /**
     * Bit 0x4 only appears in mask 0x2064, so canSkip only affects the visibility of skipImb.
     */
    @Override
    public void setCanSkip(boolean CanSkip) {
        this.mCanSkip = CanSkip;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.canSkip);
        super.requestRebind();
    }

    /**
     * Bit 0x8 only drives the image path, which is built together with wrapPoint under mask
     * 0x2009.
     */
    @Override
    public void setStory(@Nullable com.ixlemex.thevillage.domain.story.StoryModel Story) {
        this.mStory = Story;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.story);
        super.requestRebind();
    }

    @Override
    public void setInRange(boolean InRange) {
        this.mInRange = InRange;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.inRange);
        super.requestRebind();
    }

    @Override
    public void setIsMultiChoice(boolean IsMultiChoice) {
        this.mIsMultiChoice = IsMultiChoice;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isMultiChoice);
        super.requestRebind();
    }

    /**
     * Bit 0x40 feeds most derived values: the rule-type visibilities, the description text, the
     * first-step check, the bluetooth panel and the skip button.
     */
    @Override
    public void setWrapRule(@Nullable com.ixlemex.thevillage.domain.rule.WrapRuleModel WrapRule) {
        this.mWrapRule = WrapRule;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.wrapRule);
        super.requestRebind();
    }

    /**
     * Bit 0x80 drives the play icon, the exit button and, through the first-step logic,
     * previousImb.
     */
    @Override
    public void setPlay(boolean Play) {
        this.mPlay = Play;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.play);
        super.requestRebind();
    }

    @Override
    public void setIsSearchingBeacon(boolean IsSearchingBeacon) {
        this.mIsSearchingBeacon = IsSearchingBeacon;
    }

    /**
     * Bit 0x200 only reaches mboundView4, through mask 0x2240.
     */
    @Override
    public void setNeedToEnableBluetooth(boolean NeedToEnableBluetooth) {
        this.mNeedToEnableBluetooth = NeedToEnableBluetooth;
        synchronized (this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.needToEnableBluetooth);
        super.requestRebind();
    }

    @Override
    public void setSkipAudio(boolean SkipAudio) {
        this.mSkipAudio = SkipAudio;
    }

    /**
     * The bit marks a change, but no view reads cheatMode in executeBindings; its value is read
     * when the two-finger gesture fires.
     */
    @Override
    public void setCheatMode(boolean CheatMode) {
        this.mCheatMode = CheatMode;
        synchronized (this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.cheatMode);
        super.requestRebind();
    }

    /**
     * No binding expression reads pointEvent during a pass. The callbacks read mPointEvent when an
     * event fires, so a listener set later is used without any view being rewritten.
     */
    @Override
    public void setPointEvent(@Nullable com.ixlemex.thevillage.presentation.point.point.PointContract.EventListener PointEvent) {
        this.mPointEvent = PointEvent;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.pointEvent);
        super.requestRebind();
    }

    /**
     * Computes every derived value from the snapshot of dirty bits, then writes each view group
     * under the same mask its value was computed with.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read once into locals. play, canSkip and needToEnableBluetooth are later
        // overwritten as intermediate results without touching the fields.
        WrapPointModel wrapPoint = mWrapPoint;
        boolean noRules = mNoRules;
        boolean canSkip = mCanSkip;
        StoryModel story = mStory;
        boolean inRange = mInRange;
        boolean isMultiChoice = mIsMultiChoice;
        WrapRuleModel wrapRule = mWrapRule;
        boolean play = mPlay;
        boolean needToEnableBluetooth = mNeedToEnableBluetooth;

        // image path: story directory URI followed by the point image name
        String pointPathImage = null;
        // Runs when wrapPoint, story or a full rebind is dirty. For example, a dirUri of
        // file:/data/s1/ and an image p.jpg give file:/data/s1/p.jpg, which goes unchanged to
        // ImageBindingAdapter.loadImage.
        if ((dirtyFlags & 0x2009L) != 0) {
            PointModel point = wrapPoint != null ? wrapPoint.getPoint() : null;
            File dirPath = story != null ? story.getDirPath(getRoot().getContext()) : null;
            String image = point != null ? point.getImage() : null;
            URI dirUri = dirPath != null ? dirPath.toURI() : null;
            pointPathImage = (dirUri != null ? dirUri.toString() : null) + image;
        }

        // noRules ? View.VISIBLE : View.GONE
        int checkMarkVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x2002L) != 0) {
            // Bits from 0x10000 upward only record which side of a condition was taken; the view
            // writes at the end test the low input bits and 0x2000.
            dirtyFlags |= noRules ? 0x2000000000L : 0x1000000000L;
            checkMarkVisibility = noRules ? View.VISIBLE : View.GONE;
        }

        // inRange ? View.VISIBLE : View.GONE
        int continueVisibility = View.VISIBLE;
        if ((dirtyFlags & 0x2010L) != 0) {
            dirtyFlags |= inRange ? 0x800000000000L : 0x400000000000L;
            continueVisibility = inRange ? View.VISIBLE : View.GONE;
        }

        boolean notMultiChoice = false;
        int multipleChoiceVisibility = View.VISIBLE;
        // Mask 0x2064 covers wrapRule, isMultiChoice and canSkip, because the skip button depends
        // on all three.
        if ((dirtyFlags & 0x2064L) != 0) {
            if ((dirtyFlags & 0x2020L) != 0) {
                dirtyFlags |= isMultiChoice ? 0x8000000000L : 0x4000000000L;
            }
            notMultiChoice = !isMultiChoice;
            // Setting 0x800000000 means "not multi-choice" and later enables the rule's own
            // canBeSkipped check; 0x400000000 means multi-choice.
            if ((dirtyFlags & 0x2064L) != 0) {
                if (notMultiChoice) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
            // isMultiChoice ? View.VISIBLE : View.GONE
            if ((dirtyFlags & 0x2020L) != 0 && !isMultiChoice) {
                multipleChoiceVisibility = View.GONE;
            }
        }

        // These defaults only matter to views when their block runs; a view is written only under
        // the mask that also computed its value.
        boolean ruleIsFirst = false;
        RuleModel rule = null;
        String ruleDescriptions = null;
        int ruleTypeQrCodeVis = View.VISIBLE;
        int ruleTypeCodeVis = View.VISIBLE;
        int ruleTypePhotoVisible = View.VISIBLE;
        int nextVisibility = View.VISIBLE;
        int nextLinkVisibility = View.VISIBLE;
        boolean ruleTypeBluetooth = false;
        // Mask 0x22c1 joins two groups: first-step detection, on wrapPoint, wrapRule or play, and
        // rule-type values, on wrapRule or needToEnableBluetooth.
        if ((dirtyFlags & 0x22c1L) != 0) {
            if ((dirtyFlags & 0x20c1L) != 0) {
                // A null wrapRule counts as position 0 and so as the first rule. Bit 0x800000
                // records a first rule and is read again when pointIsFirst is computed.
                ruleIsFirst = (wrapRule != null ? wrapRule.getPosition() : 0) == 0;
                if ((dirtyFlags & 0x20c1L) != 0) {
                    if (ruleIsFirst) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
            }
            if ((dirtyFlags & 0x2240L) != 0) {
                // A null wrapRule or rule yields type 0 and a null description.
                rule = wrapRule != null ? wrapRule.getRule() : null;
                if ((dirtyFlags & 0x2040L) != 0 && rule != null) {
                    ruleDescriptions = rule.getDescription();
                }
                int typeRule = rule != null ? rule.getType() : 0;
                if ((dirtyFlags & 0x2040L) != 0) {
                    // Each type test drives its own view: qrBtn, codeInput with mboundView16,
                    // photoBtn, nextImb and nextLinkImb. For example, a rule whose type equals
                    // TYPE_CODE shows codeInput and mboundView16.
                    boolean ruleTypeQrCode = typeRule == RuleModel.TYPE_QR;
                    boolean ruleTypeCode = typeRule == RuleModel.TYPE_CODE;
                    boolean ruleTypePhoto = typeRule == RuleModel.TYPE_PHOTO;
                    boolean ruleTypeNext = typeRule == RuleModel.TYPE_NEXT;
                    boolean ruleTypeNextLink = typeRule == RuleModel.TYPE_NEXT_LINK;
                    dirtyFlags |= ruleTypeQrCode ? 0x80000000L : 0x40000000L;
                    dirtyFlags |= ruleTypeCode ? 0x8000000L : 0x4000000L;
                    dirtyFlags |= ruleTypePhoto ? 0x2000000000000L : 0x1000000000000L;
                    dirtyFlags |= ruleTypeNext ? 0x200000000000L : 0x100000000000L;
                    dirtyFlags |= ruleTypeNextLink ? 0x80000L : 0x40000L;
                    ruleTypeQrCodeVis = ruleTypeQrCode ? View.VISIBLE : View.GONE;
                    ruleTypeCodeVis = ruleTypeCode ? View.VISIBLE : View.GONE;
                    ruleTypePhotoVisible = ruleTypePhoto ? View.VISIBLE : View.GONE;
                    nextVisibility = ruleTypeNext ? View.VISIBLE : View.GONE;
                    nextLinkVisibility = ruleTypeNextLink ? View.VISIBLE : View.GONE;
                }
                // Computed whenever wrapRule or needToEnableBluetooth changes, so the bluetooth
                // visibility can be decided further down.
                ruleTypeBluetooth = typeRule == RuleModel.TYPE_BEACON;
                if ((dirtyFlags & 0x2240L) != 0) {
                    dirtyFlags |= ruleTypeBluetooth ? 0x2000000L : 0x1000000L;
                }
            }
        }

        // The 0 default is only kept on passes where play is not dirty, and then playBtn is not
        // written.
        int playIconPlayOrPause = 0;
        int exitVisibility = View.VISIBLE;
        // Image level 2 while playing and 1 otherwise selects the level in playBtn's drawable; the
        // exit button is hidden during playback.
        if ((dirtyFlags & 0x2080L) != 0) {
            if (play) {
                dirtyFlags = dirtyFlags | 0x8000L | 0x20000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x4000L | 0x10000000L;
            }
            // play ? 2 : 1
            playIconPlayOrPause = play ? 2 : 1;
            // play ? View.GONE : View.VISIBLE
            exitVisibility = play ? View.GONE : View.VISIBLE;
        }

        // True only when the first-rule bit was set and the point's position is 0, with a null
        // wrapPoint counting as 0. Rule position 0 with point position 0 gives true; rule position
        // 0 with point position 2 gives false.
        boolean pointIsFirst = (dirtyFlags & 0x800000L) != 0
                && (wrapPoint != null ? wrapPoint.getPosition() : 0) == 0;

        boolean ruleCanBeSkip = false;
        // Only runs on the not-multi-choice branch. The rule is fetched again because rule stays
        // null when mask 0x2240 did not match, for example when only canSkip changed.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (wrapRule != null) {
                rule = wrapRule.getRule();
            }
            ruleCanBeSkip = rule != null && rule.canBeSkipped();
            dirtyFlags |= ruleCanBeSkip ? 0x80000000000L : 0x40000000000L;
        }

        // previousImb is only written under this same mask, so forcing false elsewhere keeps the
        // value out of other passes.
        if ((dirtyFlags & 0x20c1L) != 0) {
            if (!ruleIsFirst) {
                pointIsFirst = false;
            }
            if (pointIsFirst) {
                dirtyFlags |= 0x200000000L;
            } else {
                dirtyFlags |= 0x100000000L;
            }
        } else {
            pointIsFirst = false;
        }

        // bluetooth dialog is shown only for type 7 rules that need bluetooth
        int bluetoothVisibility = View.VISIBLE;
        // The rule type gates needToEnableBluetooth: a true flag on a rule that is not TYPE_BEACON
        // still hides mboundView4.
        if ((dirtyFlags & 0x2240L) != 0) {
            if (!ruleTypeBluetooth) {
                needToEnableBluetooth = false;
            }
            dirtyFlags |= needToEnableBluetooth ? 0x20000L : 0x10000L;
            bluetoothVisibility = needToEnableBluetooth ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x100000000L) != 0 && (dirtyFlags & 0x2080L) != 0) {
            if (play) {
                dirtyFlags = dirtyFlags | 0x8000L | 0x20000000L;
            } else {
                dirtyFlags = dirtyFlags | 0x4000L | 0x10000000L;
            }
        }

        // back button is hidden on the very first step or while playing
        int previousVisibility = View.VISIBLE;
        // On the first point of the first rule the local play is set to true, so one test covers
        // both hiding cases. mPlay is untouched, so the exit button and play icon above still
        // follow the real value. For example, both positions 0 and not playing gives GONE; point
        // position 1 and not playing gives VISIBLE.
        if ((dirtyFlags & 0x20c1L) != 0) {
            if (pointIsFirst) {
                play = true;
            }
            dirtyFlags |= play ? 0x200000L : 0x100000L;
            previousVisibility = play ? View.GONE : View.VISIBLE;
        }

        // Combines the skip sources: off the not-multi-choice branch canSkip becomes false;
        // otherwise it is mCanSkip or the rule's canBeSkipped value.
        if ((dirtyFlags & 0x800000000L) != 0) {
            if (ruleCanBeSkip) {
                canSkip = true;
            }
        } else {
            canSkip = false;
        }

        int skipVisibility = View.VISIBLE;
        // Example: isMultiChoice false, mCanSkip false and a rule that can be skipped shows
        // skipImb; the same rule with isMultiChoice true hides it.
        if ((dirtyFlags & 0x2064L) != 0) {
            if (!notMultiChoice) {
                canSkip = false;
            }
            dirtyFlags |= canSkip ? 0x20000000000L : 0x10000000000L;
            skipVisibility = canSkip ? View.VISIBLE : View.GONE;
        }

        // Listeners are attached only on a full rebind. setPointEvent does not lead here, and that
        // is enough because the callbacks read mPointEvent when they fire.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.checkMarkImb.setOnClickListener(mCallback30);
            // Only the after-text hook is installed on codeInput; the before-change and on-change
            // hooks and the inverse listener are null.
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, mCallback34, (InverseBindingListener) null);
            this.continueImb.setOnClickListener(mCallback36);
            // A transparent scrim lets the drawer open without darkening the content behind it.
            this.drawerLayout.setScrimColor(getColorFromResource(drawerLayout, android.R.color.transparent));
            this.exitBtn.setOnClickListener(mCallback24);
            // mCallback22, source id 1, is passed to ListenerBindingAdapter.setAdapter on
            // mboundView1; it leads to the two-finger handler, which only acts in cheat mode.
            ListenerBindingAdapter.setAdapter(this.mboundView1, mCallback22);
            this.mboundView16.setOnClickListener(mCallback35);
            this.mboundView19.setOnClickListener(mCallback37);
            this.mboundView5.setOnClickListener(mCallback23);
            this.nextImb.setOnClickListener(mCallback31);
            this.nextLinkImb.setOnClickListener(mCallback32);
            this.photoBtn.setOnClickListener(mCallback29);
            this.playBtn.setOnClickListener(mCallback27);
            this.previousImb.setOnClickListener(mCallback25);
            // previousImb gets both a click action (id 4) and a double-tap action (id 5), the
            // second through ListenerBindingAdapter.setOnDoubleTab.
            ListenerBindingAdapter.setOnDoubleTab(this.previousImb, mCallback26);
            this.qrBtn.setOnClickListener(mCallback28);
            this.skipImb.setOnClickListener(mCallback33);
        }
        // Each block below writes its views only when one of their input bits or the full-rebind
        // bit was dirty, matching the mask used to compute the value. A different mask here would
        // write the VISIBLE default instead of the computed value.
        if ((dirtyFlags & 0x2002L) != 0) {
            this.checkMarkImb.setVisibility(checkMarkVisibility);
        }
        if ((dirtyFlags & 0x2040L) != 0) {
            this.codeInput.setVisibility(ruleTypeCodeVis);
            this.mboundView16.setVisibility(ruleTypeCodeVis);
            // A null description from a missing rule is passed straight to setText.
            TextViewBindingAdapter.setText(this.mboundView18, ruleDescriptions);
            this.nextImb.setVisibility(nextVisibility);
            this.nextLinkImb.setVisibility(nextLinkVisibility);
            this.photoBtn.setVisibility(ruleTypePhotoVisible);
            this.qrBtn.setVisibility(ruleTypeQrCodeVis);
        }
        if ((dirtyFlags & 0x2010L) != 0) {
            this.continueImb.setVisibility(continueVisibility);
        }
        if ((dirtyFlags & 0x2080L) != 0) {
            this.exitBtn.setVisibility(exitVisibility);
            this.playBtn.setImageLevel(playIconPlayOrPause);
        }
        if ((dirtyFlags & 0x2009L) != 0) {
            // Uses the same mask as the path block, so pointPathImage always holds the string
            // computed in this pass.
            ImageBindingAdapter.loadImage(this.imageIv, pointPathImage);
        }
        if ((dirtyFlags & 0x2240L) != 0) {
            // mboundView4 takes the visibility derived from the rule type and
            // needToEnableBluetooth.
            this.mboundView4.setVisibility(bluetoothVisibility);
        }
        if ((dirtyFlags & 0x2020L) != 0) {
            this.multipleChoiceGridView.setVisibility(multipleChoiceVisibility);
        }
        if ((dirtyFlags & 0x20c1L) != 0) {
            this.previousImb.setVisibility(previousVisibility);
        }
        if ((dirtyFlags & 0x2064L) != 0) {
            this.skipImb.setVisibility(skipVisibility);
        }
    }

    /**
     * mPointEvent and mPlay are read once, so a case works with one consistent pair even if
     * setters run meanwhile. With a null listener, every case except 16 does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // pointEvent
        com.ixlemex.thevillage.presentation.point.point.PointContract.EventListener pointEvent = mPointEvent;
        // pointEvent != null
        boolean pointEventJavaLangObjectNull = false;
        // play
        boolean play = mPlay;



        // Ids 1, 5 and 13 never arrive here; they are handled by the other two dispatch methods.
        switch(sourceId) {
            case 2: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onBluetoothEnableDialogConfirmed()
                    pointEvent.onBluetoothEnableDialogConfirmed();
                }
                break;
            }
            case 3: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onExitClicked()
                    pointEvent.onExitClicked();
                }
                break;
            }
            case 4: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onPreviousClicked()
                    pointEvent.onPreviousClicked();
                }
                break;
            }
            // Passes mPlay as it is at click time, which is the state shown before the switch.
            case 6: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onSwitchPlayer(play)
                    pointEvent.onSwitchPlayer(play);
                }
                break;
            }
            case 7: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onQrClicked()
                    pointEvent.onQrClicked();
                }
                break;
            }
            case 8: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onPhotoClicked()
                    pointEvent.onPhotoClicked();
                }
                break;
            }
            case 9: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onConfirmClicked()
                    pointEvent.onConfirmClicked();
                }
                break;
            }
            case 10: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onNextClicked()
                    pointEvent.onNextClicked();
                }
                break;
            }
            case 11: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onNextLinkClicked()
                    pointEvent.onNextLinkClicked();
                }
                break;
            }
            case 12: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onSkipClicked()
                    pointEvent.onSkipClicked();
                }
                break;
            }
            case 14: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onCodeConfirmed()
                    pointEvent.onCodeConfirmed();
                }
                break;
            }
            case 15: {
                // pointEvent != null
                pointEventJavaLangObjectNull = (pointEvent) != (null);
                // pointEvent != null
                if (pointEventJavaLangObjectNull) {
                    // pointEvent.onContinueClicked()
                    pointEvent.onContinueClicked();
                }
                break;
            }
            // Id 16 comes from mboundView19 and closes the drawer child textVg held at slot 21;
            // unlike the other cases it needs no listener.
            case 16: {
                // close the side drawer
                if (this.drawerLayout != null) {
                    this.drawerLayout.closeDrawer(this.textVg);
                }
                break;
            }
        }
    }
    /**
     * Handles the two Action12 ids. cheatMode is read at event time, so toggling it takes effect
     * without a rebind.
     */
    @Override
    public final void _internalCallbackAct1(int sourceId) {
        // localize variables for thread safety
        // pointEvent != null
        boolean pointEventJavaLangObjectNull = false;
        // cheatMode
        boolean cheatMode = mCheatMode;
        // pointEvent
        com.ixlemex.thevillage.presentation.point.point.PointContract.EventListener pointEvent = mPointEvent;



        switch(sourceId) {
            case 1: {
                    // pointEvent != null
                    pointEventJavaLangObjectNull = (pointEvent) != (null);
                // The gesture on mboundView1 is ignored unless cheat mode is on and a listener is
                // set.
                if ((cheatMode) && (pointEventJavaLangObjectNull)) {
                        // pointEvent.onTwoFingerClicked()
                        pointEvent.onTwoFingerClicked();
                }
                break;
            }
            // The double tap on previousImb needs only a listener and checks no play or position
            // state.
            case 5: {
                    // pointEvent != null
                    pointEventJavaLangObjectNull = (pointEvent) != (null);
                if (pointEventJavaLangObjectNull) {
                        // pointEvent.onPreviousDoubleClicked()
                        pointEvent.onPreviousDoubleClicked();
                }
                break;
            }
        }
    }
    /**
     * codeInput is the only source (id 13), so sourceId is not checked. The text is trimmed before
     * delivery: "  ab12 " becomes "ab12", and a null Editable becomes an empty string.
     */
    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId , Editable callbackArg_0) {
        // localize variables for thread safety
        // pointEvent != null
        boolean pointEventJavaLangObjectNull = false;
        // pointEvent
        com.ixlemex.thevillage.presentation.point.point.PointContract.EventListener pointEvent = mPointEvent;

        // pointEvent != null
        pointEventJavaLangObjectNull = (pointEvent) != (null);
        // pointEvent != null
        if (pointEventJavaLangObjectNull) {
            // pointEvent.onTextChanged(callbackArg_0 == null ? "" : callbackArg_0.toString().trim())
            pointEvent.onTextChanged(((callbackArg_0) != (null)) ? (((((callbackArg_0.toString()) != (null)) ? (callbackArg_0.toString().trim()) : (null)))) : (""));
        }
    }

    /**
     * No observable fields are registered, since the super call passes 0, so this never reports a
     * change that would trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
