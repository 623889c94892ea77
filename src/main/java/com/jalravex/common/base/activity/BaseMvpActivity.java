/*
 * Builds the presenter and model before BaseActivity's setup runs and detaches them on destroy.
 */
package com.jalravex.common.base.activity;

import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.FastContract;
import com.jalravex.common.utils.TUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * Activity with a presenter and a model made from its type arguments T and E (like BaseMvpFragment).
 */
public abstract class BaseMvpActivity<T extends BasePresenter, E extends BaseModel> extends BaseActivity implements FastContract.IView {
    public T mPresenter;
    public E mModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both are created before super.onCreate, so initView and initData can already use
        // mPresenter.
        mPresenter = (T) TUtil.getT(this, 0);
        mModel = (E) TUtil.getT(this, 1);
        // A null presenter is allowed; the screen then works without one.
        if (mPresenter != null) {
            mPresenter.mContext = this;
            mPresenter.setVM(mModel, this);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Drops the view and model and disposes the presenter's requests before BaseActivity's
        // teardown.
        if (mPresenter != null) mPresenter.detachMV();
        super.onDestroy();
    }

    @Override
    public <R> LifecycleTransformer<R> getLifecycleTransformer() {
        // Streams composed with this end when onDestroy emits DESTROY.
        return bindUntilEvent(ActivityEvent.DESTROY);
    }

    @Override
    public void onError(JSONObject response, String message, String code) {
    }
}
