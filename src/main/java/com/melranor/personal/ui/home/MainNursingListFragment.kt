/*
 * Shows a searchable, pull-to-refresh list of companies loaded from the server. initUI wires up
 * the search box, the list and the refresh control, then loads once with an empty search term.
 * Later refreshes reuse the search box text, while a search action passes its own term. Every
 * request goes through the presenter tagged CODE_LIST. onSuccess replaces the shared list in place
 * and notifies the adapter, which holds that same list, and every result callback ends the refresh
 * indicator.
 */
package com.melranor.personal.ui.home

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.SizeUtil
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpFragment
import com.melranor.personal.ui.service.CompanyEntity
import com.melranor.personal.ui.service.SingleStoreServiceListActivity
import com.willy.ratingbar.BaseRatingBar
import kotlinx.android.synthetic.main.fragment_nursing_station.*
import java.util.HashMap

class MainNursingListFragment : BaseAppMvpFragment<FastPresenter, FastModel>() {

    /**
     * This is both the adapter's backing data and what the click listener indexes, so it must be
     * changed in place, never reassigned.
     */
    private val list = ArrayList<CompanyEntity>()

    private val adapter by lazy {
        NursingStationFragmentAdapter(list)
    }

    companion object {
        /**
         * Request code sent with the list request and matched in onSuccess to recognise its
         * response.
         */
        const val CODE_LIST = "1000"
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initSearch()
        initRecyclerView()
        initRefresh()
        getList()
    }

    private fun initRefresh() {
        smart_refresh.setOnRefreshListener {
            // A refresh keeps the current search term, so pulling down does not drop the filter.
            getList(csv_search.getContent())
        }
    }

    private fun initSearch() {
        csv_search.setSearchAction {
            getList(it)
        }
    }

    private fun initRecyclerView() {
        val inflate =
                layoutInflater.inflate(R.layout.layout_service_empty, null)
        // The adapter shows this view whenever list is empty, e.g. when a search matches no
        // company.
        adapter.setEmptyView(inflate)
        rv_products.adapter = adapter
        // position indexes list directly, which holds because the adapter was built on that same
        // list.
        adapter.setOnItemClickListener { _, _, position ->
            SingleStoreServiceListActivity.invoke(requireActivity(), list[position].companyID)
        }
    }

    private fun getList(search: String = "") {

        val map = HashMap<String, Any>()

        // The city comes from the shared HomeLocateConstant entity, and the coordinates come from
        // the stored user info.
        map["CityID"] = HomeLocateConstant.locateEntity.cityID
        map["Longitude"] = UserInfoEntity.getuserInfo().longitude
        map["Latitude"] = UserInfoEntity.getuserInfo().latitude
        map["SearchName"] = search

        mPresenter.getData(map, CODE_LIST, "APPTT_GetCompanyList")
    }

    override fun showNetworkError(code: String?) {
        // Only stops the refresh indicator; the previous rows stay on screen.
        smart_refresh.finishRefresh()
    }

    override fun onError(msg: String?, code: String?) {
        smart_refresh.finishRefresh()
        ToastUtils.showToast(msg)
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        smart_refresh.finishRefresh()
        when (code) {
            CODE_LIST -> {

                val resultsArray = CJSON.getResultsArray(json, CompanyEntity::class.java)
                // Clearing and then adding replaces the contents; an empty result leaves list
                // empty, so the empty view appears.
                list.clear()
                list.addAll(resultsArray)
                adapter.notifyDataSetChanged()
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_nursing_station
    }

    /**
     * Binds one CompanyEntity per row of item_nurse_station_fragment.
     */
    class NursingStationFragmentAdapter(list: MutableList<CompanyEntity>) :
            BaseQuickAdapter<CompanyEntity, BaseViewHolder>(R.layout.item_nurse_station_fragment, list) {
        override fun convert(holder: BaseViewHolder, item: CompanyEntity) {

            val image = holder.getView<ImageView>(R.id.iv_avater)
            // The logo path is appended to PHOTOS_HOST and passed to GlideUtils together with a
            // default image resource.
            GlideUtils.loadImage(context, HttpUtils.PHOTOS_HOST + item.companyLogoPath
                    , image
                    , R.mipmap.img_default_1_1)
            val stars = item.stars

            holder
                    .setText(R.id.tv_name, item.companyName)
                    .setText(R.id.tv_address, item.address)
                    .setText(R.id.tv_time, context.getString(R.string.business_time) + " : " + item.opentime + " - " + item.endtime)
                    .setText(R.id.tv_distance, context.getString(R.string.distance_to_you) + item.distance + "Km")
                    .setText(R.id.tv_rating, stars.toString())

            val tv_type = holder.getView<TextView>(R.id.tv_type)

            tv_type.compoundDrawablePadding = SizeUtil.dp2px(context, 4f)
            val drawable = ContextCompat.getDrawable(context, R.mipmap.icon_business)
            val drawable2 = ContextCompat.getDrawable(context, R.mipmap.icon_non_business)

            // Status 1 shows the business icon with in_business, and 2 shows under_upgrade. Any
            // other value, including 0, shows resting; 2 and the other values share the
            // non-business icon.
            when (item.companyStatus) {
                1 -> {
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
                    tv_type.text = context.getString(R.string.in_business)

                }
                2 -> {
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)
                    tv_type.text = context.getString(R.string.under_upgrade)
                }
                else -> {
                    tv_type.setCompoundDrawablesWithIntrinsicBounds(drawable2, null, null, null)
                    tv_type.text = context.getString(R.string.resting)

                }
            }

            // The same stars value drives both the numeric text and the rating bar.
            holder.getView<BaseRatingBar>(R.id.srb).rating = stars.toFloat()

        }

    }
}
