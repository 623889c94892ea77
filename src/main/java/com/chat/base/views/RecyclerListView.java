/*
 * A plain RecyclerView subclass with no added behaviour; both constructors only pass through, the
 * second letting layouts inflate it.
 */
package com.chat.base.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chat screen's message list.
 */
public class RecyclerListView extends androidx.recyclerview.widget.RecyclerView {
    public RecyclerListView(Context context) {
        super(context);
    }

    public RecyclerListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
