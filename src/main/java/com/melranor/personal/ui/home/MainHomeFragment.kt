/*
 * Loads the home tab in two steps. APPTT_GetAPPStartUp turns a city name and the stored
 * coordinates into a city, and setCity stores that city and then asks APPTT_GetFirstPage for the
 * banners, service groups and recommendations. Both requests go through mPresenter.getData and
 * come back to onSuccess, which tells them apart by the codes 1000 and 1001. Errors and network
 * failures end the pull-to-refresh and show a toast. The three lists are cleared and refilled in
 * place, and the banner and the two adapters are told after each load. The city name comes from
 * the saved value at start, from reverse geocoding after locating, or from the city picker through
 * onActivityResult.
 */
package com.melranor.personal.ui.home

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.LocationUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.HomeBannerAdapter
import com.melranor.personal.adapter.HomeHealthPicksAdapter
import com.melranor.personal.adapter.MainHomeGroupAdapter
import com.melranor.personal.base.BaseAppMvpFragment
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.entity.HomeBannerEntity
import com.melranor.personal.entity.HomeRecommendEntity
import com.melranor.personal.entity.HomeServiceGroupEntity
import com.melranor.personal.ui.citypicker.CityEntity
import com.melranor.personal.ui.citypicker.CityPickerActivity
import com.melranor.personal.ui.consultation.DepartmentListActivity
import com.melranor.personal.ui.order.BookingCareDetailsActivity
import com.melranor.personal.ui.service.NursingStationListActivity
import com.melranor.personal.ui.service.ServiceListActivity
import com.melranor.personal.ui.service.ServiceSearchActivity
import com.melranor.personal.utils.AppPermissionUtil
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.yanzhenjie.permission.AndPermission
import com.yanzhenjie.permission.runtime.Permission
import com.zhpan.bannerview.BannerViewPager

/**
 * The home tab: banners, service groups and recommended services of the home page
 * (APPTT_GetFirstPage) for the city that APPTT_GetAPPStartUp locates or the user picks
 * (HomeLocateConstant.locateEntity, which the other screens send as CityID).
 */
class MainHomeFragment : BaseAppMvpFragment<FastPresenter, FastModel>(), AppPermissionUtil.LocationCallback {

    companion object {
        /**
         * onSuccess matches these codes to tell the two replies apart, so the two values must
         * differ.
         */
        const val CODE_APP_START_UP = "1000"
        const val CODE_FIRST_PAGE = "1001"
    }

    private val mBannerList = ArrayList<HomeBannerEntity>()
    private val mGroupList = ArrayList<HomeServiceGroupEntity>()
    /**
     * Built lazily around mGroupList. The list is only cleared and refilled, never reassigned, and
     * the adapter is told through notifyDataSetChanged.
     */
    private val mGroupAdapter by lazy { MainHomeGroupAdapter(mGroupList) }
    private val mRecommendList = ArrayList<HomeRecommendEntity>()
    private val mHealthPicksAdapter by lazy { HomeHealthPicksAdapter(mRecommendList) }
    /**
     * Assigned in initUI. Reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBanner: BannerViewPager<HomeBannerEntity>

    override fun getLayoutId(): Int = R.layout.fragment_main_home

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        // Inflated with no parent, then added as the header of the recommended list, so the banner
        // and the group row scroll together with the recommendations.
        val header = layoutInflater.inflate(R.layout.header_main_home, null)
        mBanner = header.findViewById(R.id.bannerViewPager)
        mBanner.setAdapter(HomeBannerAdapter())
        // position indexes mBannerList, so the list must hold the same items that mBanner was last
        // created with.
        mBanner.setOnPageClickListener { _, position ->
            BookingCareDetailsActivity(requireActivity(), mBannerList[position].serviceID, false)
        }
        header.findViewById<RecyclerView>(R.id.rv_category).adapter = mGroupAdapter
        mGroupAdapter.setOnItemClickListener { _, _, position -> openGroup(mGroupList[position]) }
        mHealthPicksAdapter.addHeaderView(header)
        mHealthPicksAdapter.setOnItemClickListener { _, _, position ->
            BookingCareDetailsActivity(requireActivity(), mRecommendList[position].serviceID, false)
        }
        view.findViewById<RecyclerView>(R.id.rcv_health_picks).adapter = mHealthPicksAdapter
        view.findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener { getFirstPage() }
        view.findViewById<TextView>(R.id.tv_location).setOnClickListener {
            CityPickerActivity(requireActivity(), HomeLocateConstant.locateEntity)
        }
        view.findViewById<TextView>(R.id.rtv_search).setOnClickListener { ServiceSearchActivity(requireActivity(), 0) }
        // Offers to locate the user while the app may not read the location.
        val permissionBar = view.findViewById<View>(R.id.rl_open_permission)
        // Checked once, when the view is set up. After that, locateSuccess or the close icon hide
        // the bar.
        permissionBar.visibility =
            if (AndPermission.hasPermissions(requireActivity(), Permission.ACCESS_FINE_LOCATION)) View.GONE else View.VISIBLE
        view.findViewById<TextView>(R.id.tv_open_permission).setOnClickListener {
            AppPermissionUtil.locate(requireActivity(), this)
        }
        view.findViewById<ImageView>(R.id.iv_close_permission).setOnClickListener { permissionBar.visibility = View.GONE }
    }

    override fun initData(view: View) {
        super.initData(view)
        // An empty string is sent when no city name has been saved.
        getAppStartUp(UserInfoEntity.getuserInfo().saveCityName ?: "")
    }

    /** 15 opens the stations, 14 the remote consultation, any other group its services. */
    private fun openGroup(group: HomeServiceGroupEntity) {
        // Compared against the HomeGroupType ids, so changing those ids changes which screen a
        // group opens.
        when (group.topCategoryID) {
            HomeGroupType.IN_STORE_SERVICE.groupId -> NursingStationListActivity(requireActivity())
            HomeGroupType.REMOTE_CONSULTATION.groupId -> DepartmentListActivity.invoke(requireActivity())
            else -> ServiceListActivity.invoke(requireActivity(), group.topCategoryID)
        }
    }

