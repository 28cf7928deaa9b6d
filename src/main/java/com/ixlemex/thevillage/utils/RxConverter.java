/*
 * Adapts an RxJava 1 observable into an RxJava 2 observable. Each RxJava 2 subscription opens its
 * own RxJava 1 subscription. Completion, errors and items are forwarded one to one, and disposing
 * the RxJava 2 side unsubscribes the RxJava 1 side.
 */
package com.ixlemex.thevillage.utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import rx.Observer;
import rx.Subscription;

public class RxConverter {

    public static <T> Observable<T> transform(final rx.Observable<T> rxJavaObservable) {
        return Observable.create(new ObservableOnSubscribe<T>() {
            @Override
            public void subscribe(final ObservableEmitter<T> emitter) throws Exception {

                // Subscribing here starts the RxJava 1 source, so every RxJava 2 subscriber gets
                // its own run of the source.
                final Subscription rxJavaSub = rxJavaObservable.subscribe(new Observer<T>() {
                    @Override
                    public void onCompleted() {
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void onNext(T t) {
                        emitter.onNext(t);
                    }
                });

                // Ties disposal of the RxJava 2 subscriber to the RxJava 1 subscription, so the
                // source stops emitting after the downstream disposes.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() throws Exception {
                        rxJavaSub.unsubscribe();
                    }

                });
            }
        });
    }

}
