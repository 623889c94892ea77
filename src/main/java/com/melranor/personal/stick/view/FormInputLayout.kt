/*
 * A form row built on a vertical LinearLayout: a title, an optional required marker, an edit field
 * with a clear button, and an optional "count/max" counter. The init block reads the styled
 * attributes into the inflated child views, then adds a text watcher that keeps the counter and
 * clear button in step with the text. Two flags, isEidt and mIsShowNum, drive the display through
 * resetIsEditStat and showTitle. Those two methods must run again after a flag changes, so the
 * setters call them. The max-length filter is installed only by showTitle, so the length cap
 * applies only while the counter is shown and the field is editable.
 */
package com.melranor.personal.stick.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jalravex.common.utils.DisplayUtils
import com.melranor.personal.R
import com.yalantis.ucrop.util.DensityUtil
import kotlinx.android.synthetic.main.layout_form_input.view.*

class FormInputLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), IFormLayout {
    private var mInputType: Int = 1
    private var mHint = ""
    private var mInputText = ""
    // Becomes the LengthFilter limit and the "/max)" label, but only while the counter is shown
    // and the field is editable.
    private var mMaxInput = Int.MAX_VALUE
    private var mName = ""
    // Editable flag; it sets the enabled state, the clear button, whether the hint shows, and the
    // counter's visibility.
    private var isEidt = false
    private var mPadding = 0F
    private var mFilNameSize = 0F
    private var mFilNameColor = 0

    /**
     * 是否需要显示当前输入字符数及最大可输入数
     */
    private var mIsShowNum = false

