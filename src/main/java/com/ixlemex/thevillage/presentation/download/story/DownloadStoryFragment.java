/*
 * Shows the download progress of one story. onCreate injects the presenter and story model from
 * the activity's DownloadStoryStubComponent, onViewCreated attaches the view and starts the
 * download, and onDestroyView detaches it. The presenter calls back into showProgress and
 * showError, and the layout's event binding routes clicks to the presenter.
 */
package com.ixlemex.thevillage.presentation.download.story;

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
import com.ixlemex.thevillage.databinding.FragmentDownloadOneBinding;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.download.story.injection.DownloadStoryStubComponent;

import javax.inject.Inject;

public class DownloadStoryFragment extends Fragment implements DownloadStoryContract.View {

    @Inject DownloadStoryPresenter mPresenter;

    @Inject StoryModel mStoryModel;

    private FragmentDownloadOneBinding mBinding;

    public static DownloadStoryFragment newInstance() {
        return new DownloadStoryFragment();
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because the binding and onViewCreated
        // both use mPresenter and mStoryModel.
        Injector.getComponent(getActivity(), DownloadStoryStubComponent.class).inject(this);
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_one, container, false);
        // The presenter is the binding's event target, so cancel clicks in the layout reach its
        // onCancelClicked.
        mBinding.setEvent(mPresenter);
        return mBinding.getRoot();
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // attachView comes before downloadContent so the status events that downloadContent
        // subscribes to find a view to update.
        mPresenter.attachView(this);
        mPresenter.downloadContent(mStoryModel);
    }

    @Override public void onDestroyView() {
        super.onDestroyView();
        // Detaching disposes the presenter's subscriptions, so a recreated view calls
        // downloadContent again, which issues the download request and subscribes to status anew.
        mPresenter.detachView();
    }

    @Override public void showProgress(int progress, boolean indeterminate) {
        // The mode is set before the value; when indeterminate is false, progress is the 0 to 100
        // percentage the presenter computes.
        mBinding.progressBar.setIndeterminate(indeterminate);
        mBinding.progressBar.setProgress(progress);
    }

    @Override public void showError(String error) {
        Toast.makeText(getContext(), error, Toast.LENGTH_LONG).show();
    }
}
