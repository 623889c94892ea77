/*
 * A LinearLayout widget that inflates a phone field, a code field, a send/countdown button and two
 * underlines, styled from XML attributes. It keeps an expected code set by startCountDown,
 * compares each typed six-character code against it and reports the result through
 * MobileVerificationCallback. Whether the button takes taps is held in countDownViewClickable and
 * shown by its color. The owner drives the button states: sendStart when a request begins,
 * startCountDown when it succeeds and sendFiled when it fails. Any edit to the phone number throws
 * away the expected code and stops the timer. The button is then enabled only if the number is 11
 * characters long.
 */
package com.melranor.personal.ui.servedperson

import android.content.Context
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.jalravex.common.utils.SizeUtil
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.utils.KeyboardUtils

class ServedPersonVerificationView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, def: Int = 0) : LinearLayout(context, attributeSet, def) {


    private lateinit var etMobile: EditText// 手机号码
    private lateinit var etVerification: EditText// 验证码
    private lateinit var rtvCountDown: RoundTextView// 发送验证码
    private lateinit var lineCode: TextView// 验证码下划线
    private lateinit var lineMobile: TextView// 手机号码下划线
    private var hint = ""// 输入框默认文字
    private var hintColor: Int = Color.parseColor("#888888")// 输入框默认文字颜色
    private var textColor: Int = Color.parseColor("#333333")// 输入框文字颜色
    private var textSize = 30f// 输入框文字大小
    private var lineColor = Color.parseColor("#f2f2f2")// 输入框底部分割线颜色
    /**
     * Total countdown time in milliseconds. initStyle may replace it with the attribute's seconds
     * multiplied by 1000.
     */
    private var count: Long = 60000// 倒计时总时间
    /**
     * Gates taps on rtvCountDown and picks its color. It starts false, so the button stays
     * disabled until an 11-character number is typed.
     */
    private var countDownViewClickable = false   // 重新发送倒计时点击状态
    private var countDownTimer: CountDownTimer? = null    // 计时器
    /**
     * Expected code. While it is empty, typed codes never match it, because a match needs six
     * characters.
     */
    private var verificationCode = ""    //预留验证码

    var callback: MobileVerificationCallback? = null  // 回调

    /**
     * initStyle must run before initUI, because initUI reads the fields that initStyle sets. The
     * last call paints the button in its disabled color.
     */
    init {

        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_mobile_verification, this)

