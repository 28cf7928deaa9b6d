/*
 * Hosts the village list. The fragment injects its presenter from the activity's component and
 * binds that presenter as the event handler for both the layout and the list adapter, then asks it
 * to load. The presenter pushes loading, list or error states back through the three View methods.
 * Those methods only fill the adapter and switch the MultiStateView.
 */
package com.ixlemex.thevillage.presentation.main.villages;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentVillagesBinding;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.presentation.common.BaseFragment;
import com.ixlemex.thevillage.presentation.main.villages.adapter.VillageAdapter;
import com.ixlemex.thevillage.presentation.main.villages.injection.VillagesStubComponent;
import com.kennyc.view.MultiStateView;

import java.util.List;

import javax.inject.Inject;

public class VillagesFragment extends BaseFragment implements VillagesContract.View {

    @Inject VillagesPresenter mPresenter;

    private FragmentVillagesBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up VillagesStubComponent through the activity; MainActivityComponent extends it,
        // which is what makes this work inside MainActivity.
        Injector.getComponent(getActivity(), VillagesStubComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_villages, container, false);
        // The presenter handles the layout's events; this relies on injection having run in
        // onCreate.
        mBinding.setEvent(mPresenter);
        mBinding.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter also gets the presenter, so row events reach the same object as the layout's
        // events.
        mBinding.setAdapter(new VillageAdapter(mPresenter));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadVillages because loading calls showLoading as soon as it
        // subscribes.
        mPresenter.attachView(this);
        mPresenter.loadVillages();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter releases its managed subscriptions and drops the view, so later emissions
        // do not reach a view that is gone.
        mPresenter.detachView();
    }

    // MultiStateView states: 0 content, 1 error, 2 empty, 3 loading
    @Override
    public void showLoading() {
        mBinding.multiStateView.setViewState(3);
    }

    @Override
    public void showVillages(List<SavedVillageModel> villages) {
        mBinding.getAdapter().setData(villages);
        // An empty list shows the empty state (2) instead of an empty content list; the adapter
        // receives the list in both cases.
        mBinding.multiStateView.setViewState(villages.isEmpty() ? 2 : MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showError() {
        mBinding.multiStateView.setViewState(1);
    }
}
