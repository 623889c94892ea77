// Stand-in for the settings that Android-PickerView's OptionsPickerBuilder and TimePickerBuilder
// (com.bigkoo.pickerview.builder) share; the registry doesn't serve that library.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import android.view.ViewGroup;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.CustomListener;

public abstract class BasePickerBuilder<B extends BasePickerBuilder<B>> {
    protected final PickerOptions mPickerOptions;

    protected BasePickerBuilder(Context context) {
        mPickerOptions = new PickerOptions(context);
    }

    @SuppressWarnings("unchecked")
    private B self() {
        return (B) this;
    }

    /** The picker's layout: it holds the wheels by their ids, and listener wires its buttons. */
    public B setLayoutRes(int res, CustomListener listener) {
        mPickerOptions.layoutRes = res;
        mPickerOptions.customListener = listener;
        return self();
    }

    public B setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mPickerOptions.lineSpacingMultiplier = lineSpacingMultiplier;
        return self();
    }

    public B setTitleSize(int textSizeTitle) {
        mPickerOptions.textSizeTitle = textSizeTitle;
        return self();
    }

    public B setContentTextSize(int textSizeContent) {
        mPickerOptions.textSizeContent = textSizeContent;
        return self();
    }

    public B isDialog(boolean isDialog) {
        mPickerOptions.isDialog = isDialog;
        return self();
    }

    public B setDecorView(ViewGroup decorView) {
        mPickerOptions.decorView = decorView;
        return self();
    }

    public B setDividerColor(int dividerColor) {
        mPickerOptions.dividerColor = dividerColor;
        return self();
    }

    public B setTextColorCenter(int textColorCenter) {
        mPickerOptions.textColorCenter = textColorCenter;
        return self();
    }

    public B setTextColorOut(int textColorOut) {
        mPickerOptions.textColorOut = textColorOut;
        return self();
    }
}