        etMobile = rootView.findViewById(R.id.et_phone)
        etVerification = rootView.findViewById(R.id.et_verification)
        rtvCountDown = rootView.findViewById(R.id.rtv_code)
        lineCode = rootView.findViewById(R.id.tv_line_code)
        lineMobile = rootView.findViewById(R.id.tv_line_phone)
        initStyle(context, attributeSet)
        initUI(context)
        showCountDownViewColor()
    }

    /**
     * 启动计时器
     */
    fun startCountDown(code: String) {
        // Stores the code for later comparisons. Each tick disables the button and shows the
        // remaining seconds, using integer division so fractions are dropped. When the timer
        // finishes, the button is enabled again, its label changes and countDownFinish is called.
        this.verificationCode = code
        countDownTimer = object : CountDownTimer(count, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countDownViewClickable = false
                showCountDownViewColor()
                rtvCountDown.text = (millisUntilFinished / 1001).toString() + " s"
            }

            override fun onFinish() {
                countDownViewClickable = true
                showCountDownViewColor()
                rtvCountDown.text = context.getString(R.string.re_get_verification_code)
                callback?.countDownFinish()
            }
        }.start()
    }

    /**
     * 网络请求中
     */
    fun sendStart() {
        // Disables the button while a request is pending, so repeated taps are ignored.
        countDownViewClickable = false
        showCountDownViewColor()
        rtvCountDown.text = context.getString(R.string.sending)
    }

    /**
     * 网络请求失败
     */
    fun sendFiled() {
        // Re-enables the button and restores the get-code label, so the user can retry.
        countDownViewClickable = true
        showCountDownViewColor()
        rtvCountDown.text = context.getString(R.string.get_verification_code)
    }

    /**
     * 获取用户输入的验证码
     */
    fun getInputVerificationCode(): String {
        return etVerification.text.toString().trim()
    }

    /**
     * 获取输入的手机号码
     */
    fun getMobileNumber(): String {
        return etMobile.text.toString().trim()
    }

    /**
     * 设置输入框是否可编辑
     */
    fun setEditTextEnable(mobileEnable: Boolean, codeEnable: Boolean) {
        etVerification.isEnabled = codeEnable
        etMobile.isEnabled = mobileEnable
    }

    /**
     * 获取验证结果
     */
    fun getVerifySuccess(): Boolean {
        // Trims the input, then requires exactly six characters and an exact match with the stored
        // code.
        return getInputVerificationCode().length == 6 && getInputVerificationCode() == verificationCode
    }

    /**
     * 设置手机号码
     */
    fun setMobileContent(mobile: String) {
        etMobile.setText(mobile)
    }

    /**
     * 重置状态
     */
    fun reset() {
        // Clearing etMobile also fires its text watcher, which cancels the timer and sets
        // clickability from the empty text. The lines after it set the same state explicitly.
        etVerification.setText("")
        etMobile.setText("")
        countDownTimer?.cancel()
        rtvCountDown.text = context.getString(R.string.get_verification_code)
        countDownViewClickable = false
        showCountDownViewColor()
    }

    /**
     * 初始化ui
     */
    private fun initUI(context: Context) {

        etMobile.setTextColor(textColor)
        etMobile.setHintTextColor(hintColor)
        // textSize is held in pixels (getDimension returns pixels, and the 30f default is treated
        // the same way). It is converted here because the EditText textSize setter takes sp.
        etMobile.textSize = SizeUtil.px2sp(context, textSize).toFloat()
        etMobile.hint = hint

        etVerification.setTextColor(textColor)
        etVerification.setHintTextColor(hintColor)
        etVerification.textSize = SizeUtil.px2sp(context, textSize).toFloat()

        lineMobile.setBackgroundColor(lineColor)
        lineCode.setBackgroundColor(lineColor)


        // Returning false lets the default handling of the editor action still run after the
        // keyboard is hidden.
        etMobile.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(context, etMobile)
            }
            false
        }

        etVerification.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(context, etVerification)
            }
            false
        }

        etMobile.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val mobile = s.toString()

                // Any change to the number invalidates a code already sent. It clears the expected
                // code and the typed code, stops the timer and restores the label.
                verificationCode = ""
                etVerification.setText("")
                countDownTimer?.cancel()
                rtvCountDown.text = context.getString(R.string.get_verification_code)
                // Uses the length of the raw, untrimmed text. Ten characters keep the button
                // disabled, and eleven enable it.
                countDownViewClickable = mobile.length == 11
                showCountDownViewColor()
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        etVerification.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

                val text = s.toString()

                // 如果预留验证码和输入的验证码相同，验证成功
                if (text.length == 6) {

                    if (text != verificationCode) {
                        callback?.verifyResult(false)
                    } else {
                        callback?.verifyResult(true)
                    }
                }
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        rtvCountDown.setOnClickListener {
            // Taps are ignored while the button is disabled. An enabled tap only notifies the
            // callback, and the owner is expected to send the request and call sendStart.
            if (countDownViewClickable) {
                callback?.clickCountDown()
            }
        }

    }


    /**
     * 显示倒计时按钮颜色
     */
    private fun showCountDownViewColor() {

        // One color resource is picked by clickable state and applied to both the text and the
        // stroke.
        val color = ContextCompat.getColor(context, if (countDownViewClickable) R.color.cfc4a1a else R.color.cffa971)
        rtvCountDown.setTextColor(color)
        rtvCountDown.setStrokeColor(color)
    }

    /**
     * 初始化属性
     */
    private fun initStyle(context: Context, attributeSet: AttributeSet?) {

        // Without attributes, the field initializers stay in effect. With attributes, any missing
        // color falls back to a color resource, the count falls back to 60 seconds and the size
        // keeps its current value.
        if (attributeSet != null) {
            val array = context.obtainStyledAttributes(attributeSet, R.styleable.CustomMobileVerificationView)
            hint = array.getString(R.styleable.CustomMobileVerificationView_cmv_hint) ?: ""
            hintColor = array.getColor(R.styleable.CustomMobileVerificationView_cmv_hint_color, ContextCompat.getColor(context, R.color.c888888))
            textColor = array.getColor(R.styleable.CustomMobileVerificationView_cmv_text_color, ContextCompat.getColor(context, R.color.c333333))
            // Seconds become milliseconds; for example, an attribute of 90 gives 90000.
            count = array.getInteger(R.styleable.CustomMobileVerificationView_cmv_count_time, 60) * 1000L
            textSize = array.getDimension(R.styleable.CustomMobileVerificationView_cmv_text_size, textSize)
            lineColor = array.getColor(R.styleable.CustomMobileVerificationView_cmv_line_color, ContextCompat.getColor(context, R.color.cf2f2f2))
            // Recycled once all values are read, so the typed array is not used after this.
            array.recycle()
        }
    }

    /**
     * clickCountDown fires on a tap while the button is enabled, countDownFinish fires when the
     * timer ends, and verifyResult fires on each six-character entry.
     */
    interface MobileVerificationCallback {
        fun clickCountDown()

        fun countDownFinish()

        fun verifyResult(success: Boolean)
    }

}
