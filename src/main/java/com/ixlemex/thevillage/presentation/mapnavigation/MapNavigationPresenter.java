/*
 * Runs one navigation step toward a story point: when the map is ready it requests location
 * permission, streams the current position, draws it and measures the distance to the point, while
 * playing the point's audio. Two flags, mAudioPlaybackComplete and mDestinationReached, gate
 * completion between destinationReached and onAudioCompleted. On completion, onPointComplete
 * records the gathered locations, marks the point complete, loads the next point and hands it to
 * the delegate. A phone state listener pauses audio during calls. attachView must come before
 * onMapReady; detachView cancels subscriptions and resets the player.
 */
package com.ixlemex.thevillage.presentation.mapnavigation;

import android.Manifest;
import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.google.android.gms.maps.model.LatLng;
import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.common.LocationUtils;
import com.ixlemex.thevillage.domain.common.QLabEventType;
import com.ixlemex.thevillage.domain.mapnavigation.MapNavigationInteractor;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.presentation.mediaplayer.AudioPlayer;
import com.ixlemex.thevillage.utils.RxUtils;
import com.ixlemex.thevillage.utils.TrackingUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class MapNavigationPresenter implements BasePresenter<MapNavigationContract.View>,
        MapNavigationContract.EventListener {
    private final MapNavigationContract.EventDelegate mEventDelegate;
    private final PointInteractor mPointInteractor;
    private final RxPermissions mRxPermissions;
    private final MapNavigationInteractor mMapNavigationInteractor;
    private final AudioPlayer mAudioPlayer;
    private final Context mContext;
    private final TelephonyManager mTelephonyManager;
    /**
     * Registered in attachView and removed in detachView. An idle state calls playAudio, which
     * starts the player whenever it is not already playing.
     */
    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if (state == TelephonyManager.CALL_STATE_OFFHOOK
                    || state == TelephonyManager.CALL_STATE_RINGING) {
                pauseAudio();
            } else if (state == TelephonyManager.CALL_STATE_IDLE) {
                playAudio();
            }
        }
    };
    /**
     * Both flags only ever go from false to true, and each guards its method, so onPointComplete
     * is reached at most once through these two paths.
     */
    private boolean mAudioPlaybackComplete = false;
    private boolean mDestinationReached = false;
    /**
     * Each position received is appended here and sent with the tracking event on completion; the
     * list keeps growing for the life of the presenter.
     */
    private List<LatLng> locations;

    private DefaultErrorHandler mDefaultErrorHandler;
    private TrackingUtil mTrackingUtil;

    @Inject
    MapNavigationPresenter(MapNavigationContract.EventDelegate eventDelegate,
                           PointInteractor pointInteractor,
                           RxPermissions rxPermissions, MapNavigationInteractor mapNavigationInteractor,
                           Context context,
                           DefaultErrorHandler errorHandler,
                           TrackingUtil trackingUtil) {
        mEventDelegate = eventDelegate;
        mPointInteractor = pointInteractor;
        mRxPermissions = rxPermissions;
        mMapNavigationInteractor = mapNavigationInteractor;
        mContext = context;
        mDefaultErrorHandler = errorHandler;
        mTrackingUtil = trackingUtil;
        // getSystemService can return null where telephony is unavailable, so attachView and
        // detachView check before using it.
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // One player per presenter, built with the injected context; detachView resets it and does
        // not recreate it.
        mAudioPlayer = new AudioPlayer(mContext);
        locations = new ArrayList<>();
    }


    private MapNavigationContract.View mView;


    @Override
    public void attachView(MapNavigationContract.View view) {
        mView = view;
        // Listening starts when the view attaches, so calls pause audio only while the screen is
        // attached.
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void onMapReady() {
        final WrapPointModel wrapPointModel = mView.getWrapPointModel();
        mTrackingUtil.storyPointStarted(wrapPointModel.getPoint().getStoryId(),
                wrapPointModel.getPoint().getId(),
                wrapPointModel.getPoint().getName());
        final LatLng pointLatLng = new LatLng(
                wrapPointModel.getPoint().getLatitude(),
                wrapPointModel.getPoint().getLongitude());

        // Managed by RxUtils under this presenter, so the unsubscribe in detachView stops the
        // location updates.
        RxUtils.manage(this, mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .doOnNext(success -> {
                    if (!success) {
                        mEventDelegate.onPermissionDenied();
                    }
                })
                .filter(success -> success)
                .flatMap(isGranted -> mMapNavigationInteractor.getCurrentPoint())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(currentPoint -> {
                                    locations.add(currentPoint);
                                    // Arrival means the distance is below the point's radius. For
                                    // example, with a radius of 20, a fix 15 away calls
                                    // destinationReached, but a fix exactly 20 away does not.
                                    float distance = LocationUtils.getDistance(currentPoint.latitude, currentPoint.longitude,
                                            pointLatLng.latitude,
                                            pointLatLng.longitude);
                                    mView.renderNavigation(currentPoint);
                                    if (distance < wrapPointModel.getPoint().getRadius()) {
                                        destinationReached();
                                    }
                                },
                        throwable -> mDefaultErrorHandler.handleError(throwable, message -> mView.showError(message))));
        // Audio loading starts right away, alongside the permission request, not after arrival.
        initPlayer();
    }

    private void initPlayer() {
        // Playback starts as soon as the file is prepared; completion feeds the same gate as
        // arrival.
        mAudioPlayer.setOnPreparedListener(player -> playAudio());
        mAudioPlayer.setOnCompletionListener(player -> onAudioCompleted());

        String audioFile = mView.getWrapPointModel().getPoint().getAudioFile();
        // A point with no audio file, or one that fails to load in the error callback, counts as
        // already heard.
        if (audioFile != null) {
            // The file is resolved inside the story's directory; for example, directory /x/story
            // and file a.mp3 give /x/story/a.mp3.
            String path = mView.getStory().getDirPath(mContext).getAbsolutePath() + "/" + audioFile;
            mAudioPlayer.init(path, error -> {
                Timber.e(error);
                onAudioCompleted();
            });


        } else {
            onAudioCompleted();
        }
    }

    private void onAudioCompleted() {
        // The guard turns repeated calls into no-ops.
        if (!mAudioPlaybackComplete) {
            mAudioPlaybackComplete = true;
            // If the user has not arrived yet, completion waits for destinationReached.
            if (mDestinationReached) {
                onPointComplete();
            }
        }
    }

    private void playAudio() {
        if (!mAudioPlayer.isPlaying()) {
            mAudioPlayer.start();
        }
    }

    private void pauseAudio() {
        if (mAudioPlayer.isPlaying()) {
            mAudioPlayer.pause();
        }
    }

    /**
     * Runs once. Without isCompleteAudio, arrival stops any audio, marks it done and completes the
     * point at once. With isCompleteAudio, completion is left to onAudioCompleted, unless the audio
     * has already finished.
     */
    private void destinationReached() {
        if (!mDestinationReached) {
            mDestinationReached = true;
            if (!mAudioPlaybackComplete && !mView.getWrapPointModel().getPoint().isCompleteAudio()) {
                pauseAudio();
                mAudioPlaybackComplete = true;
            }
            // The QLab event is requested on arrival whether or not the audio has finished.
            if (mView.getWrapPointModel().getPoint().isPlayQLabLight())
                startQLabEvent();
            if (!mView.getWrapPointModel().getPoint().isCompleteAudio() || mAudioPlaybackComplete) {
                if (mView.getWrapPointModel().getPoint().isAudioSkippable() || mAudioPlaybackComplete) {
                    onPointComplete();
                }
            }
        }
    }

    private void onPointComplete() {
        // Tracking gets every location gathered on the way before the point is marked complete.
        mTrackingUtil.locationAdded(mView.getWrapPointModel().getPoint().getStoryId(), locations);

        // Tagged "complete" in RxUtils. On success it moves on to the next point; a failure is
        // only printed, and the screen stays as it is.
        RxUtils.manage(this, "complete", mPointInteractor.complete(mView.getWrapPointModel().getPoint())
                .subscribe(this::toNextPoint, Throwable::printStackTrace));
    }

    private void toNextPoint() {
        // Stops this point's audio before the next point is requested.
        mAudioPlayer.pause();
        RxUtils.manage(this, "nextPoint", mPointInteractor.getNextPoint(mView.getWrapPointModel().getPoint())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(mEventDelegate::showPointScreen,
                        e -> mEventDelegate.onBackClicked()));
    }

    @Override
    public void onExitClicked() {
        mEventDelegate.onBackClicked();
    }

    @Override
    public void onSkipClicked() {
        // Skipping jumps the player to its full duration rather than stopping it, then hides the
        // skip control.
        mAudioPlayer.seekTo(mAudioPlayer.getDuration());
        mView.showCanSkip(false);
    }

    @Override
    public void onSwitchPlayer(boolean isPlaying) {
        // Pauses or resumes the player, then flips the play/pause state shown.
        if (isPlaying) {
            pauseAudio();
        } else {
            playAudio();
        }
        // isPlaying is the state before the tap, so the view gets its negation; for example, true
        // pauses the audio and sets play to false.
        mView.showPlay(!isPlaying);
    }

    @Override
    public void detachView() {
        if (mTelephonyManager != null) {
            // LISTEN_NONE removes the listener registered in attachView.
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        // Unsubscribes what RxUtils holds for this presenter before mView is cleared.
        RxUtils.unsubscribe(this);
        mAudioPlayer.reset();
        mView = null;
    }

    private void startQLabEvent() {

        RxUtils.manage(this, mPointInteractor.startQLabEvent(mView.getWrapPointModel().getPoint().getId(),
                QLabEventType.STORY_POINT)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            // A response that carries an error string is shown as it is; failures
                            // of the call itself go through the default error handler.
                            if (response.error != null) {
                                mView.showError(response.error);
                            }

                        },
                        e -> {
                            mDefaultErrorHandler.handleError(e, message -> mView.showError(message));
                        }));

    }
}
