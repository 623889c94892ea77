/*
 * Barcode-scanner overlay that redraws itself every 16 ms. Each onDraw draws a tip pill above the
 * scanning frame, orange corner brackets outside it, the mask and a rounded border. It then draws
 * either the result bitmap or an advancing gradient scan line with candidate points, and finally
 * invalidates the frame area. State carried between frames is mScanLinePosition and the two result
 * point lists inherited from ViewfinderView.
 */
package com.melranor.personal.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.ViewfinderView;
import com.jalravex.common.utils.ScreenUtils;
import com.jalravex.common.utils.SizeUtil;
import com.melranor.personal.R;

import java.util.ArrayList;
import java.util.List;

public class CustomViewfinderView extends ViewfinderView {
    /**
     * 刷新界面的时间
     */
    public static final long CUSTOME_ANIMATION_DELAY = 16L;

    /**
     * 边角线长度占扫描框边长的比例
     */
    public float mLineRate = 0.1f;
    /**
     * 四个边角线的宽度
     */
    public float mLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,2,getResources().getDisplayMetrics());//2dp

    public int mLineColor= Color.parseColor("#FB6401");//边线颜色

    /**
     * 扫描线位置
     */
    public int mScanLinePosition = 0;
    /**
     * 扫描线边缘厚度
     */
    public float mScanLineDepth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,4,getResources().getDisplayMetrics());//4dp
    /**
     * 扫描线移动的距离
     */
    public float mScanLineDy = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,3,getResources().getDisplayMetrics());//3dp

    /**
     * 扫描线渐变
     */
    public float[] mPositions = new float[]{0f, 0.5f, 1f};
    /**
     * The end colors have a zero alpha byte and the middle one is opaque, so with mPositions the
     * line fades from transparent at the frame edges to full color at its center.
     */
    public int[] mScanLineColor =new int[]{0xFB6401,0xFFFB6401,0xFB6401};

    public Context context;
    public LinearGradient mLinearGradient;
    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // refreshSizes fills the frame and the preview size. While either is null nothing is drawn
        // and no redraw is scheduled.
        refreshSizes();
        if (framingRect == null || previewSize == null) {
            return;
        }

        Rect frame = framingRect;
        com.journeyapps.barcodescanner.Size previewFrame = previewSize;
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        // Corner brackets sit cornerOffset outside the frame; with a 600 px wide frame, density 3
        // and mLineRate 0.1, the top-left horizontal arm runs from left-21 to left+39 and is 6 px
        // tall.
        int cornerOffset=SizeUtil.INSTANCE.dp2px(context,7);//7dp

        drawTipText(canvas, frame);

        // 画边角线
        paint.setColor(mLineColor);
        // 左上角
        canvas.drawRect(frame.left-cornerOffset, frame.top-cornerOffset, frame.left-cornerOffset + (frame.width()) * mLineRate, frame.top-cornerOffset + mLineDepth, paint);//上边左角
        canvas.drawRect(frame.left-cornerOffset, frame.top-cornerOffset, frame.left-cornerOffset + mLineDepth, frame.top-cornerOffset + (frame.height()) * mLineRate, paint);//左边上角
        // 右上角
        canvas.drawRect(frame.right+cornerOffset - (frame.width()) * mLineRate, frame.top-cornerOffset, frame.right+cornerOffset, frame.top-cornerOffset + mLineDepth, paint);//上边右角
        canvas.drawRect(frame.right+cornerOffset - mLineDepth, frame.top-cornerOffset, frame.right+cornerOffset, frame.top-cornerOffset + (frame.height()) * mLineRate, paint);//右边上角
        // 左下角
        canvas.drawRect(frame.left-cornerOffset, frame.bottom+cornerOffset - mLineDepth, frame.left-cornerOffset + (frame.width()) * mLineRate, frame.bottom+cornerOffset, paint);//下边左角
        canvas.drawRect(frame.left-cornerOffset, frame.bottom+cornerOffset - (frame.height()) * mLineRate, frame.left-cornerOffset + mLineDepth, frame.bottom+cornerOffset, paint);//左边下角
        // 右下角
        canvas.drawRect(frame.right+cornerOffset - (frame.width()) * mLineRate, frame.bottom+cornerOffset - mLineDepth, frame.right+cornerOffset, frame.bottom+cornerOffset, paint);//下边右角
        canvas.drawRect(frame.right+cornerOffset - mLineDepth, frame.bottom+cornerOffset - (frame.height()) * mLineRate, frame.right+cornerOffset, frame.bottom+cornerOffset, paint);//右边下角

        // Draw the mask over the framing rect and its exterior
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        canvas.drawRect(frame.left, frame.top, frame.right , frame.bottom, paint);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        // 画四周边框
        RectF rectF = new RectF(framingRect);
        // STROKE is set only for the border and is reset to FILL right after, because the later
        // rectangles and circles need filled drawing.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(SizeUtil.INSTANCE.dp2px(context,1));
        paint.setColor(ContextCompat.getColor(context,R.color.cf6f6f6));
        paint.setAntiAlias(true);
        float radius = SizeUtil.INSTANCE.dp2px(context,4);
        canvas.drawRoundRect(rectF, radius, radius, paint);
        paint.setStyle(Paint.Style.FILL);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(CURRENT_POINT_OPACITY);
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            // Draw the moving gradient scan line to show decoding is active
            mScanLinePosition += mScanLineDy;
            if (mScanLinePosition > frame.height()) {
                mScanLinePosition = 0;
            }
            // A new horizontal gradient spanning the frame width is built each frame at the line's
            // current y.
            mLinearGradient = new LinearGradient(frame.left,  frame.top + mScanLinePosition, frame.right, frame.top + mScanLinePosition, mScanLineColor,
                    mPositions, Shader.TileMode.CLAMP);
            paint.setShader(mLinearGradient);
            canvas.drawRect(frame.left, frame.top + mScanLinePosition, frame.right,
                    frame.top + mScanLinePosition + mScanLineDepth, paint);
            // Clearing the shader keeps the gradient off the point circles and later draws.
            paint.setShader(null);


            // The scales map preview coordinates onto the frame: a 1280-wide preview in a 640-wide
            // frame gives 0.5, so a point at x=200 is drawn at frameLeft+100.
            float scaleX = frame.width() / (float) previewFrame.width;
            float scaleY = frame.height() / (float) previewFrame.height;

            // draw possible result points
            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = frame.left;
            int frameTop = frame.top;
            // The lists rotate each frame: new points are drawn with radius 6, then become
            // lastPossibleResultPoints and are drawn once more on the next frame with radius 3 at
            // half opacity. Meanwhile possibleResultPoints starts over empty, and a frame with no
            // new points drops the previous set.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(CURRENT_POINT_OPACITY);
                paint.setColor(resultPointColor);
                float radius2 = 6.0f;
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            radius2, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(CURRENT_POINT_OPACITY / 2);
                paint.setColor(resultPointColor);
                float radius2 = 3.0f;
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            radius2, paint);
                }
            }
        }
        // Request another update at the animation interval, but only
        // repaint the framing rect, not the entire viewfinder mask.
        postInvalidateDelayed(CUSTOME_ANIMATION_DELAY,
                frame.left ,
                frame.top ,
                frame.right,
                frame.bottom  );
    }
    private void drawTipText(Canvas canvas, Rect frame) {
        // 画扫描框上方的提示文字
        Paint textPaint = new Paint();
        String tipText= context.getString(R.string.tip_scan);
        Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
        textPaint.setColor(ContextCompat.getColor(context,R.color.cdadada));
        textPaint.setTextSize(SizeUtil.INSTANCE.sp2px(context,13));
        textPaint.setTextAlign(Paint.Align.CENTER);
        float tipText_Width= textPaint.measureText(tipText);

        Paint rectpaint = new Paint();
        rectpaint.setStyle(Paint.Style.FILL);
        rectpaint.setColor(Color.parseColor("#99111111"));
        rectpaint.setAntiAlias(true);
        int tipText_height=SizeUtil.INSTANCE.dp2px(context,30);
        // A radius of half the height turns both ends of the pill into full semicircles.
        int tipText_radius=tipText_height/2;
        // The pill is centered on the screen width with 40 px of padding on each side, and its top
        // is 200 px above the frame; a 1080 px screen and 300 px of text give a left of 350 and a
        // right of 730.
        RectF rectF_bg=new RectF((ScreenUtils.getScreenWidth(context)-tipText_Width-80)/2,frame.top-200,(ScreenUtils.getScreenWidth(context)+tipText_Width+80)/2,frame.top-200+tipText_height);
        canvas.drawRoundRect(rectF_bg, tipText_radius, tipText_radius, rectpaint);
        int add=10;
        // The baseline is the pill's vertical middle, minus half the font's top-to-bottom span,
        // minus fontMetricsInt.top (a negative value, so this moves the text down), plus a fixed
        // 10 px.
        float baseline=(rectF_bg.top+rectF_bg.bottom-fontMetricsInt.bottom+fontMetricsInt.top)/2-fontMetricsInt.top+add;
        canvas.drawText(tipText, rectF_bg.centerX(),baseline, textPaint);
    }
}
