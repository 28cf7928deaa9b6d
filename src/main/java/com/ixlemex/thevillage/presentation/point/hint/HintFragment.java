/*
 * Shows a point's hint, built from a WrapPointModel passed in the fragment arguments. onCreate
 * reads the model and injects the presenter, and onCreateView inflates the data-bound layout with
 * the presenter as its click handler. onViewCreated attaches the view and starts prepareData, and
 * onDestroyView detaches it, so presenter calls reach this view only between those two steps.
 */
package com.ixlemex.thevillage.presentation.point.hint;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentHintBinding;
import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.presentation.common.BaseFragment;
import com.ixlemex.thevillage.presentation.point.hint.injection.HintStubComponent;
import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

public class HintFragment extends BaseFragment implements HintContract.View {

    private final static String EXTRA_WRAP_POINT = "wrap_point";

    /**
     * The model goes into the arguments bundle, which the framework restores when it recreates the
     * fragment.
     */
    public static HintFragment newInstance(WrapPointModel wrapPointModel) {
        HintFragment fragment = new HintFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_WRAP_POINT, wrapPointModel);
        fragment.setArguments(bundle);
        return fragment;
    }

    private FragmentHintBinding mBinding;
    private WrapPointModel mWrapPointModel;

    @Inject
    HintPresenter mPresenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null unless the fragment was built through newInstance, and then this
        // line throws.
        mWrapPointModel = getArguments().getParcelable(EXTRA_WRAP_POINT);
        // Injection must happen here, before onCreateView, because that method binds mPresenter to
        // the layout.
        Injector.getComponent(getActivity(), HintStubComponent.class).inject(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_hint, container, false);
        mBinding.setEvent(mPresenter);
        // The layout gets whether the fragment manager holds any back-stack entries: true for one
        // or more, false for zero.
        mBinding.setStack(getFragmentManager().getBackStackEntryCount() > 0);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching comes before prepareData because prepareData calls mView.showContent right
        // away.
        mPresenter.attachView(this);
        mPresenter.prepareData(mWrapPointModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching ends the permission and location subscription and drops the view reference.
        mPresenter.detachView();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (isLoading) {
            // loading state
            mBinding.multiStateView.setViewState(3);
        } else {
            // content state
            mBinding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void showContent(PointModel model) {
        mBinding.setModel(model);
    }
}