    /**
     * 是否必填字段
     */
    private var mIsVital = false

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_form_input, this)
        // Recycled in finally so the typed array is released even if a read throws; after an
        // exception the remaining attributes are skipped and their fields keep their defaults.
        val obtainStyledAttributes =
            context.obtainStyledAttributes(attrs, R.styleable.FormInputLayout)
        try {
            isEidt = obtainStyledAttributes.getBoolean(R.styleable.FormInputLayout_isOpen, false)

            mPadding = obtainStyledAttributes.getDimension(
                R.styleable.FormInputLayout_inputPadding,
                DensityUtil.dip2px(context, 20F).toFloat()
            )
            cl_content.setPadding(mPadding.toInt(), 0, mPadding.toInt(), 0)

            //Title
            mFilNameSize = obtainStyledAttributes.getDimension(
                R.styleable.FormInputLayout_nameTextSize,
                DensityUtil.dip2px(context, 15F).toFloat()
            )
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFilNameSize)
            mFilNameColor = obtainStyledAttributes.getColor(
                R.styleable.FormInputLayout_nameTextColor, ContextCompat.getColor(context, R.color.c444)
            )
            tv_name.setTextColor(mFilNameColor)

            mIsShowNum = obtainStyledAttributes.getBoolean(
                R.styleable.FormInputLayout_isShowInputNum, false
            )
            mMaxInput = obtainStyledAttributes.getInt(
                R.styleable.FormInputLayout_maxInputNum, mMaxInput
            )
            mInputText = obtainStyledAttributes.getString(R.styleable.FormInputLayout_inputText)
                ?: ""
            // The text is set before the TextWatcher is added further down, so the watcher does
            // not fire here; showTitle and resetIsEditStat read the current text themselves
            // instead.
            ed_input.setText(mInputText)

            mName = obtainStyledAttributes.getString(R.styleable.FormInputLayout_nameText) ?: ""
            // Needs mIsShowNum, mMaxInput and isEidt, all read above, because it builds the
            // counter and the length filter from them.
            showTitle()

            mIsVital = obtainStyledAttributes.getBoolean(R.styleable.FormInputLayout_isVital,
                mIsVital)
            tv_vital.visibility = if (mIsVital) VISIBLE else GONE


            //EditText
            mHint = obtainStyledAttributes.getString(R.styleable.FormInputLayout_inputHint)
                ?: context.getString(R.string.please_enter)
            ed_input.hint = mHint

            val mHintColor = obtainStyledAttributes.getColor(
                R.styleable.FormInputLayout_hintColor, ContextCompat.getColor(context, R.color.cfb6401)
            )
            ed_input.setHintTextColor(mHintColor)

            val mTextSize = obtainStyledAttributes.getDimension(
                R.styleable.FormInputLayout_inputTextSize,
                DensityUtil.dip2px(context, 15F).toFloat()
            )
            ed_input.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize)

            val mTextColor = obtainStyledAttributes.getColor(
                R.styleable.FormInputLayout_inputTextColor, ContextCompat.getColor(context, R.color.c222)
            )
            ed_input.setTextColor(mTextColor)

            val mMaxLine = obtainStyledAttributes.getInt(
                R.styleable.FormInputLayout_inputMaxLine, Int.MAX_VALUE
            )
            ed_input.maxLines = mMaxLine

            // Runs after mHint is read because it either writes mHint back to the field or blanks
            // the hint; called earlier, a read-only field would later get its hint back at the
            // line that assigns mHint.
            resetIsEditStat()

            //inputType
            mInputType = obtainStyledAttributes.getInt(
                R.styleable.FormInputLayout_android_inputType, mInputType
            )
            ed_input.inputType = mInputType

            //inputContent
            val inputContent =
                obtainStyledAttributes.getString(R.styleable.FormInputLayout_android_digits)
            // When android:digits is given, the field accepts only the characters in that string.
            inputContent?.let {
                ed_input.keyListener = DigitsKeyListener.getInstance(inputContent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            obtainStyledAttributes.recycle()
        }


        iv_clear.setOnClickListener { ed_input.setText("") }


        ed_input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                // The count is refreshed whenever the flag is set, but showTitle keeps it visible
                // only while the field is also editable.
                if (mIsShowNum) {
                    tv_input_num.text = ed_input.text.length.toString()
                }
                // Same visibility rule as resetIsEditStat, applied on every text change.
                if (ed_input.text.isNotEmpty() && isEidt) {
                    iv_clear.visibility = VISIBLE
                } else {
                    iv_clear.visibility = GONE
                }
            }

        })

    }

    fun setPadding(padding: Float) {
        mPadding = padding
        cl_content.setPadding(mPadding.toInt(), 0, mPadding.toInt(), 0)
    }

    // Editability affects both the clear button and hint and the counter and length filter, so
    // both refresh methods run.
    override fun isEdit(isEdit: Boolean) {
        isEidt = isEdit
        resetIsEditStat()
        showTitle()
    }

    fun getContent(): String {
        return ed_input.text.toString()
    }

    // Each null argument leaves that property unchanged; size is given in sp and stored in pixels
    // through DisplayUtils.sp2px.
    fun setName(
        name: String? = null, size: Float? = null, color: Int? = null
    ) {
        name?.let {
            mName = it
            showTitle()
        }
        size?.let {
            mFilNameSize = DisplayUtils.sp2px(it)
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFilNameSize)
        }
        color?.let {
            mFilNameColor = it
            tv_name.setTextColor(mFilNameColor)
        }
    }

    // Refreshes only the title, counter and filter; the enabled state and clear button do not
    // depend on this flag.
    fun isShowNum(isShowNum: Boolean) {
        mIsShowNum = isShowNum
        showTitle()
    }

    fun isVital(
        isVital: Boolean,
    ) {
        mIsVital = isVital
        tv_vital.visibility = if (mIsVital) VISIBLE else GONE
    }

    fun setInput(
        inputText: String? = null,
        inputHint: String? = null,
        size: Float? = null,
        textColor: Int? = null,
        hintColor: Int? = null
    ) {
        inputText?.let {
            mInputText = it
            ed_input.setText(mInputText)
        }

        inputHint?.let {
            mHint = it
            ed_input.hint = mHint
        }
        // The size is given in sp and converted to pixels for the edit field.
        size?.let {
            mFilNameSize = DisplayUtils.sp2px(it)
            ed_input.setTextSize(
                TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(it)
            )
        }

        textColor?.let {
            ed_input.setTextColor(it)
        }

        hintColor?.let {
            ed_input.setHintTextColor(it)
        }
    }

    fun setMaxLines(lines: Int) {
        ed_input.maxLines = lines
    }

    /**
     * 根据是否可编辑属性来改变其他属性
     */
    private fun resetIsEditStat() {
        // The hint is cleared only on the view, and mHint is kept, so switching editing back on
        // restores it.
        if (isEidt) {
            ed_input.isEnabled = true
            if (ed_input.text.isNotEmpty()) {
                iv_clear.visibility = VISIBLE
            } else {
                iv_clear.visibility = GONE
            }
            ed_input.hint = mHint
        } else {
            ed_input.isEnabled = false
            iv_clear.visibility = GONE
            ed_input.hint = ""
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTitle() {
        // For example, mName "Remark", mMaxInput 200 and 12 typed characters give the title
        // "Remark(", the counter "12" and the total "/200)", and typing is cut off at 200
        // characters.
        if (mIsShowNum && isEidt) {
            tv_input_num.visibility = VISIBLE
            tv_input_all_num.visibility = VISIBLE
            tv_name.text = "$mName("
            tv_input_num.text = ed_input.text.length.toString()
            tv_input_all_num.text = "/$mMaxInput)"
            val filter: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(mMaxInput))
            ed_input.filters = filter
        } else {
            tv_input_num.visibility = GONE
            tv_input_all_num.visibility = GONE
            tv_name.text = mName
            // The filters array is replaced as a whole, so switching the counter off lifts the
            // earlier cap.
            val filter: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(Int.MAX_VALUE))
            ed_input.filters = filter
        }
    }

}
