/*
 * Combines a mobile-number field, a verification-code field and a countdown button into one form
 * that reports to a VerificationCallback. Each text change reports through outButtonEnable whether
 * both fields are filled, and mobile edits also recolour the button. A tap reaches clickCountDown
 * only while the number is exactly 11 characters and no send or countdown is running. sendStart,
 * sendFiled and startCountDown move the button between its sending, idle and counting states.
 * judgeLoginCondition checks the typed values against the code and number captured by
 * startCountDown.
 */
package com.melranor.personal.widgets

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
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.utils.KeyboardUtils

/**
 * Describe: 自定义视图
 * */
class CustomVerificationView @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attributes, def) {
    private val etMobile: EditText
    private val etVerification: EditText
    private val rtvCountDown: RoundTextView
    private val lineCode: TextView
    private val lineMobile: TextView

    /**
     * Holds the timer built by startCountDown so cancel can stop it; it is null until the first
     * countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    var callback: VerificationCallback? = null
    /**
     * Set by sendStart and by each tick, and cleared by onFinish or sendFiled; while it is true,
     * judgeCodeButtonEnable is false, so taps are ignored.
     */
    private var isCountDowning = false

    /**
     * These defaults are declared before init, so they are already set when initStyle uses
     * textSize as its fallback and when initUI applies them.
     */
    private var hint: String = ""
    private var hintColor: Int = Color.parseColor("#888888")
    private var textColor: Int = Color.parseColor("#333333")
    private var textSize: Float = 30f
    private var lineColor: Int = Color.parseColor("#f2f2f2")

