/*
 * Each lifecycle callback emits the matching ActivityEvent into a BehaviorSubject, so streams
 * built with bindUntilEvent end at the chosen event. hasSubscriber is static and is also used by
 * BaseFragment to decide on EventBus registration. Subclasses supply the layout and view setup and
 * may add data loading. Registration with AppManager and EventBus is undone in onDestroy.
 */
package com.jalravex.common.base.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.aries.ui.view.title.TitleBarView;
import com.gyf.immersionbar.ImmersionBar;
import com.jalravex.common.R;
import com.jalravex.common.base.app.AppManager;
import com.jalravex.common.utils.toast.ToastUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import io.reactivex.subjects.BehaviorSubject;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Activity基类: sets the content view from getLayoutId, then calls initView and initData; owns the
 * progress dialog; registers with AppManager, and with EventBus when the screen has @Subscribe methods.
 */
public abstract class BaseActivity extends SupportActivity {
    /**
     * Set to this activity in onCreate, before the content view and initView run.
     */
    protected Context mContext;
    protected ImmersionBar mImmersionBar;
    /**
     * Made on the first showDialog, then reused; it cannot be cancelled by the user.
     */
    private ProgressDialog mProgressDialog;
    /**
     * A BehaviorSubject replays its latest event, so a transformer bound later still sees the
     * current state.
     */
    private final BehaviorSubject<ActivityEvent> mLifecycleSubject = BehaviorSubject.create();

    protected abstract int getLayoutId();

    protected abstract void initView(Bundle savedInstanceState);

    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Emitted after super.onCreate, like the other starting events, while the ending events
        // are emitted before their super call.
        mLifecycleSubject.onNext(ActivityEvent.CREATE);
        mContext = this;
        AppManager.getAppManager().addActivity(this);
        mImmersionBar = ImmersionBar.with(this);
        // The layout is set before initView, so initView can look up views.
        setContentView(getLayoutId());
        // Registration comes after the layout but before initView and initData, so events posted
        // from those setup steps can already arrive.
        if (hasSubscriber(getClass())) EventBus.getDefault().register(this);
        initView(savedInstanceState);
        // Runs after initView, so data loading can rely on views that are already set up.
        initData();
    }

    /**
     * Whether a screen class has @Subscribe methods (EventBus refuses a subscriber without any).
     */
    public static boolean hasSubscriber(Class<?> clazz) {
        // getDeclaredMethods lists only a class's own methods, so the loop climbs through the
        // superclasses. It stops at null or at the first class whose name starts with "android",
        // which includes androidx classes, so framework classes are never scanned.
        for (Class<?> c = clazz; c != null && !c.getName().startsWith("android"); c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }

    @Override
    protected void onStart() {
        super.onStart();
        mLifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mLifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    protected void onPause() {
        // PAUSE is sent before super.onPause, so streams bound to PAUSE end before the framework
        // pauses the screen.
        mLifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        mLifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // DESTROY is sent first, so streams bound to it end before the dialog and registrations
        // are torn down.
        mLifecycleSubject.onNext(ActivityEvent.DESTROY);
        // Dismisses a dialog that is still showing, so it does not outlive its window.
        hideDialog();
        // Registration happened only when hasSubscriber was true, so it is checked before
        // unregistering.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Only removes this activity from AppManager's stack; the activity is already being
        // destroyed.
        AppManager.getAppManager().finishActivity(this);
        super.onDestroy();
    }

    /**
     * Use it with compose() on an Observable to end that Observable when this activity reaches the
     * given event.
     */
    public <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(mLifecycleSubject, event);
    }

    /**
     * The title bar of the layout (id title_bar): the title, and a back button that closes the screen.
     */
    public void initTitleBarView(String title) {
        initTitleBarView((TitleBarView) findViewById(R.id.title_bar), title);
    }

    public void initTitleBarView(TitleBarView titleBarView, String title) {
        // Does nothing when the layout has no title_bar, so screens without one can still call
        // this.
        if (titleBarView == null) return;
        titleBarView.setTitleMainText(title);
        titleBarView.setLeftText(getString(R.string.back));
        titleBarView.setOnLeftTextClickListener(v -> onBackPressedSupport());
    }

    public void showDialog() {
        showDialog("");
    }

    public void showDialog(String message) {
        // Skipped while the activity is finishing, because a dialog cannot be shown on a window
        // that is going away.
        if (isFinishing()) return;
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        // Repeated calls only change the text, so nested requests share one dialog.
        if (!mProgressDialog.isShowing()) mProgressDialog.show();
    }

    /**
     * Changes the text of the progress dialog while it shows (e.g. an upload's percentage).
     */
    public void upMessager(String message) {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.setMessage(message);
    }

    /**
     * Runs the action on the main thread after the current work, once the window's views exist
     * (screens call post { } to defer work until their views and adapters are set up).
     */
    public boolean post(Runnable action) {
        // Returns false when the action could not be queued.
        return getWindow().getDecorView().post(action);
    }

    public void hideDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) mProgressDialog.dismiss();
    }

    public void showToast(String message) {
        ToastUtils.showToast(message);
    }

    public void showToast(int resourceId) {
        ToastUtils.showToast(getString(resourceId));
    }

    public void back() {
        onBackPressedSupport();
    }

    public void hideKeyboard() {
        View focus = getCurrentFocus();
        // Without a focused view there is no window token to hide the keyboard from.
        if (focus == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    public void startActivity(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        // A null bundle just starts the activity with no extras.
        if (bundle != null) intent.putExtras(bundle);
        startActivity(intent);
    }

    public void startActivityForResult(Class<?> clz, Bundle bundle, int requestCode) {
        Intent intent = new Intent(this, clz);
        if (bundle != null) intent.putExtras(bundle);
        startActivityForResult(intent, requestCode);
    }
}
