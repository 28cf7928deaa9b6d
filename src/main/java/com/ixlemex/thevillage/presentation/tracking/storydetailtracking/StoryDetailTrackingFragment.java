/*
 * Shows one tracked story's log as a vertical list. The story arrives in the argument bundle and
 * the presenter is injected in onCreate. onCreateView binds the layout. onViewCreated attaches
 * this fragment as the presenter's view and asks it to build the log rows, which return through
 * showContent into the LogAdapter. onDestroyView detaches the view.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentStoryDetailTrackingBinding;
import com.ixlemex.thevillage.domain.tracking.LogViewModel;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.adapter.LogAdapter;
import com.ixlemex.thevillage.presentation.tracking.storydetailtracking.injection.StoryDetailTrackingStubComponent;

import java.util.List;

import javax.inject.Inject;

public class StoryDetailTrackingFragment extends Fragment implements StoryDetailTrackingContract.View {

    private static final String EXTRA_STORY = "story";

    @Inject
    StoryDetailTrackingPresenter mPresenter;

    private FragmentStoryDetailTrackingBinding mBinding;

    private StoryTrackingViewModel model;

    public static StoryDetailTrackingFragment newInstance(StoryTrackingViewModel story) {
        StoryDetailTrackingFragment fragment = new StoryDetailTrackingFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(EXTRA_STORY, story);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // model must be read here because onCreateView binds model.getStory() and onViewCreated
        // passes model to the presenter.
        model = getArguments().getParcelable(EXTRA_STORY);

        // Injection has to finish before onCreateView, because both the adapter and the layout's
        // event binding take mPresenter.
        Injector.getComponent(getActivity(), StoryDetailTrackingStubComponent.class).inject(this);
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_story_detail_tracking, container, false);

        mBinding.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The presenter serves as the EventListener for each row's photo tap and, through
        // setEvent, for the layout's own events.
        mBinding.setAdapter(new LogAdapter(mPresenter));
        mBinding.setEvent(mPresenter);
        mBinding.setModel(model.getStory());

        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView must come before createLogs, because createLogs calls mView.showContent
        // straight away. The adapter it fills already exists, since onCreateView has run.
        mPresenter.attachView(this);
        mPresenter.createLogs(model);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    @Override
    public void showContent(List<LogViewModel> data) {
        // Reaches the LogAdapter through the binding, which holds the one set in onCreateView.
        mBinding.getAdapter().setData(data);
    }
}
