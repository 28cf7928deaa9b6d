/*
 * Shows completed tracked stories in a vertical list and forwards row clicks to the presenter. The
 * presenter is injected in onCreate, wired into the data binding and the adapter in onCreateView,
 * attached and asked for stories in onViewCreated, and detached in onDestroyView. The presenter
 * fills the list by calling showContent back on this fragment.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentStoriesTrackingBinding;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.adapter.StoriesTrackingAdapter;
import com.ixlemex.thevillage.presentation.tracking.storiestracking.injection.StoriesTrackingStubComponent;

import java.util.List;

import javax.inject.Inject;

public class StoriesTrackingFragment extends Fragment
        implements StoriesTrackingContract.View {

    @Inject StoriesTrackingPresenter mPresenter;

    private FragmentStoriesTrackingBinding mBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView reads mPresenter; the component is
        // looked up through the hosting activity.
        Injector.getComponent(getActivity(), StoriesTrackingStubComponent.class).inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_stories_tracking, container, false);
        mBinding.setEvent(mPresenter);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mBinding.setLayoutManager(layoutManager);
        // The presenter also serves as the adapter's item click listener, so row taps reach
        // onItemClicked.
        final StoriesTrackingAdapter adapter = new StoriesTrackingAdapter(mPresenter);
        mBinding.setAdapter(adapter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching before downloadStories matters because the presenter pushes its results to the
        // view at once.
        mPresenter.attachView(this);
        mPresenter.downloadStories();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void showContent(List<StoryTrackingViewModel> stories) {
        // Reaches the adapter through the binding that received it in onCreateView.
        mBinding.getAdapter().setData(stories);
    }
}
