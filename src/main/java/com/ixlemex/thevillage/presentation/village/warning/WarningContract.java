/*
 * Groups the warning screen's three roles: the view that shows errors, the listener for its button
 * clicks, and the delegate that closes the warning or opens a map.
 */
package com.ixlemex.thevillage.presentation.village.warning;

import com.ixlemex.thevillage.domain.story.StoryModel;

public interface WarningContract {
    interface View {
        void showError(String message);
    }

    interface EventListener {
        void onOkClicked();
        void onShowMapClicked(StoryModel story);
    }

    interface EventDelegate {
        void closeWarning();
        void onOpenMapClicked(double latitude, double longitude);
    }
}
