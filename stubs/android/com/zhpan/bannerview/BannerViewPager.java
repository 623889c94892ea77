// Stand-in for zhpan's BannerViewPager (com.zhpan.bannerview), which the registry doesn't serve. The
// app only inflates it (header_main_home, through HeaderMainHomeBinding) and never hands it pages, so
// it is a plain container.
package com.zhpan.bannerview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerViewPager extends FrameLayout {

    public BannerViewPager(Context context) {
        this(context, null);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
