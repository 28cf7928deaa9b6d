/*
 * Implements the map navigation binding. From the play and canSkip flags it derives the exit
 * button's visibility, the play button's image level and the skip button's visibility, and it
 * routes three button clicks to the map navigation listener. Setters set a dirty bit and schedule
 * a rebind. executeBindings snapshots and clears the bits, computes values in guarded groups and
 * applies only the groups whose inputs changed. The play click passes the current mPlay value to
 * onSwitchPlayer.
 */
package com.ixlemex.thevillage.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;

public class FragmentMapNavigationBindingImpl extends FragmentMapNavigationBinding implements com.ixlemex.thevillage.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.mapView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;
    @Nullable
    private final android.view.View.OnClickListener mCallback20;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentMapNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMapNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.gms.maps.MapView) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            );
        this.exitImb.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playBtn.setTag(null);
        this.skipAudioBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 3);
        mCallback19 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 1);
        mCallback20 = new com.ixlemex.thevillage.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // On the next pass the full-rebind bit attaches the three click listeners. It also
                // falls within the 0xa and 0xb masks, so every view value is recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. The boolean casts unbox, so passing null for canSkip or play
        // throws.
        if (BR.canSkip == variableId) {
            setCanSkip((boolean) variable);
        }
        else if (BR.play == variableId) {
            setPlay((boolean) variable);
        }
        else if (BR.event == variableId) {
            setEvent((com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores the value, sets its bit under the lock, notifies, then schedules a
     * rebind.
     */
    public void setCanSkip(boolean CanSkip) {
        this.mCanSkip = CanSkip;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canSkip);
        super.requestRebind();
    }
    public void setPlay(boolean Play) {
        this.mPlay = Play;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.play);
        super.requestRebind();
    }
    /**
     * executeBindings never tests the event bit 0x4; the listener is read on click.
     */
    public void setEvent(@Nullable com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener Event) {
        this.mEvent = Event;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.event);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting under the lock keeps bits from a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean canSkip = mCanSkip;
        boolean play = mPlay;
        int exitImbAndroidVisibilityPlayVISIBLEGONE = 0;
        int playInt2Int1 = 0;
        int canSkipViewVISIBLEViewGONE = 0;
        // !play
        boolean playJavaLangBooleanFalse = false;
        // !play ? canSkip : false
        boolean canSkipBool = false;
        com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener event = mEvent;

        // 0xb means canSkip, play or full rebind. This block computes !play, which the skip
        // visibility needs even when only canSkip changed.
        if ((dirtyFlags & 0xbL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (play) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // read !play
            playJavaLangBooleanFalse = !play;
            if ((dirtyFlags & 0xbL) != 0) {
                if (playJavaLangBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            // 0xa means play or full rebind. Play gives image level 2, otherwise level 1. After a
            // canSkip-only change these two values stay at 0, but they are applied only under the
            // same 0xa mask below, so the 0 is never written.
            if ((dirtyFlags & 0xaL) != 0) {

                // read play ? View.GONE : View.VISIBLE
                exitImbAndroidVisibilityPlayVISIBLEGONE = ((play) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read play ? 2 : 1
                playInt2Int1 = ((play) ? (2) : (1));
            }
        }
        // Example: play false and canSkip true give VISIBLE. Play true gives GONE whatever canSkip
        // is. Play false and canSkip false give GONE.
        if ((dirtyFlags & 0xbL) != 0) {

            // the skip button is only offered while not playing
            canSkipBool = ((playJavaLangBooleanFalse) ? (canSkip) : (false));
            if ((dirtyFlags & 0xbL) != 0) {
                if (canSkipBool) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

            // read canSkipBool ? View.VISIBLE : View.GONE
            canSkipViewVISIBLEViewGONE = ((canSkipBool) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind. They read state at click time, so they
        // never need reattaching.
        if ((dirtyFlags & 0x8L) != 0) {

            this.exitImb.setOnClickListener(mCallback19);
            this.playBtn.setOnClickListener(mCallback21);
            this.skipAudioBtn.setOnClickListener(mCallback20);
        }
        // Hides the exit button while playing and sets the play button's drawable level to 2 when
        // playing or 1 otherwise.
        if ((dirtyFlags & 0xaL) != 0) {

            this.exitImb.setVisibility(exitImbAndroidVisibilityPlayVISIBLEGONE);
            this.playBtn.setImageLevel(playInt2Int1);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.skipAudioBtn.setVisibility(canSkipViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // event
                com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // A null listener makes the click a no-op.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onExitClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // event
                com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener event = mEvent;
                // event != null
                boolean eventJavaLangObjectNull = false;



                // Same guard: without a listener the skip click does nothing.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onSkipClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // play
                boolean play = mPlay;
                // event != null
                boolean eventJavaLangObjectNull = false;
                // event
                com.ixlemex.thevillage.presentation.mapnavigation.MapNavigationContract.EventListener event = mEvent;



                // play comes from mPlay at click time, not from the last bound value, so it
                // reflects a setPlay call whose rebind is still pending.
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {




                    event.onSwitchPlayer(play);
                }
                break;
            }
        }
    }
}
