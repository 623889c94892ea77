/*
 * Base fragment that builds an MVP presenter and model from the subclass's type arguments before
 * binding, wires them to itself as the view, and detaches the presenter when the view is
 * destroyed. The IBaseFragment navigation, keyboard and result calls forward to the inherited
 * start, startWithPop, startForResult, popTo, hideSoftInput and setFragmentResult methods.
 * Activity launches go through the host BaseActivity. Rx streams bound through
 * getLifecycleTransformer end at DESTROY_VIEW.
 */
package com.jalravex.common.base.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.fastjson.JSONObject;
import com.jalravex.common.base.BaseModel;
import com.jalravex.common.base.BasePresenter;
import com.jalravex.common.base.IBaseFragment;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.TUtil;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类
 */

public abstract class BaseMvpFragment<T extends BasePresenter, E extends BaseModel> extends BaseFragment implements IBaseFragment {

    /**
     * Built from the first type argument in onBeforeBind and paired with the model and this view
     * through setVM.
     */
    public T mPresenter;
    public E mModel;

    @Override
    protected void onBeforeBind() {
        super.onBeforeBind();
        //获取到与之绑定的泛型T,E
        this.mPresenter = (T) TUtil.getT(this, 0);
        this.mModel = (E) TUtil.getT(this, 1);
        if (mPresenter != null) {
            // Gives the presenter the host activity as its context before initPresenter runs.
            mPresenter.mContext = this.getActivity();
        }
        // Runs last so the presenter and model both exist before they are wired together.
        this.initPresenter();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Detached before the superclass tears down the view, the same point at which
            // lifecycle-bound streams stop.
            mPresenter.detachMV();
        }
        super.onDestroyView();
    }

    /**
     * Public and overridable; by default it passes the model and this fragment, as the view, to
     * the presenter.
     */
    public void initPresenter() {
        mPresenter.setVM(mModel, this);
    }

    @Override
    public void back() {
        onBackPressedSupport();
    }

    @Override
    public void startNewFragment(SupportFragment fragment) {
        start(fragment);
    }

    @Override
    public void startNewFragmentWithPop(SupportFragment fragment) {
        startWithPop(fragment);
    }

    @Override
    public void startNewFragmentForResult(SupportFragment fragment, int requestCode) {
        startForResult(fragment, requestCode);
    }

    @Override
    public void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment);
    }

    @Override
    public void hideKeyboard() {
        hideSoftInput();
    }

    @Override
    public void setOnFragmentResult(int resultCode, Bundle bundle) {
        setFragmentResult(resultCode, bundle);
    }

    @Override
    public void startNewActivity(Class<?> clz) {
        // The host activity must be a BaseActivity or this cast throws ClassCastException, and the
        // same holds for the other two launch methods.
        BaseActivity activity = (BaseActivity) mActivity;
        activity.startActivity(clz);
    }

    @Override
    public void startNewActivity(Class<?> clz, Bundle bundle) {
        BaseActivity activity = (BaseActivity) mActivity;
        activity.startActivity(clz, bundle);
    }

    @Override
    public void startNewActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        BaseActivity activity = (BaseActivity) mActivity;
        activity.startActivityForResult(clz, bundle, requestCode);
    }

    @Override
    public boolean isVisiable() {
        return this.isSupportVisible();
    }

    @Override
    public Activity getBindActivity() {
        return mActivity;
    }

    @Override
    public <T> LifecycleTransformer<T> getLifecycleTransformer() {
        // Streams bound with this end at DESTROY_VIEW rather than when the fragment is destroyed,
        // so they stop with the view even if the fragment stays on the back stack.
        return bindUntilEvent(FragmentEvent.DESTROY_VIEW);
    }

    /**
     * Empty by default, so errors reported here are dropped unless a subclass overrides this
     * method.
     */
    @Override
    public void onError(JSONObject response, String message, String exception) {

    }


}
