/*
 * Connects the photo preview screen to the upload. prepareData stores the story, point and rule
 * ids, then onPictureTaken sends the JPEG bytes for that rule on an IO thread. On the main thread
 * it records a tracking event and tells the event delegate. Errors go through the shared error
 * handler to the attached view, and detachView clears the subscriptions managed for this
 * presenter.
 */
package com.ixlemex.thevillage.presentation.camera.preview;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.rule.RuleInteractor;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.utils.RxUtils;
import com.ixlemex.thevillage.utils.TrackingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Uploads a taken picture for a photo rule and records it in the story's log. A failed upload
 * shows an error and leaves the camera open for another try.
 */
public final class PreviewPresenter implements BasePresenter<PreviewContract.View>,
        PreviewContract.EventListener {

    private PreviewContract.View mView;
    private PreviewContract.EventDelegate mEventDelegate;
    private RuleInteractor mRuleInteractor;
    private DefaultErrorHandler mDefaultErrorHandler;
    private TrackingUtil mTrackingUtil;

    /**
     * These three ids stay 0 until prepareData runs, so prepareData must be called before
     * onPictureTaken.
     */
    private int mStoryId;
    private int mPointId;
    private int mRuleId;

    @Inject
    PreviewPresenter(PreviewContract.EventDelegate eventDelegate, RuleInteractor ruleInteractor,
                     DefaultErrorHandler defaultErrorHandler, TrackingUtil trackingUtil) {
        mEventDelegate = eventDelegate;
        mRuleInteractor = ruleInteractor;
        mDefaultErrorHandler = defaultErrorHandler;
        mTrackingUtil = trackingUtil;
    }

    @Override
    public void attachView(PreviewContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        // Releases what RxUtils.manage registered under this presenter, such as a running upload,
        // before the view reference is cleared.
        RxUtils.unsubscribe(this);
        mView = null;
    }

    public void prepareData(int storyId, int pointId, int ruleId) {
        mStoryId = storyId;
        mPointId = pointId;
        mRuleId = ruleId;
    }

    @Override
    public void onPictureTaken(byte[] jpeg) {
        // The upload is registered under this presenter with the key "upload", and detachView
        // unsubscribes that same owner.
        RxUtils.manage(this, "upload", mRuleInteractor.uploadImage(mRuleId, jpeg)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photoDto -> {
                    // The tracking event carries the three stored ids plus the data file returned
                    // for the uploaded photo.
                    mTrackingUtil.imageTaken(mStoryId, mPointId, mRuleId, photoDto.getDatafile());
                    // Tracking runs before the delegate is told, so the event is recorded even if
                    // the delegate closes the screen.
                    mEventDelegate.onPictureUploaded();
                }, e -> mDefaultErrorHandler.handleError(e, message -> mView.showError(message))));
    }
}
