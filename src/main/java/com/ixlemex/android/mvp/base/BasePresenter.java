/*
 * Contract for presenters that are bound to a view and later released.
 */
package com.ixlemex.android.mvp.base;

public interface BasePresenter<V> {
    void attachView(V view);

    void detachView();
}
