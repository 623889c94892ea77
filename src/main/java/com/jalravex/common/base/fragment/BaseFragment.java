/*
 * Mirrors BaseActivity for fragments: each lifecycle callback feeds a BehaviorSubject of
 * FragmentEvent, which bindUntilEvent turns into a stream-ending transformer. Setup runs in
 * onViewCreated, so subclasses work on an inflated view. The dialog methods forward to the host
 * activity and do nothing when the host is not a BaseActivity. EventBus registration happens in
 * onCreate and is undone in onDestroy, so it spans the whole fragment rather than one view.
 */
package com.jalravex.common.base.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.toast.ToastUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.FragmentEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Fragment基类: inflates getLayoutId, then calls onBeforeBind, initUI and initData once the view
 * exists; the progress dialog is the host BaseActivity's; registers with EventBus when the screen
 * has @Subscribe methods.
 */
public abstract class BaseFragment extends SupportFragment {
    /**
     * Captured in onAttach; it is used by the dialog methods to reach the host.
     */
    protected Activity mActivity;
    protected Context mContext;
    /**
     * Replays the latest event, so streams bound after an event still know the current state.
     */
    private final BehaviorSubject<FragmentEvent> mLifecycleSubject = BehaviorSubject.create();

    protected abstract int getLayoutId();

    protected abstract void initUI(View view, Bundle savedInstanceState);

    protected void initData(View view) {
    }

    /**
     * Runs before initUI, once the view is made.
     */
    protected void onBeforeBind() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mLifecycleSubject.onNext(FragmentEvent.ATTACH);
        mContext = context;
        // The host activity is read at attach time, so the dialog methods work only after attach.
        mActivity = getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE);
        // Registered in onCreate and unregistered in onDestroy, so events keep arriving even while
        // the view is destroyed and recreated.
        if (BaseActivity.hasSubscriber(getClass())) EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        // The order is fixed: onBeforeBind, then initUI, then initData, all after CREATE_VIEW has
        // been emitted.
        onBeforeBind();
        initUI(view, savedInstanceState);
        initData(view);
    }

    @Override
    public void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(FragmentEvent.RESUME);
    }

    @Override
    public void onPause() {
        // Ending events are emitted before the super call, so bound streams stop before the
        // fragment tears down.
        mLifecycleSubject.onNext(FragmentEvent.PAUSE);
        super.onPause();
    }

    @Override
    public void onStop() {
        mLifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Streams bound to DESTROY_VIEW end here while the fragment itself lives on.
        mLifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mLifecycleSubject.onNext(FragmentEvent.DESTROY);
        // Checked because registration only happened when hasSubscriber found @Subscribe methods.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        mLifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
    }

    /**
     * Pick DESTROY_VIEW for work that touches views, or DESTROY for work that must outlive a view
     * rebuild.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    public void showDialog() {
        showDialog("");
    }

    /**
     * Resolves the string resource and shows it as the dialog message.
     */
    public void showDialog(int resourceId) {
        showDialog(getString(resourceId));
    }

    public void showDialog(String message) {
        // Silently does nothing when the host is not a BaseActivity or the fragment is not
        // attached yet.
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).showDialog(message);
    }

    public void upMessager(String message) {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).upMessager(message);
    }

    public void hideDialog() {
        if (mActivity instanceof BaseActivity) ((BaseActivity) mActivity).hideDialog();
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    public void showToast(int resourceId) {
        ToastUtils.showToast(getString(resourceId));
    }
}
