/*
 * Declares the navigation a fragment screen offers: pushing fragments, either replacing itself or
 * awaiting a result, popping back to a class, returning a result, and starting activities. It also
 * reports whether it is visible and which activity hosts it.
 */
package com.jalravex.common.base;

import android.app.Activity;
import android.os.Bundle;

import me.yokeyword.fragmentation.SupportFragment;

/**
 * What a fragment screen offers its presenter and its children besides the FastContract.IView callbacks.
 */
public interface IBaseFragment extends FastContract.IView {
    void startNewFragment(SupportFragment fragment);

    void startNewFragmentWithPop(SupportFragment fragment);

    void startNewFragmentForResult(SupportFragment fragment, int requestCode);

    void popToFragment(Class<?> targetFragmentClass, boolean includeTargetFragment);

    void setOnFragmentResult(int resultCode, Bundle bundle);

    void startNewActivity(Class<?> clz);

    void startNewActivity(Class<?> clz, Bundle bundle);

    void startNewActivityForResult(Class<?> clz, Bundle bundle, int requestCode);

    boolean isVisiable();

    Activity getBindActivity();
}
