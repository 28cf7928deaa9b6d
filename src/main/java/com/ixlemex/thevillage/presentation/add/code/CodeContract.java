/*
 * Groups the code screen's roles. EventListener takes user input, and EventDelegate receives
 * outcomes that leave the screen, implemented here by AddRouter. View is what the presenter
 * drives.
 */
package com.ixlemex.thevillage.presentation.add.code;

import com.ixlemex.thevillage.domain.village.VillageModel;

public interface CodeContract {

    interface EventListener {
        void onCancelClicked();

        void onSendClicked(String code);

        void onCheckClicked();
    }

    interface EventDelegate {
        void onCancelClicked();

        void onReturnResult(VillageModel villageModel);

        void onFinish();
    }

    interface View {

        void showLoading(boolean isLoading);

        void showSuccess();

        void showError(String message);

        void showCheatActivated();
    }
}
