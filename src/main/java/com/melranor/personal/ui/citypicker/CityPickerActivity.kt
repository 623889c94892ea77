/*
 * Lets the user choose a city from a server-loaded list, or from their device location, and hands
 * the choice back to the activity that started it. initView wires the views and requests the list.
 * The CODE_CITY reply fills the hot-city grid and a sorted master list, and the search box and
 * index bar then filter or scroll a second list that the adapter displays. Relocating goes through
 * AppPermissionUtil.locate, then the locate callbacks, then getAppStartUp, and the
 * CODE_APP_START_UP reply. Every path edits the one selectCityEntity read from the intent, and
 * finishUI returns that object as the result.
 */
package com.melranor.personal.ui.citypicker

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.LocationUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.GridItemDecoration
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.utils.AppPermissionUtil
import kotlinx.android.synthetic.main.activity_city_picker.*

class CityPickerActivity : BaseAppMvpActivity<FastPresenter, FastModel>(), AppPermissionUtil.LocationCallback {
    companion object {
        // 城市列表
        const val CODE_CITY = "1000"

        // app初始化数据
        const val CODE_APP_START_UP = "1001"

        const val REQUEST_CODE = 1234

        /**
         * Starts the picker for a result under REQUEST_CODE. The city goes in as the "cityEntity"
         * extra but comes back under the "entity" key.
         */
        operator fun invoke(activity: Activity, cityEntity: CityEntity) {
            Intent(activity, CityPickerActivity::class.java).apply {
                putExtra("cityEntity", cityEntity)
                activity.startActivityForResult(this, REQUEST_CODE)
            }
        }
    }

    // Every city from the last CODE_CITY reply, sorted by indexTag. Searches filter from this list
    // and never change it.
    private val cityAllList = ArrayList<CityEntity>()
    // The filtered subset actually on screen. It is the adapter's backing list, so it must be
    // refilled in place and never reassigned.
    private val cityShowList = ArrayList<CityEntity>()
    private val cityAdapter by lazy { CityPickerAdapter(cityShowList) }
    private val linearLayoutManager by lazy { LinearLayoutManager(this@CityPickerActivity) }

    // Inflated with no parent and added as the city list's only header, which shifts every city
    // row down by one position.
    private val headerView by lazy { layoutInflater.inflate(R.layout.layout_city_picker_header, null) }
    private val rvHeader by lazy { headerView.findViewById<RecyclerView>(R.id.rv_header) }
    // Hot cities only. The grid's clicks index into this list directly because that adapter has no
    // header.
    private val headerList = ArrayList<CityEntity>()
    private val headerAdapter by lazy { HeaderAdapter(headerList) }

    override fun getLayoutId() = R.layout.activity_city_picker

