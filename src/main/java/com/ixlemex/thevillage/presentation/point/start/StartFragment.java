/*
 * Shows the start screen for one story. The story arrives in the fragment's arguments, and
 * onCreate injects the presenter from the activity's component. The fragment then inflates a
 * data-bound layout, and once the view exists it attaches itself and asks the presenter to load
 * that story. The presenter drives the loading state and error toasts through the View methods and
 * is detached when the view is destroyed.
 */
package com.ixlemex.thevillage.presentation.point.start;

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
import com.ixlemex.thevillage.databinding.FragmentStartBinding;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.point.start.injection.StartStubComponent;
import com.kennyc.view.MultiStateView;

import javax.inject.Inject;

public class StartFragment extends Fragment implements StartContract.View {

	private static final String EXTRA_STORY = "story";
	@Inject
	StartPresenter mPresenter;

	private FragmentStartBinding mBinding;
	private StoryModel mStoryModel;

	/**
	 * Stores the story as a Parcelable under EXTRA_STORY, so onCreate can read it back, including
	 * after the system recreates the fragment.
	 */
	public static StartFragment newInstance(StoryModel story) {
		Bundle args = new Bundle();
		args.putParcelable(EXTRA_STORY, story);
		StartFragment fragment = new StartFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Injection runs before onCreateView and onViewCreated, so mPresenter is set before its
		// first use.
		Injector.getComponent(getActivity(), StartStubComponent.class)
				.inject(this);
		mStoryModel = getArguments().getParcelable(EXTRA_STORY);
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater,
							 @Nullable ViewGroup container,
							 @Nullable Bundle savedInstanceState) {
		mBinding = DataBindingUtil.inflate(inflater,
				R.layout.fragment_start,
				container,
				false);
		return mBinding.getRoot();
	}

	@Override
	public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// The view must be attached before prepareData, because the presenter's loading and error
		// callbacks call the stored view.
		mPresenter.attachView(this);
		mPresenter.prepareData(mStoryModel);
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Clears the presenter's view reference, pairing with the attach in onViewCreated.
		mPresenter.detachView();
	}

	@Override
	public void showLoading(boolean isShow) {
		// 3 - loading state, 0 - content state
		if (isShow) {
			mBinding.multiStateView.setViewState(3);
		} else {
			mBinding.multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		}
	}

	@Override
	public void showError(String message) {
		Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
	}
}
