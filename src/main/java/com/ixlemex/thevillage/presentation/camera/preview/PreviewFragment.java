/*
 * Shows a camera preview for one rule: the ids arrive as arguments, the presenter is injected from
 * the host activity's component in onCreate and bound to the layout as its event handler, then
 * attached and given the ids once the view exists. Camera start and stop follow resume and pause,
 * and the presenter is detached with the view. Errors reach the user as a short toast.
 */
package com.ixlemex.thevillage.presentation.camera.preview;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentPreviewBinding;
import com.ixlemex.thevillage.presentation.camera.preview.injection.PreviewStubComponent;
import com.ixlemex.thevillage.presentation.common.BaseFragment;

import javax.inject.Inject;

/**
 * Camera preview with a shutter; the camera runs only while the fragment is resumed.
 */
public class PreviewFragment extends BaseFragment implements PreviewContract.View {

    /**
     * Argument keys written by newInstance and read in onViewCreated.
     */
    private static final String EXTRA_STORY_ID = "story_id";
    private static final String EXTRA_POINT_ID = "point_id";
    private static final String EXTRA_RULE_ID = "rule_id";

    @Inject
    PreviewPresenter mPresenter;

    private FragmentPreviewBinding mBinding;

    public static PreviewFragment newInstance(int storyId, int pointId, int ruleId) {
        PreviewFragment fragment = new PreviewFragment();
        Bundle args = new Bundle();
        args.putInt(EXTRA_STORY_ID, storyId);
        args.putInt(EXTRA_POINT_ID, pointId);
        args.putInt(EXTRA_RULE_ID, ruleId);
        // Arguments survive recreation, so the ids come back after a restore.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView, which hands mPresenter to the binding; the host activity
        // must implement HasComponent with a component extending PreviewStubComponent, as
        // CameraActivityComponent does.
        Injector.getComponent(getActivity(), PreviewStubComponent.class).inject(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_preview, container, false);
        // The layout sends its events to the presenter.
        mBinding.setEvent(mPresenter);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPresenter.attachView(this);
        // Relies on arguments set by newInstance; a fragment built any other way has none and
        // fails here.
        mPresenter.prepareData(getArguments().getInt(EXTRA_STORY_ID),
                getArguments().getInt(EXTRA_POINT_ID), getArguments().getInt(EXTRA_RULE_ID));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starting here and stopping in onPause keeps the camera in use only while the screen is
        // resumed.
        mBinding.camera.start();
    }

    @Override
    public void onPause() {
        // Stopped before super.onPause, mirroring the start after super.onResume.
        mBinding.camera.stop();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with attachView in onViewCreated, so a recreated view attaches again.
        mPresenter.detachView();
    }

    @Override
    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
