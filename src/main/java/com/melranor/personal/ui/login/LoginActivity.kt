/*
 * Drives a login screen with two modes, SMS code or password, plus a WeChat authorization button.
 * Text watchers and toggles recolour the login and code buttons from shared state: the current
 * mode, the policy checkbox, the countdown flag, and the code and number last sent. Tapping login
 * validates the fields and sends a request tagged "1000", and sending a code sends one tagged
 * "1003". The presenter callbacks onSuccess, onError and showNetworkError branch on that tag. The
 * receiver registered in initWechat stays registered until onDestroy.
 */
package com.melranor.personal.ui.login

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.chat.uikit.WKUIKitApplication
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.NumberUtils
import com.jalravex.common.utils.SpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.jalravex.common.widgets.round.RoundTextView
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.melranor.personal.R
import com.melranor.personal.TinaPersonalApp
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.set.WebActivity
import com.melranor.personal.utils.KeyboardUtils
import com.melranor.personal.utils.SP
import com.melranor.personal.wxapi.WeChatInfo
import com.melranor.personal.wxapi.WxApiUtils

/**
 * Implements IonWxUserInfoListener so that a fetched WeChat profile arrives in onWxUserInfo.
 */
class LoginActivity : BaseAppMvpActivity<FastPresenter, FastModel>(),
    WxApiUtils.IonWxUserInfoListener {

    companion object {
        /**
         * Request tag for login; onSuccess matches the same literal "1000".
         */
        const val CODE_LOGIN = "1000"

        /**
         * Lets callers launch the screen by writing LoginActivity(activity).
         */
        operator fun invoke(activity: Activity) {
            activity.startActivity(Intent(activity, LoginActivity::class.java))
        }

        /**
         * Returns true when the stored user is logged in; otherwise opens this screen and returns
         * false, so the caller can abandon its own action.
         */
        fun checkLoginAndJumpLogin(activity: Activity): Boolean {
            return if (UserInfoEntity.getuserInfo().isLogin) {
                true
            } else {
                invoke(activity)
                false
            }
        }
    }

    /**
     * Created lazily, on the first "WXEntryActivity" broadcast that carries data.
     */
    private val mWxApiUtils by lazy { WxApiUtils(this) }
    private lateinit var api: IWXAPI
    private lateinit var mWeiChatBroadcastReceiver: BroadcastReceiver
    /**
     * When true, the password field is masked; initPwd's first toggle sets it true, so the field
     * starts masked.
     */
    private var isPwdVisible = false
    /**
     * Flipped by the policy icon; WeChat login, sending a code and logging in all stop with a
     * toast while it is false.
     */
    private var checkPolicy = false
    /**
     * True means SMS-code mode, false means password mode; both the visible rows and the login
     * checks depend on it.
     */
    private var loginWithVerification = true
    /**
     * Holds the six-digit code generated locally in sendVerificationCode; a code login succeeds
     * only if the typed code equals it.
     */
    private var verificationCode = ""
    /**
     * Set as soon as a code request starts and kept true by every tick, so the code button stays
     * disabled; cleared by onFinish or by the error callbacks for "1003".
     */
    private var isCountDowning = false
    /**
     * The number the last code was sent to; editing the mobile field after sending makes the code
     * check fail.
     */
    private var sendCodeMobile = ""

    private var countDownTimer: CountDownTimer? = null
    /**
     * Countdown length of 60,000 ms, ticked every 1,000 ms.
     */
    private var count = 60 * 1000L


    /**
     * A "1003" success means the SMS went out, so the countdown starts; a "1000" success is a
     * login.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {
        if ("1003" == code) {
            startCountDown()
        } else if ("1000" == code) {
            //登录
            val entity: UserInfoEntity? = CJSON.getResultsArray(json, UserInfoEntity::class.java).getOrNull(0)
            entity?.let {
                it.isLogin = true
                // IParams sends this token with every later request.
                SpUtils.putString("TOKEN", CJSON.getResultArray(json?.toJSONString(), "Token"))
                SpUtils.putBoolean(this, TinaPersonalApp.SP_KEY_FRIST_START, true)
                // The user info is stored and the chat UI kit logged in before MainActivity opens;
                // finish removes this screen so back navigation does not return to it.
                UserInfoEntity.setUserInfo(entity)
                WKUIKitApplication.getInstance().login(entity)
                MainActivity.invoke(this)
                finish()
            }
        }
    }

    /**
     * initWechat runs before initClick because the WeChat click uses the lateinit api. The last
     * two calls set the initial row visibility and the button background from the starting state.
     */
    override fun initView(savedInstanceState: Bundle?) {
        WKUIKitApplication.setSoftKeyboardState(findViewById<ConstraintLayout>(R.id.clv_login))
        initWechat()
        initClick()
        initPolicy()
        initMobile()
        initVerification()
        initPwd()
        changeLoginPattern()
        showLoginButtonState()
    }

    private fun initWechat() {
        // The third argument turns on signature checking in the WeChat SDK.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true)
        // One receiver serves two actions: a refresh re-registers the app with WeChat, and
        // "WXEntryActivity" hands its "data" extra to getAccessToken.
        mWeiChatBroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                when (intent.action) {
                    "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP" -> api.registerApp("YOUR_WECHAT_APP_ID")
                    "WXEntryActivity" -> {
                        (intent.getStringExtra("data"))?.let { mWxApiUtils.getAccessToken(it) }
                    }

                }
            }
        }
        // The two actions are registered separately so each one gets its own export flag; below
        // API 33 the overload without flags is used.
        val intentFilter = IntentFilter()
        intentFilter.addAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // WeChat's refresh broadcast comes from another app, so this filter is exported.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(mWeiChatBroadcastReceiver, intentFilter, RECEIVER_EXPORTED)
        else registerReceiver(mWeiChatBroadcastReceiver, intentFilter)
        // The entry action is sent only from within this app.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(mWeiChatBroadcastReceiver, IntentFilter("WXEntryActivity"), RECEIVER_NOT_EXPORTED)
        else registerReceiver(mWeiChatBroadcastReceiver, IntentFilter("WXEntryActivity"))
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The authorization request goes through the api registered in initWechat; the receiver's
        // "WXEntryActivity" branch handles the broadcast that follows.
        findViewById<TextView>(R.id.tv_wechat_one_click_login).setOnClickListener {
            if (!checkPolicy) {
                ToastUtils.showToast(getString(R.string.please_check_policy))
                return@setOnClickListener
            }
            var req = SendAuth.Req().apply {
                scope = "snsapi_userinfo"
                state = "wx_login_duzun"
            }
            api.sendReq(req)
        }
        // Both refreshes are needed, because the row layout and judgeLoginButtonEnable both read
        // the mode.
        findViewById<TextView>(R.id.tv_login_pattern).setOnClickListener {
            loginWithVerification = !loginWithVerification
            changeLoginPattern()
            showLoginButtonState()
        }
        findViewById<TextView>(R.id.tv_forget_pwd).setOnClickListener {
            ForgetPwdActivity.invoke(this)
        }
        // The policy check comes before the enable check, so an unchecked policy always gives the
        // toast, even while a countdown is running.
        findViewById<RoundTextView>(R.id.rtv_code).setOnClickListener {
            if (!checkPolicy) {
                ToastUtils.showToast(getString(R.string.please_check_policy))
                return@setOnClickListener
            }
            if (judgeCodeButtonEnable()) {
                sendVerificationCode()
            }
        }
        // Runs the same test that colours the button, so tapping a grey button does nothing. After
        // that, the first failing check shows its toast and stops. Example: a 10-character number
        // gives the mobile toast before the policy is checked.
        findViewById<TextView>(R.id.tv_login).setOnClickListener {
            if (!judgeLoginButtonEnable()) {
                return@setOnClickListener
            }
            if (loginWithVerification) {
                val mobile = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
                val code = findViewById<EditText>(R.id.et_verification).text.toString().trim()
                if (mobile.length < 11) {
                    ToastUtils.showToast(getString(R.string.please_enter_correct_mobile))
                    return@setOnClickListener
                }
                // All three conditions must hold: at least six characters, the same code that was
                // generated, and the same number it was sent to.
                if (code.length < 6 || verificationCode != code || sendCodeMobile != mobile) {
                    ToastUtils.showToast(getString(R.string.enter_correct_verification))
                    return@setOnClickListener
                }
                if (!checkPolicy) {
                    ToastUtils.showToast(getString(R.string.please_check_policy))
                    return@setOnClickListener
                }
                // Sends an empty password; login() also sends IsCode 1 in this mode.
                login(mobile, "")
            } else {
                val mobile = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
                val pwd = findViewById<EditText>(R.id.et_pwd).text.toString().trim()
                if (mobile.length < 11) {
                    ToastUtils.showToast(getString(R.string.please_enter_correct_mobile))
                    return@setOnClickListener
                }
                if (pwd.length < 8) {
                    ToastUtils.showToast(getString(R.string.please_enter_correct_pwd))
                    return@setOnClickListener
                }
                if (!checkPolicy) {
                    ToastUtils.showToast(getString(R.string.please_check_policy))
                    return@setOnClickListener
                }
                login(mobile, pwd)
            }
        }
    }

    /**
     * MyPassWord is blanked in code mode whatever pwd holds. The reply comes back through
     * onSuccess or onError tagged CODE_LOGIN.
     */
    private fun login(mobile: String, pwd: String) {
        val params = HashMap<String, Any>()
        params["LoginName"] = mobile
        params["MyPassWord"] = if (loginWithVerification) "" else pwd
        params["IsCode"] = if (loginWithVerification) 1 else 0
        mPresenter.getData(params, CODE_LOGIN, "APPTT_UserLogin")
    }

    /**
     * A new timer is built on each successful send. onTick keeps the button grey; onFinish clears
     * the flag so showCodeButtonState can restore the label when the number is still 11 digits.
     */
    private fun startCountDown() {
        countDownTimer = object : CountDownTimer(count, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The remaining time is divided by 1001: at 59,990 ms left the label shows 59 s,
                // and at 1,000 ms it shows 0 s.
                findViewById<RoundTextView>(R.id.rtv_code).text = "${(millisUntilFinished / (1000 + 1))} s"
                isCountDowning = true
                showCodeButtonState()
            }

            override fun onFinish() {
                isCountDowning = false
                showCodeButtonState()
            }

        }
        countDownTimer?.start()
    }

    private fun initPwd() {
        // Returning false lets the keyboard action keep its default handling after the keyboard is
        // hidden.
        findViewById<EditText>(R.id.et_pwd).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(this, findViewById<EditText>(R.id.et_pwd))
            }
            false
        }
        findViewById<EditText>(R.id.et_pwd).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                val rowView = findViewById<RoundConstraintLayout>(R.id.rcl_pwd)
                changeInputBoxBackgroundColor(rowView, hasFocus)
            }
        }
        findViewById<EditText>(R.id.et_pwd).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon shows only while the trimmed text is non-empty; any change also
                // recolours the login button.
                findViewById<ImageView>(R.id.iv_clear).visibility = if (s.toString().trim().isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                showLoginButtonState()
            }

        })
        // The first toggle turns isPwdVisible from false to true, so the field starts masked with
        // the closed-eye icon.
        showPwdVisible()
        findViewById<ImageView>(R.id.iv_see).setOnClickListener { showPwdVisible() }
        findViewById<ImageView>(R.id.iv_clear).setOnClickListener { findViewById<EditText>(R.id.et_pwd).setText("") }
    }

    private fun initVerification() {
        findViewById<EditText>(R.id.et_verification).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(this, findViewById<EditText>(R.id.et_verification))
            }
            false
        }
        findViewById<EditText>(R.id.et_verification).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                val rowView = findViewById<RoundConstraintLayout>(R.id.rcl_verification)
                changeInputBoxBackgroundColor(rowView, hasFocus)
            }
        }
        // Only the login button depends on this field; the code button reads the mobile field
        // alone.
        findViewById<EditText>(R.id.et_verification).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                showLoginButtonState()
            }

        })
    }

    private fun initMobile() {
        findViewById<EditText>(R.id.et_mobile).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                KeyboardUtils.hideSoftInputForView(this, findViewById<EditText>(R.id.et_mobile))
            }
            false
        }
        findViewById<EditText>(R.id.et_mobile).onFocusChangeListener = object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                val rowView = findViewById<RoundConstraintLayout>(R.id.rcl_mobile)
                changeInputBoxBackgroundColor(rowView, hasFocus)
            }
        }

        findViewById<EditText>(R.id.et_mobile).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A mobile change affects both buttons: login needs a non-empty number, and the code
            // button needs exactly 11 characters.
            override fun afterTextChanged(s: Editable?) {
                showLoginButtonState()
                showCodeButtonState()
            }

        })
    }

    /**
     * A focused row gets a light fill and an accent stroke; an unfocused row uses the same grey
     * for fill and stroke, so its border blends in.
     */
    private fun changeInputBoxBackgroundColor(view: RoundConstraintLayout, hasFocus: Boolean) {
        val colorUnable = ContextCompat.getColor(this, R.color.cf6f6f6)
        val colorGround = ContextCompat.getColor(this, R.color.cffefe4)
        val colorStroke = ContextCompat.getColor(this, R.color.cfb6401)
        view.setBackgroundColor(if (hasFocus) {
            colorGround
        } else {
            colorUnable
        })
        view.setStrokeColor(if (hasFocus) {
            colorStroke
        } else {
            colorUnable
        })
    }

    /**
     * Only one of the password and code rows is visible, and the label names the other mode, the
     * one a tap switches to.
     */
    private fun changeLoginPattern() {
        if (loginWithVerification) {
            findViewById<TextView>(R.id.tv_login_pattern).text = getString(R.string.pwd_login)
            findViewById<RoundConstraintLayout>(R.id.rcl_pwd).visibility = View.GONE
            findViewById<RoundConstraintLayout>(R.id.rcl_verification).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_login_pattern).text = getString(R.string.verification_login)
            findViewById<RoundConstraintLayout>(R.id.rcl_pwd).visibility = View.VISIBLE
            findViewById<RoundConstraintLayout>(R.id.rcl_verification).visibility = View.GONE
        }
    }

    private fun showPwdVisible() {
        isPwdVisible = !isPwdVisible
        if (isPwdVisible) {
            findViewById<ImageView>(R.id.iv_see).setImageResource(R.mipmap.icon_eye_close)
            findViewById<EditText>(R.id.et_pwd).transformationMethod = PasswordTransformationMethod.getInstance()
        } else {
            findViewById<ImageView>(R.id.iv_see).setImageResource(R.mipmap.icon_eye_open)
            findViewById<EditText>(R.id.et_pwd).transformationMethod =
                HideReturnsTransformationMethod.getInstance()
        }
    }

    /**
     * Only the background changes and the view stays clickable, which is why the click handler
     * repeats the check.
     */
    private fun showLoginButtonState() {
        findViewById<TextView>(R.id.tv_login).setBackgroundResource(if (judgeLoginButtonEnable()) {
            R.drawable.bg_confirm
        } else {
            R.drawable.bg_confirm_unable
        })
    }

    /**
     * Tests only that the fields are non-empty; the length and code rules are applied on click.
     */
    private fun judgeLoginButtonEnable(): Boolean {
        return if (loginWithVerification) {
            findViewById<EditText>(R.id.et_mobile).length() > 0 && findViewById<EditText>(R.id.et_verification).length() > 0
        } else {
            findViewById<EditText>(R.id.et_mobile).length() > 0 && findViewById<EditText>(R.id.et_pwd).length() > 0
        }
    }

    /**
     * Needs exactly 11 characters, so a 10- or 12-character number disables the button, and so
     * does a running countdown.
     */
    private fun judgeCodeButtonEnable(): Boolean {
        return findViewById<EditText>(R.id.et_mobile).length() == 11 && !isCountDowning
    }

    /**
     * The disabled branch changes only the background, so the countdown text set by onTick stays
     * visible.
     */
    private fun showCodeButtonState() {
        if (judgeCodeButtonEnable()) {
            findViewById<RoundTextView>(R.id.rtv_code).text = getString(R.string.get_verification_code)
            findViewById<RoundTextView>(R.id.rtv_code).setBackgroundResource(R.color.cfb6401)
        } else {
            findViewById<RoundTextView>(R.id.rtv_code).setBackgroundResource(R.color.cffa971)
        }
    }

    private fun initPolicy() {
        findViewById<ImageView>(R.id.iv_policy).setOnClickListener {
            checkPolicy = !checkPolicy
            findViewById<ImageView>(R.id.iv_policy).setImageResource(if (checkPolicy) {
                R.mipmap.icon_default_service
            } else {
                R.mipmap.icon_default_service_non
            })
        }
        val userAgreement = getString(R.string.user_agreement)
        val privacyPolicy = getString(R.string.privacy_policy)
        // The sentence is built as tip text, agreement title, connector and privacy title. Each
        // span range comes from indexOf, which finds the first occurrence of that title in the
        // whole sentence.
        val policy = "${getString(R.string.tip_policy)}$userAgreement${getString(R.string.and)}$privacyPolicy"
        val color = ContextCompat.getColor(mContext, R.color.c0085ff)
        val spanPolicy = SpannableString(policy)
        spanPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // A transparent highlight stops the tapped span from staying tinted after the
                // click.
                findViewById<TextView>(R.id.tv_policy).highlightColor = Color.TRANSPARENT
                WebActivity.invoke(this@LoginActivity, getString(R.string.user_agreement), UrlConfig.URL_AGREEMENT)
            }

            override fun updateDrawState(ds: TextPaint) {
                // Clears the underline that ClickableSpan draws by default; the blue comes from
                // the separate ForegroundColorSpan.
                ds.isUnderlineText = false    // 去掉下划线
            }
        }, policy.indexOf(userAgreement), policy.indexOf(userAgreement) + userAgreement.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanPolicy.setSpan(ForegroundColorSpan(color),
            policy.indexOf(userAgreement),
            policy.indexOf(userAgreement) + userAgreement.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanPolicy.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                findViewById<TextView>(R.id.tv_policy).highlightColor = Color.TRANSPARENT
                WebActivity.invoke(this@LoginActivity, getString(R.string.privacy_policy), UrlConfig.URL_POLICY)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false    // 去掉下划线
            }

        }, policy.indexOf(privacyPolicy), policy.indexOf(privacyPolicy) + privacyPolicy.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanPolicy.setSpan(ForegroundColorSpan(color),
            policy.indexOf(privacyPolicy),
            policy.indexOf(privacyPolicy) + privacyPolicy.length,
            SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_policy).text = spanPolicy
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        findViewById<TextView>(R.id.tv_policy).movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * For the SMS tag, sendVerificationCode already set isCountDowning before the request, so it
     * is cleared here and the label restored, allowing another attempt.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if ("1003" == code) {
            isCountDowning = false
            findViewById<RoundTextView>(R.id.rtv_code).text = getString(R.string.get_verification_code)
        }
    }

    /**
     * Shows the server message and, for a failed SMS request, undoes the sending state just as
     * showNetworkError does.
     */
    override fun onError(msg: String, code: String?) {
        ToastUtils.showToast(msg)
        if ("1003" == code) {
            isCountDowning = false
            findViewById<RoundTextView>(R.id.rtv_code).text = getString(R.string.get_verification_code)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_login

    /**
     * A single unregister removes the receiver from both filters; cancelling the timer keeps ticks
     * from touching views after the activity is destroyed.
     */
    override fun onDestroy() {
        unregisterReceiver(mWeiChatBroadcastReceiver)
        countDownTimer?.cancel()
        super.onDestroy()
    }

    /**
     * Only shows the nickname; no login happens on this path.
     */
    override fun onWxUserInfo(weChatInfo: WeChatInfo) {
        ToastUtils.showToast(weChatInfo.nickname)
    }

    /**
     * The flag is set first so the code button stays disabled during the request. The number and
     * the newly generated code are stored before sending, so the login check can compare them
     * later. The request is tagged "1003" so the callbacks can tell it apart from a login.
     */
    private fun sendVerificationCode() {
        isCountDowning = true
        sendCodeMobile = findViewById<EditText>(R.id.et_mobile).text.toString().trim()
        verificationCode = NumberUtils.get6RandomNumber()
        findViewById<RoundTextView>(R.id.rtv_code).text = getString(R.string.sending)
        mPresenter.getDataNoNes(SP.getSMSCode("+86", sendCodeMobile, verificationCode, "YNHLZCode"),
            HttpUtils.SMS_PATH,
            "1003",
            false)
    }

}
