/*
 * An error handler that ignores the kind of failure and shows the same fixed "Error" text on the
 * given view. It shows nothing when no view is given.
 */
package com.ixlemex.thevillage.presentation.common;

import android.app.Activity;

import com.ixlemex.android.base.contents.ErrorHandler;
import com.ixlemex.android.base.contents.ErrorView;

import javax.inject.Inject;

public class FileErrorHandler implements ErrorHandler {

    private Activity mActivity;

    @Inject
    FileErrorHandler(Activity activity) {
        this.mActivity = activity;

    }

    @Override
    public void handleError(Throwable throwable) {
        // Passing a null view means this overload never shows anything.
        handleError(throwable, null);
    }


    @Override
    public void handleError(Throwable throwable, ErrorView view) {
        if (view != null) {
            view.showError("Error");
        }
    }


}
