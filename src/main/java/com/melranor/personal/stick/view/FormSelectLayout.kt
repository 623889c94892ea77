/*
 * A vertical form row that shows a title, an optional required marker, a selected value and an
 * arrow, all from the inflated layout_form_select. Styling comes from XML attributes in init and
 * can later be changed through the setters. Tapping the value or the arrow in edit mode passes the
 * current item to the select listener. The caller is expected to pick a value and push it back
 * through setInput. isEdit switches the arrow, the hint and a "(count/max)" title counter
 * together.
 */
package com.melranor.personal.stick.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import com.jalravex.common.utils.DisplayUtils
import com.melranor.personal.R
import com.melranor.personal.entity.BaseSelectedBean
import com.yalantis.ucrop.util.DensityUtil
import kotlinx.android.synthetic.main.layout_form_select.view.*

@SuppressLint("SetTextI18n")
class FormSelectLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle), IFormLayout {

    // There is a single listener slot, and it is called with mSelectItem only while isEdit is
    // true.
    private var mSelectClickListener: ((BaseSelectedBean?) -> Unit)? = null

    // Holds the item behind the shown text: setInput sets it, clearInput nulls it and getContent
    // returns it.
    private var mSelectItem: BaseSelectedBean? = null
    private var mHint = ""
    private var mInputText = ""
    // Only shown as the denominator of the title counter; it stays Int.MAX_VALUE unless the
    // maxInput attribute is set.
    private var mMaxInput = Int.MAX_VALUE
    private var mName = ""
    // Controls whether clicks are answered and whether the arrow, hint and counter are shown.
    private var isEdit = false
    private var mPadding = 0f
    private var mFilNameSize = 0f
    private var mFilNameColor = 0
    private var mIsShowNum = false
    private var mIsVital = false

    init {
        orientation = VERTICAL
        inflate(context, R.layout.layout_form_select, this)
        // Recycling happens in finally, so the typed array is released even if a lookup throws.
        val ap = context.obtainStyledAttributes(attrs, R.styleable.FormSelectLayout)
        try {
            isEdit = ap.getBoolean(R.styleable.FormSelectLayout_isEdit, false)
            mPadding = ap.getDimension(
                R.styleable.FormSelectLayout_pad_ding,
                DensityUtil.dip2px(context, 20f).toFloat()
            )
            // Only left and right padding are applied; top and bottom stay 0.
            cl_content.setPadding(mPadding.toInt(), 0, mPadding.toInt(), 0)
            mFilNameSize = ap.getDimension(
                R.styleable.FormSelectLayout_fil_name_size,
                DensityUtil.dip2px(context, 15f).toFloat()
            )
            // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX to avoid
            // scaling it a second time.
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFilNameSize)
            mFilNameColor = ap.getColor(
                R.styleable.FormSelectLayout_fil_name_color,
                ContextCompat.getColor(context, R.color.c444)
            )
            tv_name.setTextColor(mFilNameColor)

            mIsShowNum = ap.getBoolean(R.styleable.FormSelectLayout_isShowNum, false)
            mMaxInput = ap.getInt(R.styleable.FormSelectLayout_maxInput, mMaxInput)
            mInputText = ap.getString(R.styleable.FormSelectLayout_input) ?: ""
            tv_select.text = mInputText
            mName = ap.getString(R.styleable.FormSelectLayout_name) ?: ""
            // This call must come after isShowNum, maxInput and the initial text are read, because
            // the counter it builds uses all three.
            showTitle()
            mIsVital = ap.getBoolean(R.styleable.FormSelectLayout_isVital, mIsVital)
            tv_vital.visibility = if (mIsVital) VISIBLE else GONE
            mHint = ap.getString(R.styleable.FormSelectLayout_inputHint)
                ?: context.getString(R.string.please_enter)
            tv_select.hint = mHint
            val hintColo = ap.getColor(
                R.styleable.FormSelectLayout_inputHintColor,
                ContextCompat.getColor(context, R.color.cfb6401)
            )
            tv_select.setHintTextColor(hintColo)
            val inputTextSize = ap.getDimension(
                R.styleable.FormSelectLayout_inputSize,
                DensityUtil.dip2px(context, 15f).toFloat()
            )

            tv_select.setTextSize(TypedValue.COMPLEX_UNIT_PX, inputTextSize)
            val inputColor = ap.getColor(
                R.styleable.FormSelectLayout_inputColor,
                ContextCompat.getColor(context, R.color.c222)
            )
            tv_select.setTextColor(inputColor)
            val maxLines = ap.getInt(R.styleable.FormSelectLayout_maxLines, Int.MAX_VALUE)
            tv_select.maxLines = maxLines
            // Runs last so that in read-only mode it blanks the hint that was set just above.
            resetIsEditStat()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            ap.recycle()
        }

