/*
 * Builds the list of completed stories for the view and sends item clicks to the event delegate.
 * The view must be attached before downloadStories, which calls it directly, and is cleared on
 * detach.
 */
package com.ixlemex.thevillage.presentation.tracking.storiestracking;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingModel;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;
import com.ixlemex.thevillage.utils.RxUtils;
import com.ixlemex.thevillage.utils.TrackingUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class StoriesTrackingPresenter implements BasePresenter<StoriesTrackingContract.View>,
        StoriesTrackingContract.EventListener {

    private TrackingUtil mTrackingUtil;
    private StoriesTrackingContract.EventDelegate mEventDelegate;
    private StoriesTrackingContract.View mView;

    @Inject
    StoriesTrackingPresenter(TrackingUtil trackingUtil, StoriesTrackingContract.EventDelegate eventDelegate) {
        mTrackingUtil = trackingUtil;
        mEventDelegate = eventDelegate;
    }

    @Override
    public void attachView(StoriesTrackingContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Releases any subscriptions registered for this presenter before dropping the view
        // reference.
        RxUtils.unsubscribe(this);
        mView = null;
    }

    @Override
    public void onItemClicked(final StoryTrackingViewModel model) {
        mEventDelegate.showStoryDetail(model);
    }

    /**
     * Reads stories from TrackingUtil synchronously and keeps only non-null ones with a completed
     * time; for example, three stories where one is null and one has no completed time yield a
     * one-item list.
     */
    void downloadStories() {
        List<StoryTrackingViewModel> data = new ArrayList<>();
        final List<StoryTrackingModel> stories = mTrackingUtil.getStories();
        for (StoryTrackingModel model : stories) {
            if (model != null && model.getCompletedTime() != null) {
                final StoryTrackingViewModel viewModel = StoryTrackingViewModel.create(model);
                data.add(viewModel);
            }
        }
        mView.showContent(data);
    }
}
