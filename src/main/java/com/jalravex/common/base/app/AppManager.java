/*
 * A single eagerly created instance holds a stack of activities. It only tracks them and never
 * finishes any.
 */
package com.jalravex.common.base.app;

import android.app.Activity;

import java.util.Stack;

/**
 * The open activities; BaseActivity adds itself on create and leaves on destroy.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final Stack<Activity> mActivityStack = new Stack<>();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        mActivityStack.add(activity);
    }

    public void finishActivity(Activity activity) {
        mActivityStack.remove(activity);
    }

    /**
     * The number of tracked activities; for example, 1 means only one screen is open.
     */
    public int activitySize() {
        return mActivityStack.size();
    }
}