    /**
     * Countdown length in milliseconds, 60 000 by default; initStyle replaces it with an integer
     * attribute times 1000, so an attribute of 90 gives 90 000.
     */
    private var count: Long = 60 * 1000L
    /**
     * Both stay empty until the first startCountDown, so judgeLoginCondition rejects every input
     * before then.
     */
    private var verificationCode: String = ""
    private var mobile: String = ""

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_mobile_verification, this)
        etMobile = view.findViewById(R.id.et_phone)
        etVerification = view.findViewById(R.id.et_verification)
        rtvCountDown = view.findViewById(R.id.rtv_code)
        lineCode = view.findViewById(R.id.tv_line_code)
        lineMobile = view.findViewById(R.id.tv_line_phone)
        // initStyle runs first so that initUI applies the attribute values; showCodeButtonState
        // then paints the disabled colour because the mobile field is still empty.
        initStyle(context, attributes)
        initUI(context)
        showCodeButtonState()
    }

    private fun initUI(context: Context) {
        etMobile.setTextColor(textColor)
        etMobile.setHintTextColor(hintColor)
        // textSize holds pixels, while this property takes sp, hence the px2sp conversion.
        etMobile.textSize = SizeUtil.px2sp(context, textSize).toFloat()
        etMobile.hint = hint
        etVerification.setTextColor(textColor)
        etVerification.setHintTextColor(hintColor)
        etVerification.textSize = SizeUtil.px2sp(context, textSize).toFloat()
        lineMobile.setBackgroundColor(lineColor)
        lineCode.setBackgroundColor(lineColor)

        etMobile.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(context, etMobile)
            }
            // Returning false leaves the action to default handling once the keyboard is hidden.
            false
        })

        etVerification.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(context, etVerification)
            }
            false
        })
        etMobile.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Reports true only when both fields hold at least one character, then
                // re-evaluates the button, whose enablement depends on the mobile length.
                callback?.outButtonEnable(returnOutButtonState())
                showCodeButtonState()
            }

        })
        etVerification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                callback?.outButtonEnable(returnOutButtonState())
            }

        })
        rtvCountDown.setOnClickListener {
            if (judgeCodeButtonEnable()){
                callback?.clickCountDown()
            }
        }
    }

    /**
     * 倒计时 开始
     */
    fun startCountDown(code: String) {
        // The number is captured here, so editing the mobile field later makes judgeLoginCondition
        // fail even with the right code.
        verificationCode = code
        mobile = etMobile.text.toString().trim()
        // Ticks every second over count milliseconds. Each tick keeps the flag set and writes the
        // remaining time; onFinish clears the flag so the button can become enabled again.
        countDownTimer = object : CountDownTimer(count, 1000) {
            override fun onFinish() {
                isCountDowning = false
                showCodeButtonState()
            }

            override fun onTick(millisUntilFinished: Long) {
                rtvCountDown.text = "${millisUntilFinished.div(1001)} s"
                isCountDowning = true
                showCodeButtonState()
            }

        }.apply {
            start()
        }
    }

    /**
     * Blocks further taps while a request is in flight and shows the sending text.
     */
    fun sendStart(){
        isCountDowning = true
        rtvCountDown.text = context.getString(R.string.sending)
    }
    /**
     * Clears the flag and restores the request label so that another tap is accepted.
     */
    fun sendFiled(){
        isCountDowning = false
        rtvCountDown.text = context.getString(R.string.get_verification_code)
    }

    private fun judgeCodeButtonEnable(): Boolean = etMobile.length() == 11 && !isCountDowning

    /**
     * The enabled branch also resets the label, while the disabled branch changes only the
     * colours, so a sending or countdown text stays visible.
     */
    private fun showCodeButtonState() {
        if (judgeCodeButtonEnable()) {
            rtvCountDown.setTextColor(ContextCompat.getColor(context, R.color.cfb6401))
            rtvCountDown.setStrokeColor(ContextCompat.getColor(context, R.color.cfb6401))
            rtvCountDown.text = context.getString(R.string.get_verification_code)
        } else {
            rtvCountDown.setTextColor(ContextCompat.getColor(context, R.color.cffa971))
            rtvCountDown.setStrokeColor(ContextCompat.getColor(context, R.color.cffa971))
        }
    }

    /**
     * Example: with an 11-digit number and typed code 123456, where startCountDown received 123456
     * and that same number, it returns true. Typing 12345, or changing the number afterwards,
     * shows the code toast and returns false. A number shorter than 11 characters shows the mobile
     * toast first.
     */
    fun judgeLoginCondition(): Boolean {
        val inputMobile = etMobile.text.toString().trim()
        val inputVerification = etVerification.text.toString().trim()
        return if (inputMobile.length < 11) {
            ToastUtils.showToast(context.getString(R.string.please_enter_correct_mobile))
            false
        } else if (inputVerification.length < 6 || verificationCode != inputVerification || inputMobile != mobile ) {
            ToastUtils.showToast(context.getString(R.string.enter_correct_verification))
            false
        } else {
            true
        }
    }

    private fun returnOutButtonState(): Boolean = etMobile.length() > 0 && etVerification.length() > 0

    fun setMobileContent(mobile: String){
        etMobile.setText(mobile)
    }


    fun getInputVerificationCode(): String {
        return etVerification.text.toString().trim()
    }

    fun getMobileNumber(): String {
        return etMobile.text.toString().trim()
    }

    fun cancel() {
        countDownTimer?.cancel()
    }

    /**
     * Without attributes, nothing is read and the field defaults stay. Colours and size are read
     * by styleable position, with resource colours as fallbacks; the countdown is read in seconds,
     * defaulting to 60.
     */
    private fun initStyle(context: Context, attributeSet: AttributeSet?) {
        if (attributeSet != null) {
            context.obtainStyledAttributes(attributeSet, R.styleable.CustomVerificationView).let {
                this.hint = it.getString(R.styleable.CustomVerificationView_cvv_hint) ?: ""
                this.hintColor = it.getColor(
                    2,
                    ContextCompat.getColor(context, R.color.c888888)
                )
                this.textColor = it.getColor(
                    4,
                    ContextCompat.getColor(context, R.color.c333333)
                )
                this.count =
                    it.getInteger(0, 60)
                        .times(1000L)
                this.textSize =
                    it.getDimension(5, textSize)
                this.lineColor = it.getColor(
                    3,
                    ContextCompat.getColor(context, R.color.cf2f2f2)
                )
                it.recycle()
            }
        }
    }

    /**
     * clickCountDown fires for an accepted button tap, and outButtonEnable fires on every text
     * change in either field.
     */
    interface VerificationCallback {
        fun clickCountDown()
        fun outButtonEnable(enable: Boolean)
    }
}