        iv_more.setOnClickListener {
            if (isEdit) mSelectClickListener?.invoke(mSelectItem)
        }
        tv_select.setOnClickListener {
            if (isEdit) mSelectClickListener?.invoke(mSelectItem)
        }
        tv_select.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Fires on every text change, including the ones from setInput and clearInput. For
            // example, the text "Beijing" sets the count to "7", and the count stays hidden unless
            // showTitle made it visible.
            override fun afterTextChanged(s: Editable?) {
                if (mIsShowNum) {
                    tv_input_num.text = tv_select.text.length.toString()
                }
            }
        })
    }

    // Sets the same value on both sides of cl_content, truncated to an int, so 20.7f becomes 20
    // px.
    fun setPadding(padding: Float) {
        mPadding = padding
        cl_content.setPadding(mPadding.toInt(), 0, mPadding.toInt(), 0)
    }

    // Both the arrow and hint state and the counter in the title are refreshed from the new mode.
    override fun isEdit(isEdit: Boolean) {
        this.isEdit = isEdit
        resetIsEditStat()
        showTitle()
    }

    // The cast is unchecked, so a type mismatch only surfaces where the caller uses the result.
    fun <T> getContent(): T {
        return mSelectItem as T
    }

    // Any argument that is null leaves its current value untouched, and size is given in sp and
    // converted to pixels.
    fun setName(name: String? = null, size: Float? = null, color: Int? = null) {
        name?.let {
            mName = it
            showTitle()
        }
        size?.let {
            mFilNameSize = DisplayUtils.sp2px(size!!)
            tv_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, mFilNameSize)
        }
        color?.let {
            mFilNameColor = it!!
            tv_name.setTextColor(mFilNameColor)
        }
    }

    // The counter still appears only if edit mode is also on.
    fun isShowNum(isShowNum: Boolean) {
        mIsShowNum = isShowNum
        showTitle()
    }

    fun isVital(isVital: Boolean) {
        mIsVital = isVital
        tv_vital.visibility = if (mIsVital) VISIBLE else GONE
    }

    // Null arguments keep the current values, the shown text is the item's pickerViewText, and
    // size is converted from sp to pixels.
    fun setInput(
        inputText: BaseSelectedBean? = null,
        inputHint: String? = null,
        size: Float? = null,
        textColor: Int? = null,
        hintColor: Int? = null,
    ) {
        inputText?.let {
            mSelectItem = it
            mInputText = it!!.pickerViewText
            tv_select.text = mInputText
        }
        inputHint?.let {
            mHint = it!!
            tv_select.hint = mHint
        }
        size?.let {
            mFilNameSize = DisplayUtils.sp2px(size!!)
            tv_select.setTextSize(TypedValue.COMPLEX_UNIT_PX, DisplayUtils.sp2px(size!!))
        }
        textColor?.let {
            tv_select.setTextColor(textColor)
        }
        hintColor?.let {
            tv_select.setHintTextColor(hintColor)
        }
    }

    // When counting is on, the text watcher then resets the count to 0.
    fun clearInput() {
        mSelectItem = null
        mInputText = ""
        tv_select.text = ""
    }

    fun setMaxLines(lines: Int) {
        tv_select.maxLines = lines
    }

    // In read-only mode an empty value shows nothing, and edit mode restores the stored hint.
    private fun resetIsEditStat() {
        if (isEdit) {
            iv_more.visibility = VISIBLE
            tv_select.hint = mHint
        } else {
            iv_more.visibility = GONE
            tv_select.hint = ""
        }
    }

    // The title is split across three views so the text watcher can update only the number. For
    // example, name "Notes", 12 characters and max 200 read as "Notes(12/200)".
    private fun showTitle() {
        if (mIsShowNum && isEdit) {
            tv_input_num.visibility = VISIBLE
            tv_input_all_num.visibility = VISIBLE
            tv_name.text = "$mName("
            tv_input_num.text = tv_select.text.length.toString()
            tv_input_all_num.text = "/$mMaxInput)"
        } else {
            tv_input_num.visibility = GONE
            tv_input_all_num.visibility = GONE
            tv_name.text = mName
        }
    }

    // A new listener replaces any previous one.
    fun setSelectClickListener(selectClick: (BaseSelectedBean?) -> Unit) {
        mSelectClickListener = selectClick
    }

}
