/*
 * Turns a tracked story into a flat list of log rows for the view and forwards photo and map taps
 * to the event delegate. The fragment calls attachView first and then createLogs, which builds the
 * list and pushes it straight to the attached view. detachView asks RxUtils to unsubscribe for
 * this presenter and then clears the view.
 */
package com.ixlemex.thevillage.presentation.tracking.storydetailtracking;

import android.text.TextUtils;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.tracking.LocationTrackingModel;
import com.ixlemex.thevillage.domain.tracking.LogViewModel;
import com.ixlemex.thevillage.domain.tracking.PointTrackingModel;
import com.ixlemex.thevillage.domain.tracking.RuleTrackingModel;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingModel;
import com.ixlemex.thevillage.domain.tracking.StoryTrackingViewModel;
import com.ixlemex.thevillage.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class StoryDetailTrackingPresenter implements BasePresenter<StoryDetailTrackingContract.View>, StoryDetailTrackingContract.EventListener {

    private StoryDetailTrackingContract.View mView;
    private StoryDetailTrackingContract.EventDelegate mEventDelegate;

    @Inject
    StoryDetailTrackingPresenter(StoryDetailTrackingContract.EventDelegate eventDelegate) {
        mEventDelegate = eventDelegate;
    }

    @Override
    public void attachView(StoryDetailTrackingContract.View view) {
        this.mView = view;
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
        this.mView = null;
    }

    @Override
    public void onPhotoClicked(String path) {
        mEventDelegate.showFullPhoto(path);
    }

    /**
     * Rows follow the data order: the story row first, then for each completed chapter its own
     * row, its choice row if there is one, and one row per rule. For example, one completed
     * chapter with a choice and two rules gives five rows. A chapter whose completed time is null
     * adds nothing, and neither do its choice or rules.
     */
    void createLogs(StoryTrackingViewModel model) {
        List<LogViewModel> data = new ArrayList<>();
        StoryTrackingModel story = model.getStory();

        // The story row is always added, even when its completed time is null. Its last argument
        // is null, so unlike the rule rows it carries no path.
        data.add(LogViewModel.create(
                story.getId(),
                String.format("Completed Story: %s", story.getName()),
                story.getCompletedTime(),
                null));

        for (PointTrackingModel point : story.getPoints()) {
            if (point.getCompletedTime() != null) {
                data.add(LogViewModel.create(
                        point.getId(),
                        String.format("Completed Chapter: %s in Story: %s", point.getName(), story.getName()),
                        point.getCompletedTime(),
                        null));

                if (point.getChoice() != null) {
                    data.add(LogViewModel.create(
                            point.getChoice().getId(),
                            String.format("Multiple Choice: %s in Chapter: %s", point.getChoice().getName(),
                                    point.getName()),
                            point.getChoice().getCompletedTime(),
                            null));
                }

                for (RuleTrackingModel rule : point.getRules()) {
                    // TextUtils.isEmpty is true for both null and "", so only rules with an
                    // entered code get the extra line showing that code. Every rule of a completed
                    // chapter is listed either way.
                    if (!TextUtils.isEmpty(rule.getCode())) {
                        data.add(LogViewModel.create(
                                rule.getId(),
                                String.format("Completed Rule: %s in Chapter: %s \n" + "Entered code: %s", rule.getName(),
                                        point.getName(),
                                        rule.getCode()),
                                rule.getCompletedTime(),
                                rule.getPath()));
                    } else {
                        data.add(LogViewModel.create(
                                rule.getId(),
                                String.format("Completed Rule: %s in Chapter: %s", rule.getName(),
                                        point.getName()),
                                rule.getCompletedTime(),
                                rule.getPath()));
                    }
                }
            }
        }

        // Needs an attached view, since mView is null after detachView.
        mView.showContent(data);
    }

    @Override
    public void onShowMapClicked(LocationTrackingModel model) {
        // Builds a new LocationTrackingModel from the tapped model's locations and hands that new
        // model, not the one received, to the delegate.
        LocationTrackingModel locations = LocationTrackingModel.create(model.getLocations());
        mEventDelegate.showMap(locations);
    }

}
