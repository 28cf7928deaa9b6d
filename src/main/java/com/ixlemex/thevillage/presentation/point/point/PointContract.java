/*
 * The contract between the point screen and its presenter. View lists what the presenter can show:
 * rule content, QR and camera launches, link choices, Bluetooth and beacon states, audio play
 * state and dialogs. EventListener lists the user actions the view reports back. EventDelegate
 * lists the exits to the host: finishing, going back, another point or a hint.
 */
package com.ixlemex.thevillage.presentation.point.point;

import com.ixlemex.thevillage.domain.link.LinkModel;
import com.ixlemex.thevillage.domain.point.WrapPointModel;
import com.ixlemex.thevillage.domain.rule.RuleModel;
import com.ixlemex.thevillage.domain.rule.WrapRuleModel;

import java.util.List;

public interface PointContract {

    interface View {

        void scaleBackground();

        void showContent(WrapRuleModel wrapRule);

        void showQr(RuleModel rule);

        void showCamera(RuleModel rule);

        void showMultipleChoice(List<LinkModel> links);

        void showNeedToEnableBluetooth(boolean need);

        void showIsSearchingBeacon(boolean searching);

        void showEnableBluetoothDialog();

        void showNoRules(boolean noRules);

        void showInRange();

        void showPlay(boolean play);

        void showExitDialog();

        void hideKeyboard();

        void showError(String message);
    }

    interface EventListener {

        void onSwitchPlayer(boolean isPaused);

        void onExitClicked();

        void onPreviousClicked();

        void onPreviousDoubleClicked();

        void onTextChanged(String code);

        void onCodeConfirmed();

        void onNextClicked();

        void onNextLinkClicked();

        void onSkipClicked();

        void onContinueClicked();

        void onConfirmClicked();

        void onTwoFingerClicked();

        void onQrClicked();

        void onPhotoClicked();

        /**
         * position is the index in the list passed to showMultipleChoice, and link is the element
         * at that index.
         */
        void onLinkClicked(LinkModel link, int position);

        void onBluetoothEnableDialogConfirmed();

        void onBluetoothEnableDialogDenied();
    }

    interface EventDelegate {

        void onPermissionDenied();

        void onFinish();

        void showPointScreen(WrapPointModel point);

        void onShowHintScreen(WrapPointModel point, boolean asMap);

        void onBackClicked();
    }
}
