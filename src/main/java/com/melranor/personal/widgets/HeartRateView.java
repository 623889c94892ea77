/*
 * Draws a scrolling real-time chart of one body value per sample. It shows horizontal grid lines
 * with value labels, time labels that move left, and a line with a translucent fill. The caller
 * passes a list to setDataList and calls startMeasure. From then on onDraw redraws every 20 ms: it
 * plots each valid sample by its age, removes samples that scrolled off, and repeats the last
 * sample when none arrived for over a second. The line goes into an off-screen bitmap sized in
 * onLayout, and a slice of it is copied into the plot area up to a dashed marker. stopMeasure ends
 * the loop and leaves only the grid.
 */
package com.melranor.personal.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.melranor.personal.R;

import java.util.ArrayList;
import java.util.List;

public class HeartRateView extends View {

    /**
     * Values for setmBodyDataType, passed to HeartData.getDataNum to pick which value is plotted.
     */
    public final static int BODY_DATA_HEART_BPM = 0; //心跳
    public final static int BODY_DATA_BREATH_BPM = 1; //呼吸

    //画笔
    private Paint mLinePaint; //线画笔
    private Paint mFillPaint; //填充画笔
    private Paint mTextPaint; //字体画笔

    //填充路径
    private Path mFillPath; // 底部填充路径

    private CornerPathEffect mCornerPathEffect10; //路径效果圆角
    /**
     * Put on mLinePaint only while the vertical marker is drawn, then swapped back for the corner
     * effect.
     */
    DashPathEffect mDashPathEffect = new DashPathEffect(new float[]{10.0f, 10.0f}, 0.0f); // 路径效果-虚线(关键)

    //属性
    private int mDefaultWith = 800; //画布或view默认宽度
    private int mDefaultHeight = 300; //默认高度
    private float mLineWidth; // 折线的宽度
    private int mLineColor; // 折线的颜色, 默认绿色 (关键)
    private int mMaxYNum; // y轴最大值 (关键)
    private int mMaxXNum; // x轴最大值，x轴代表时间(关键)
    private int mItemYNum; // y坐标数量，分为几段显示，四段则能看到五个坐标 (关键)
    private int mItemXNum; // x坐标数量，分为几段显示 (关键)
    private int mTextColor; // 文字的颜色
    private int mTextSize; // 文字的大小
    private int mTextPadding; // y轴上字体左右两边左右的空隙，x轴上则是上方的空隙

    /**
     * The caller's own list; the view adds and removes samples in it while drawing.
     */
    private List<HeartData> dataList; //数据集合
    /**
     * Reused each frame to collect samples whose x fell left of the bitmap.
     */
    private List mRemoveList = new ArrayList(); //remove list

    // 底部偏移的x时间(关键)
    private int mOffsetTime;
    //折线图宽度占屏幕的比例
    private float mScreenPercentage = 0.6f;

    // 宽高
    private int mWidth;
    private int mHeight;
    /**
     * -1 means not measuring; onDraw then draws only the grid.
     */
    private long mStartTime = -1;//监测开始时间,毫秒数
    /**
     * Set only by addData, which onDraw also calls for filler samples. Starting at -1 makes the
     * first running frame with data add a filler at once.
     */
    private long mLastTime = -1; //上次添加数据的时间
    private int mBodyDataType = BODY_DATA_HEART_BPM; //绘制数据类型

    // 显示折线的 Bitmap
    private Bitmap mWaveLineBitmap;
    private Canvas mCanvasWaveLine;
    private Path mWaveLinePath;
    private Rect mWaveLineBitmapSrc; //从折线 Bitmap 中截取的区域
    private RectF mWaveLineBitmapDst; //表示最后绘制到ui的区域
    private float mWaveLineBitmapWidth;
    private int mWaveLineBitmapHeight;

    //  FontMetrics封装了和字体有关的一些信息，比如基线、上下距离基线等
    Paint.FontMetrics mTextPaintFm;

    public HeartRateView(Context context) {
        this(context, null);
    }

