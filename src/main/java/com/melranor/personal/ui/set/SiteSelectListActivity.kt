/*
 * Lists the user's saved service addresses and lets them pick, add, edit, delete or set a default
 * one. Each resume fetches the list with presenter code "1001", and delete and set-default
 * requests go out with codes "1002" and "1003". Every reply comes back through onSuccess, onError
 * or showNetworkError, where the code picks the handler. The entity being acted on is kept in
 * mSelectSiteEntity so the reply handler knows which row to update. In select mode, tapping a row
 * returns it to the caller as the "data" extra with RESULT_OK.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.SiteSelectAdapter
import com.melranor.personal.entity.SelectSiteEntity
import com.melranor.personal.ui.home.HomeLocateConstant

import java.io.Serializable

class SiteSelectListActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    /**
     * Both lists are only cleared and refilled in place, never reassigned, and each change is
     * followed by notifyDataSetChanged on its adapter.
     */
    private val mSiteSelectList: ArrayList<SelectSiteEntity> by lazy { ArrayList() }
    /**
     * Holds addresses outside the located city; filled only while showOutside is true.
     */
    private val mSiteSelectInvalidList: ArrayList<SelectSiteEntity> by lazy { ArrayList() }
    private val mSiteSelectAdapter: SiteSelectAdapter by lazy { SiteSelectAdapter(mSiteSelectList) }

    private val mSiteSelectInvalidAdapter: SiteSelectAdapter by lazy {
        SiteSelectAdapter(
            mSiteSelectInvalidList
        )
    }
    private val mUserInfo: UserInfoEntity by lazy { UserInfoEntity.getuserInfo() }
    /**
     * Set once the address the caller passed in as already selected has been deleted; leaving the
     * screen then returns RESULT_OK with null data.
     */
    private var mIsDeleteSelect = false
    private val isSelect by lazy { intent.getBooleanExtra("isSelect", false) }
    /**
     * Defaults to -1 when the caller passed no preselected address.
     */
    private val mSelectMedicalCustomerAddressID by lazy {
        intent.getIntExtra(
            "mSelectMedicalCustomerAddressID",
            -1
        )
    }
    /**
     * Defaults to true, so addresses are split by city unless the caller opts out.
     */
    private val mShowOutside by lazy {
        intent.getBooleanExtra("showOutside", true)
    }

    override fun initView(savedInstanceState: Bundle?) {
        val titleBarView = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(titleBarView, getString(R.string.serviced_address))
        titleBarView.setOnLeftTextClickListener {
            // A plain finish() sets no result, which Android reports as RESULT_CANCELED; after
            // deleting the preselected address the caller gets RESULT_OK with null data instead.
            if (isSelect && mIsDeleteSelect) {
                finishEd(null)
            } else finish()
        }
        // Both adapters get the same ID from the intent.
        mSiteSelectAdapter.mSelectMedicalCustomerAddressID = mSelectMedicalCustomerAddressID
        mSiteSelectInvalidAdapter.mSelectMedicalCustomerAddressID = mSelectMedicalCustomerAddressID
        findViewById<RecyclerView>(R.id.rcv_site_list).adapter = mSiteSelectAdapter
        findViewById<RecyclerView>(R.id.rcv_site_list_invalid).adapter =
            mSiteSelectInvalidAdapter
        // Only the main list has an item click listener, so outside addresses cannot be picked,
        // only edited, deleted or made default through their child views.
        mSiteSelectAdapter.setOnItemClickListener { _, _, position ->
            if (isSelect) {
                finishEd(mSiteSelectList[position])
            }
        }
        mSiteSelectAdapter.setOnItemChildClickListener { _, view, position ->
            val selectSiteEntity = mSiteSelectList[position]
            childClick(view, selectSiteEntity)
        }
        mSiteSelectInvalidAdapter.setOnItemChildClickListener { adapter, view, position ->
            val selectSiteEntity = mSiteSelectInvalidList[position]
            childClick(view, selectSiteEntity)
        }
        // No reload happens here: onResume refetches the list when this screen comes back to the
        // front.
        findViewById<ConstraintLayout>(R.id.cl_add_site).setOnClickListener {
            AddSiteActivity.invoke(this, null)
        }
    }

    /**
     * Delete, edit and set-default icons share this handler for both lists; clicks on other child
     * ids do nothing.
     */
    private fun childClick(view: View, selectSiteEntity: SelectSiteEntity) {
        when (view.id) {
            R.id.iv_delete_site -> {
                deleteItemSite(selectSiteEntity)
            }
            R.id.iv_edit_site -> {
                AddSiteActivity.invoke(this, selectSiteEntity)
            }
            R.id.iv_select_defult_site -> {
                setDefaultSite(selectSiteEntity)
            }
        }
    }

    /**
     * Entity whose delete or default request is waiting for a reply; onSuccess reads it back for
     * codes "1002" and "1003".
     */
    private var mSelectSiteEntity: SelectSiteEntity? = null
    private fun deleteItemSite(selectSiteEntity: SelectSiteEntity) {
        mSelectSiteEntity = selectSiteEntity
        // The same endpoint serves delete and set-default; isDelete=1 with IsDefault=0 selects
        // delete.
        val params = hashMapOf<String, Any>(
            "MedicalCustomerAddressID" to selectSiteEntity.medicalCustomerAddressID,
            "isDelete" to 1,
            "IsDefault" to 0,
            "UserID" to mUserInfo.userID,
        )
        // Code "1002" routes the reply to the removal branch of onSuccess.
        mPresenter.getData(params, "1002", "APPTT_DeleteORDefaultUserAddress")
    }

    private fun setDefaultSite(selectSiteEntity: SelectSiteEntity) {
        mSelectSiteEntity = selectSiteEntity
        val params = hashMapOf<String, Any>(
            "MedicalCustomerAddressID" to selectSiteEntity.medicalCustomerAddressID,
            "isDelete" to 0,
            "IsDefault" to 1,
            "UserID" to mUserInfo.userID,
        )
        // Code "1003" routes the reply to the default-marking branch.
        mPresenter.getData(params, "1003", "APPTT_DeleteORDefaultUserAddress")
    }

    private fun finishEd(selectSiteEntity: SelectSiteEntity?) {
        val intent = Intent()
        // The cast lets the entity go in as a Serializable extra; a null entity passes through as
        // a null extra.
        intent.putExtra("data", selectSiteEntity as Serializable?)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onResume() {
        super.onResume()
        // Runs on first display and on every return, for example from AddSiteActivity, so added or
        // edited addresses appear.
        getSiteList()
    }

    private fun getSiteList() {
        val params = hashMapOf<String, Any>("UserID" to mUserInfo.userID)
        mPresenter.getData(params, "1001", "APPTT_GetUserAddress")
    }

    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        // Only a failed list load empties both lists and hides the alert; a failed delete or
        // default leaves the rows as they were.
        if (code == "1001") {
            findViewById<TextView>(R.id.tv_out_range_alert).visibility = View.GONE
            mSiteSelectList.clear()
            mSiteSelectInvalidList.clear()
            mSiteSelectAdapter.notifyDataSetChanged()
            mSiteSelectInvalidAdapter.notifyDataSetChanged()
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "1001") {
            findViewById<TextView>(R.id.tv_out_range_alert).visibility = View.GONE
            mSiteSelectList.clear()
            mSiteSelectInvalidList.clear()
            mSiteSelectAdapter.notifyDataSetChanged()
            mSiteSelectInvalidAdapter.notifyDataSetChanged()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "1001" -> {
                val siteList =
                    CJSON.getResultsArray(json, SelectSiteEntity::class.java)
                mSiteSelectList.clear()
                mSiteSelectInvalidList.clear()

                // Addresses outside the located city go to the invalid list when showOutside is set
                siteList.forEach {
                    // With located cityID 10: an address with cityID 10 goes to the main list; one
                    // with cityID 12 goes to the invalid list marked isOutside when showOutside is
                    // true, and to the main list when it is false.
                    if (HomeLocateConstant.locateEntity.cityID == it.cityID || !mShowOutside) {
                        mSiteSelectList.add(it)
                    } else {
                        it.isOutside = true
                        mSiteSelectInvalidList.add(it)
                    }
                }
                if (mSiteSelectInvalidList.size > 0) {
                    // The city name fills both format arguments of the alert string.
                    findViewById<TextView>(R.id.tv_out_range_alert).text = String.format(
                        getString(R.string.out_range_alert),
                        HomeLocateConstant.locateEntity.cityName.toString(),
                        HomeLocateConstant.locateEntity.cityName.toString()
                    )
                    findViewById<TextView>(R.id.tv_out_range_alert).visibility = View.VISIBLE
                } else {
                    findViewById<TextView>(R.id.tv_out_range_alert).visibility = View.GONE
                }
                mSiteSelectAdapter.notifyDataSetChanged()
                mSiteSelectInvalidAdapter.notifyDataSetChanged()
            }
            "1002" -> {
                mSelectSiteEntity?.apply {
                    // Removed from both lists because the entity may sit in either; removing from
                    // the list that lacks it changes nothing.
                    mSiteSelectList.remove(this)
                    mSiteSelectInvalidList.remove(this)
                    mSiteSelectAdapter.notifyDataSetChanged()
                    mSiteSelectInvalidAdapter.notifyDataSetChanged()
                    // The out-of-range alert is hidden once the last outside address is deleted.
                    if (mSiteSelectInvalidList.isEmpty()) findViewById<TextView>(R.id.tv_out_range_alert).visibility = View.GONE
                    // Deleting the preselected address marks it so that leaving the screen reports
                    // null instead of a stale selection.
                    if (medicalCustomerAddressID == mSelectMedicalCustomerAddressID) {
                        mIsDeleteSelect = true
                    }
                }
            }
            "1003" -> {
                mSelectSiteEntity?.apply {
                    // Clears the flag on every loaded row in both lists, then sets it on the
                    // chosen entity, so one row shows as default without reloading.
                    mSiteSelectList.forEach { it.isIsDefault = false }
                    mSiteSelectInvalidList.forEach { it.isIsDefault = false }
                    isIsDefault = true
                    mSiteSelectAdapter.notifyDataSetChanged()
                    mSiteSelectInvalidAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_site_select_list
    }

    companion object {
        /**
         * Request code used when the caller does not pass its own.
         */
        const val SITE_SELECT_REQUEST_CODE = 1111
        /**
         * The defaults open the screen in select mode with no preselected address and outside
         * addresses split off.
         */
        fun invoke(
            activity: Activity,
            requestCode: Int = SITE_SELECT_REQUEST_CODE,
            isSelect: Boolean = true,
            selectedAddressId: Int = -1,
            showOutside: Boolean = true
        ) {
            val intent = Intent(activity, SiteSelectListActivity::class.java)
            intent.putExtra("isSelect", isSelect)
            intent.putExtra("mSelectMedicalCustomerAddressID", selectedAddressId)
            intent.putExtra("showOutside", showOutside)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The hardware back key follows the same rule as the title bar's left button; in every
        // other case default key handling applies.
        if (keyCode == KeyEvent.KEYCODE_BACK && isSelect) {
            if (mIsDeleteSelect) {
                finishEd(null)
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }

}