    override fun onSuccess(json: JSONObject, code: String) {
        when (code) {
            CODE_CITY -> {
                val resultsArray = CJSON.getResultsArray(json, CityEntity::class.java)
                // An empty reply returns early, so the lists on screen keep their previous
                // contents.
                if (resultsArray.isEmpty()) return
                headerList.clear()
                headerList.addAll(resultsArray.filter { it.isIsHot })
                headerAdapter.notifyDataSetChanged()

                cityAllList.clear()
                cityAllList.addAll(resultsArray)
                // Sorts by indexTag with "#" always last. For example, tags B, #, A end up as A,
                // B, #.
                cityAllList.sortWith { entity, entity1 ->
                    when {
                        entity.indexTag == "#" && entity1.indexTag == "#" -> 0
                        entity.indexTag == "#" -> 1
                        entity1.indexTag == "#" -> -1
                        else -> entity.indexTag.compareTo(entity1.indexTag)
                    }
                }
                // Reapplies whatever is already typed in the search box, so a late reply doesn't
                // drop the user's filter.
                showFilterCity(csv_search.getContent())
            }
            CODE_APP_START_UP -> {
                val resultsArray = CJSON.getResultsArray(json, CityEntity::class.java)
                if (resultsArray.isEmpty()) return
                // Only the first result is used. It is copied into the passed-in entity, so it
                // becomes the value finishUI returns.
                selectCityEntity.apply {
                    cityName = resultsArray[0].cityName
                    cityID = resultsArray[0].cityID
                    provinceName = resultsArray[0].provinceName
                    provinceID = resultsArray[0].provinceID
                }
                tv_locate.text = selectCityEntity.cityName
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        iv_back.setOnClickListener { finishUI() }
        tv_re_locate.setOnClickListener {
            AppPermissionUtil.locate(this, this)
        }
        // First access of the lazy selectCityEntity, which reads the intent extra here.
        tv_locate.text = selectCityEntity.cityName

        initCity()
        initSearch()

        searchCities()
    }

    private fun initSearch() {
        csv_search.setSearchAction { showFilterCity(it) }
    }

    private fun initCity() {
        rvHeader.adapter = headerAdapter
        rvHeader.addItemDecoration(GridItemDecoration(this, 15, 15, 3))
        headerAdapter.setOnItemClickListener { _, _, position -> selectCity(headerList[position]) }

        cityAdapter.addHeaderView(headerView)
        rv_city.layoutManager = linearLayoutManager
        rv_city.adapter = cityAdapter
        cityAdapter.setOnItemClickListener { _, _, position -> selectCity(cityShowList[position]) }

        indexBar.setOnTouchListener(object : IndexBar.OnTouchLetterChangeListener {
            override fun onTouchingChange(letter: String) {
                for ((i, item) in cityShowList.withIndex()) {
                    if (item.indexTag == letter) {
                        // +1 是因为有一个头布局
                        linearLayoutManager.scrollToPositionWithOffset(i + 1, 0)
                        return
                    }
                }
            }
        })
    }

    // Lazy, so it is read from the intent on first use even though it is declared below initView.
    // selectCity and the start-up reply mutate this same object.
    private val selectCityEntity by lazy { intent.getSerializableExtra("cityEntity") as CityEntity }

    private fun selectCity(cityEntity: CityEntity) {
        selectCityEntity.apply {
            cityName = cityEntity.cityName
            cityID = cityEntity.cityID
            provinceName = cityEntity.provinceName
            provinceID = cityEntity.provinceID
        }
        // Picking a city ends the screen at once and returns it.
        finishUI()
    }

    private fun showFilterCity(content: String) {
        cityShowList.clear()
        if (content.isNullOrBlank()) {
            cityShowList.addAll(cityAllList)
        } else {
            // Case-insensitive substring match on the display name. For example, "be" keeps any
            // name containing "Be" or "be".
            cityShowList.addAll(cityAllList.filter { it.getShowName().contains(content, ignoreCase = true) })
        }
        cityAdapter.notifyDataSetChanged()
    }

    override fun showNetworkError(code: String) {

    }

    override fun onError(msg: String, code: String) {
        ToastUtils.showToast(msg)
    }

    // Going back also returns the selection instead of cancelling: finishUI sets the result and
    // finishes, so the default back handling, which would finish first, is not called.
    override fun onBackPressedSupport() {
        finishUI()
    }

    // Always reports RESULT_OK, even from the back arrow, carrying whatever selectCityEntity holds
    // at that moment.
    private fun finishUI() {
        val intent = Intent()
        intent.putExtra("entity", selectCityEntity)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * 获取城市列表
     */
    private fun searchCities() {
        val map = HashMap<String, Any>()
        map["SiteID"] = 1
        // The reply arrives in onSuccess under CODE_CITY.
        mPresenter.getData(map, CODE_CITY, "APPTT_GetMedicalSupportCity")
    }

    override fun selectLocation() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Both request codes do the same thing: they restart locating with this activity as
            // the callback.
            665 -> {
                AppPermissionUtil.locate(this, this)
            }
            666 -> {
                AppPermissionUtil.locate(this, this)
            }
        }
    }

    override fun locateFailed() {
        // 定位失败，清空坐标后按空城市名请求
        val entity = UserInfoEntity.getuserInfo()
        // These fields are on the shared user info object that getAppStartUp reads next.
        entity.latitude = 0.0
        entity.longitude = 0.0
        getAppStartUp("")
    }

    override fun locateSuccess(location: Location) {
        // If no address is found, nothing is requested and the label stays unchanged. The request
        // is queued through post.
        LocationUtils.getAddress(this, location.latitude, location.longitude)?.let {
            post {
                val entity = UserInfoEntity.getuserInfo()
                entity.latitude = location.latitude
                entity.longitude = location.longitude
                // A missing locality is sent as an empty city name.
                getAppStartUp(it.locality ?: "")
            }
        }
    }

    private fun getAppStartUp(cityName: String) {
        // Coordinates come from the shared user info, so callers must store them there before
        // calling. The reply is handled in onSuccess under CODE_APP_START_UP.
        val entity = UserInfoEntity.getuserInfo()
        val map = HashMap<String, Any>()
        map["UserID"] = entity.userID
        map["CityName"] = cityName
        map["Longitude"] = entity.longitude
        map["Latitude"] = entity.latitude
        mPresenter.getData(map, CODE_APP_START_UP, "APPTT_GetAPPStartUp")
    }

    override fun close() {
    }
}