    public HeartRateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartRateView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public HeartRateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Keeps the reference, not a copy; the unchecked cast lets a list of any HeartData subclass be
     * passed.
     */
    public <T extends HeartData> void setDataList(List<T> dataList) {
        this.dataList = (List<HeartData>) (List) dataList;
    }

    /**
     * Records only the arrival time for the one-second filler check. The sample itself has to be
     * put in the list given to setDataList.
     */
    public <T extends HeartData> void addData(T data) {
        mLastTime = System.currentTimeMillis();
    }

    /**
     * 初始化布局元素
     *
     * @param context
     * @param attrs
     */
    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by raw index, so each index must match its attribute's position in
        // the styleable. Defaults are a 3 px green line, white 20 px text, y max 200, 60 s on the
        // x axis, 5 y bands, 12 x ticks, 10 px padding and a 2 s offset.
        TypedArray mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.HeartRateView);

        mLineWidth = mTypedArray.getDimensionPixelSize(3, 3);

        mLineColor = mTypedArray.getColor(2, Color.GREEN);

        mTextColor = mTypedArray.getColor(8, Color.WHITE);

        mTextSize = mTypedArray.getDimensionPixelSize(10, 20);

        mMaxYNum = mTypedArray.getInt(5, 200);

        mMaxXNum = mTypedArray.getInt(4, 60);

        mTextPadding = mTypedArray.getDimensionPixelSize(9, 10);

        mItemYNum = mTypedArray.getInt(1, 5);

        mItemXNum = mTypedArray.getInt(0, 12);

        mOffsetTime = mTypedArray.getInt(6, 2); //2秒偏移量

        mScreenPercentage = mTypedArray.getFloat(7, 0.6f); //默认0.6;
        //需要进行范围判断下
        if (mScreenPercentage > 1.0f || mScreenPercentage <= 0.0f) {
            // Any fraction outside (0, 1] falls back to the full width.
            mScreenPercentage = 1.0f;
        }

        mTypedArray.recycle();

        // 折线画笔
        mLinePaint = new Paint();
        mLinePaint.setColor(mLineColor);
        //指定是否使用抗锯齿功能，如果使用，会使绘图速度变慢
        mLinePaint.setAntiAlias(true);
        //设置画笔笔刷的粗细度
        mLinePaint.setStrokeWidth(mLineWidth);
        //STROKE     描边
        //FILL       填充
        //FILL_AND_STROKE    描边加填充
        mLinePaint.setStyle(Paint.Style.STROKE);
        //ROUND 交叉处理，使折线看起来平滑
        mLinePaint.setStrokeCap(Paint.Cap.ROUND);
        //ROUND 普通线段交叉处理
        mLinePaint.setStrokeJoin(Paint.Join.ROUND);
        //路径效果：圆角，参数是圆角的大小
        mCornerPathEffect10 = new CornerPathEffect(10);
        //给画笔设置路径效果
        mLinePaint.setPathEffect(mCornerPathEffect10);


        // 填充画笔
        mFillPaint = new Paint();
        //设置画笔颜色
        mFillPaint.setColor(mLineColor);
        //设置透明度 0-255
        mFillPaint.setAlpha(30);
        //设置画笔笔刷的粗细度
        mFillPaint.setStrokeWidth(mLineWidth);
        //指定是否使用抗锯齿功能，如果使用，会使绘图速度变慢
        mFillPaint.setAntiAlias(true);
        //STROKE     描边
        //FILL       填充
        //FILL_AND_STROKE    描边加填充
        mFillPaint.setStyle(Paint.Style.FILL);

        // 文字画笔
        mTextPaint = new Paint();
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mTextSize);
        //设置画笔笔刷的粗细度
        mTextPaint.setStrokeWidth(0.5f);
        //指定是否使用抗锯齿功能，如果使用，会使绘图速度变慢
        mTextPaint.setAntiAlias(true);
        //设置文字对齐方式，取值：align.CENTER\align.LEFT\align.RIGHT
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        //STROKE     描边
        //FILL       填充
        //FILL_AND_STROKE    描边加填充
        mTextPaint.setStyle(Paint.Style.FILL);
        //FontMetrics封装了和字体有关的一些信息
        mTextPaintFm = mTextPaint.getFontMetrics();

        // 初始化线段path,填充背景的Path
        mWaveLinePath = new Path();
        mWaveLineBitmapSrc = new Rect();
        mWaveLineBitmapDst = new RectF();
        mFillPath = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 文本Size
        float textYWidth = mTextPaint.measureText(mMaxYNum + "");
        // The widest labels set the margins. The y label width pushes the plot right. The x label
        // width is reserved under the plot and lets the axis run half a label past the right
        // padding.
        float textXWidth = mTextPaint.measureText(mMaxXNum + "");
        // 实际渲染区域
        float leftX = getPaddingLeft() + textYWidth + mTextPadding;
        float rightX = mWidth - getPaddingRight() + textXWidth / 2;
        float topY = getPaddingTop();
        float bottomY = mHeight - textXWidth - getPaddingBottom() - mTextPadding;

        // Y坐标数据
        float itemYHeight = (bottomY - topY - 10) / mItemYNum;
        // Integer division sets the label step: 200/5 gives 0, 40 … 200, while 200/3 would give 0,
        // 66, 132, 198. A 10 px strip is kept free above the top line.
        for (int i = 0; i < mItemYNum + 1; i++) {
            drawYLineText(canvas, leftX, rightX, bottomY - i * itemYHeight, (mMaxYNum / mItemYNum) * i);
        }

        //开始画数据
        if (mStartTime != -1) {
            // 确定坐标
            float xWidth = (rightX - leftX) / mItemXNum;

            // Int division, so with defaults 60/12 gives a 5 s tick spacing. The tick count below
            // uses the exact ratio, so it stays finite when textSpace is 0.
            int textSpace = mMaxXNum / mItemXNum; // x轴坐标差 例:6(s)
            long time = System.currentTimeMillis();// 绘制当前时间 例:2234346(ms)
            // 得到刻度数 例: 50 次
            double itemNumX = (time - mStartTime) / 1000.0 * mItemXNum / mMaxXNum;
            float baseLeftX = leftX;
            float duration = rightX - leftX; //整个x轴宽度
            // The marker for now sits (1 - mScreenPercentage) of the axis left of rightX, the
            // start time lies elapsed time's worth further left, and tick i is i tick widths right
            // of the start. With a 600 px axis, 0.6, 30 s elapsed and defaults, the marker is 240
            // px left of rightX and the start 300 px further. Ticks fall every 50 px, labelled 0,
            // 5, 10 … s, and itemNumX is 6, so i runs 0 to 5.
            for (long i = 0; i < itemNumX; i++) {
                //baseLeftX 表示距离leftX左边距离，duration为x轴总宽度, (time-mStartTime) / 1000.0f / (mMaxXNum) 得出来是时间百分比,乘以duration 变得是x轴显示的时间距离
                baseLeftX = rightX - duration * (1.0f - mScreenPercentage) - (time - mStartTime) * duration / (mMaxXNum * 1000.0f) + i * xWidth;
                // Ticks that have moved into the left margin are skipped but still walked, so the
                // loop grows with elapsed time.
                if (baseLeftX > leftX + mTextPadding) {
                    drawXText(canvas, baseLeftX, bottomY, i * textSpace);
                }
            }

            //绘制折线图
            drawWaveLine(canvas, leftX, topY, rightX, bottomY, itemYHeight, time);

            //超过1秒没有新数据时，复制最后一条数据补到当前时间
            if ((time - mLastTime) > 1000 && dataList != null && dataList.size() > 0) {
                // Extends the line to now when samples stop: a copy of the last sample, stamped
                // with the current time, is appended and passed to addData, so the next copy waits
                // another second. Nothing is added while the last sample is invalid, so that gap
                // stays open.
                HeartData data = dataList.get(dataList.size() - 1);
                HeartData newData = (HeartData) data.clone();
                newData.setDataTime(time);
                if (data.isValid()) {
                    dataList.add(newData);
                    addData(newData);
                }
            }
            //刷新
            postInvalidateDelayed(20);
        }

    }

    /**
     * Needs onLayout to have run, since it draws into mCanvasWaveLine made there. Each sample's x
     * is its age in pixels back from the bitmap's right edge. Its y is measured up from the
     * bitmap's bottom, so mMaxYNum lands level with the top grid line.
     */
    private void drawWaveLine(Canvas canvas, float leftX, float topY, float rightX, float bottomY,
                                 float yWidth, long nowTime) {
        if (null == dataList || dataList.size() <= 0) {
            return;
        }

        mRemoveList.clear();

        // Milliseconds per pixel: 60 s over a 600 px axis gives 100, so a sample 3 s old sits 30
        // px left of the bitmap's right edge.
        float timePerPIxelMs = ((mMaxXNum * 1000.0f) / (rightX - leftX));
        // y works out to value * mItemYNum * yWidth / mMaxYNum above the bottom. For example, 100
        // of 200 with 5 bands of 50 px gives yBl 800 and lands 125 px up.
        float yBl = mMaxYNum * 1.0f * 1000.0f / mItemYNum / yWidth;

        mWaveLinePath.reset();
        mFillPath.reset();

        //清空canvas
        mCanvasWaveLine.save();
        // Wipes the last frame's pixels, since the bitmap is reused.
        mCanvasWaveLine.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

        // -1 means no segment is open; the next valid sample starts one with moveTo.
        int firstIndex = -1;
        float lastX = 0;
        for (int i = 0; i < dataList.size(); i++) {
            //bitmap左上角为起点
            HeartData heartData = dataList.get(i);
            //如果没有有效数据则中断显示
            if (!heartData.isValid()) {
                // An invalid sample breaks the line and closes the open fill down to the baseline
                // at the last x.
                if (firstIndex != -1) {
                    //需要封闭path
                    mFillPath.lineTo(lastX, mWaveLineBitmapHeight);
                    mFillPath.close();
                    firstIndex = -1;
                }
                continue;
            }
            //显示的时间, (nowTime - mStartTime) 代表已经显示的时间， (nowTime - dataTime)代表距离显示的时间
            float x = mWaveLineBitmapWidth - (nowTime - mStartTime - (heartData.getDataTime() - mStartTime)) / timePerPIxelMs;
            float y = mWaveLineBitmapHeight - heartData.getDataNum(mBodyDataType) * 1000.0f / yBl;

            // Samples left of the bitmap are removed from the list after drawing.
            if (x < 0) {
                mRemoveList.add(heartData);
                firstIndex = -1;
            } else {
                //封闭也path
                if (firstIndex == -1) {
                    //填充path
                    mFillPath.moveTo(x, (float) mWaveLineBitmapHeight);
                    //折线path
                    mWaveLinePath.moveTo(x, y);
                    mFillPath.lineTo(x, y);
                    firstIndex = i;
                } else {
                    //折线path
                    mWaveLinePath.lineTo(x, y);
                    mFillPath.lineTo(x, y);
                }
                lastX = x;//记录最后坐标位置
            }
        }

        //画折线
        mCanvasWaveLine.drawPath(mWaveLinePath, mLinePaint);
        //填充path
        mFillPath.lineTo(mWaveLineBitmapWidth, mWaveLineBitmapHeight);
        mFillPath.close();
        //画填充
        mCanvasWaveLine.drawPath(mFillPath, mFillPaint);

        //画到整个bitmap的中间位置，留出后半的大小
        //x轴初始位置，从一半处进行截取
        int left = (int) (mWaveLineBitmapWidth / 2 - (rightX - leftX) / 2);
        // With the 640 px bitmap from RemeasureBitMap, left is 20 and endX is 620, so the newest
        // 20 px (2 s at 100 ms per pixel) stay off screen.
        int endX = (int) (left + (rightX - leftX));
        //src from
        int dy = (int) (mWaveLineBitmapHeight - (bottomY - topY));
        // With 0.6, the source starts 240 px later, at 260, and the 360 px slice maps 1:1 onto
        // leftX to endXp. Vertically it takes the bottom plot-height of the bitmap, matching y
        // measured from the bitmap's bottom.
        mWaveLineBitmapSrc.set((int) (left + (endX - left) * (1.0f - mScreenPercentage)), dy, endX, mWaveLineBitmapHeight);

        //dst draw to
        float endXp = rightX - (rightX - leftX) * (1.0f - mScreenPercentage);
        mWaveLineBitmapDst.set(leftX, topY, endXp, bottomY);
        //最后显示到view上
        canvas.drawBitmap(mWaveLineBitmap, mWaveLineBitmapSrc, mWaveLineBitmapDst, mLinePaint);
        mCanvasWaveLine.restore();

        //remove invalid data
        dataList.removeAll(mRemoveList);

        // The marker borrows the line paint. Its effect and alpha are restored afterwards because
        // that paint draws the line and copies the bitmap next frame.
        mLinePaint.setPathEffect(mDashPathEffect); //设置画笔路径效果
        mLinePaint.setAlpha(180);
        canvas.drawLine(endXp, topY + 20, endXp, bottomY, mLinePaint);
        mLinePaint.setAlpha(255);
        mLinePaint.setPathEffect(mCornerPathEffect10); //设置画笔路径效果

    }

    /**
     * 画X轴文字
     */
    private void drawXText(Canvas canvas, float baseLeftX, float bottomY, long text) {
        float xOffset = mTextPaint.measureText(text + "");
        float newDashX = baseLeftX - xOffset;
        // The label ends at the tick x, and its top sits mTextPadding below the axis, since
        // FontMetrics.top is negative.
        float newDashY = bottomY + mTextPadding - mTextPaintFm.top;
        canvas.drawText(text + "", newDashX, newDashY, mTextPaint);
    }

    /**
     * 画y线和y轴文字
     */
    private void drawYLineText(Canvas canvas, float startX, float stopX, float itemY, int text) {
        // Grid lines use the thin text paint.
        canvas.drawLine(startX, itemY, stopX, itemY, mTextPaint);

        //绘制flagText距离坐标轴的左边距为mTextPadding，,要算出text = "12"的width,不然字体大时就会显示在坐标轴内了
        float textWidth = mTextPaint.measureText(text + "");
        // Right-aligned mTextPadding left of the axis and centred on the line through the font
        // metrics.
        canvas.drawText(text + "", startX - mTextPadding - textWidth, itemY + (mTextPaintFm.bottom - mTextPaintFm.top) / 2 - mTextPaintFm.bottom, mTextPaint);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        mWidth = getWidth();
        mHeight = getHeight();

        // Runs on every layout, so setters that request a layout also resize the bitmap.
        RemeasureBitMap();
    }

    private void RemeasureBitMap() {
        // 文本Size
        float textXWidth = mTextPaint.measureText(mMaxXNum + "");
        float textYWidth = mTextPaint.measureText(mMaxYNum + "");
        // 实际渲染区域
        float leftX = getPaddingLeft() + textYWidth + mTextPadding;
        float rightX = mWidth - getPaddingRight() + textXWidth / 2;
        // The divisor is mMaxXNum: with 60 s on a 600 px axis, an offset of 2 gives 20 px
        // per side, so the bitmap is 640 px wide.
        float offsetWidth = mOffsetTime * (rightX - leftX) / (float) mMaxXNum;

        // 初始化折线图Bitmap，两侧各留出偏移宽度
        mWaveLineBitmap = Bitmap.createBitmap((int) (rightX - leftX + offsetWidth * 2.0f), mHeight, Bitmap.Config.ARGB_8888);
        mWaveLineBitmapWidth = mWaveLineBitmap.getWidth();
        mWaveLineBitmapHeight = mWaveLineBitmap.getHeight();
        mCanvasWaveLine = new Canvas(mWaveLineBitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Anything but an exact size becomes the 800 x 300 px default.
        if (widthMode == MeasureSpec.UNSPECIFIED || widthMode == MeasureSpec.AT_MOST) {
            widthSize = mDefaultWith;
        }
        if (heightMode == MeasureSpec.UNSPECIFIED || heightMode == MeasureSpec.AT_MOST) {
            heightSize = mDefaultHeight;
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * Takes BODY_DATA_HEART_BPM or BODY_DATA_BREATH_BPM; it applies from the next frame.
     */
    public void setmBodyDataType(int mBodyDataType) {
        this.mBodyDataType = mBodyDataType;
    }


    /**
     * A sample: when it was taken, in ms, and the value for each data type. A sample whose isValid
     * is false breaks the line there.
     */
    public abstract static class HeartData implements Cloneable {
        private long dataTime;

        public abstract boolean isValid();
        public abstract int getDataNum(int bodyDataType);

        public long getDataTime() {
            return dataTime;
        }

        public void setDataTime(long dataTime) {
            this.dataTime = dataTime;
        }

        @Override
        protected Object clone() {
            try {
                return super.clone();
            } catch (Exception e) {
                return this;
            }
        }
    }

    public void startMeasure() {
        // Elapsed time, tick positions and sample ages are all measured from here; invalidate
        // starts the 20 ms redraw loop.
        mStartTime = System.currentTimeMillis();
        invalidate();
    }

    public void stopMeasure() {
        // The next onDraw sees -1, draws only the grid and schedules no further frame.
        mStartTime = -1;
        invalidate();
    }

    /**
     * 设置 折线的宽度
     *
     * @param lineWidth
     */
    public void setLineWidth(float lineWidth) {
        this.mLineWidth = lineWidth;
        mLinePaint.setStrokeWidth(lineWidth);
        mFillPaint.setStrokeWidth(lineWidth);
    }

    /**
     * 设置 折线颜色
     *
     * @param lineColor
     */
    public void setLineColor(int lineColor) {
        this.mLineColor = lineColor;
        mLinePaint.setColor(lineColor);
        mFillPaint.setColor(lineColor);
        // setColor replaces the alpha, so the fill's 30 is set again.
        mFillPaint.setAlpha(30);
    }

    /**
     * 设置 文字颜色
     *
     * @param textColor
     */
    public void setTextColor(int textColor) {
        this.mTextColor = textColor;
        mTextPaint.setColor(textColor);
    }

    /**
     * 设置文字大小
     *
     * @param textSize
     */
    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        mTextPaint.setTextSize(textSize);
        // Metrics are re-read because label placement uses them. A layout is requested because the
        // margins follow the label widths.
        mTextPaintFm = mTextPaint.getFontMetrics();
        requestLayout();
    }

    /**
     * 设置y轴最大值
     *
     * @param maxYnum
     */
    public void setMaxYNum(int maxYnum) {
        this.mMaxYNum = maxYnum;
    }

    /**
     * 设置x轴总共显示多少秒
     */
    public void setMaxXNum(int maxXNum) {
        this.mMaxXNum = maxXNum;
    }

    /**
     * 设置文字与坐标轴的间距
     *
     * @param textPadding
     */
    public void setTextPadding(int textPadding) {
        this.mTextPadding = textPadding;
        requestLayout();
    }

    /**
     * 设置y坐标item个数
     *
     * @param itemYNum
     */
    public void setItemYNum(int itemYNum) {
        this.mItemYNum = itemYNum;
    }

    /**
     * 设置x坐标item个数
     *
     * @param itemXNum
     */
    public void setItemXNum(int itemXNum) {
        this.mItemXNum = itemXNum;
    }

    /**
     * 设置偏移时间
     *
     * @param offsetTime
     */
    public void setOffsetTime(int offsetTime) {
        this.mOffsetTime = offsetTime;
        // The relayout rebuilds the bitmap, whose side margins grow with this offset.
        requestLayout();
    }

    public void setScreenPercentage(float screenPercentage) {
        //范围判断
        this.mScreenPercentage = screenPercentage <= 1.0f && screenPercentage > 0.0f ? screenPercentage : 1.0f;
    }

}
