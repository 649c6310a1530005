/*
 * Base for screens that have a presenter. It creates the presenter and sets this screen as its
 * view, then lets the base class run. When the screen is destroyed it detaches the presenter.
 */
package com.belnorex.base.common.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.belnorex.base.common.presenter.BasePresenter;

/**
 * A screen with a presenter: the presenter is made and given this screen as its view before
 * init() runs, and let go when the screen is destroyed.
 */
public abstract class BaseMvpActivity<B extends ViewDataBinding, V, P extends BasePresenter<V>> extends BaseActivity<B> {

    public P presenter;

    public abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate calls init(), so setting the presenter after it would leave presenter
        // null inside init.
        presenter = createPresenter();
        // The cast is unchecked and erased, so a subclass that doesn't implement V fails at the
        // presenter's first view call, not here.
        presenter.view = (V) this;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Pending requests are dropped and the view cleared before the base class tears down.
        presenter.detach();
        super.onDestroy();
    }
}
