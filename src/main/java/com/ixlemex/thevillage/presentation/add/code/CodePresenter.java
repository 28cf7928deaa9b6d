/*
 * Handles the code screen's input. Cancel goes straight to the event delegate. A sent code either
 * switches the cheat on at once, or fetches a village for that code and the current village's id,
 * adds it, and reports success or an error to the view. attachView sets the view, and detachView
 * clears it after calling RxUtils.unsubscribe with this presenter, the same key passed to
 * RxUtils.manage.
 */
package com.ixlemex.thevillage.presentation.add.code;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.village.VillageInteractor;
import com.ixlemex.thevillage.domain.village.VillageModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public final class CodePresenter implements BasePresenter<CodeContract.View>,
        CodeContract.EventListener {

    private CodeContract.View mView;
    private CodeContract.EventDelegate mEventDelegate;
    private VillageInteractor mVillageInteractor;
    private DefaultErrorHandler mDefaultErrorHandler;
    private VillageModel mVillageModel;

    @Inject
    CodePresenter(CodeContract.EventDelegate eventDelegate, VillageInteractor villageInteractor,
                  DefaultErrorHandler defaultErrorHandler, VillageModel villageModel) {
        mEventDelegate = eventDelegate;
        mVillageInteractor = villageInteractor;
        mDefaultErrorHandler = defaultErrorHandler;
        mVillageModel = villageModel;
    }

    @Override
    public void attachView(CodeContract.View view) {
        mView = view;
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
        mView = null;
    }

    @Override
    public void onCancelClicked() {
        mEventDelegate.onCancelClicked();
    }

    @Override
    public void onSendClicked(String code) {
        // The exact string activates the cheat without fetching a village. mView is called
        // directly, so this path needs an attached view.
        if (code.equals("cheat_")) {
            mVillageInteractor.activateCheat();
            mView.showCheatActivated();
            return;
        }
        RxUtils.manage(this,
                mVillageInteractor.getVillage(code, mVillageModel.getId())
                        .flatMapCompletable(model -> {
                            // Longer codes with the same prefix, for example "cheat_x", both load
                            // a village and turn the cheat on before the add runs.
                            if (code.startsWith("cheat_")) {
                                mVillageInteractor.activateCheat();
                            }
                            return mVillageInteractor.addVillage(model);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> mView.showLoading(true))
                        .doFinally(() -> mView.showLoading(false))
                        .subscribe(() -> mView.showSuccess(), e -> mDefaultErrorHandler.handleError(e,
                                (message) -> mView.showError(message))));
    }

    @Override
    public void onCheckClicked() {

    }
}
