/*
 * Defines the three roles of the villages screen. View is what the presenter drives, EventListener
 * is what the layout and list adapter call back into, and EventDelegate is how the presenter hands
 * navigation to the router.
 */
package com.ixlemex.thevillage.presentation.main.villages;

import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.domain.village.VillageModel;

import java.util.List;

public interface VillagesContract {

    interface View {
        void showLoading();

        void showVillages(List<SavedVillageModel> villages);

        void showError();
    }

    interface EventListener {
        void onSwiped();

        void onItemClicked(SavedVillageModel model);

        void onoDeleteClicked(SavedVillageModel model);
    }

    interface EventDelegate {
        void showAddVillage(VillageModel village);

        void showDownloadVillage(VillageModel village);

        void showVillage(VillageModel village);

        void showTracking();
    }
}
