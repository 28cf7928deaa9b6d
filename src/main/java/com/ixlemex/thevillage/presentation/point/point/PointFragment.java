/*
 * Renders one point of a story. The story, point and cheat flag arrive as fragment arguments, and
 * the presenter is injected from the activity's PointStubComponent. All screen state lives in
 * data-binding variables, which the presenter toggles through the View methods. User input returns
 * to the same presenter through the binding's event handler and the dialogs' buttons.
 */
package com.ixlemex.thevillage.presentation.point.point;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.ixlemex.android.base.di.Injector;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.databinding.FragmentPointBinding;
import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.rule.WrapRuleModel;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.camera.CameraActivity;
import com.ixlemex.thevillage.presentation.common.BaseFragment;
import com.ixlemex.thevillage.presentation.point.point.injection.PointStubComponent;
import com.ixlemex.thevillage.presentation.qr.QrActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

/**
 * Shows the rules of one point as the presenter walks them. QR and photo rules open their screens
 * for a result, and an OK result completes the rule.
 */
public class PointFragment extends BaseFragment implements PointContract.View {

    /**
     * Argument keys: newInstance writes them and onCreate reads them, so the two must stay in
     * step.
     */
    private static final String EXTRA_STORY = "story";
    private static final String EXTRA_WRAP_POINT = "wrap_point";
    private static final String EXTRA_CHEAT_MODE = "cheatMode";
    /**
     * Distinct request codes let onActivityResult ignore results from any other request this
     * fragment starts.
     */
    private static final int REQUEST_QR = 1;
    private static final int REQUEST_CAMERA = 2;

    @Inject
    PointPresenter mPresenter;

    private FragmentPointBinding mBinding;
    /**
     * Set once in onCreate from the arguments and not reassigned afterwards.
     */
    private StoryModel mStoryModel;
    private WrapPointModel mWrapPointModel;
    private boolean mCheatMode;

    /**
     * The models go into the arguments bundle, which the framework restores after recreation,
     * rather than into fields.
     */
    public static PointFragment newInstance(StoryModel story, WrapPointModel wrapPoint,
                                            boolean cheatMode) {
        PointFragment fragment = new PointFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTRA_STORY, story);
        args.putParcelable(EXTRA_WRAP_POINT, wrapPoint);
        args.putBoolean(EXTRA_CHEAT_MODE, cheatMode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to have been created by newInstance, since the bundle is read
        // without a null check.
        mStoryModel = getArguments().getParcelable(EXTRA_STORY);
        mWrapPointModel = getArguments().getParcelable(EXTRA_WRAP_POINT);
        mCheatMode = getArguments().getBoolean(EXTRA_CHEAT_MODE);
        // Injection happens here, before onCreateView binds mPresenter into the layout.
        Injector.getComponent(getActivity(), PointStubComponent.class).inject(this);
    }

    @Nullable
    @Override
    public android.view.View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                          @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_point, container, false);
        mBinding.setPointEvent(mPresenter);
        mBinding.setStory(mStoryModel);
        mBinding.setWrapPoint(mWrapPointModel);
        mBinding.setCheatMode(mCheatMode);
        // The screen starts in the playing state; showPlay changes it later.
        mBinding.setPlay(true);
        // Whether the skip control is allowed depends on the point's audio being skippable, which
        // is read once per view.
        mBinding.setCanSkip(mWrapPointModel.getPoint().isAudioSkippable());
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // prepareData calls the view at once, so the view is attached first.
        mPresenter.attachView(this);
        mPresenter.prepareData(mStoryModel, mWrapPointModel);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with attachView in onViewCreated, so the presenter holds the view only while it
        // exists.
        mPresenter.detachView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code leaves the rule unfinished. For example,
        // the camera returning RESULT_CANCELED does nothing.
        if ((requestCode == REQUEST_QR || requestCode == REQUEST_CAMERA)
                && resultCode == Activity.RESULT_OK) {
            mPresenter.onRuleCompleted();
        }
    }

    @Override
    public void scaleBackground() {
        // Switches the image to CENTER_CROP, so it fills the view and the overflow is cut off.
        mBinding.imageIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    public void showContent(WrapRuleModel wrapRule) {
        mBinding.setWrapRule(wrapRule);
        // The rule text sits in the drawer, so each new rule opens it.
        mBinding.drawerLayout.openDrawer(mBinding.textVg);
    }

    @Override
    public void showQr(RuleModel rule) {
        // The rule's source is handed to the QR screen, whose result comes back under REQUEST_QR.
        QrActivity.run(this, REQUEST_QR, rule.getSource());
    }

    @Override
    public void showCamera(RuleModel rule) {
        // The story id comes from this fragment's story, while the point and rule ids come from
        // the rule.
        CameraActivity.run(this, REQUEST_CAMERA, mStoryModel.getId(), rule.getPointId(), rule.getId());
    }

    @Override
    public void showMultipleChoice(List<LinkModel> links) {
        // Choices are numbered, not titled: three links give "Link 1", "Link 2" and "Link 3".
        // Locale.ENGLISH keeps the format the same whatever the device locale.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < links.size(); i++) {
            titles.add(String.format(Locale.ENGLISH, "Link %d", i + 1));
        }
        mBinding.multipleChoiceGridView.setAdapter(
                new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, titles));
        // A grid position maps straight back into links, because the titles were built in the same
        // order.
        mBinding.multipleChoiceGridView.setOnItemClickListener(
                (parent, view, position, id) -> mPresenter.onLinkClicked(links.get(position), position));
        // Each call replaces the adapter and listener, so a later list fully replaces an earlier
        // one.
        mBinding.setIsMultiChoice(true);
    }

    @Override
    public void showNeedToEnableBluetooth(boolean need) {
        mBinding.setNeedToEnableBluetooth(need);
    }

    @Override
    public void showIsSearchingBeacon(boolean searching) {
        mBinding.setIsSearchingBeacon(searching);
    }

    @Override
    public void showEnableBluetoothDialog() {
        // The dialog is not cancelable, so back and outside taps cannot dismiss it without the
        // presenter hearing confirmed or denied.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.POINT_BLUETOOTH)
                .setPositiveButton(R.string.POINT_BLUETOOTH_ENABLE, (dialog, which) -> mPresenter.onBluetoothEnableDialogConfirmed())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> mPresenter.onBluetoothEnableDialogDenied())
                .setCancelable(false)
                .show();
    }

    @Override
    public void showNoRules(boolean noRules) {
        mBinding.setNoRules(noRules);
    }

    @Override
    public void showInRange() {
        mBinding.setInRange(true);
    }

    @Override
    public void showPlay(boolean play) {
        mBinding.setPlay(play);
    }

    @Override
    public void showExitDialog() {
        // Cancel has no listener and the dialog stays cancelable, so dismissing it keeps the user
        // on the point; only OK calls onExit.
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.POINT_EXIT_QUESTION)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> mPresenter.onExit())
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the code input's window token; flags 0 hides the keyboard however it was shown.
        imm.hideSoftInputFromWindow(mBinding.codeInput.getWindowToken(), 0);
    }

    @Override
    public void showError(String message) {
        // A short toast shows the message; nothing is stored, so each error raises its own toast.
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
