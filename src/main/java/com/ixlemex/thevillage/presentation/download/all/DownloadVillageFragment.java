/*
 * Shows the village download screen. It injects its presenter and the village from the activity's
 * component, starts the download once its view exists, and renders the loading state, progress
 * bar, current story and completed counts that the presenter pushes back. The presenter is
 * attached when the view is created and detached when it is destroyed, which disposes its managed
 * subscriptions. The download therefore starts again whenever the view is recreated.
 */
package com.ixlemex.thevillage.presentation.download.all;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentDownloadVillageBinding;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.download.all.injection.DownloadVillageStubComponent;
import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

public class DownloadVillageFragment extends Fragment implements DownloadVillageContract.View {
    public static DownloadVillageFragment newInstance() {
        return new DownloadVillageFragment();
    }

    @Inject
    DownloadVillagePresenter mPresenter;

    @Inject
    VillageModel mVillageModel;

    private FragmentDownloadVillageBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen before onCreateView, which binds mPresenter. The stub component is
        // looked up on the hosting activity, so the fragment only works inside an activity whose
        // component implements it.
        Injector.getComponent(getActivity(), DownloadVillageStubComponent.class).inject(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_download_village, container, false);
        // The layout's event variable is the presenter, so cancel clicks reach its
        // onCancelClicked.
        mBinding.setEvent(mPresenter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        // The view must be attached first, because downloadContent's callbacks write to the
        // attached view.
        mPresenter.downloadContent(mVillageModel);
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void showLoading(boolean isLoading) {
        // view states: 3 loading, 0 content
        if (isLoading) {
            mBinding.multiStateView.setViewState(3);
        } else {
            mBinding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
        }
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgress(int percent, boolean isChunk) {
        // An indeterminate bar hides the percent; the presenter sends 0 with isChunk true when the
        // total size is 0.
        mBinding.progressBar.setIndeterminate(isChunk);
        mBinding.progressBar.setProgress(percent);
    }

    @Override
    public void showContent(@NonNull StoryModel story, int completedCount, int count) {
        mBinding.setStory(story);
        mBinding.setCompletedCount(completedCount);
        mBinding.setCount(count);
    }


}
