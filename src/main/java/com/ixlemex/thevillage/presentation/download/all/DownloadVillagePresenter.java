/*
 * Downloads the stories of a village one at a time and reports progress to the view. Each story
 * list emitted by getStories is scanned for the first story that is not saved. That story is
 * shown, and its RxDownload status stream drives the work: PAUSED or NORMAL starts the download,
 * WAITING or STARTED updates the bar, COMPLETED unzips the archive and marks the story saved, and
 * FAILED marks it as an error and finishes. When no unsaved story remains, the village is flagged
 * as downloaded. detachView disposes the subscriptions registered through RxUtils.manage.
 */
package com.ixlemex.thevillage.presentation.download.all;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.story.StoryInteractor;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.presentation.common.FileErrorHandler;
import com.ixlemex.thevillage.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import timber.log.Timber;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadFlag;
import zlc.season.rxdownload2.entity.DownloadStatus;

public final class DownloadVillagePresenter implements BasePresenter<DownloadVillageContract.View>,
        DownloadVillageContract.EventListener {
    /**
     * Set in attachView and cleared in detachView. The stream callbacks write to it on the main
     * thread, so it must be attached before downloadContent.
     */
    private DownloadVillageContract.View mView;

    private DefaultErrorHandler mDefaultErrorHandler;
    private FileErrorHandler mFileErrorHandler;

    private StoryInteractor mStoryInteractor;
    private DownloadVillageContract.EventDelegate mEventDelegate;

    private Context mContext;
    private RxDownload mRxDownload;
    private VillageInteractor mVillageInteractor;


    @Inject
    DownloadVillagePresenter(Context context,
                             RxDownload rxDownload,
                             StoryInteractor storyInteractor,
                             VillageInteractor villageInteractor,
                             DownloadVillageContract.EventDelegate eventDelegate,
                             DefaultErrorHandler defaultErrorHandler,
                             FileErrorHandler fileErrorHandler) {
        mContext = context;
        mRxDownload = rxDownload;
        mStoryInteractor = storyInteractor;
        mVillageInteractor = villageInteractor;
        mEventDelegate = eventDelegate;

        mDefaultErrorHandler = defaultErrorHandler;
        mFileErrorHandler = fileErrorHandler;
    }

    @Override
    public void attachView(DownloadVillageContract.View view) {
        mView = view;
    }

    public void downloadContent(@NonNull VillageModel villageModel) {
        // subscribeOn io with observeOn main: the interactor work runs off the main thread, while
        // every view call below runs on it.
        RxUtils.manage(this, "download", mStoryInteractor.getStories(villageModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLoading(true))
                .doOnNext(storyModels -> mView.showLoading(false))
                .doOnError(throwable -> mView.showLoading(false))
                .subscribe(storyModels -> {
                            // An empty village has nothing to download, so the screen closes
                            // without marking the village as downloaded.
                            if (storyModels.size() == 0) {
                                mEventDelegate.onFinish();
                                return;
                            }
                            // head is the first story in list order whose status is not
                            // STATUS_SAVED, including failed ones. All other stories are counted.
                            // For statuses saved, error, saved, the head is the second story,
                            // completedCount is 2 and count is 3.
                            StoryModel head = null;
                            int completedCount = 0;

                            // status 1 marks a completed story
                            for (StoryModel item : storyModels) {
                                if (item.getStatus() != StoryModel.STATUS_SAVED) {
                                    if (head == null) {
                                        head = item;
                                    }
                                } else {
                                    completedCount++;
                                }
                            }

                            // No head means every story is saved, so the village is marked as
                            // downloaded instead of showing content.
                            if (head == null) {
                                updateVillage(villageModel);
                            } else {
                                int count = storyModels.size();
                                mView.showContent(head, completedCount, count);
                                // Only the head's status is watched. Another story is reached only
                                // through a new emission from getStories or another
                                // downloadContent call.
                                statusListener(head);
                            }
                        }, throwable -> mDefaultErrorHandler.handleError(throwable, errorMessage -> mView.showError(errorMessage)
                )
        ));
    }

    private void updateVillage(VillageModel villageModel) {
        // The delegate is told only after setDownloaded completes.
        RxUtils.manage(this, "download",
                mVillageInteractor.setDownloaded(villageModel.getId(), true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> mEventDelegate.onDownloaded(villageModel)));

    }

    private void startLoading(@NonNull StoryModel item) {
        // Saves the archive as story_<id>.zip under <cacheDir>/village_<villageId>; for example,
        // story 7 of village 2 goes to cacheDir/village_2/story_7.zip. Elements are ignored and
        // errors are turned into completion, because results are acted on only in statusListener,
        // which watches the same URL.
        RxUtils.manage(this, mRxDownload
                .serviceDownload(item.getContentUrl(), "story_" + item.getId() + ".zip",
                        mContext.getCacheDir().getAbsolutePath() + "/village_" + item.getVillageId())
                .ignoreElements()
                .onErrorComplete()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe());
    }

    private void statusListener(@NonNull StoryModel item) {
        // Keyed by content URL, the same key that startLoading and onCancelClicked use.
        RxUtils.manage(this, "progress", mRxDownload
                .receiveDownloadStatus(item.getContentUrl())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    switch (event.getFlag()) {
                        case DownloadFlag.COMPLETED:
                            Timber.d("DownloadFlag.COMPLETED");
                            unzip(item);
                            break;
                        case DownloadFlag.FAILED:
                            Timber.d("DownloadFlag.FAILED");
                            onError(item, event.getError());
                            break;
                        case DownloadFlag.PAUSED:
                            Timber.d("DownloadFlag.PAUSED");
                            // Both this branch and NORMAL restart the download through startLoading.
                            startLoading(item);
                            break;
                        // download in progress
                        case DownloadFlag.WAITING:
                        case DownloadFlag.STARTED:
                            DownloadStatus downloadStatus = event.getDownloadStatus();
                            long max = downloadStatus.getTotalSize();
                            long progress = downloadStatus.getDownloadSize();
                            boolean isChunk = downloadStatus.isChunked;
                            // The multiplication happens in long before the division, so 512 of
                            // 2048 bytes gives 51200 / 2048 = 25 rather than 0. A total of 0 would
                            // divide by zero, so it shows an indeterminate bar at 0 instead.
                            if (max != 0L) {
                                mView.showProgress((int) ((progress * 100L) / max), isChunk);
                            } else {
                                mView.showProgress(0, true);
                            }
                            break;
                        case DownloadFlag.NORMAL:
                            Timber.d("DownloadFlag.NORMAL");
                            startLoading(item);
                        default:
                            Timber.d("default");
                            break;
                    }
                }));
    }

    private void unzip(@NonNull StoryModel item) {
        Timber.d("unzip");
        // Unzips off the main thread and then sets STATUS_SAVED only if unzipping succeeded; an
        // error from either step goes to onError.
        RxUtils.manage(this, mStoryInteractor
                .unzip(item)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatWith(mStoryInteractor.setStatus(item.getId(), StoryModel.STATUS_SAVED))
                .subscribe(() -> {
                }, throwable -> onError(item, throwable)));
    }

    private void onError(@NonNull StoryModel item, Throwable throwable) {
        // Reports the message through the file error handler, then marks the story STATUS_ERROR
        // and closes the screen once that status is stored.
        mFileErrorHandler.handleError(throwable, error -> {
            mView.showError(error);
        });
        // status 3 marks a failed story
        mStoryInteractor.setStatus(item.getId(), StoryModel.STATUS_ERROR)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    mEventDelegate.onFinish();
                });
    }

    @Override
    public void detachView() {
        Timber.d("RxUtils.unsubscribe");
        // Disposes the subscriptions registered for this presenter through RxUtils.manage before
        // the view reference is dropped.
        RxUtils.unsubscribe(this);
        mView = null;
    }


    @Override
    public void onCancelClicked(@NonNull StoryModel item) {
        // Deletes the download for the story's URL with the flag set to true, then closes the
        // screen. It reuses the "progress" tag of the status subscription.
        RxUtils.manage(this, "progress", mRxDownload
                .deleteServiceDownload(item.getContentUrl(), true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mEventDelegate.onFinish()));
    }
}
