/*
 * Draws a one-day timeline: a background bar, evenly spaced dividers with time labels, a short
 * mark for each record in timeList, and a selection line with its HH:MM label. Records are placed
 * by shifting record_id by mZone seconds and wrapping it to mOneDay, so x grows with the time of
 * day. setLineList and setSelectTime supply data, and onTouchEvent moves the selection line.
 * Whenever no touch is in progress, onDraw snaps the line to the nearest record. After a new list
 * or a released touch, onDraw reports that record once through mOnSelectTime.
 */
package com.melranor.personal.stick.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.melranor.personal.R
import com.melranor.personal.stick.entity.CameraRecordItemDateEntity
import kotlin.math.abs

class SelectableTimeView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) :
    View(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Gets the record under the selection line, from onDraw once per new list or released touch,
     * and from setSelectTime.
     */
    var mOnSelectTime: IonSelectTime? = null


    /**
     * Replaced as a whole by setLineList; the order matters because later entries win ties in
     * onDraw.
     */
    private val timeList: ArrayList<CameraRecordItemDateEntity> by lazy {
        ArrayList<CameraRecordItemDateEntity>()
    }

    // 分割线数量
    private var mDividerNum: Int = 4

    // 线的背景
    private val mLineBgPain: Paint by lazy {
        Paint()
    }
    //分割线
    private val mDividerLinePaint: Paint by lazy {
        Paint()
    }
    // 分割线文字
    private val mDividerTextPaint: Paint by lazy {
        Paint()
    }
    /**
     * Read lazily on first use in onDraw, after init has set the text size, so the metrics match
     * that size; a later textSize change would not update them.
     */
    private val dtFm: Paint.FontMetrics by lazy {
        mDividerTextPaint.fontMetrics
    }

    // 当前时间线(选中)
    private val mSelectLinePaint: Paint by lazy {
        Paint()
    }
    // 时间线
    private val mLinePaint: Paint by lazy {
        Paint()
    }
    // 选择时间
    private val mSelectTextPaint: Paint by lazy {
        Paint()
    }
    private val stFm: Paint.FontMetrics by lazy {
        mSelectTextPaint.fontMetrics
    }



    //选择时间所在的位置
    private var mSelectLineX = -1f

    //是否已经选中
    private var mAlreadySelected = false
    //是否手动点击
    private var mIsTouch = false


    init {
        val a: TypedArray? = context?.obtainStyledAttributes(attrs, R.styleable.SelectableTimeView)
        try {
            // If context is null, a!! throws here and the catch only prints it, so every paint
            // keeps Paint defaults and mDividerNum stays 4.
            try {
                // 线的背景颜色
                mLineBgPain.color = a!!.getColor(R.styleable.SelectableTimeView_bg_color, Color.parseColor("#f2f2f2"))
                //分割线颜色
                mDividerLinePaint.color = a.getColor(R.styleable.SelectableTimeView_division_color, Color.parseColor("#d8d8d8"))
                //分割线大小
                mDividerLinePaint.strokeWidth = a.getDimension(R.styleable.SelectableTimeView_division_line_stroke_width, dp2px(1f))

                // 分割线文字颜色
                mDividerTextPaint.color = a.getColor(R.styleable.SelectableTimeView_time_text_color, Color.parseColor("#999999"))
                // 分割线文字大小
                mDividerTextPaint.textSize = a.getDimension(R.styleable.SelectableTimeView_time_text_size, dp2px(12f))

                // 时间选择线颜色
                mSelectLinePaint.color = a.getColor(R.styleable.SelectableTimeView_current_time_line_color, Color.parseColor("#1A57FC"))
                // 时间选择线粗细
                mSelectLinePaint.strokeWidth = a.getDimension(R.styleable.SelectableTimeView_current_time_line_stroke_width, dp2px(2f))

                // 时间线颜色
                mLinePaint.color = a.getColor(R.styleable.SelectableTimeView_data_line_color, Color.parseColor("#FB6401"))
                // 时间线粗细
                mLinePaint.strokeWidth = a.getDimension(R.styleable.SelectableTimeView_data_line_stroke_width, dp2px(1f))

                // 选择时间文字颜色
                mSelectTextPaint.color = a.getColor(R.styleable.SelectableTimeView_current_time_text_color, Color.parseColor("#333333"))
                // 选择时间文字大小
                mSelectTextPaint.textSize = a.getDimension(R.styleable.SelectableTimeView_current_time_text_size, dp2px(14f))

                // With the default 4, the day is split into quarters of 360 minutes each.
                mDividerNum = a.getInt(R.styleable.SelectableTimeView_division_num, 4)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } finally {
            a?.recycle()
        }

        // These settings run after the finally block, so they apply even when reading attributes
        // failed.
        mLineBgPain.isAntiAlias = true
        mLineBgPain.style = Paint.Style.FILL

        mDividerLinePaint.isAntiAlias = true
        mDividerLinePaint.style = Paint.Style.FILL

        mDividerTextPaint.isAntiAlias = true
        mDividerTextPaint.style = Paint.Style.FILL

        mSelectLinePaint.isAntiAlias = true
        mSelectLinePaint.style = Paint.Style.FILL

        mLinePaint.isAntiAlias = true
        mLinePaint.style = Paint.Style.FILL

        mSelectTextPaint.isAntiAlias = true
        mSelectTextPaint.style = Paint.Style.FILL
        mSelectTextPaint.isFakeBoldText = true

    }


    fun setLineList(lines: List<CameraRecordItemDateEntity>) {
        timeList.clear()
        timeList.addAll(lines)
        mAlreadySelected = false
        invalidate()
    }



    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.apply {

            // 线背景位置
            val lineBg_Start_y = height / 3f
            // lineBg_End_y is added to the start, so the bar spans from height/3 to 2*height/3 +
            // 4; record marks and the selection line end at that same bottom.
            val lineBg_End_y = height / 3f + 4
            drawRect(0f, lineBg_Start_y, width.toFloat(), lineBg_Start_y + lineBg_End_y, mLineBgPain)

            // 分割线时间间隔
            val timeInterval = 1440 / mDividerNum

            //横向分割线间隔
            val widthInterval = width / mDividerNum

            //分割线文字Y轴
            val dt_base = height - dtFm.bottom

            // With 4 dividers, i = 0..3 gives 0, 360, 720 and 1080 minutes at x = 0, w/4, w/2 and
            // 3w/4, labelled midnight, "06:00", noon and "18:00". Half the stroke is added so the
            // first line is not clipped at the left edge.
            for (i in 0 until mDividerNum) {
                val startX = widthInterval * i + (mDividerLinePaint.strokeWidth) / 2

                //画分割线
                drawLine(startX, lineBg_Start_y, startX, height.toFloat(), mDividerLinePaint)

                val text = getDividerText(timeInterval * i)
                //画分割线文字
                drawText(text, startX + dp2px(3f), dt_base, mDividerTextPaint)
            }


            //录影时间线与选择线的最小距离
            var mDistance = Int.MAX_VALUE
            val record_map_id = HashMap<Int, CameraRecordItemDateEntity>()
            for (entity in timeList) {
                // Example: if record_id + mZone leaves 43200 after wrapping and width is 1000, the
                // mark sits at x = 500 plus half the stroke.
                val timeX = ((entity.record_id + mZone) % mOneDay) * width / mOneDay + mLinePaint.strokeWidth / 2
                //画录影时间线
                drawLine(timeX, lineBg_Start_y, timeX, lineBg_Start_y + lineBg_End_y, mLinePaint)
                //记录当前录影时间线与当前选择时间线最小值的距离
                val distance = abs(mSelectLineX - timeX).toInt()
                mDistance = if (mDistance < distance) mDistance else distance
                // Distances are truncated to Int and used as keys, so for equal distances the
                // later entity overwrites the earlier one.
                record_map_id[distance] = entity
            }
                if (!mIsTouch) {
                    // Starting from mSelectLineX = -1, the nearest mark is the leftmost one, so
                    // the first draw selects the earliest time of day.
                    mSelectLineX = if (timeList.size == 0) -1f else {
                        val data = record_map_id[mDistance]
                        if (data == null) -1f else ((data.record_id + mZone) % mOneDay) * width / mOneDay
                    }
                }
            // At -1 (empty list or no match) neither the line nor its label is drawn.
            if (mSelectLineX>=0){
                // The label uses the x without the stroke offset: with x = 500 and width 1000,
                // (500 * 86400 / 1000) / 60 gives 720 minutes, shown as "12:00".
                val selectLineX = mSelectLineX + mSelectLinePaint.strokeWidth / 2
                //画当前时间线
                drawLine(selectLineX, 0f, selectLineX, lineBg_Start_y + lineBg_End_y, mSelectLinePaint)


                /*             画当前时间
                               文字距离当前时间线, 有个间距, 右边快要到view边界, 就画在当前线的左边
                 */
                val selectTimeText = getDividerText(((mSelectLineX * mOneDay) / (width) / 60).toInt(), false)
                val textWidth = mSelectTextPaint.measureText(selectTimeText)
                // If the label would pass the right edge, it is drawn to the left of the line
                // instead.
                if (selectLineX + dp2px(3f) + textWidth > width) {
                    // A baseline of -top puts the top of the text at the view's top edge.
                    drawText(selectTimeText, selectLineX - textWidth - dp2px(3f), -stFm.top, mSelectTextPaint)
                }else{
                    drawText(selectTimeText, selectLineX + dp2px(3f), -stFm.top, mSelectTextPaint)
                }
                // 选择时间，传递相关信息
                if (!mAlreadySelected) {
                    // The flag is set before the callback so later redraws do not report again
                    // until setLineList or a touch release clears it.
                    mAlreadySelected = true
                    mOnSelectTime?.select(record_map_id[mDistance])
                }
            }
        }
    }

    /**
     * 获取时间
     */
    private fun getDividerText(time: Int, isSpecial: Boolean = true): String {
        // Only 0 and 720 get the midnight and noon strings; with isSpecial false, every value is
        // formatted as HH:MM.
        return if (isSpecial) {
            when (time) {
                0 -> context.getString(R.string.midnight)
                720 -> context.getString(R.string.noon)
                else -> getTurnSecondTime(time)
            }
        } else getTurnSecondTime(time)
    }

    fun dp2px(dpValue: Float): Float {
        val scale = context.resources.displayMetrics.density
        // With density 2, dp2px(12) returns 24.5; the added 0.5 stays because the result is not
        // truncated.
        return dpValue * scale + 0.5f
    }

    /**
     * 分秒转时分
     *
     * @param sec 时间（分）
     * @return 时间（时分）
     */
    private fun getTurnSecondTime(sec: Int): String {
        // The argument is in minutes: 1080 gives "18:00".
        val minu = sec / 60
        val second = sec % 60
        val sTime = String.format("%02d", minu) + ":"
        val sTime2 = String.format("%02d", second)
        return sTime + sTime2
    }

    /**
     * 设置选中的时间
     */
    fun setSelectTime(item: CameraRecordItemDateEntity) {
        // This uses the current width, so before layout it yields only half the stroke. Because no
        // touch is active, the next onDraw snaps the line to the nearest record anyway.
        mSelectLineX = (((item.record_id + mZone) % mOneDay) * width / mOneDay )+ +mLinePaint.strokeWidth / 2
        mOnSelectTime?.select(item)
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // While mIsTouch is set, onDraw leaves the line at the finger and does not snap.
            MotionEvent.ACTION_DOWN -> {
                mIsTouch = true
                mSelectLineX = event.x
            }
            MotionEvent.ACTION_MOVE -> {
                mSelectLineX = event.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Clearing both flags makes the next onDraw snap to the nearest record and report
                // it once.
                mAlreadySelected = false
                mIsTouch = false
                mSelectLineX = event.x
            }
        }
        invalidate()
        // Returning true keeps MOVE and UP events coming to this view after DOWN.
        return true
    }

    //选择时间
    interface IonSelectTime {
        fun select(time: CameraRecordItemDateEntity?)
    }

    /**
     * mOneDay is 86400 seconds as a Float, so the position math is done in floating point; mZone
     * is 28800 seconds (8 hours), added before wrapping.
     */
    companion object {
        /**
         * 总时间（单位s）
         */
        private val mOneDay = (24 * 60 * 60).toFloat()

        /**
         * 时区
         */
        private val mZone = 60 * 60 * 8
    }

}
