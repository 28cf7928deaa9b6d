/*
 * Groups the start screen's contracts: the view shows loading and errors, the event delegate moves
 * on to the hint screen or finishes, and the listener declares no methods.
 */
package com.ixlemex.thevillage.presentation.point.start;

import com.ixlemex.thevillage.domain.point.WrapPointModel;

public interface StartContract {

    interface EventDelegate {

        void showHintScreen(WrapPointModel point);

        void onFinish();

    }

    interface View {

        void showLoading(boolean isShow);

        void showError(String message);

    }


    interface EventListener {

    }

}
