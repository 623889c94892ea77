// Stand-in for SmartRefreshLayout 2.x (com.scwang.smart.refresh.layout.SmartRefreshLayout). The registry
// serves io.github.scwang90:refresh-layout-kernel (2.0.6, 2.1.0), but those builds are linked against the
// old support library (android.support.v4.view.NestedScrollingParent, v7 RecyclerView ...), which an
// AndroidX app doesn't have, so they can't be loaded. The 2.x layout works as the 1.x stand-in does.
package com.scwang.smart.refresh.layout;

import android.content.Context;
import android.util.AttributeSet;

public class SmartRefreshLayout extends com.scwang.smartrefresh.layout.SmartRefreshLayout {
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
