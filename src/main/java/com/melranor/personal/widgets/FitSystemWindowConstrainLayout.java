/*
 * ConstraintLayout that hands the same window insets to every child instead of stopping once one
 * child consumes them, so several children can each fit the system windows.
 */
package com.melranor.personal.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FitSystemWindowConstrainLayout extends ConstraintLayout {
    public FitSystemWindowConstrainLayout(Context context) {
        super(context);
        init();
    }

    public FitSystemWindowConstrainLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FitSystemWindowConstrainLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            public void onChildViewAdded(View parent, View child) {
                // Requests insets again when a child is added, so the new child receives them too.
                FitSystemWindowConstrainLayout.this.requestApplyInsets();
            }

            public void onChildViewRemoved(View parent, View view) {
            }
        });
    }

    @Override
    public WindowInsets dispatchApplyWindowInsets(WindowInsets insets) {
        int childCount = getChildCount();
        for (int index = 0; index < childCount; index++) {
            // 每个子 View 都收到同一份未消费的 insets
            getChildAt(index).dispatchApplyWindowInsets(insets);
        }
        // The parent gets the insets back unchanged, whatever the children did with them.
        return insets;
    }
}