    private fun getAppStartUp(cityName: String) {
        val user = UserInfoEntity.getuserInfo()
        val map = HashMap<String, Any>()
        map["UserID"] = user.userID
        map["CityName"] = cityName
        // The coordinates are whatever UserInfoEntity holds. locateSuccess writes fresh ones
        // before it calls here.
        map["Longitude"] = user.longitude
        map["Latitude"] = user.latitude
        // The reply arrives in onSuccess under CODE_APP_START_UP, or in onError or
        // showNetworkError.
        mPresenter.getData(map, CODE_APP_START_UP, false, "APPTT_GetAPPStartUp")
    }

    private fun getFirstPage() {
        val user = UserInfoEntity.getuserInfo()
        val map = HashMap<String, Any>()
        map["UserID"] = user.userID
        // Reads the shared locateEntity, so a pull-to-refresh before any setCity sends whatever
        // city that object already held.
        map["CityID"] = HomeLocateConstant.locateEntity.cityID
        map["Longitude"] = user.longitude
        map["Latitude"] = user.latitude
        mPresenter.getData(map, CODE_FIRST_PAGE, false, "APPTT_GetFirstPage")
    }

    /** Makes city the one every screen asks for, keeps it across starts and reloads the page. */
    private fun setCity(city: CityEntity) {
        // Changes the shared object's fields in place instead of replacing it, so every holder of
        // that object sees the new city.
        HomeLocateConstant.locateEntity.apply {
            cityID = city.cityID
            cityName = city.cityName
            provinceID = city.provinceID
            provinceName = city.provinceName
        }
        UserInfoEntity.getuserInfo().apply {
            setSaveCityID(city.cityID)
            setSaveCityName(city.cityName)
        }
        // view is null once the fragment's view is gone. In that case only the label update is
        // skipped.
        view?.findViewById<TextView>(R.id.tv_location)?.text = city.cityName
        // Must come after the locateEntity update, because getFirstPage reads its cityID.
        getFirstPage()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            // Only the first city of the result is used. An empty result keeps the current city
            // and loads no page.
            CODE_APP_START_UP -> CJSON.getResultsArray(json, CityEntity::class.java).firstOrNull()?.let { setCity(it) }
            CODE_FIRST_PAGE -> {
                // Ends the refresh before parsing, so the spinner stops even when the reply holds
                // no home entry.
                view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.finishRefresh()
                // An empty result returns here and leaves the lists, banner and service line as
                // they were.
                val home = CJSON.getResultsArray(json, HomeEntity::class.java).firstOrNull() ?: return
                // The call-service icon of the main screen dials this line.
                DefaultConfig.APP_SERVICE_TEL = home.serviceLine ?: ""
                mBannerList.clear()
                // A null list becomes empty, so that section clears instead of keeping the
                // previous items.
                mBannerList.addAll(home.bannerList ?: emptyList())
                // The banner is rebuilt from the refilled list on each successful load, so page
                // clicks index the new items.
                mBanner.create(mBannerList)
                mGroupList.clear()
                mGroupList.addAll(home.groupList ?: emptyList())
                mGroupAdapter.notifyDataSetChanged()
                mRecommendList.clear()
                mRecommendList.addAll(home.recommendList ?: emptyList())
                mHealthPicksAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onError(msg: String?, code: String?) {
        // Every failure path ends the refresh as well, so a failed pull does not leave the spinner
        // running.
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.finishRefresh()
        ToastUtils.showToast(msg)
    }

    override fun showNetworkError(code: String?) {
        view?.findViewById<SmartRefreshLayout>(R.id.smart_refresh)?.finishRefresh()
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK result carrying CityPickerActivity.REQUEST_CODE is handled, so backing
        // out of the picker leaves the city unchanged.
        if (requestCode == CityPickerActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            (data?.getSerializableExtra("entity") as CityEntity?)?.let { setCity(it) }
        }
    }

    override fun locateSuccess(location: Location) {
        view?.findViewById<View>(R.id.rl_open_permission)?.visibility = View.GONE
        val user = UserInfoEntity.getuserInfo()
        // Stored before getAppStartUp runs, so its request carries the new coordinates.
        user.latitude = location.latitude
        user.longitude = location.longitude
        // Reverse-geocodes the coordinates to a locality name. When that gives no address or no
        // locality, an empty name is sent.
        getAppStartUp(LocationUtils.getAddress(requireActivity(), location.latitude, location.longitude)?.locality ?: "")
    }

    override fun locateFailed() {
        // Still asks for the start-up data, with an empty city name and whatever coordinates are
        // stored.
        getAppStartUp("")
    }

    override fun selectLocation() {
        // Opens the picker on the current city. A choice returned with
        // CityPickerActivity.REQUEST_CODE and RESULT_OK is applied in onActivityResult.
        CityPickerActivity(requireActivity(), HomeLocateConstant.locateEntity)
    }

    /**
     * Left empty, so this callback leaves the page as it is.
     */
    override fun close() {
    }
}
