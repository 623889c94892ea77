package com.chat.uikit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The waveform of a voice row (shown only in the row's layout).
 */
public class WaveformView extends View {
    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
