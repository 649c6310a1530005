/*
 * Holds the view and collects subscriptions so they can be cancelled together.
 */
package com.belnorex.base.common.presenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * A screen's presenter: the screen sets itself as view; requests it starts are disposed when the
 * screen goes.
 */
public class BasePresenter<V> {

    public V view;

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void detach() {
        // clear(), unlike dispose(), leaves the container usable, so the presenter can later take
        // a view and start requests again.
        disposables.clear();
        view = null;
    }
}
