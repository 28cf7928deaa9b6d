/*
 * Connects the code-entry screen's views to its three variables. Each setter stores its value, ORs
 * its own dirty bit (model 0x1, village 0x2, event 0x4) and requests a rebind. executeBindings
 * takes and clears the bits under the lock and updates only views whose inputs changed. The model
 * supplies the code field's editor-action handler and the check-code action, the village name is
 * formatted into the question text, and the event listener receives the cancel click. Both buttons
 * share one callback path, _internalCallbackOnClick, told apart by source id.
 */
package com.ixlemex.thevillage.databinding;

import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ixlemex.thevillage.BR;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.generated.callback.OnClickListener;
import com.ixlemex.thevillage.presentation.add.code.CodeContract;
import com.ixlemex.thevillage.presentation.add.code.CodeViewModel;

public class FragmentCodeBindingImpl extends FragmentCodeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the logo needs an id lookup because it has no binding; slot 5 follows the tagged
        // views in slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoIv, 5);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ImageButton mboundView3;
    @NonNull
    private final ImageButton mboundView4;
    // listeners
    private OnEditorActionListenerImpl modelListenerImpl;
    /**
     * mCallback14 carries source id 2 (check code) and mCallback13 source id 1 (cancel).
     */
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback13;

    public FragmentCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root, question text, code field, two buttons and the logo.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[2]
            , (ImageView) bindings[5]
            , (TextView) bindings[1]
            );
        // codeEt and questionTv were already assigned by the super constructor from slots 2 and 1.
        this.codeEt.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ImageButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageButton) bindings[4];
        this.mboundView4.setTag(null);
        this.questionTv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new OnClickListener(this, 2);
        mCallback13 = new OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass wires the buttons even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit for bindings that read no variable, here the button click
                // listeners.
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
        // Any other id returns false.
        if (BR.model == variableId) {
            setModel((CodeViewModel) variable);
        }
        else if (BR.village == variableId) {
            setVillage((VillageModel) variable);
        }
        else if (BR.event == variableId) {
            setEvent((CodeContract.EventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CodeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setVillage(@Nullable VillageModel Village) {
        this.mVillage = Village;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.village);
        super.requestRebind();
    }
    @Override
    public void setEvent(@Nullable CodeContract.EventListener Event) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeViewModel model = mModel;
        VillageModel village = mVillage;
        CodeContract.EventListener event = mEvent;
        String villageNameText = null;
        String villageNameText_CODEDESCRIPTIONENTERCODEStringResource = null;
        String villageName = null;
        OnEditorActionListenerImpl modelListenerImplInstance = null;

        // Mask 0x9 means the model changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {



                // The single OnEditorActionListenerImpl is reused across passes and only its model
                // is swapped; with a null model the instance stays null, so the listener is
                // removed.
                if (model != null) {
                    // read model::onEditorAction
                    modelListenerImplInstance = (((modelListenerImpl == null) ? (modelListenerImpl = new OnEditorActionListenerImpl()) : modelListenerImpl).setValue(model));
                }
        }
        // Mask 0xa means the village changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null village leaves villageName null, and the resource string is still read
                // and formatted with that null argument.
                if (village != null) {
                    // read village.name
                    villageName = village.getName();
                }


                // read @string/CODE_DESCRIPTION_ENTER_CODE
                villageNameText_CODEDESCRIPTIONENTERCODEStringResource = questionTv.getResources().getString(R.string.CODE_DESCRIPTION_ENTER_CODE);


                // read String.format(@string/CODE_DESCRIPTION_ENTER_CODE, village.name)
                villageNameText = String.format(villageNameText_CODEDESCRIPTIONENTERCODEStringResource, villageName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.codeEt.setOnEditorActionListener(modelListenerImplInstance);
        }
        // The click callbacks are fixed for the binding's lifetime, so they are set only on a full
        // invalidation: mboundView3 sends id 1 and mboundView4 sends id 2.
        if ((dirtyFlags & 0x8L) != 0) {
            this.mboundView3.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback14);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.questionTv, villageNameText);
        }
    }
    // callback impls
    public static class OnEditorActionListenerImpl implements TextView.OnEditorActionListener{
        /**
         * The model this handler forwards to; setValue returns null for a null model, so
         * executeBindings installs the handler only while this is non-null.
         */
        private CodeViewModel value;
        public OnEditorActionListenerImpl setValue(CodeViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onEditorAction(TextView arg0, int arg1,
            KeyEvent arg2) {
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }
    /**
     * Reads mModel and mEvent when the click happens, not at bind time, so a variable set just
     * before the click is used even if no rebind has run.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // model
        CodeViewModel model = mModel;
        // event != null
        boolean eventJavaLangObjectNull = false;
        // model != null
        boolean modelJavaLangObjectNull = false;
        // event
        CodeContract.EventListener event = mEvent;



        // Example: tapping mboundView4 gives sourceId 2 and calls model.onCheckCode with the code
        // field; tapping mboundView3 gives 1 and calls event.onCancelClicked. A null target makes
        // the click do nothing, and unknown ids are ignored.
        switch(sourceId) {
            case 2: {
                // model != null
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.onCheckCode(this.codeEt);
                }
                break;
            }
            case 1: {
                // event != null
                eventJavaLangObjectNull = (event) != (null);
                if (eventJavaLangObjectNull) {



                    event.onCancelClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): village
        flag 2 (0x4L): event
        flag 3 (0x8L): null
    flag mapping end*/
}
