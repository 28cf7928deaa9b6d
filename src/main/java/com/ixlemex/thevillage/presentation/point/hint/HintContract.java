/*
 * Declares the hint screen's three roles. View is what the presenter drives (error, loading,
 * content), EventDelegate receives navigation and permission outcomes, and EventListener takes
 * user clicks from the layout.
 */
package com.ixlemex.thevillage.presentation.point.hint;

import com.ixlemex.thevillage.domain.point.PointModel;
import com.ixlemex.thevillage.domain.point.WrapPointModel;

public interface HintContract {

    interface View {

        void showError(String error);

        void showLoading(boolean isLoading);

        void showContent(PointModel model);
    }

    interface EventDelegate {

        void onOpenMapClicked(double latitude, double longitude);

        void showPointScreen(WrapPointModel wrapPointModel);

        void onPermissionDenied();

        void onFinish();

        void onBackClicked();
    }

    interface EventListener {

        void onShowMapClicked(PointModel model);

        void onBackClicked();
    }
}
