/*
 * Renders the code-entry screen and carries out the presenter's View calls. Dependencies are
 * injected in onCreate from the activity's CodeStubComponent. onCreateView then gives the binding
 * the presenter as event handler, the village, and a CodeViewModel wrapping the same presenter.
 * The presenter is attached only once the view exists and detached when it is torn down. Success
 * is handed straight to the event delegate, which AddRouter handles by setting RESULT_OK and
 * finishing the activity.
 */
package com.ixlemex.thevillage.presentation.add.code;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentCodeBinding;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.add.code.injection.CodeStubComponent;
import com.ixlemex.thevillage.presentation.common.BaseFragment;

import javax.inject.Inject;

public class CodeFragment extends BaseFragment implements CodeContract.View {

    @Inject CodePresenter mPresenter;
    @Inject CodeContract.EventDelegate mEventDelegate;
    @Inject VillageModel mVillageModel;

    private FragmentCodeBinding mBinding;
    private ProgressDialog mProgressDialog;

    public static CodeFragment newInstance() {
        return new CodeFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to run before onCreateView, which reads mPresenter and mVillageModel to
        // fill the binding.
        Injector.getComponent(getActivity(), CodeStubComponent.class).inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_code, container, false);
        mBinding.setEvent(mPresenter);
        mBinding.setVillage(mVillageModel);
        mBinding.setModel(new CodeViewModel(mPresenter));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching after inflation means presenter calls such as showCheatActivated find mBinding
        // set. Detaching in onDestroyView also makes the presenter call RxUtils.unsubscribe for
        // itself.
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            showLoadingDialog();
        } else {
            hideLoadingDialog();
        }
    }

    @Override
    public void showSuccess() {
        mEventDelegate.onFinish();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showCheatActivated() {
        Toast.makeText(getContext(), R.string.CODE_NOTIFICATION_CHEAT_ACTIVATED, Toast.LENGTH_LONG).show();
        mBinding.codeEt.setText(null);
    }

    public void showLoadingDialog() {
        // The dialog is created on first use and reused afterwards. hideLoadingDialog only
        // dismisses it, so a later showLoading(true) shows the same instance again.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog.show(getContext(), null, getString(R.string.GENERAL_LOADING));
        } else {
            mProgressDialog.show();
        }
    }

    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }
}
