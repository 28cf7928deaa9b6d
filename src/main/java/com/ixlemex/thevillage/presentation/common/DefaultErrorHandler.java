/*
 * Turns a failure into a message on an ErrorView. An HTTP error shows its status message, and any
 * other error shows a fixed server-error text.
 */
package com.ixlemex.thevillage.presentation.common;

import android.app.Activity;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.ixlemex.android.base.contents.ErrorHandler;
import com.ixlemex.android.base.contents.ErrorView;

import javax.inject.Inject;

public class DefaultErrorHandler implements ErrorHandler {

    private Activity mActivity;

    @Inject
    DefaultErrorHandler(Activity activity) {
        this.mActivity = activity;

    }

    @Override
    public void handleError(Throwable throwable) {
        // With no view, nothing is shown, so this overload drops the error silently.
        handleError(throwable, null);
    }


    @Override
    public void handleError(Throwable throwable, ErrorView view) {
        // Example: an HttpException with message "Not Found" shows "Not Found", while one with an
        // empty or null message, or an IOException, shows "Server error". A null view shows
        // nothing.
        if (view != null && throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            if (exception.message() != null && exception.message().length() > 0) {
                view.showError(exception.message());
            } else {
                view.showError("Server error");
            }
        } else if (view != null) {
            view.showError("Server error");
        }


    }


}
