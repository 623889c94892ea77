/*
 * Lets the user create or edit a service address and save it to the server. initView takes the
 * address entity from the launching intent, or builds one for the current user, and fills the form
 * when the entity has an id. The region comes back from the city picker through onActivityResult,
 * and both it and the geocoder response write into the shared mSelectSiteEntity before addToServer
 * reads it. Saving runs in order: check the form, geocode the typed address over HTTP, then post
 * the record through the presenter under tag "1001". Only that tag's callbacks react, and a
 * successful save closes the screen.
 */
package com.melranor.personal.ui.set

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.alibaba.fastjson.JSONObject
import com.aries.ui.view.title.TitleBarView
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.LogUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.entity.SelectSiteEntity
import com.melranor.personal.ui.citypicker.CityEntity
import com.melranor.personal.ui.citypicker.CityPickerActivity
import com.melranor.personal.ui.home.HomeLocateConstant
import com.melranor.personal.utils.OkHttpUtils

import java.net.URLEncoder
import java.util.HashMap

/**
 * 选择城市，县
 *
 * 两次请求，第一次是根据填写的详细地址换经纬度
 * 第二次是连接自己的服务器存地址
 */

class AddSiteActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    /**
     * Assigned in initView, so reading it before initView has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mSelectSiteEntity: SelectSiteEntity
    /**
     * Loaded once, on first use in initView, and then reused by addToServer.
     */
    private val mUserInfo: UserInfoEntity by lazy {
        UserInfoEntity.getuserInfo()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_site
    }

    override fun initView(view: Bundle?) {
        val mTitleBarView = findViewById<TitleBarView>(R.id.title_bar)
        initTitleBarView(mTitleBarView, getString(R.string.serviced_address))
        // The trailing also binds to the run result only, so a passed-in entity keeps its own
        // coordinates. Only a newly built one gets the user's coordinates, or the fixed fallback
        // pair when either user value is 0.0.
        mSelectSiteEntity = intent.getSerializableExtra("selectSiteEntity") as SelectSiteEntity?
            ?: run {
                SelectSiteEntity(mUserInfo.medicalCustomerID)
            }.also { selectSiteEntity ->
                if (mUserInfo.longitude != 0.0 && mUserInfo.latitude != 0.0) {
                    selectSiteEntity.longitude = mUserInfo.longitude
                    selectSiteEntity.latitude = mUserInfo.latitude
                } else {
                    selectSiteEntity.longitude = 116.38
                    selectSiteEntity.latitude = 39.9
                }
            }
        // A nonzero id means an existing address is being edited, so the form is filled from it;
        // otherwise the fields stay as the layout sets them.
        if (mSelectSiteEntity.medicalCustomerAddressID != 0) {
            findViewById<TextView>(R.id.tv_choose_region).text =
                "${mSelectSiteEntity.provinceName}-${mSelectSiteEntity.cityName}"
            findViewById<TextView>(R.id.tv_site_info).text = mSelectSiteEntity.contactAdress
            findViewById<EditText>(R.id.ed_defult_house_num).setText(mSelectSiteEntity.detailAddress)
            findViewById<EditText>(R.id.ed_contact_number).setText(mSelectSiteEntity.mobileNumber)
        }
        findViewById<TextView>(R.id.tv_site_info).setOnClickListener {
        }
        findViewById<ImageView>(R.id.iv_site_info).setOnClickListener {
        }
        findViewById<ImageView>(R.id.iv_choose_region).setOnClickListener {
            chooseRegion()
        }
        findViewById<TextView>(R.id.tv_choose_region).setOnClickListener {
            chooseRegion()
        }
        findViewById<ConstraintLayout>(R.id.cl_add_site).setOnClickListener {
            addSite()
        }
    }

    private fun chooseRegion() {
        // The chosen city is not returned here; it arrives later in onActivityResult under
        // CityPickerActivity.REQUEST_CODE.
        CityPickerActivity(this, HomeLocateConstant.locateEntity)
    }

    /**
     * Only the save request uses tag "1001", so errors from other requests sent through this
     * presenter are ignored here.
     */
    override fun showNetworkError(tag: String?) {
        if (tag == "1001") {
            ToastUtils.showToast(getString(R.string.net_work_error))
        }
    }

    override fun onError(msg: String?, tag: String?) {
        if (tag == "1001") {
            ToastUtils.showToast(msg)
        }
    }

    override fun onSuccess(result: JSONObject, tag: String?) {
        if (tag == "1001") {
            ToastUtils.showToast(getString(R.string.save_success))
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker, or any other non-OK result, leaves the chosen region unchanged.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == CityPickerActivity.REQUEST_CODE) {
            showCityStat(data?.getSerializableExtra("entity") as CityEntity?)
        }
    }

    /**
     * A null entity, for example when the result carried no "entity" extra, changes nothing.
     */
    private fun showCityStat(cityEntity: CityEntity?) {
        cityEntity?.let {
            mSelectSiteEntity.cityName = cityEntity.cityName
            mSelectSiteEntity.cityID = cityEntity.cityID
            mSelectSiteEntity.provinceName = cityEntity.provinceName
            mSelectSiteEntity.provinceID = cityEntity.provinceID
            findViewById<TextView>(R.id.tv_choose_region).text =
                "${mSelectSiteEntity.provinceName}-${mSelectSiteEntity.cityName}"
        }
    }

    fun addSite() {
        val contactNumber = findViewById<EditText>(R.id.ed_contact_number).text.toString()
        if (contactNumber.isEmpty()) {
            //请输入你的联系电话
            ToastUtils.showToast(getString(R.string.please_enter_your_contact_number))
            return
        }
        // -1 marks a province or city that has not been chosen yet.
        if (mSelectSiteEntity.cityID == -1 || mSelectSiteEntity.provinceID == -1) {
            //请选择区域
            ToastUtils.showToast(getString(R.string.choose_region))
            return
        }
        val detailAddress = findViewById<EditText>(R.id.ed_defult_house_num).text.toString()
        if (detailAddress.isEmpty()) {
            //请输入详细地址
            ToastUtils.showToast(getString(R.string.input_detail_site))
            return
        }
        // The parts are joined with no separator. For example, province "A", city "B" and detail
        // "12 Road" give {"keyWord":"AB12 Road"}.
        val query = JSONObject().also {
            it["keyWord"] = "${mSelectSiteEntity.provinceName}${mSelectSiteEntity.cityName}${detailAddress}"
        }.toJSONString()
        // The JSON query holds braces, quotes and possibly non-ASCII text, so it is URL-encoded
        // before going into the query string. The geocoder's address is the app.geocoder.url setting.
        val url =
            ("${HttpUtils.setting("app.geocoder.url")}?ds=${URLEncoder.encode(query, "UTF-8")}&tk=YOUR_TIANDITU_KEY")
        // Both callbacks go on to addToServer, so the address is saved even when geocoding fails.
        // In that case the coordinates stay as they were: the passed entity's own, the user's, or
        // the fallback pair.
        OkHttpUtils.get(url, object : OkHttpUtils.ResultCallback<HashMap<String, String>>() {
            override fun onFailure(e: Exception?) {
                // the service key is kept out of the log
                LogUtils.d("url:${url.substringBefore("&tk=")}" + e)
                addToServer(detailAddress, contactNumber)
            }

            override fun onSuccess(response: HashMap<String, String>?) {
                LogUtils.d("url:${url.substringBefore("&tk=")}" + CJSON.getJson(response))
                // The geocoder nests the coordinates under "location". A missing "lat" or "lon" key
                // overwrites the earlier coordinates with 0.0 rather than keeping them.
                val location = JSONObject.parseObject(response?.get("location") ?: "{}")
                mSelectSiteEntity.latitude = location.getString("lat")?.toDouble() ?: 0.0
                mSelectSiteEntity.longitude = location.getString("lon")?.toDouble() ?: 0.0
                addToServer(detailAddress, contactNumber)
            }

        })
    }

    /**
     * Sends the whole record through the presenter; the server's reply comes back in onSuccess,
     * onError or showNetworkError with tag "1001". ContactAdress is read from tv_site_info, which
     * this class fills only when editing an existing address.
     */
    internal fun addToServer(detailAddress: String, contactNumber: String) {
        val map = hashMapOf<String, Any>()
        map["SiteID"] = 1
        // An id of 0 here is sent as is; this class never changes the id it was given.
        map["MedicalCustomerAddressID"] = mSelectSiteEntity.medicalCustomerAddressID
        map["UserID"] = mUserInfo.userID
        map["ContactAdress"] = findViewById<TextView>(R.id.tv_site_info).text.toString()
        map["Latitude"] = mSelectSiteEntity.latitude
        map["Longitude"] = mSelectSiteEntity.longitude
        map["DetailAddress"] = detailAddress
        map["ProvinceID"] = mSelectSiteEntity.provinceID
        map["CityID"] = mSelectSiteEntity.cityID
        map["MobileNumber"] = contactNumber
        mPresenter.getData(map, "1001", "APPTT_AddandUpdateUserAddress")
    }

    companion object {
        /**
         * Lets callers write AddSiteActivity(activity, entity) to open the screen for a result.
         * Passing null makes initView build a new entity for the current user.
         */
        operator fun invoke(
            activity: Activity,
            selectSiteEntity: SelectSiteEntity?,
            requestCode: Int = ADD_SITE_ACTIVITY_REQUEST_CODE
        ) {
            Intent(activity, AddSiteActivity::class.java).also { intent ->
                intent.putExtra("selectSiteEntity", selectSiteEntity)
                activity.startActivityForResult(intent, requestCode)
            }
        }

        /**
         * This is the default request code, which callers can match in their own onActivityResult.
         */
        const val ADD_SITE_ACTIVITY_REQUEST_CODE = 1112
    }
}
