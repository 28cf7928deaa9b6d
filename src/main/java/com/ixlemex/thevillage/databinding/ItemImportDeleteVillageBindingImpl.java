/*
 * Shows a saved village as a row whose three text views switch between visible and gone according
 * to the bound model. setModel stores the model, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later copies and clears those bits under the lock.
 * When either bit is set, it reads the model and its village and pushes visibility and an expiry
 * date into the views. The constructor calls invalidateAll last, so the first pass fills every
 * view even if no model is ever set.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.presentation.common.binding.DateBindingAdapter;

public class ItemImportDeleteVillageBindingImpl extends ItemImportDeleteVillageBinding  {

    /**
     * Both are null: this layout has no included layouts, and every bound view is found through
     * its binding tag rather than by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemImportDeleteVillageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: index 0 is the root layout and indexes 1 to 3 are the
        // three text views, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemImportDeleteVillageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that were used to locate the views frees them once mapping is done.
        this.mboundView0.setTag(null);
        this.textView6.setTag(null);
        this.textView7.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This overwrites rather than ORs, so any pending bits are replaced by the single
        // full-refresh bit 0x2, which the 0x3 mask in executeBindings still matches.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from any setter call or invalidateAll until executeBindings clears the
            // flags, for example right after setModel and before the next binding pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller
        // this layout has no such variable.
        if (BR.model == variableId) {
            setModel((com.ixlemex.thevillage.domain.village.SavedVillageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.ixlemex.thevillage.domain.village.SavedVillageModel Model) {
        // A null model is allowed; executeBindings then treats expired and completed as false and
        // hides all three views.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so property changes
        // inside the model never trigger a rebind; only a new setModel call or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass leaves its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsExpired = false;
        com.ixlemex.thevillage.domain.village.SavedVillageModel model = mModel;
        com.ixlemex.thevillage.domain.village.VillageModel modelVillage = null;
        boolean modelVillageIsCompleted = false;
        long modelVillageExpireDate = 0L;
        int modelVillageIsCompletedViewVISIBLEViewGONE = 0;
        int modelIsExpiredViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both reads are skipped, so modelIsExpired stays false and
                // modelVillage stays null.
                if (model != null) {
                    // read model.isExpired
                    modelIsExpired = model.isExpired();
                    // read model.village
                    modelVillage = model.getVillage();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIsExpired) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isExpired ? View.VISIBLE : View.GONE
                modelIsExpiredViewVISIBLEViewGONE = ((modelIsExpired) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3l) != 0) {

                // A null village keeps isCompleted false and the expire date at 0L, and that 0L is
                // still handed to the date adapter below.
                if (modelVillage != null) {
                    // read model.village.isCompleted
                    modelVillageIsCompleted = modelVillage.isCompleted();
                    // read model.village.expireDate
                    modelVillageExpireDate = modelVillage.getExpireDate();
                }
            if((dirtyFlags & 0x3l) != 0) {
                if(modelVillageIsCompleted) {
                        dirtyFlags |= 0x8l;
                }
                else {
                        dirtyFlags |= 0x4l;
                }
            }


                // read model.village.isCompleted ? View.VISIBLE : View.GONE
                modelVillageIsCompletedViewVISIBLEViewGONE = ((modelVillageIsCompleted) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x3l) != 0) {

            // Example: an expired model whose village is not completed shows textView7 and
            // textView8 and hides textView6; textView8 shares the expiry visibility and also
            // receives the village expire date.
            this.textView6.setVisibility(modelVillageIsCompletedViewVISIBLEViewGONE);
            this.textView7.setVisibility(modelIsExpiredViewVISIBLEViewGONE);
            this.textView8.setVisibility(modelIsExpiredViewVISIBLEViewGONE);
            DateBindingAdapter.setAdapter(this.textView8, modelVillageExpireDate, (java.lang.String) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
