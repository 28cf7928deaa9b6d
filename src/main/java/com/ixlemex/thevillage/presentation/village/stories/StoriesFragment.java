/*
 * Shows the village's stories as a list inside a multi-state view and passes taps to the
 * presenter. onCreate takes the fields from the activity's stub component and onCreateView builds
 * the binding. The presenter is attached and starts loading once the view exists, and is detached
 * when the view goes. A story that must be downloaded first opens a download screen for a result,
 * and a successful download reloads the list.
 */
package com.ixlemex.thevillage.presentation.village.stories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentStoriesBinding;
import com.ixlemex.thevillage.domain.story.BorderStoryModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.BaseFragment;
import com.ixlemex.thevillage.presentation.download.DownloadActivity;
import com.ixlemex.thevillage.presentation.village.stories.adapter.StoriesAdapter;
import com.ixlemex.thevillage.presentation.village.stories.injection.StoriesStubComponent;
import com.kennyc.view.MultiStateView;

import java.util.List;

import javax.inject.Inject;

public class StoriesFragment extends BaseFragment implements StoriesContract.View {

    /**
     * onActivityResult matches this code to pick out the download screen's result.
     */
    private static final int REQUEST_CODE_DOWNLOAD = 1;

    @Inject StoriesPresenter mPresenter;
    @Inject StoriesContract.EventDelegate mEventDelegate;

    private FragmentStoriesBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView, which needs both the presenter and the
        // delegate.
        Injector.getComponent(getActivity(), StoriesStubComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stories, container, false);
        // The same presenter is both the layout's event target and the adapter's click listener.
        mBinding.setEvent(mPresenter);
        mBinding.setVillage(mEventDelegate.getVillageModel());
        mBinding.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.setAdapter(new StoriesAdapter(mPresenter));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is attached before loadStories because that chain calls mView.showLoading as
        // soon as it subscribes.
        mPresenter.attachView(this);
        mPresenter.loadStories();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaching disposes the presenter's running loads, so no result reaches the destroyed
        // binding.
        mPresenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed download leaves the list as it was.
        if (requestCode == REQUEST_CODE_DOWNLOAD && resultCode == Activity.RESULT_OK) {
            mPresenter.loadStories();
        }
    }

    // MultiStateView states: 0 content, 1 error, 2 empty, 3 loading
    @Override
    public void showLoading() {
        mBinding.multiStateView.setViewState(3);
    }

    @Override
    public void showStories(List<BorderStoryModel> stories) {
        mBinding.getAdapter().setData(stories);
        // An empty list gets the empty state instead of a blank content list.
        mBinding.multiStateView.setViewState(stories.isEmpty() ? 2 : MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    public void showError(String message) {
        mBinding.multiStateView.setViewState(1);
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showDownload(StoryModel story) {
        DownloadActivity.run(this, REQUEST_CODE_DOWNLOAD, story);
    }
}
