// Stand-in for zhpan's IndicatorView (com.zhpan.indicator), which the registry doesn't serve. The app
// only inflates it (header_main_home, through HeaderMainHomeBinding) and never gives it pages.
package com.zhpan.indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
