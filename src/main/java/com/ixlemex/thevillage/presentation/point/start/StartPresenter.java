/*
 * Loads the first point of a story and hands it to the event delegate, or reports an error and
 * finishes. prepareData runs the interactor's request on the io scheduler and delivers results on
 * the Android main thread. It shows loading on subscribe and hides it when the request ends. The
 * subscription is registered with RxUtils under this presenter, so detachView can unsubscribe it
 * before dropping the view. attachView must come before prepareData, because the callbacks use
 * mView.
 */
package com.ixlemex.thevillage.presentation.point.start;

import com.ixlemex.android.mvp.base.BasePresenter;
import com.ixlemex.thevillage.domain.point.PointInteractor;
import com.ixlemex.thevillage.domain.story.StoryModel;
import com.ixlemex.thevillage.presentation.common.DefaultErrorHandler;
import com.ixlemex.thevillage.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/**
 * Загружает стартовую точку истории и открывает Hint экран
 */

public final class StartPresenter implements BasePresenter<StartContract.View>, StartContract.EventListener {

	private StartContract.EventDelegate mEventDelegate;
	private PointInteractor mPointInteractor;
	private DefaultErrorHandler mDefaultErrorHandler;

	private StartContract.View mView;


	@Inject
	StartPresenter(final StartContract.EventDelegate eventDelegate,
				   final PointInteractor pointInteractor,
				   final DefaultErrorHandler errorHandler) {
		mEventDelegate = eventDelegate;
		mPointInteractor = pointInteractor;
		mDefaultErrorHandler = errorHandler;
	}

	@Override
	public void attachView(final StartContract.View view) {
		mView = view;
	}

	@Override
	public void detachView() {
		RxUtils.unsubscribe(this);
		mView = null;
	}

	public void prepareData(final StoryModel storyModel) {
		RxUtils.manage(this, mPointInteractor.getStartPoint(storyModel.getId())
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.doOnSubscribe(disposable -> mView.showLoading(true))
				.doFinally(() -> mView.showLoading(false))
				.subscribe(data -> mEventDelegate.showHintScreen(data),
						throwable -> {
							// On failure the error text is shown first and onFinish is called
							// after it, so the flow ends even when loading fails.
							mDefaultErrorHandler.handleError(throwable, error -> mView.showError(error));
									mEventDelegate.onFinish();
								}
						)
		);
	}
}
