/*
 * Hosts the app's bottom tabs, with a privacy dialog on first launch; after that it sends the push
 * registration ID, starts the message service and checks for a newer app version. initView either
 * shows the privacy dialog or calls runUi directly. runUi wires the RadioGroup so that each
 * checked button calls replaceFragment, which creates tab fragments on first use, hides the others
 * and shows the chosen one. jumbPager changes tabs only by checking radio buttons, so it relies on
 * that listener being set first. Network replies return through onSuccess, keyed by the request
 * code string.
 */
package com.melranor.personal.ui

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.fragment.app.Fragment

import cn.jpush.android.api.JPushInterface

import com.alibaba.fastjson.JSONObject
import com.chat.uikit.WKUIKitApplication
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.app.BaseApp
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.ConstantsUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.SpUtils
import com.jalravex.common.utils.aes.AESUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.tencent.bugly.crashreport.CrashReport
import com.melranor.personal.R
import com.melranor.personal.TinaPersonalApp
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.base.BaseAppMvpFragment
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.entity.UpdateVersionResonse
import com.melranor.personal.push.PushManager
import com.melranor.personal.push.PushReceiver
import com.melranor.personal.websocket.AppWebService
import com.melranor.personal.ui.home.MainHomeFragment
import com.melranor.personal.ui.home.MainMineFragment
import com.melranor.personal.ui.home.MainNursingListFragment
import com.melranor.personal.ui.mall.MallListFragment
import com.melranor.personal.utils.LayoutDialogUtil

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

    companion object {

        /**
         * Lets callers write MainActivity(activity, pager) to start it. Only pager 0 (home), 2
         * (mall) and 3 (personal center) select a tab.
         */
        operator fun invoke(activity: Activity, pager: Int = 0) {
            val intent = Intent(activity, MainActivity::class.java)
            intent.putExtra("pager", pager)
            activity.startActivity(intent)
        }

        /**
         * Compares version names part by part as numbers, so "1.10.0" is newer than "1.9.0"; a
         * missing or non-numeric part counts as 0. Below zero when local is older than remote.
         */
        fun compareVersion(local: String, remote: String): Int {
            // A part that fails toIntOrNull becomes 0, so "1.2b" splits to [1, 0].
            val a = local.split(".").map { it.toIntOrNull() ?: 0 }
            val b = remote.split(".").map { it.toIntOrNull() ?: 0 }
            // The shorter list is padded with 0 through getOrElse, so "1.2" against "1.2.0"
            // returns 0, and "1.2" against "1.2.1" returns -1 at index 2.
            for (i in 0 until maxOf(a.size, b.size)) {
                val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
                if (c != 0) return c
            }
            return 0
        }
    }

    private var mMainHomeFragment: MainHomeFragment? = null

    private var mMainMineFragment: MainMineFragment? = null

    private var mMainNursingListFragment: MainNursingListFragment? = null

    private var mMallListFragment: MallListFragment? = null

    private var mNewVersionDialog: LayoutDialog? = null

    private var mSelectFragment: Fragment? = null

    /**
     * -1 means no tab has been shown yet, so the first replaceFragment call passes the
     * same-position check for any position; onKeyDown also reads a negative value as no tab.
     */
    private var mSelectPosition = -1

    /**
     * Read once from the launching intent, since lazy never re-reads it; later pager values are
     * handled in onNewIntent.
     */
    private val mPager by lazy { intent.getIntExtra("pager", 0) }

    /**
     * Local side of compareVersion in onSuccess; an empty name suppresses the update dialog there.
     */
    private val mVerSions by lazy { ConstantsUtils.getVersionName(this) }

    /**
     * Holds each tab fragment once, in creation order, so replaceFragment can hide every added
     * fragment except the selected one.
     */
    private val mFragmentList by lazy { arrayListOf<BaseAppMvpFragment<FastPresenter, FastModel>>() }

    override fun getLayoutId(): Int = R.layout.activity_main

    /**
     * Registered as a lifecycle observer in initView; the "rid" extra of a delivered intent is
     * sent as the push registration ID, and a missing extra becomes an empty string that
     * updateJpushRegId ignores.
     */
    private val mPushReceiver: PushReceiver =
        PushReceiver(this) { _: Context, intent: Intent ->
            val regID = intent.getStringExtra("rid")
            updateJpushRegId(regID ?: "")
        }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses the version dialog only while it is still showing, so it does not outlive the
        // activity.
        mNewVersionDialog?.takeIf { it.isShowing }?.let { it.dismiss() }
    }

    override fun initView(savedInstanceState: Bundle?) {
        lifecycle.addObserver(mPushReceiver)
        UserInfoEntity.getuserInfo()
        //第一次启动  隐私弹窗  赋值  最后开始跑程序
        if (!(SpUtils.getBoolean(this, TinaPersonalApp.SP_KEY_FRIST_START, false))) {
            // The callback gets true on agreement. The flag is saved first, so reInitBase below
            // reads true and later launches skip the dialog. Declining finishes the activity
            // without any tab setup.
            LayoutDialogUtil.showPrivacyAgreementDialog(this) {
                if (it){
                    SpUtils.putBoolean(this, TinaPersonalApp.SP_KEY_FRIST_START, true)
                    //隐私同意  开始第一步  赋值
                    //第一次去赋值1次
                    TinaPersonalApp.initMap(applicationContext)
                    //bugly
                    CrashReport.initCrashReport(applicationContext, "YOUR_BUGLY_APP_ID", !HttpUtils.isRelease)
                    runUi()
                    WKUIKitApplication.getInstance()
                        .reInitBase(
                            BaseApp.getBaseApp() as Application,
                            SpUtils.getBoolean(this, TinaPersonalApp.SP_KEY_FRIST_START, false)
                        )
                    PushManager.instance.init(this)
                }else{
                    finish()
                }
            }
        }else{
            runUi()
        }

    }

    private fun runUi(){
        // The ID can be blank before push registration completes; updateJpushRegId skips a blank
        // ID.
        val regID: String = JPushInterface.getRegistrationID(this)
        updateJpushRegId(regID)
        // the message connection (AppWebService keeps it open)
        startService(Intent(this, AppWebService::class.java))
        LogUtils.d("MainActivity:initView=" + AESUtils.getInstance().encrypt("1234"))
        // Button index 1, the nursing list, has no case in jumbPager, so only a tap reaches it.
        findViewById<RadioGroup>(R.id.rg_main_bottom).setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_main_home -> {
                    replaceFragment(0)
                }
                R.id.rb_main_shop -> {
                    replaceFragment(1)
                }
                R.id.rb_main_mall -> {
                    replaceFragment(2)
                }
                R.id.rb_personal_center -> {
                    replaceFragment(3)
                }
            }
        }
        findViewById<ImageView>(R.id.iv_mian_home_call_icon).setOnClickListener {
            DefaultConfig.callPhone(this, DefaultConfig.APP_SERVICE_TEL)
        }
        // Must follow the listener setup above, because checking a radio button is what triggers
        // replaceFragment.
        jumbPager(mPager)
        //检测版本
        checkVersionNumber()
    }

    /**
     * 检测版本号
     */
    private fun checkVersionNumber(){
        val params= HashMap<String,Any>()
        params["AppType"] = 2
        val presenter = mPresenter as FastPresenter
        // The reply returns to onSuccess under code "1001", the branch that reads version data.
        presenter.getData(params,"1001",false, "APPTT_GetVersionNumberNew")
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A missing intent or extra falls back to 0, the home tab.
        jumbPager(intent?.getIntExtra("pager", 0) ?: 0)
        //极光推送
        if (SpUtils.getBoolean(this, TinaPersonalApp.SP_KEY_FRIST_START, false)){
            val regID: String = JPushInterface.getRegistrationID(this)
            updateJpushRegId(regID)
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        //检测当前版本是否需要更新
        if (code == "1001"){
            // Only the first element of the result array is used.
            val versionResponseList = CJSON.getResultsArray(json, UpdateVersionResonse::class.java)
            if (versionResponseList.isEmpty()){
                return
            }
            val versionResponse = versionResponseList[0] as UpdateVersionResonse
            // Compares the versions part by part, e.g. "1.9.0" < "1.10.0". An empty local version
            // never triggers the dialog.
            if (compareVersion(mVerSions, versionResponse.versionNumber) < 0 && "" != mVerSions){
                // The remote version is stored before the dialog shows; the dialog reference is
                // kept so onDestroy can dismiss it.
                SpUtils.putString("APP_VERSION_NUMBER",versionResponse.versionNumber)
                //显示弹窗
                mNewVersionDialog = LayoutDialogUtil.showHaveNewVersionDialog(this,versionResponse, {

                }, {

                })
            }
        }
    }

    private fun replaceFragment(selectPosition: Int) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // Re-selecting the current tab changes nothing.
        if (mSelectPosition == selectPosition) {
            return
        }
        mSelectPosition = selectPosition
        when (selectPosition) {
            0 -> { //首页
                if (mMainHomeFragment == null) {
                    mMainHomeFragment = MainHomeFragment()
                    mFragmentList.add(mMainHomeFragment!!)
                }
                mSelectFragment = mMainHomeFragment
            }
            1 -> { //护理服务
                if (mMainNursingListFragment == null) {
                    mMainNursingListFragment = MainNursingListFragment()
                    mFragmentList.add(mMainNursingListFragment!!)
                }
                mSelectFragment = mMainNursingListFragment
            }
            2 -> { //积分商城
                if (mMallListFragment == null) {
                    mMallListFragment = MallListFragment()
                    mFragmentList.add(mMallListFragment!!)
                }
                mSelectFragment = mMallListFragment
            }
            3 -> { //我的
                if (mMainMineFragment == null) {
                    mMainMineFragment = MainMineFragment()
                    mFragmentList.add(mMainMineFragment!!)
                }
                mSelectFragment = mMainMineFragment
            }
            else -> {
                // Any other position clears the selection and skips the transaction, though
                // mSelectPosition already holds the new value.
                mSelectFragment = null
            }
        }
        // Selecting 2 and then 0 works like this: the first call creates and adds the mall
        // fragment; the second creates home, hides mall, then adds and shows home.
        if (mSelectFragment != null) {
            mFragmentList.forEach {
                if (it.isAdded && it != mSelectFragment) {
                    beginTransaction.hide(it)
                }

            }
            // Each fragment is added to the container only once; later selections only show or
            // hide it, so its view state is kept.
            if (!mSelectFragment!!.isAdded) {
                beginTransaction.add(R.id.fl_main_container, mSelectFragment!!)
            }
            beginTransaction.show(mSelectFragment!!)
            // commitNow applies the change synchronously, so isAdded is already true on the next
            // call.
            beginTransaction.commitNow()
        }
    }

    /**
     * 更新customerpush 别名
     * 就是设备代号
     */
    private fun updateJpushRegId(regId: String) {
        val userID = UserInfoEntity.getuserInfo().userID
        // Nothing is sent unless the registration ID is non-blank and userID is non-zero; the
        // reply code "2005" has no branch in onSuccess.
        if (regId.isBlank() || userID == 0) return
        val params = HashMap<String, Any>()
        params["UserID"] = userID
        params["CustomerPush"] = regId
        val presenter = mPresenter as FastPresenter
        presenter.getData(params, "2005", false, "APPTT_UpdateCustomerPush")
    }

    /**
     * 是否跳转某一页
     */
    private fun jumbPager(pagerIndex: Int) {
        // Any index other than 0, 2 or 3 leaves the current tab unchanged.
        when (pagerIndex) {
            0 -> {
                val rbMainHome = findViewById<RadioButton>(R.id.rb_main_home)
                rbMainHome.isChecked = true
            }
            2 -> {
                findViewById<RadioButton>(R.id.rb_main_mall).isChecked = true
            }
            3 -> {
                val rbPersonalCenter = findViewById<RadioButton>(R.id.rb_personal_center)
                rbPersonalCenter.isChecked = true
            }
        }
    }

    /**
     * 子碎片权限传递
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarded only to the visible tab fragment; hidden tabs receive nothing.
        mSelectFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 子碎片结果传递
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mSelectFragment?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 按钮监听
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back on any tab except home returns to home and consumes the event; on home, or
            // before any tab is chosen, the default back handling runs.
            if (mSelectPosition != 0 && mSelectPosition >= 0) {
                jumbPager(0)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 跳转交互
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNetworkChangeEvent(event: MainEventData) {
        // Starts this activity through the companion invoke with the event's index; the tab is
        // then chosen by jumbPager, either through onNewIntent or from mPager in a new instance.
        MainActivity(this, event.pagerIndex)
    }

    override fun showNetworkError(code: String?) {

    }

    override fun onError(msg: String?, code: String?) {
    }
}
