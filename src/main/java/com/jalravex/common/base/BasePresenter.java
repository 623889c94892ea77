package com.jalravex.common.base;

import android.content.Context;

import com.jalravex.common.base.app.RxManager;

/**
 * Holds the model and the view of a screen; detachMV drops both and disposes the running requests.
 */
public class BasePresenter<M, V> {
    public Context mContext;
    public M mIModel;
    public V mIView;
    public RxManager mRxManager = new RxManager();

    public void setVM(M model, V view) {
        this.mIModel = model;
        this.mIView = view;
    }

    public void detachMV() {
        mRxManager.unSubscribe();
        mIView = null;
        mIModel = null;
    }
}
