/*
 * Shows a mall goods list with a horizontal row of category groups, a row of product tags and
 * price and sales sort toggles, and reloads the goods whenever any of these changes. Start-up
 * requests the group list and the tag list; once groups arrive the first group is selected and the
 * goods search runs, taking its filters from the adapters' selection fields and the two sort
 * counters. Results and failures come back through onSuccess, onError and showNetworkError, which
 * branch on a code string: "1001" for groups, "APPTT_GetItemsSearch" for goods and
 * "APPTT_GetItemProducts" for tags. mIsClear is set before each goods request and tells the result
 * handlers whether to replace the list or append to it.
 */
package com.melranor.personal.ui.mall

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.DisplayUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.HorizontalItemDecoration
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpFragment
import com.melranor.personal.entity.mall.MallGoodItemEntity
import com.melranor.personal.entity.mall.MallGroupEntity
import com.melranor.personal.entity.mall.MallTagEntity
import com.melranor.personal.ui.MainActivity
import com.melranor.personal.ui.mall.adapter.MallAdapter
import com.melranor.personal.widgets.CustomSearchView

class MallListFragment : BaseAppMvpFragment<FastPresenter, FastModel>() {
    /**
     * Price sort state, cycled 0 -> 1 -> 2 -> 0 by the price header and sent as "Prices"; 0 draws
     * the neutral icon, 1 the ascending one and 2 the descending one.
     */
    private var mPriceOrder: Int = 0
    /**
     * Sales sort state with the same three values, sent as "Sales"; at most one of the two
     * counters is non-zero, because each click handler zeroes the other before advancing its own.
     */
    private var mSalesOrder: Int = 0
    /**
     * Tag rows shared with mMallTagAdapter; the whole list is replaced when a tag response
     * arrives.
     */
    private val mMallTagList: ArrayList<MallTagEntity> by lazy { arrayListOf<MallTagEntity>() }
    private val mMallTagAdapter: MallTagAdapter by lazy { MallTagAdapter(mMallTagList) }
    /**
     * Category groups; an empty list means goods cannot be requested, so refreshData and
     * getMallList both check its size first.
     */
    private val mMallTypeList: ArrayList<MallGroupEntity> by lazy { arrayListOf<MallGroupEntity>() }
    /**
     * Goods shown by mMallAdapter; cleared on refresh and extended on load more, and its last item
     * supplies the paging index.
     */
    private val mMallList: ArrayList<MallGoodItemEntity> by lazy { arrayListOf<MallGoodItemEntity>() }
    private val mMallTypeAdapter: MallTypeAdapter by lazy { MallTypeAdapter(
        mMallTypeList
        ) }
    /**
     * True for pull-to-refresh or a filter change, false for load more; getMallList reads it to
     * pick PageIndex, and the goods result and error handlers read it to decide whether old items
     * are dropped.
     */
    private var mIsClear: Boolean = true
    private val mMallAdapter: MallAdapter by lazy { MallAdapter(mMallList) }
    override fun getLayoutId(): Int {
        return R.layout.fragment_mall_list
    }

    override fun initUI(view: View?, bundle: Bundle?) {
        // Tapping a goods row opens its detail screen with that item's itemID.
        requireView().findViewById<RecyclerView>(R.id.rcv_mall_list).adapter = mMallAdapter
        mMallAdapter.setEmptyView(R.layout.layout_service_empty)
        mMallAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mMallAdapter.getItem(position)
            MallDetailActivity.invoke(requireActivity(), entity.itemID)
        }

        requireView().findViewById<RecyclerView>(R.id.rcv_good_type).adapter = mMallTypeAdapter
        // Switching group redraws only the old and new rows to move the highlight, then reloads
        // goods from the first page; tapping the group that is already selected does nothing.
        mMallTypeAdapter.setOnItemClickListener { adapter, view, position ->
            val selectPostion = mMallTypeAdapter.selectPostion
            if (position != selectPostion) {
                mMallTypeAdapter.selectPostion = position
                if (selectPostion >= 0) {
                    mMallTypeAdapter.notifyItemChanged(selectPostion)
                }

                mMallTypeAdapter.notifyItemChanged(position)
                refreshData()
            }
        }

        requireView().findViewById<CustomSearchView>(R.id.csv_search).setClickAction {
            MallListSearchActivity.invoke(requireActivity())
        }

