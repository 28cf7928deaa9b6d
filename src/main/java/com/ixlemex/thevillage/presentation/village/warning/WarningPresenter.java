/*
 * Handles the warning screen's clicks by forwarding them to the event delegate. The presenter
 * holds the view only between attachView() and detachView(). A failure while opening the map is
 * turned into a localized error message that the view shows.
 */
package com.ixlemex.thevillage.presentation.village.warning;

import android.content.Context;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.R;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.utils.RxUtils;

import javax.inject.Inject;

public final class WarningPresenter implements BasePresenter<WarningContract.View>, WarningContract.EventListener {

    private Context mContext;

    private WarningContract.View mView;
    private WarningContract.EventDelegate mEventDelegate;

    @Inject
    WarningPresenter(Context context, WarningContract.EventDelegate delegate) {
        mContext = context;
        mEventDelegate = delegate;
    }

    @Override
    public void attachView(WarningContract.View mvpView) {
        mView = mvpView;
    }

    @Override
    public void detachView() {
        RxUtils.unsubscribe(this);
        mView = null;
    }

    @Override
    public void onOkClicked() {
        mEventDelegate.closeWarning();
    }

    @Override
    public void onShowMapClicked(StoryModel story) {
        // Any exception from reading the coordinates or from the delegate is caught here. The view
        // then shows the coordinate-handling error string, and the exception does not reach the
        // caller.
        try {
            mEventDelegate.onOpenMapClicked(story.getLatitude(), story.getLongitude());
        } catch (Exception e) {
            mView.showError(mContext.getString(R.string.GENERAL_ERROR_HANDLE_COORDINATE));
        }
    }
}
