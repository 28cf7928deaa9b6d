/*
 * Drives one story point screen by stepping through the point's rules one at a time and showing
 * each through the view. When the rules run out, it offers the point's links as a multiple choice
 * or moves on to the next point. prepareData sets the story and point and starts the chain through
 * checkMultiple, which calls toNextRule. Audio end, a matching code, a found beacon, next, skip
 * and two-finger taps all end in onRuleCompleted, which saves the rule and calls toNextRule again,
 * with mWrapRule as the shared cursor. prepareData uses the view, so attachView comes first, and
 * detachView comes last because it reports the gathered locations and clears the view.
 */
package com.ixlemex.thevillage.presentation.point.point;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.common.QLabEventType;
import com.ixlemex.thevillage.domain.link.LinkInteractor;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.rule.RuleInteractor;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.rule.WrapRuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.presentation.mediaplayer.AudioPlayer;
import com.ixlemex.thevillage.presentation.navigation.AppNavigationDelegate;
import com.ixlemex.thevillage.presentation.point.beacon.BeaconDelegate;
import com.ixlemex.thevillage.utils.RxUtils;
import com.ixlemex.thevillage.utils.TrackingUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import timber.log.Timber;

public final class PointPresenter implements BasePresenter<PointContract.View>,
        PointContract.EventListener {
    private Context mContext;
    private PointContract.EventDelegate mEventDelegate;
    private LinkInteractor mLinkInteractor;
    private RuleInteractor mRuleInteractor;
    private PointInteractor mPointInteractor;
    private RxPermissions mRxPermissions;
    private final AppNavigationDelegate mAppNavigationDelegate;
    private final BeaconDelegate mBeaconDelegate;
    private DefaultErrorHandler mDefaultErrorHandler;
    /**
     * Bound to the looper of the thread that builds the presenter. It carries only the delayed
     * single-tap step back, so clearing all its messages cancels just that.
     */
    private final Handler mPreviousHandler = new Handler();
    private PointContract.View mView;

    /**
     * Current point. Its point id keys the link, rule and next-point lookups.
     */
    private WrapPointModel mWrapPoint;
    /**
     * Current rule and the cursor handed to getNextRule. It stays null until the first rule
     * arrives and is passed as is to the first lookup, so onPreviousClicked and onCodeConfirmed
     * need a rule already loaded.
     */
    private WrapRuleModel mWrapRule;
    /**
     * Next point held by checkLocation, so onContinueClicked can open its hint without another
     * range check.
     */
    private WrapPointModel mNextWrapPoint;

    private StoryModel mStoryModel;
    private List<LinkModel> mLinkModels;
    /**
     * Set once the point has links. Running out of rules then shows the links instead of moving
     * on, and rule completion saves through completeRule.
     */
    private boolean isMultipleChoice;
    /**
     * Last text typed. onRuleCompleted stores it on the rule and empties it.
     */
    private String mCode;

    private final TelephonyManager mTelephonyManager;
    private final AudioPlayer mAudioPlayer;

    private TrackingUtil mTrackingUtil;

    private final BluetoothAdapter mBluetoothAdapter;

    /**
     * Set on rule completion. onSwitchPlayer then re-inits the track instead of resuming it.
     */
    private boolean mPlaybackIsFinished;
    /**
     * Guards unregisterReceiver so it runs only after a matching register.
     */
    private boolean mBluetoothReceiverRegistered = false;

    /**
     * Location fixes gathered while the point is open, handed to tracking in detachView.
     */
    private List<LatLng> locations;

    @Inject
    PointPresenter(Context context,
                   PointContract.EventDelegate eventDelegate,
                   LinkInteractor linkInteractor,
                   RuleInteractor ruleInteractor,
                   PointInteractor pointInteractor,
                   RxPermissions rxPermissions,
                   AppNavigationDelegate appNavigationDelegate,
                   BeaconDelegate beaconDelegate,
                   DefaultErrorHandler defaultErrorHandler,
                   TrackingUtil trackingUtil) {
        mContext = context;
        mEventDelegate = eventDelegate;
        mLinkInteractor = linkInteractor;
        mRuleInteractor = ruleInteractor;
        mPointInteractor = pointInteractor;
        mRxPermissions = rxPermissions;
        mAppNavigationDelegate = appNavigationDelegate;
        mBeaconDelegate = beaconDelegate;
        mDefaultErrorHandler = defaultErrorHandler;
        mTrackingUtil = trackingUtil;
        // Checked for null before use in attachView and detachView.
        mTelephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        mAudioPlayer = new AudioPlayer(mContext);
        // Null on a device without Bluetooth, in which case handleBeaconRule shows nothing and a
        // beacon rule waits.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        locations = new ArrayList<>();
    }

    @Override
    public void attachView(PointContract.View view) {
        mView = view;
        // Call state changes pause a playing audio rule during ringing or an active call.
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    @Override
    public void detachView() {
        // Reads mStoryModel, so prepareData must have run before detach. The receiver is
        // unregistered before mView is cleared below because that step updates the view.
        mTrackingUtil.locationAdded(mStoryModel.getId(), locations);
        unregisterBluetoothReceiver();
        mBeaconDelegate.cancelSearch();
        // A pending single-tap step back would reach the cleared view.
        mPreviousHandler.removeCallbacksAndMessages(null);
        if (mTelephonyManager != null) {
            mTelephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        RxUtils.unsubscribe(this);
        mAudioPlayer.reset();
        mView = null;
    }

    public void prepareData(StoryModel storyModel, WrapPointModel wrapPointModel) {
        mStoryModel = storyModel;
        mWrapPoint = wrapPointModel;
        // Only non-SVG images get scaled. For example, "gate.png" scales, while "gate.svg" and a
        // null image do not.
        if (mWrapPoint.getPoint().getImage() != null && !mWrapPoint.getPoint().getImage().endsWith(".svg")) {
            mView.scaleBackground();
        }
        mTrackingUtil.storyPointStarted(storyModel.getId(), wrapPointModel.getPoint().getId(), wrapPointModel.getPoint().getName());
        if (mWrapPoint.getPoint().isPlayQLabLight()) {
            startQLabEvent(mWrapPoint.getPoint().getId(), QLabEventType.STORY_POINT);
        }

        // Starts the rule chain. The location request below runs alongside it and does not gate
        // it.
        checkMultiple();
        // A denied permission still reaches currentLocation after the delegate is told. Each
        // non-null fix is kept for detachView.
        RxUtils.manage(this, mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .doOnNext(granted -> {
                    if (!granted) mEventDelegate.onPermissionDenied();
                })
                .flatMap(o -> mPointInteractor.currentLocation())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lng -> {
                    if (lng != null) {
                        locations.add(lng);
                    }
                }, Throwable::printStackTrace));
    }

    private void checkMultiple() {
        RxUtils.manage(this, mLinkInteractor.getLinks(mWrapPoint.getPoint().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(linkModels -> {
                    // Any link switches on multiple choice. With none, mLinkModels stays null and
                    // isMultipleChoice keeps its value.
                    if (linkModels.size() > 0) {
                        isMultipleChoice = true;
                        mLinkModels = linkModels;
                    }
                    // Runs only on success, so a failed link query prints the error and no rule is
                    // shown.
                    toNextRule(false);
                }, Throwable::printStackTrace));
    }

    /**
     * Moves mWrapRule one step forward, or back when isPrev is set. It first stops whatever the
     * old rule left running: the beacon search, the Bluetooth receiver and the audio. A null
     * result ends the rule chain, showing the links in multiple-choice mode and looking up the
     * next point otherwise.
     */
    private void toNextRule(boolean isPrev) {
        if (mBeaconDelegate.isSearchRunning()) {
            mBeaconDelegate.cancelSearch();
        }

        unregisterBluetoothReceiver();
        resetPlayer();
        RxUtils.manage(this, mRuleInteractor.getNextRule(mWrapPoint.getPoint(), mWrapRule, isPrev)
                .subscribe((wrapRuleModel, throwable) -> {
                    if (wrapRuleModel != null) {
                        mWrapRule = wrapRuleModel;

                        // A next-link rule is shown only when it is not autocomplete, which the
                        // switch below decides.
                        if (mWrapRule.getRule().getType() != RuleModel.TYPE_NEXT_LINK) {
                            mView.showContent(mWrapRule);
                        }

                        switch (mWrapRule.getRule().getType()) {
                            case RuleModel.TYPE_AUDIO:
                                initPlayer(mWrapRule.getRule());
                                break;
                            case RuleModel.TYPE_QR:
                                // The QR screen and the camera screen open 300 ms after
                                // showContent, both under the tag "show", on the main thread.
                                RxUtils.manage(this, "show", Observable.timer(300, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(tick -> mView.showQr(mWrapRule.getRule())));
                                break;
                            case RuleModel.TYPE_PHOTO:
                                RxUtils.manage(this, "show", Observable.timer(300, TimeUnit.MILLISECONDS)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(tick -> mView.showCamera(mWrapRule.getRule())));
                                break;
                            case RuleModel.TYPE_BEACON:
                                // Registering first lets a later Bluetooth switch-on restart the
                                // search through the receiver.
                                registerBluetoothReceiver();
                                handleBeaconRule();
                                break;
                            case RuleModel.TYPE_NEXT_LINK:
                                // Autocomplete follows the link with no tap. If no link is found,
                                // onNextLinkClicked falls back to the next rule.
                                if (mWrapRule.getRule().isAutocomplete()) {
                                    onNextLinkClicked();
                                } else {
                                    mView.showContent(mWrapRule);
                                }
                                break;
                        }
                    } else {
                        // mLinkModels is set whenever isMultipleChoice is, as both are set
                        // together in checkMultiple.
                        if (isMultipleChoice) {
                            mView.showMultipleChoice(mLinkModels);
                        } else {
                            toNextPoint();
                        }
                    }
                }));
    }

    /**
     * Needs an adapter. If Bluetooth is off, the view asks to enable it, and the receiver calls
     * this again on STATE_ON.
     */
    private void handleBeaconRule() {
        if (mBluetoothAdapter != null) {
            if (mBluetoothAdapter.isEnabled()) {
                mView.showNeedToEnableBluetooth(false);
                RuleModel ruleModel = mWrapRule.getRule();
                // The listener is set before the search starts. A hit hides the search indicator
                // and completes the rule.
                mBeaconDelegate.setSearchListener(this::onBeaconCompleted);
                mBeaconDelegate.startSearch(ruleModel.getBeaconUUID(), ruleModel.getBeaconProximity());
                mView.showIsSearchingBeacon(true);
            } else {
                mView.showEnableBluetoothDialog();
            }
        }
    }

    private void onBeaconCompleted() {
        mView.showIsSearchingBeacon(false);
        onRuleCompleted();
    }

    private void registerBluetoothReceiver() {
        // Only called from the beacon case, right after toNextRule has unregistered, so that path
        // never registers the receiver twice.
        mBluetoothReceiverRegistered = true;
        mContext.registerReceiver(mBluetoothBroadcastReceiver,
                new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    private void unregisterBluetoothReceiver() {
        if (mBluetoothReceiverRegistered) {
            try {
                mContext.unregisterReceiver(mBluetoothBroadcastReceiver);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
            // Touches the view, so callers must run this while mView is set.
            mView.showIsSearchingBeacon(false);
            mBluetoothReceiverRegistered = false;
        }
    }

    private void toNextPoint() {
        // The error argument is ignored, so a failed lookup yields a null point and ends the story
        // through onFinish.
        RxUtils.manage(this, "nextPoint", mPointInteractor.getNextPoint(mWrapPoint.getPoint())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((wrapPointModel, throwable) -> {
                    if (wrapPointModel == null) {
                        mEventDelegate.onFinish();
                    } else if (wrapPointModel.getPoint().isCompleted()) {
                        mEventDelegate.showPointScreen(wrapPointModel);
                    } else if (mWrapPoint.equals(wrapPointModel)) {
                        mView.showNoRules(true);
                    } else if (wrapPointModel.getPoint().isLocationBased()) {
                        checkLocation(wrapPointModel);
                    } else {
                        mEventDelegate.onShowHintScreen(wrapPointModel, false);
                    }
                }));
    }

    private void checkLocation(WrapPointModel wrapPointModel) {
        // Kept for onContinueClicked.
        mNextWrapPoint = wrapPointModel;
        RxUtils.manage(this, "nextPoint", mRxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                .doOnNext(granted -> {
                    if (!granted) mEventDelegate.onPermissionDenied();
                })
                .flatMap(o -> mPointInteractor.inRange(wrapPointModel.getPoint()))
                // A fix that repeats the last answer changes nothing, so the hint opens once.
                .distinctUntilChanged()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> mEventDelegate.onShowHintScreen(wrapPointModel, false))
                .subscribe(inRange -> {
                    if (inRange) {
                        mEventDelegate.onShowHintScreen(wrapPointModel, false);
                    } else {
                        // Being out of range, or a failing check, shows the range view, whose
                        // continue action reaches onContinueClicked.
                        mView.showInRange();
                    }
                }, throwable -> mView.showInRange()));
    }

    private void initPlayer(RuleModel ruleModel) {
        // Preparation ends in onSwitchPlayer(true). If the finished flag is clear, that starts
        // playback; if it is set, it clears the flag and inits again, and that second preparation
        // starts playback.
        mAudioPlayer.setOnPreparedListener(mp -> onSwitchPlayer(true));
        mAudioPlayer.setOnCompletionListener(mp -> onRuleCompleted());
        // The path is the story dir plus the source, so dir /data/s1 and source a.mp3 give
        // /data/s1/a.mp3. A load failure is logged and completes the rule so the chain goes on.
        mAudioPlayer.init(mStoryModel.getDirPath(mContext).getAbsolutePath() + "/" + ruleModel.getSource(), throwable -> {
            Timber.e(throwable);
            onRuleCompleted();
        });

    }

    @Override
    public void onSwitchPlayer(boolean isPaused) {
        // On an audio rule this toggles play and pause and ignores isPaused. On other rules it
        // only shows the play state as !isPaused.
        if (mWrapRule != null && mWrapRule.getRule().getType() == RuleModel.TYPE_AUDIO) {
            if (mAudioPlayer.isPlaying()) {
                mAudioPlayer.pause();
                mView.showPlay(false);
            } else {
                if (mPlaybackIsFinished) {
                    mPlaybackIsFinished = false;
                    initPlayer(mWrapRule.getRule());
                } else {
                    mAudioPlayer.start();
                }
                mView.showPlay(true);
            }
        } else {
            mView.showPlay(!isPaused);
        }
    }

    private void resetPlayer() {
        mAudioPlayer.reset();

        // Guarded because mView may be null here, unlike most view calls in this class.
        if (mView != null) {
            mView.showPlay(true);
        }
    }

    @Override
    public void onExitClicked() {
        mView.showExitDialog();
    }

    @Override
    public void onPreviousClicked() {
        // Runs 200 ms later on the calling thread's looper. On an audio rule at position 0 the
        // track is rewound instead of stepping back. A double tap drops the pending step.
        mPreviousHandler.postDelayed(() -> {
            if (mWrapRule.getRule().getType() == RuleModel.TYPE_AUDIO && mWrapRule.getPosition() == 0) {
                mAudioPlayer.seekTo(0);
            } else {
                toNextRule(true);
            }
        }, 200);
    }

    @Override
    public void onPreviousDoubleClicked() {
        // Cancels the pending single tap so that only the point jump happens.
        mPreviousHandler.removeCallbacksAndMessages(null);
        mAudioPlayer.stop();
        RxUtils.manage(this, "nextPoint", mPointInteractor.getPreviousPoint(mWrapPoint.getPoint())
                .subscribe((wrapPointModel, throwable) -> {
                    // With no earlier point, the screen stays as it is, with audio stopped.
                    if (wrapPointModel != null) {
                        mEventDelegate.showPointScreen(wrapPointModel);
                    }
                }));
    }

    @Override
    public void onTextChanged(String code) {
        mCode = code;
    }

    @Override
    public void onCodeConfirmed() {
        // Other rule types ignore the confirm.
        if (mWrapRule.getRule().getType() == RuleModel.TYPE_CODE) {
            // Accepts a listed code, or any input when isAllCorrect is set. For example, codes [A,
            // B] with input B complete the rule, while input C does nothing. The keyboard hides
            // after completion starts.
            if (mWrapRule.getRule().getCodes().contains(mCode) || mWrapRule.getRule().isAllCorrect()) {
                onRuleCompleted();
                mView.hideKeyboard();
            }
        }
    }

    @Override
    public void onNextClicked() {
        onRuleCompleted();
    }

    @Override
    public void onNextLinkClicked() {
        // Completes the story before navigating. A null link or a failed lookup falls back to the
        // next rule.
        RxUtils.manage(this, mLinkInteractor.getNextLink(mWrapPoint.getPoint().getId(), mWrapRule.getRule().getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(link -> {
                    if (link != null) {
                        RxUtils.manage(this, "complete", mPointInteractor.completeStory(mWrapPoint.getPoint()).subscribe(() -> mAppNavigationDelegate.onNavigationRequested(link), Throwable::printStackTrace));
                    } else {
                        toNextRule(false);
                    }
                }, error -> toNextRule(false)));
    }

    @Override
    public void onSkipClicked() {
        onRuleCompleted();
    }

    @Override
    public void onContinueClicked() {
        // Passes true, unlike every other hint call in this class, which pass false.
        mEventDelegate.onShowHintScreen(mNextWrapPoint, true);
    }

    @Override
    public void onConfirmClicked() {
        // Completes the current point, then clears the no-rules state and asks for the next point
        // again.
        RxUtils.manage(this, "complete", mPointInteractor.complete(mWrapPoint.getPoint())
                .subscribe(() -> {
                    mView.showNoRules(false);
                    toNextPoint();
                }));
    }

    /**
     * Marks playback finished so that a replay re-inits, and moves a typed code onto the rule. It
     * then tracks the completion and runs startQLabEvent for the rule if its flag is set. Finally
     * it saves the rule, and the next rule loads only after the save completes.
     */
    public void onRuleCompleted() {
        mPlaybackIsFinished = true;
        // An empty or null code leaves the rule's code untouched.
        if (!TextUtils.isEmpty(mCode)) {
            mWrapRule.getRule().setCode(mCode);
            mCode = "";
        }
        mTrackingUtil.ruleCompleted(mStoryModel, mWrapPoint.getPoint(), mWrapRule.getRule());
        if (mWrapRule.getRule().isPlayQLabLight()) {
            startQLabEvent(mWrapRule.getRule().getId(), QLabEventType.CRITERIA);
        }

        // Multiple-choice points save through completeRule, and others through complete.
        if (isMultipleChoice) {
            RxUtils.manage(this, "complete", mRuleInteractor.completeRule(mWrapRule.getRule())
                    .subscribe(() -> toNextRule(false)));
        } else {
            RxUtils.manage(this, "complete", mRuleInteractor.complete(mWrapRule.getRule())
                    .subscribe(() -> toNextRule(false)));
        }
    }

    @Override
    public void onTwoFingerClicked() {
        onRuleCompleted();
    }

    @Override
    public void onQrClicked() {
        mView.showQr(mWrapRule.getRule());
    }

    @Override
    public void onPhotoClicked() {
        mView.showCamera(mWrapRule.getRule());
    }

    @Override
    public void onLinkClicked(final LinkModel link, int position) {
        // Type 1 targets a point, any other type a story. The label is 1-based, e.g. position 0
        // and point "Gate" give "Link 1: Point Gate". Tracking is not awaited before navigation, and
        // a destination that is not stored is not tracked.
        if (link.getType() == LinkModel.TYPE_POINT) {
            RxUtils.manage(this, mPointInteractor.getPoint(link.getDestinationId()).take(1)
                    .subscribe(pointModel -> mTrackingUtil.multipleChoiceCompleted(mStoryModel, mWrapPoint.getPoint(), link, String.format("Link %d: Point %s", position + 1, pointModel.getName())), Throwable::printStackTrace));
        } else {
            RxUtils.manage(this, mPointInteractor.getStory(link.getDestinationId()).take(1)
                    .subscribe(storyModel -> mTrackingUtil.multipleChoiceCompleted(mStoryModel, mWrapPoint.getPoint(), link, String.format("Link %d: Story %s", position + 1, storyModel.getName())), Throwable::printStackTrace));
        }
        // Runs alongside the tracking lookups. Navigation waits only for completeStory, and a
        // failure prints without navigating.
        RxUtils.manage(this, "complete", mPointInteractor.completeStory(mWrapPoint.getPoint())
                .subscribe(() -> mAppNavigationDelegate.onNavigationRequested(link), Throwable::printStackTrace));
    }

    @Override
    public void onBluetoothEnableDialogConfirmed() {
        if (mBluetoothAdapter != null) {
            // enable() only requests the switch. The receiver then sees STATE_ON and restarts the
            // beacon search.
            mBluetoothAdapter.enable();
        }
    }

    @Override
    public void onBluetoothEnableDialogDenied() {
        mView.showNeedToEnableBluetooth(true);
    }

    public void onExit() {
        mEventDelegate.onBackClicked();
    }

    private final PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            // Ringing and off-hook both pause a playing audio rule, since onSwitchPlayer ignores
            // its argument for audio. Idle does not resume playback.
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    if (mAudioPlayer.isPlaying()) {
                        onSwitchPlayer(true);
                    }
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    if (mAudioPlayer.isPlaying()) {
                        onSwitchPlayer(false);
                    }
                    break;
                case TelephonyManager.CALL_STATE_IDLE:
                    break;
                default:
                    break;
            }
        }
    };

    private final BroadcastReceiver mBluetoothBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing state extra reads as STATE_OFF.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF);
                switch (state) {
                    // Only the fully on and fully off states are acted on, and the turning states
                    // are ignored.
                    case BluetoothAdapter.STATE_ON:
                        handleBeaconRule();
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        mBeaconDelegate.cancelSearch();
                        if (mView != null) {
                            mView.showEnableBluetoothDialog();
                        }
                        break;
                    default:
                        break;
                }
            }
        }
    };

    private void startQLabEvent(int id, QLabEventType type) {
        RxUtils.manage(this, mPointInteractor.startQLabEvent(id, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(qLabEventResponse -> {
                    // A reply carrying an error shows it, and a failed call is turned into a
                    // message by the error handler.
                    if (qLabEventResponse.error != null) {
                        mView.showError(qLabEventResponse.error);
                    }
                }, e -> mDefaultErrorHandler.handleError(e, message -> mView.showError(message))));
    }

}