        requireView().findViewById<RecyclerView>(R.id.rcv_tag).addItemDecoration(HorizontalItemDecoration(requireContext(), 8))
        requireView().findViewById<RecyclerView>(R.id.rcv_tag).adapter = mMallTagAdapter
        // Tags act as a toggle: tapping the selected tag clears the filter by setting the ID to 0,
        // tapping another selects it. Example: ID 5 selected at index 2, tap index 4 holding ID 9;
        // the scan finds index 2, the selection becomes 9, rows 2 and 4 are redrawn and goods
        // reload.
        mMallTagAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = mMallTagList[position]
            // 老的被选中的位置
            var selectPostion = -1
            val productID = mMallTagAdapter.mSelectItemProductID
            // The scan keeps the last index whose ID matches; when nothing matches, for instance
            // ID 0 with no tag selected, it stays -1 and no old row is redrawn.
            mMallTagList.forEachIndexed { index, mallTagEntity ->
                if (mallTagEntity.itemProductID == productID) {
                    selectPostion = index
                }
            }
            if (mMallTagAdapter.mSelectItemProductID == entity.itemProductID) {
                mMallTagAdapter.mSelectItemProductID = 0
            } else {
                mMallTagAdapter.mSelectItemProductID = entity.itemProductID
            }
            // When the tapped tag is the selected one, old and new positions are equal, so only
            // one notify is sent.
            if (selectPostion >= 0 && selectPostion != position) {
                mMallTagAdapter.notifyItemChanged(selectPostion)
            }
            mMallTagAdapter.notifyItemChanged(position)
            refreshData()
        }

        // 价格排序
        requireView().findViewById<TextView>(R.id.tv_price_ranking).setOnClickListener {
            // Sales is reset and price advances one step; for example sales 2 and price 0 become
            // sales 0 and price 1, and a click from price 2 returns to 0 (unsorted).
            mSalesOrder = 0
            mPriceOrder = (mPriceOrder + 1) % 3
            showAllSortStat()
            refreshData()
        }

        // 销量排序
        requireView().findViewById<TextView>(R.id.tv_sales_ranking).setOnClickListener {
            mPriceOrder = 0
            mSalesOrder = (mSalesOrder + 1) % 3
            showAllSortStat()
            refreshData()
        }

        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnRefreshListener {
            refreshData()
        }

        // Load more passes false, so mIsClear becomes false and the next page starts after the
        // last loaded item.
        requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).setOnLoadMoreListener {
            refreshData(false)
        }
        // Groups and tags are requested side by side; goods are requested only after the group
        // response reaches onSuccess.
        getTypeList()
        getTagList()
    }

    /**
     * 获取标签列表
     */
    private fun getTagList() {
        (mPresenter as FastPresenter).getData(this.getMallSiteMap(), "APPTT_GetItemProducts", false, "APPTT_GetItemProducts")
    }

    /**
     * Every reload passes through here; with no groups yet it requests groups again, whose success
     * then loads goods, and isRefresh is ignored; otherwise it records refresh or load more in
     * mIsClear before building the goods request.
     */
    private fun refreshData(isRefresh: Boolean = true) {
        if (mMallTypeList.size == 0) {
            getTypeList()
        } else {
            mIsClear = isRefresh
            getMallList()
        }
    }

    /**
     * Both headers are redrawn together because a click on one also resets the other.
     */
    private fun showAllSortStat() {
        showPriceStat(mPriceOrder)
        showSalesStat(mSalesOrder)
    }

    /**
     * 获取分类列表
     */
    private fun getTypeList() {
        (mPresenter as FastPresenter).getData(this.getMallSiteMap(), "1001", false, "APPTT_GetItemsGroups")
    }

    /**
     * 0 gives grey text with the unsorted icon, 1 and 2 give the highlight color with the
     * ascending or descending icon; any other value leaves the views as they are.
     */
    private fun showSalesStat(salesOrder: Int) {
        when (salesOrder) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tv_sales_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.c333))
                requireView().findViewById<ImageView>(R.id.iv_sales_ranking_stat).setImageResource(R.mipmap.sort_no_icon)
            }

            // asc
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_sales_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                requireView().findViewById<ImageView>(R.id.iv_sales_ranking_stat).setImageResource(R.mipmap.sort_asc_icon)
            }
            // des
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_sales_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                requireView().findViewById<ImageView>(R.id.iv_sales_ranking_stat).setImageResource(R.mipmap.sort_des_icon)
            }
        }
    }

    /**
     * Price counterpart of showSalesStat, with the same mapping of 0, 1 and 2.
     */
    private fun showPriceStat(priceOrder: Int) {
        when (priceOrder) {
            0 -> {
                requireView().findViewById<TextView>(R.id.tv_price_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.c333))
                requireView().findViewById<ImageView>(R.id.iv_price_ranking_stat).setImageResource(R.mipmap.sort_no_icon)
            }

            // asc
            1 -> {
                requireView().findViewById<TextView>(R.id.tv_price_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                requireView().findViewById<ImageView>(R.id.iv_price_ranking_stat).setImageResource(R.mipmap.sort_asc_icon)
            }
            // des
            2 -> {
                requireView().findViewById<TextView>(R.id.tv_price_ranking).setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                requireView().findViewById<ImageView>(R.id.iv_price_ranking_stat).setImageResource(R.mipmap.sort_des_icon)
            }
        }
    }

    /**
     * For a group failure both refresh indicators stop, groups are emptied, and getMallList then
     * clears the goods because no group remains; for a goods failure on refresh the old goods are
     * removed, while a failed load more keeps them. A tag failure only shows the toast.
     */
    override fun showNetworkError(errorCode: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (errorCode == "1001") {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
            mMallTypeList.clear()
            mMallTypeAdapter.selectPostion = 0
            mIsClear = true
            getMallList()
        } else if (errorCode == "APPTT_GetItemsSearch") {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
            if (mIsClear) {
                val size = mMallList.size
                mMallList.clear()
                mMallAdapter.notifyItemRangeRemoved(0, size)
            }
        }
    }

    /**
     * Same branching as showNetworkError, but it shows the server message; here the group branch
     * leaves mIsClear unchanged, and getMallList returns before reading it when no group remains.
     */
    override fun onError(msg: String?, errorCode: String?) {
        ToastUtils.showToast(msg)
        if (errorCode == "1001") {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
            mMallTypeList.clear()
            mMallTypeAdapter.selectPostion = 0
            getMallList()
        } else if (errorCode == "APPTT_GetItemsSearch") {
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
            requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
            if (mIsClear) {
                val size = mMallList.size
                mMallList.clear()
                mMallAdapter.notifyItemRangeRemoved(0, size)
            }
        }
    }

    override fun onSuccess(json: JSONObject?, errorCode: String?) {
        when (errorCode) {
            // 分组信息
            "1001" -> {
                // Group results replace the old list, the selection returns to the first group and
                // goods are reloaded for it with whatever mIsClear currently holds.
                val list = CJSON.getResultsArray(json, MallGroupEntity::class.java)
                val size = mMallTypeList.size
                // The removal notify is sent only when rows existed, so the adapter is never told
                // about an empty range.
                if (size > 0) {
                    mMallTypeList.clear()
                    mMallTypeAdapter.notifyItemRangeRemoved(0, size)
                }
                mMallTypeList.addAll(list)
                // 默认选中第一条数据
                mMallTypeAdapter.selectPostion = 0
                mMallTypeAdapter.notifyItemRangeInserted(0, list.size)
                // 获取商品信息
                getMallList()
            }

            // 商品数据
            "APPTT_GetItemsSearch" -> {
                // Both indicators are stopped because this response can answer either a refresh or
                // a load more.
                requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishRefresh()
                requireView().findViewById<SmartRefreshLayout>(R.id.smart_refresh).finishLoadMore()
                val list = CJSON.getResultsArray(json, MallGoodItemEntity::class.java)
                // On refresh the old goods are removed first; on load more addData appends the new
                // page after them.
                if (mIsClear) {
                    val size = mMallList.size
                    if (size > 0) {
                        mMallList.clear()
                        mMallAdapter.notifyItemRangeRemoved(0, size)
                    }
                }
                mMallAdapter.addData(list)
            }

            // 标签信息
            "APPTT_GetItemProducts" -> {
                // Tag results replace the list while the selected tag ID is kept, so a tag that is
                // still present stays highlighted.
                val  tagList = CJSON.getResultsArray(json, MallTagEntity::class.java)
                if (mMallTagList.size > 0) {
                    val size = mMallTagList.size
                    mMallTagList.clear()
                    mMallTagAdapter.notifyItemRangeRemoved(0, size)
                }
                mMallTagList.addAll(tagList)
                mMallTagAdapter.notifyItemRangeInserted(0, tagList.size)
            }
        }
    }

    /**
     * 没有组的时候 表示没有数据
     */
    private fun getMallList() {
        // No groups means no goods: the list is cleared and no request is sent.
        if (mMallTypeList.size == 0) {
            mMallList.clear()
            mMallAdapter.notifyDataSetChanged()
            return
        }
        // Clamps a stale selection so the index below stays in range; for example selectPostion 5
        // after the groups shrink to 3 becomes 0.
        if (mMallTypeAdapter.selectPostion >= mMallTypeList.size) {
            mMallTypeAdapter.selectPostion = 0
        }
        val itemProductID = mMallTagAdapter.mSelectItemProductID
        val siteMap = this.getMallSiteMap()
        // ItemProductID 0 means no tag is chosen.
        siteMap.put("ItemProductID", itemProductID)
        siteMap.put("GroupItemID", mMallTypeList[mMallTypeAdapter.selectPostion].groupItemID)
        siteMap.put("SearchName", "")
        // Refresh sends PageIndex 0; load more sends the last loaded item's rowIndex, for example
        // 20 when the list ends at rowIndex 20, and an empty list on load more also sends 0.
        val lastEntity = if (mIsClear) {
            null
        } else {
            mMallList.lastOrNull()
        }
        siteMap.put("PageIndex", lastEntity?.rowIndex ?: 0)
        siteMap.put("Sales", mSalesOrder)
        siteMap.put("Prices", mPriceOrder)
        (mPresenter as FastPresenter).getData(siteMap, "APPTT_GetItemsSearch", false, "APPTT_GetItemsSearch")
    }

    /**
     * Group row adapter; the fragment writes selectPostion and must call notifyItemChanged for the
     * rows affected, because convert reads it only while binding.
     */
    class MallTypeAdapter(data: MutableList<MallGroupEntity>) : BaseQuickAdapter<MallGroupEntity, BaseViewHolder>(R.layout.item_mall_type, data) {
        var selectPostion: Int = 0
        private val noSelectTextColor by lazy { ContextCompat.getColor(context, R.color.c333) }
        private val selectTextColor by lazy { ContextCompat.getColor(context, R.color.cfb6401) }

        override fun convert(helper: BaseViewHolder, item: MallGroupEntity) {
            val tvName = helper.getView<TextView>(R.id.tv_type_name)
            val llContainer = helper.getView<ViewGroup>(R.id.ll_container)
            val ivIcon = helper.getView<View>(R.id.iv_select_icon)
            val position = helper.layoutPosition
            // Outer rows get 20dp on the outside edge and 10dp inside, middle rows 10dp on both
            // sides; with a single group, position 0 matches the first branch, so that row gets
            // 20dp left and 10dp right.
            when(position) {
                0 -> {
                    llContainer.setPadding(DisplayUtils.dp2px(20F), 0, DisplayUtils.dp2px(10F), 0)
                }

                data.size - 1 -> {
                    llContainer.setPadding(DisplayUtils.dp2px(10F), 0, DisplayUtils.dp2px(20F), 0)
                }

                else -> {
                    llContainer.setPadding(DisplayUtils.dp2px(10F), 0, DisplayUtils.dp2px(10F), 0)
                }
            }
            // The selected group gets the highlight color, 17sp text and a visible marker; the
            // others get grey 15sp text and an invisible marker that still keeps its space.
            if (selectPostion == helper.layoutPosition) {
                tvName.setTextColor(selectTextColor)
                tvName.textSize = 17F
                ivIcon.visibility = View.VISIBLE
            } else {
                tvName.setTextColor(noSelectTextColor)
                tvName.textSize = 15F
                ivIcon.visibility = View.INVISIBLE
            }
            tvName.text = item.groupName
        }


    }

    /**
     * 标签 adapter
     */
    class MallTagAdapter(dataList: MutableList<MallTagEntity>)  : BaseQuickAdapter<MallTagEntity, BaseViewHolder>(R.layout.item_mall_tag, dataList) {
        /**
         * ID of the selected tag, 0 for none; convert compares it with each item's ID, so the
         * selection follows the ID rather than the row position.
         */
        var mSelectItemProductID = 0

        override fun convert(helper: BaseViewHolder, item: MallTagEntity) {
            // The selected tag shows the gradient background and white text and hides the default
            // background; unselected tags do the reverse and use grey text. The gradient drawable
            // is chosen by the item's ID.
            helper.setText(R.id.tv_tag_name, item.itemProductName)
                .setGone(R.id.iv_select_tag_bg, item.itemProductID != mSelectItemProductID)
                .setGone(R.id.v_tag_defult_bg, item.itemProductID == mSelectItemProductID)
                .setTextColorRes(R.id.tv_tag_name,  if (item.itemProductID == mSelectItemProductID) {
                    R.color.cffffff
                } else {
                    R.color.c999
                })
                .setBackgroundResource(R.id.iv_select_tag_bg, if (item.itemProductID != 127) {
                    R.drawable.bg_cfd9d02_cfb6401_shade_radius4
                } else {
                    R.drawable.bg_cb64bfe_c5161fe_shade_radius4
                })
        }
    }

    companion object {
        /**
         * Names for the three sort codes held by mPriceOrder and mSalesOrder: 0 unsorted, 1
         * ascending, 2 descending.
         */
        private const val DEFULT_ORDER = 0
        private const val ASC_ORDER = 1
        private const val DES_ORDER = 2

        /**
         * 跳转到mall 首页: the mall is MainActivity's tab 2.
         */
        fun invoke(activity: Activity) {
            MainActivity(activity, 2)
        }
    }
}
