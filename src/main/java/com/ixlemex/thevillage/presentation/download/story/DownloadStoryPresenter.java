/*
 * Drives a single story download with RxDownload: downloadContent starts a service download into
 * the cache directory and subscribes to status events for the same URL, turning them into progress
 * updates, an unzip step on completion, or error handling on failure. Subscriptions made through
 * RxUtils.manage are tied to this presenter and disposed in detachView. attachView must precede
 * downloadContent, since status callbacks write to mView. Outcomes reach the EventDelegate:
 * onCompleted after unzip and status save, onFinish after an error status is written or after
 * cancel deletes the download.
 */
package com.ixlemex.thevillage.presentation.download.story;

import android.content.Context;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.FileErrorHandler;
import com.ixlemex.thevillage.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadFlag;

public final class DownloadStoryPresenter implements BasePresenter<DownloadStoryContract.View>, DownloadStoryContract.EventListener {

    private DownloadStoryContract.View mView;
    private Context mContext;
    private DownloadStoryContract.EventDelegate mEventDelegate;
    private RxDownload mRxDownload;
    private StoryModel mStoryModel;
    /**
     * Guards unzip so repeated COMPLETED events start only one unzip per attached view.
     */
    private boolean mCompleted;
    private StoryInteractor mStoryInteractor;
    private FileErrorHandler mFileErrorHandler;

    @Inject DownloadStoryPresenter(
            Context context,
            DownloadStoryContract.EventDelegate eventDelegate,
            RxDownload rxDownload,
            StoryInteractor storyInteractor,
            FileErrorHandler fileErrorHandler
    ) {
        mContext = context;
        mEventDelegate = eventDelegate;
        mRxDownload = rxDownload;
        mStoryInteractor = storyInteractor;
        mFileErrorHandler = fileErrorHandler;
    }

    @Override public void attachView(DownloadStoryContract.View view) {
        mView = view;
    }

    @Override public void detachView() {
        // Disposes every subscription this presenter registered through RxUtils.manage, stopping
        // status events before mView is cleared.
        RxUtils.unsubscribe(this);
        // An unzip disposed here starts again on the next COMPLETED event.
        mCompleted = false;
        mView = null;
    }

    public void downloadContent(StoryModel storyModel) {
        // Stored before both calls because startLoading and statusListener read the URL and ids
        // from it.
        mStoryModel = storyModel;
        startLoading();
        statusListener();
    }

    private void statusListener() {
        RxUtils.manage(this,
                mRxDownload.receiveDownloadStatus(mStoryModel.getContentUrl())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                downloadEvent -> {
                                    // Flags other than the five listed fall to the empty default
                                    // and are ignored.
                                    switch (downloadEvent.getFlag()) {
                                        case DownloadFlag.STARTED:
                                        case DownloadFlag.PAUSED:
                                        case DownloadFlag.WAITING:
                                            // Sizes stay long so downloadSize * 100 cannot
                                            // overflow before the division; for example 2,500,000
                                            // of 10,000,000 bytes gives 250,000,000 / 10,000,000 =
                                            // 25.
                                            long totalSize = downloadEvent.getDownloadStatus().getTotalSize();
                                            long downloadSize = downloadEvent.getDownloadStatus().getDownloadSize();
                                            boolean indeterminate = downloadEvent.getDownloadStatus().isChunked;
                                            // A zero total would divide by zero, so an
                                            // indeterminate bar at 0 is shown instead.
                                            if (totalSize != 0) {
                                                mView.showProgress((int) (downloadSize * 100 / totalSize), indeterminate);
                                            } else {
                                                mView.showProgress(0, true);
                                            }
                                            break;
                                        // Repeated COMPLETED events reach unzip, which skips them
                                        // through mCompleted.
                                        case DownloadFlag.COMPLETED:
                                            unzip();
                                            break;
                                        case DownloadFlag.FAILED:
                                            // The event's error goes through the same path as a
                                            // failed download request or a failed unzip.
                                            onError(downloadEvent
                                                    .getError());
                                            break;
                                        default:
                                    }
                                }
                        )
        );
    }

    private void onError(Throwable e) {
        // The handler maps the throwable to a message that the view shows as a toast.
        mFileErrorHandler.handleError(e, s -> mView.showError(s));
        // The error status is written on the io thread and onFinish runs on the main thread only
        // after the write succeeds; a failed write is only printed. This subscription is not
        // registered with RxUtils.manage, so detachView does not dispose it.
        mStoryInteractor.setStatus(mStoryModel.getId(), StoryModel.STATUS_ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> mEventDelegate.onFinish(), Throwable::printStackTrace);
    }

    private void unzip() {
        if (!mCompleted) {
            // concatWith writes status 1 only after unzip succeeds, both on the io thread.
            // onCompleted fires after both, and an error in either goes to onError.
            RxUtils.manage(this,
                    mStoryInteractor.unzip(mStoryModel)
                            .concatWith(mStoryInteractor.setStatus(mStoryModel.getId(), StoryModel.STATUS_SAVED))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                    () -> mEventDelegate.onCompleted(mStoryModel),
                                    this::onError
                            )
            );
        }
        // Set whether or not an unzip started here, so every later COMPLETED event skips the
        // block.
        mCompleted = true;
    }

    private void startLoading() {
        // The zip is saved as story_<id>.zip in a village_<villageId> folder under the cache
        // directory, e.g. id 7 of village 3 goes to cacheDir/village_3/story_7.zip, so stories of
        // one village share a folder. Emitted values are ignored because progress comes from
        // statusListener.
        RxUtils.manage(this,
                mRxDownload.serviceDownload(mStoryModel.getContentUrl(), "story_" + mStoryModel.getId() + ".zip",
                        mContext.getCacheDir().getAbsolutePath() + "/village_" + mStoryModel.getVillageId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> { }, this::onError)
        );
    }

    /**
     * Deletes the service download for this URL with the flag true and hands control back through
     * onFinish once the deletion emits. Because it is registered with RxUtils.manage, detaching
     * before then disposes it and onFinish never runs.
     */
    @Override public void onCancelClicked() {
        RxUtils.manage(this,
                mRxDownload.deleteServiceDownload(mStoryModel.getContentUrl(), true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(o -> mEventDelegate.onFinish())
        );
    }
}
