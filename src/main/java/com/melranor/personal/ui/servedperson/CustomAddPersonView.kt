/*
 * Shows one labelled form row. The row either takes typed text in an EditText or, when isChoose is
 * set, shows a tappable TextView whose click goes to clickListener. Construction inflates the
 * layout, reads XML attributes into the public style fields in initStyle, then applies them once
 * in displayUI, so changing those fields later does not redraw the row. A status code, mItemStat,
 * drives the tag icon: 1 or 2 make it visible, only 1 picks the success icon, and 0 or anything
 * above 2 hide it. Any text change resets the status to 0, and setContent with a status re-applies
 * it and allows editing only for 0 or 2.
 */
package com.melranor.personal.ui.servedperson

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.melranor.personal.R
import com.melranor.personal.utils.KeyboardUtils

class CustomAddPersonView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attributeSet, def) {

    /**
     * Notified only when the choose TextView is tapped; the tap is dropped while this is null.
     */
    var clickListener: ChooseClickListener? = null

    var imageView: ImageView
    var tvTitle: TextView
    var tvChoose: TextView
    var editText: EditText
    var ivTag: ImageView

    /**
     * Declared above init so its initial 0 is set before initStyle may overwrite it from XML.
     */
    private var mItemStat = 0

    /**
     * These style fields are declared above init, so their defaults are assigned before initStyle
     * fills them; moved below init, the defaults would overwrite the XML values. Only displayUI
     * reads them, during construction.
     */
    var drawable: Drawable? = null
    var title: String = ""
    var isChoose = false
    var hint: String = ""
    var hintColor: Int = Color.BLACK
    var textColor: Int = Color.BLACK

    init {
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.layout_item_add_served_person, this)

        imageView = inflate.findViewById(R.id.image)
        tvTitle = inflate.findViewById(com.chat.uikit.R.id.tv_title)
        tvChoose = inflate.findViewById(R.id.tv_choose)
        editText = inflate.findViewById(R.id.editText)
        // The watcher is attached before any content is set, so every later setText, including the
        // one in setContent, resets the status to 0.
        editText.addTextChangedListener(getTextChangedWatcher())
        ivTag = inflate.findViewById(R.id.iv_tag)

        // initStyle must run before displayUI, which reads the fields it fills.
        initStyle(context, attributeSet)
        displayUI()
    }

    fun setInputType() {
        editText.inputType = InputType.TYPE_CLASS_PHONE
    }

    /**
     * Replaces every existing filter on the EditText with this single length limit.
     */
    fun setInputMaxLength(length: Int) {
        editText.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(length)
        )
    }

    fun setInputDigits(digits: String) {
        // Key input is then limited to the characters in digits.
        editText.keyListener = DigitsKeyListener.getInstance(digits)
    }

    fun setInputKeyListener(keyListener: KeyListener) {
        editText.keyListener = keyListener
    }

    fun setContent(content: String) {
        if (isChoose) {
            tvChoose.text = content
        } else {
            editText.setText(content)
        }
    }

    /**
     * Order matters: setText inside setContent fires the watcher, which sets the status to 0, so
     * setItemStat must come after it. Example: stat 1 shows the success tag and locks the row;
     * stat 2 shows the failure tag and keeps it editable.
     */
    fun setContent(content: String, stat: Int) {
        setContent(content)
        setItemStat(stat)
        setEditable(stat == 0 || stat == 2)
    }

    fun getContent(): String {
        return if (isChoose) {
            tvChoose.text.toString()
        } else {
            // Only typed text is trimmed; chosen text is returned as shown.
            editText.text.toString().trim()
        }
    }

    fun setEditable(able: Boolean) {
        // Locking only stops clicks and focus; the text already shown stays.
        tvChoose.isClickable = able
        editText.isFocusable = able
        editText.isFocusableInTouchMode = able
    }

    private fun getTextChangedWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any edit, typed or set in code, clears the status so the tag hides until
                // setItemStat runs again.
                setItemStat(0)
            }
        }
    }

    private fun displayUI() {
        imageView.setImageDrawable(drawable)
        tvTitle.text = title

        if (isChoose) {
            tvChoose.visibility = VISIBLE
            editText.visibility = GONE
            tvChoose.setHintTextColor(hintColor)
            tvChoose.setTextColor(textColor)
            tvChoose.hint = hint
        } else {
            tvChoose.visibility = GONE
            editText.visibility = VISIBLE
            editText.setHintTextColor(hintColor)
            editText.setTextColor(textColor)
            editText.hint = hint
        }

        tvChoose.setOnClickListener {
            if (clickListener != null) {
                clickListener!!.click()
            }
        }

        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE)
                KeyboardUtils.hideSoftInputForView(context, editText)
            false
        }

        // Applies the status read from XML with the same rule setItemStat uses.
        ivTag.visibility = if (mItemStat == 0 || mItemStat > 2) View.GONE else View.VISIBLE
        ivTag.setImageResource(
            if (mItemStat == 1) R.mipmap.authentication_success_icon
            else R.mipmap.authentication_failure_icon
        )
    }

    fun setItemStat(stat: Int) {
        mItemStat = stat
        ivTag.visibility = if (mItemStat == 0 || mItemStat > 2) View.GONE else View.VISIBLE
        ivTag.setImageResource(
            if (mItemStat == 1) R.mipmap.authentication_success_icon
            else R.mipmap.authentication_failure_icon
        )
    }

    fun getItemStat(): Int {
        return mItemStat
    }

    private fun initStyle(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            val typeArray =
                context.obtainStyledAttributes(attributeSet, R.styleable.AddServedPersonView)

            // A missing attribute falls back to no drawable, false, black or status 0.
            drawable = typeArray.getDrawable(2)
            title =
                typeArray.getString(R.styleable.AddServedPersonView_adp_title) ?: ""
            isChoose = typeArray.getBoolean(
                3,
                false
            )
            hintColor = typeArray.getColor(
                1,
                Color.BLACK
            )
            textColor = typeArray.getColor(
                5,
                Color.BLACK
            )
            hint =
                typeArray.getString(R.styleable.AddServedPersonView_adp_hint) ?: ""
            mItemStat = typeArray.getInt(
                4,
                0
            )

            // Recycled only after every value has been copied into a field, since the TypedArray
            // may not be read afterwards.
            typeArray.recycle()
        }
    }

    interface ChooseClickListener {
        fun click()
    }

    companion object
}
