/*
 * Hosts three bottom-tab fragments (equipment, personnel, warning) in one container and switches
 * between them by hiding and showing, not recreating. When started with needGetToken, it first
 * asks the base presenter, under code "1004", for the current user's album record. It then passes
 * that record's clientID and secretKey to the OAuth presenter, and only after a non-empty access
 * token arrives does it store it in StickConstant.STICK_ENTITY and select the requested tab.
 * Otherwise the tab named by the "pager" extra is selected at once. onNewIntent repeats this
 * choice, and permission and activity results go to the visible fragment.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.CJSONStick
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.entity.StickAlbumEntity
import com.melranor.personal.stick.constant.StickConstant
import com.melranor.personal.stick.entity.OauthTokenEntity
import com.melranor.personal.stick.presenter.IOauthStickPresenter
import com.melranor.personal.stick.ui.fragment.MainStickEquipmentFragment
import com.melranor.personal.stick.ui.fragment.MainStickPersonnelFragment
import com.melranor.personal.stick.ui.fragment.MainStickWarningFragment
import com.melranor.personal.ui.MainEventData
import org.greenrobot.eventbus.EventBus

class StickMainActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    private val mOauthStickPresenter: IOauthStickPresenter by lazy {
        IOauthStickPresenter.getPresenter(this)
    }
    /**
     * One slot per tab position, filled on first selection, so each tab's fragment is created once
     * and then reused.
     */
    private val mFragmentList: Array<Fragment?> by lazy { arrayOfNulls(3) }
    private var mSelectFragment: Fragment? = null
    /**
     * -1 means no tab has been shown yet, so the first replaceFragment call is never skipped as a
     * reselection.
     */
    private var mSelectPosition: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        val radioGroup = findViewById<RadioGroup>(R.id.rg_stick_main_bottom)
        // Checking a radio button, whether by the user or by jumpPager, is the only path that
        // switches fragments; unlisted ids do nothing.
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_main_equipment -> {
                    replaceFragment(0)
                }
                R.id.rb_main_personnel -> {
                    replaceFragment(1)
                }
                R.id.rb_main_warning -> {
                    replaceFragment(2)
                }
            }
        }
        // With needGetToken the tab choice waits for the token round trip; otherwise the "pager"
        // extra is used, defaulting to 0 (equipment).
        if (intent.getBooleanExtra("needGetToken",false)){
            getAltumAIbyUserID()
        }else{
            jumpPager(intent.getIntExtra("pager",0))
        }


    }
    private fun getAltumAIbyUserID(){
         val params = mutableMapOf<String, Any>("UserID" to UserInfoEntity.getuserInfo().userID)
         // The "1004" tag is what onSuccess, onError and showNetworkError match to recognise this
         // request.
         mPresenter.getData(params, "1004", "APPTT_GetAltumAIbyUserID")

    }
    /**
     * Only checks a radio button; the switch itself happens in the change listener, so a button
     * that is already checked fires no switch. Values other than 0 to 2 do nothing.
     */
    fun jumpPager(pagerIndex:Int){
        when(pagerIndex){
            0->{ //设备
                findViewById<RadioButton>(R.id.rb_main_equipment).isChecked = true

            }
            1->{//人员
                findViewById<RadioButton>(R.id.rb_main_personnel).isChecked = true
            }
            2->{//警报
                findViewById<RadioButton>(R.id.rb_main_warning).isChecked = true
                val alertDataID = intent.getStringExtra("alert_id")
                // The warning detail is opened only when a non-empty alert_id extra is present.
                if (!alertDataID.isNullOrEmpty()) StickWarningDetailActivity(this, alertDataID)

            }
        }
    }

    private fun replaceFragment(selectPosition: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // Reselecting the shown position returns before any state changes.
        if (mSelectPosition == selectPosition)
            return
        mSelectPosition = selectPosition

        when (selectPosition) {
            0 -> {
                if (mFragmentList[0] == null) {
                    mFragmentList[0] = MainStickEquipmentFragment()
                }
                mSelectFragment = mFragmentList[0]

            }
            1 -> {
                if (mFragmentList[1] == null) {
                    mFragmentList[1] = MainStickPersonnelFragment()
                }
                mSelectFragment = mFragmentList[1]

            }
            2 -> {
                if (mFragmentList[2] == null) {
                    mFragmentList[2] = MainStickWarningFragment()
                }
                mSelectFragment = mFragmentList[2]
            }
            else -> {
                // An out-of-range position leaves nothing selected, so the let block below is
                // skipped and no transaction is committed.
                mSelectFragment = null
            }
        }
        mSelectFragment?.let {
            // Hides every other fragment already added so only the selected one is visible,
            // keeping the hidden ones' state.
            mFragmentList.forEach { fragment ->
                if (fragment?.isAdded == true && fragment != it) {
                    transaction.hide(fragment)
                }
            }

            // A fragment is added to the container only once; later selections just show it.
            if (!it.isAdded) {
                transaction.add(R.id.fl_main_container, it)
            }
            transaction.show(it)
            // commitNow applies the change synchronously, so isAdded is already true when the next
            // tab switch checks it.
            transaction.commitNow()
        }
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // Only a failed album request posts MainEventData(3) on the EventBus.
        if (code == "1004") {
            EventBus.getDefault().post(MainEventData(3))
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "1004") {
            EventBus.getDefault().post(MainEventData(3))
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1004" -> {
                val stickAlbumEntitys = CJSON.getResultsArray(json, StickAlbumEntity::class.java)
                // Only the first album record is used; an empty result stops here, and no tab is
                // selected.
                if (stickAlbumEntitys.isNotEmpty()) {
                    getStickToken(stickAlbumEntitys[0])
                }

            }
        }

    }
    private fun getStickToken(stickAlbumEntity: StickAlbumEntity){
        // Requests a token with the "client_credentials" grant, using the album's clientID and
        // secretKey.
        mOauthStickPresenter.getToken(stickAlbumEntity.clientID,"client_credentials",stickAlbumEntity.secretKey,
            {
                // The response is serialised back to a string and parsed as OauthTokenEntity; a
                // null result ends the callback silently.
                val accessEntity = CJSONStick.getEntity(it.toJSONString(), OauthTokenEntity::class.java)
                accessEntity?.apply {
                    val accessToken = this.access_token
                    out@with(stickAlbumEntity) token@{
                        // A null or empty token leaves the labelled lambda, so no tab gets
                        // selected.
                        if (accessToken.isNullOrEmpty()) return@token
                        LogUtils.d(accessToken)
                        // Saves the album's roomList, -1 and the token into the shared
                        // STICK_ENTITY before any tab fragment is shown.
                        StickConstant.STICK_ENTITY.set(this.roomList,-1,accessToken!!)
                        // Reads "pager" from the current intent, which onNewIntent replaces, so
                        // the latest request decides the tab.
                        jumpPager(this@StickMainActivity.intent?.getIntExtra("pager",0) ?: 0)
                    }

                }
            }
            ,{ _, errorMsg ->
                ToastUtils.showToast(errorMsg)
            })
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent makes later reads, such as alert_id in jumpPager or "pager"
        // in the token callback, see the new extras.
        setIntent(intent)
        val pagerIndex = intent?.getIntExtra("pager", 0) ?: 0
        val needGetToken = intent?.getBooleanExtra("needGetToken", false)
        if (needGetToken == true){
            getAltumAIbyUserID()
        }else
            jumpPager(pagerIndex)


    }

    override fun getLayoutId(): Int = R.layout.activity_main_stick


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results reach only the fragment currently selected, not the hidden ones.
        mSelectFragment?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mSelectFragment?.onActivityResult(requestCode,resultCode,data)
    }

    companion object {
        /**
         * 1、显示员工fragment
         * 2、显示警报详情
         */
        const val PAGER_INDEX = "pager"
         /**
          * Lets callers write StickMainActivity(activity, pager, needGetToken); PAGER_INDEX equals
          * the "pager" key read by this activity.
          */
         operator fun invoke(activity: Activity,pager:Int = 0,needGetToken:Boolean = false){
             val intent = Intent(activity,StickMainActivity::class.java).putExtra(PAGER_INDEX,pager)
                 .putExtra("needGetToken",needGetToken)

            activity.startActivity(intent)

        }
    }
}
