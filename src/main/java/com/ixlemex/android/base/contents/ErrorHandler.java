/*
 * Contract for handling a Throwable, with an overload that also takes an ErrorView.
 */
package com.ixlemex.android.base.contents;

public interface ErrorHandler {
    void handleError(Throwable throwable);

    void handleError(Throwable throwable, ErrorView view);
}
