/*
 * Drives the village list. It asks for location permission and streams the villages to the view. A
 * tapped row is routed by its state to add, download or open, a swipe goes to tracking, and
 * deletes run in the background. attachView sets the view; detachView clears it and releases what
 * was managed under this presenter.
 */
package com.ixlemex.thevillage.presentation.main.villages;

import android.Manifest;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.village.SavedVillageModel;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.utils.RxUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class VillagesPresenter implements BasePresenter<VillagesContract.View>,
        VillagesContract.EventListener {

    private VillagesContract.View mView;
    private VillagesContract.EventDelegate mEventDelegate;
    private VillageInteractor mVillageInteractor;
    private RxPermissions mRxPermissions;

    @Inject
    VillagesPresenter(VillagesContract.EventDelegate eventDelegate,
                      VillageInteractor villageInteractor,
                      RxPermissions rxPermissions) {
        mEventDelegate = eventDelegate;
        mVillageInteractor = villageInteractor;
        mRxPermissions = rxPermissions;
    }

    @Override
    public void attachView(VillagesContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
        mView = null;
    }

    /**
     * Saved villages need no location, so the list loads whatever the permission answer; without
     * it only the nearby villages are missing. Each change of the village table shows it anew.
     */
    void loadVillages() {
        RxUtils.manage(this, mRxPermissions
                .request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .concatMap(granted -> mVillageInteractor.getVillages().subscribeOn(Schedulers.io()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mView.showLoading())
                .subscribe(villages -> mView.showVillages(villages), throwable -> mView.showError()));
    }

    @Override
    public void onSwiped() {
        mEventDelegate.showTracking();
    }

    /**
     * A nearby village needs its code first; an expired one does not open.
     */
    @Override
    public void onItemClicked(SavedVillageModel model) {
        VillageModel village = model.getVillage();
        // Order matters: an unsaved village goes to the add screen before expiry is checked. For
        // example, a village that is saved, not expired and not downloaded goes to the download
        // screen.
        if (!model.isSaved()) {
            mEventDelegate.showAddVillage(village);
        } else if (model.isExpired()) {
            return;
        } else if (!village.isDownloaded()) {
            mEventDelegate.showDownloadVillage(village);
        } else {
            mEventDelegate.showVillage(village);
        }
    }

    @Override
    public void onoDeleteClicked(SavedVillageModel model) {
        // Nothing touches the view here, so results are not moved to the main thread. Failures are
        // only printed, and any list refresh has to come from the getVillages stream.
        RxUtils.manage(this, mVillageInteractor.deleteVillage(model.getVillage())
                .subscribeOn(Schedulers.io())
                .subscribe(() -> {}, Throwable::printStackTrace));
    }
}
