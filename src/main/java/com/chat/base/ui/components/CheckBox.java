/*
 * A custom-drawn round toggle. Its setters each store a value and invalidate, except setSize,
 * which requests a new layout. onMeasure fixes a square of size dp whatever the parent's specs.
 * onDraw paints the filled disc and the check, then the optional ring over them. The check is the
 * bitmap if one was set, otherwise two stroked lines.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.chat.base.utils.AndroidUtilities;

/**
 * A round check box: a ring (when it has a border), filled with the colour and showing the check image
 * (or a check mark) when checked and drawing its background. A tap toggles it while enabled.
 */
public class CheckBox extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private boolean drawBackground = true;
    private boolean hasBorder;
    private int borderColor = Color.LTGRAY;
    private int color = Color.parseColor("#FB6401");
    private int checkColor = Color.WHITE;
    /**
     * In dp; converted to pixels only in onMeasure.
     */
    private int size = 22;
    /**
     * In pixels; also taken off the circle's radius so the stroke is not clipped at the edge.
     */
    private int strokeWidth = AndroidUtilities.dp(1);
    private Bitmap checkBitmap;

    public CheckBox(Context context) {
        this(context, null);
    }

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Taps go through setChecked so that the view redraws.
        setOnClickListener(v -> setChecked(!checked, true));
    }

    public void setChecked(boolean checked, boolean animated) {
        this.checked = checked;
        invalidate();
    }

    public boolean isChecked() {
        return checked;
    }

    public void setDrawBackground(boolean drawBackground) {
        this.drawBackground = drawBackground;
        invalidate();
    }

    public void setResId(Context context, int resId) {
        checkBitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        invalidate();
    }

    public void setHasBorder(boolean hasBorder) {
        this.hasBorder = hasBorder;
        invalidate();
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    /** The size in dp. */
    public void setSize(int size) {
        this.size = size;
        requestLayout();
    }

    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
    }

    public void setColor(int color, int checkColor) {
        this.color = color;
        this.checkColor = checkColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Example: size 22 at density 2.0 gives 44 px in both directions.
        int px = AndroidUtilities.dp(size);
        setMeasuredDimension(px, px);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Example: a 44 px view with a 2 px stroke gives r = 20.
        float r = Math.min(getWidth(), getHeight()) / 2f - strokeWidth;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        if (checked && drawBackground) {
            paint.setStyle(Paint.Style.FILL);
            // A disabled box fills light grey instead of the colour.
            paint.setColor(isEnabled() ? color : Color.LTGRAY);
            canvas.drawCircle(cx, cy, r, paint);
            if (checkBitmap != null) {
                // The bitmap is scaled into a square of side r centred on the view.
                canvas.drawBitmap(checkBitmap, null, new RectF(cx - r / 2, cy - r / 2, cx + r / 2, cy + r / 2), null);
            } else {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(strokeWidth);
                paint.setColor(checkColor);
                // Two strokes in checkColor: from the left of centre down to just left of the
                // bottom middle, then up to the upper right.
                canvas.drawLine(cx - r / 2, cy, cx - r / 8, cy + r / 3, paint);
                canvas.drawLine(cx - r / 8, cy + r / 3, cx + r / 2, cy - r / 3, paint);
            }
        }
        // The ring is drawn last, on the same radius, so it outlines the fill when both show.
        if (hasBorder) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(borderColor);
            canvas.drawCircle(cx, cy, r, paint);
        }
    }
}
