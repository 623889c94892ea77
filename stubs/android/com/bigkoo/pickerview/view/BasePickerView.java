// Stand-in for Android-PickerView's BasePickerView (com.bigkoo.pickerview.view), which the registry
// doesn't serve: inflates the picker's layout and shows it at the bottom of the screen, over a dimmed
// backdrop that dismisses it when touched, or in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import com.melranor.personal.R;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final View mContentView;
    private FrameLayout mBackdrop;
    private Dialog mDialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        mContentView = LayoutInflater.from(options.context).inflate(options.layoutRes, null);
        if (mContentView.getBackground() == null) mContentView.setBackgroundColor(Color.WHITE);
        mContentView.setClickable(true);
        TextView title = mContentView.findViewById(R.id.tv_title);
        if (title != null) title.setTextSize(options.textSizeTitle);
        if (options.customListener != null) options.customListener.customLayout(mContentView);
    }

    /** The wheel with this id in the layout, styled as the builder said; null if the layout has none. */
    protected WheelView wheel(int id) {
        WheelView wheel = mContentView.findViewById(id);
        if (wheel == null) return null;
        wheel.setTextSize(mPickerOptions.textSizeContent);
        wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
        wheel.setDividerColor(mPickerOptions.dividerColor);
        wheel.setTextColorCenter(mPickerOptions.textColorCenter);
        wheel.setTextColorOut(mPickerOptions.textColorOut);
        return wheel;
    }

    public void show() {
        if (isShowing()) return;
        if (mPickerOptions.isDialog) {
            mDialog = new Dialog(mPickerOptions.context);
            mDialog.setContentView(mContentView);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            mDialog.show();
            return;
        }
        ViewGroup parent = mPickerOptions.decorView;
        if (parent == null) parent = ((Activity) mPickerOptions.context).findViewById(android.R.id.content);
        mBackdrop = new FrameLayout(mPickerOptions.context);
        mBackdrop.setBackgroundColor(0x60000000);
        mBackdrop.setOnClickListener(v -> dismiss());
        mBackdrop.addView(mContentView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        parent.addView(mBackdrop, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return mDialog != null ? mDialog.isShowing() : mBackdrop != null;
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        } else if (mBackdrop != null) {
            ViewGroup parent = (ViewGroup) mBackdrop.getParent();
            if (parent != null) parent.removeView(mBackdrop);
            mBackdrop.removeView(mContentView);
            mBackdrop = null;
        }
    }

    /** Hands what the wheels show now to the builder's listener. */
    public abstract void returnData();
}
