/*
 * Pages of order lists, one page per item, where each item is a list of orders. On first bind a
 * page gets its list adapter from IAdapterFactory, and that adapter is cached by layout position.
 * All pages share one refresh/load-more listener and one child-click listener. getAdapter and
 * notifyItemChangedChild let the owner reach a page's adapter to update rows.
 */
package com.melranor.personal.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.melranor.personal.R
import com.melranor.personal.entity.OrderItemChildClickListener
import com.melranor.personal.entity.order.IBaseOrderEntity

class OrderListViewPagerAdapter(dataList:MutableList<ArrayList<IBaseOrderEntity>>,adapterFactory: IAdapterFactory<IBaseOrderEntity>) :
    BaseQuickAdapter<ArrayList<IBaseOrderEntity>, BaseViewHolder>(R.layout.item_order_list_view_pager, dataList){

    var mOnOrderChildItemChildClickListener: OrderItemChildClickListener.OnOrderChildItemChildClickListener? =null
    var mOnRefreshLoadMoreListener: OnRefreshLoadMoreListener? = null

    /**
     * The factory is consulted only for positions with no cached adapter. Replacing it affects
     * only pages not yet bound.
     */
    var adapterFactory:IAdapterFactory<IBaseOrderEntity> = adapterFactory
    private val mOrderListAdapterMap: HashMap<Int, BaseQuickAdapter<IBaseOrderEntity, BaseViewHolder>> by lazy {
        HashMap<Int, BaseQuickAdapter<IBaseOrderEntity, BaseViewHolder>>()
    }
    override fun convert(holder: BaseViewHolder, item: ArrayList<IBaseOrderEntity>) {
        val rcvOrderList = holder.getView<RecyclerView>(R.id.rcv_order_list)
        val srlOrderList = holder.getView<SmartRefreshLayout>(R.id.srl_order_list)
        // The listener is copied in at bind time, so mOnRefreshLoadMoreListener must be set before
        // pages bind.
        srlOrderList.setOnRefreshLoadMoreListener(mOnRefreshLoadMoreListener)
        // Later binds of the same position reuse the cached adapter without passing item again.
        // New page data has to be pushed through getAdapter.
        var adapter = mOrderListAdapterMap[holder.layoutPosition]
        if (adapter == null) {
            adapter = adapterFactory.getAdapter(holder.layoutPosition, item)
            mOrderListAdapterMap[holder.layoutPosition] = adapter
            adapter.setOnItemChildClickListener{
                    // Factory adapters must implement IStatIdFactory or this cast throws on click.
                    // The listener field is read at click time, so it can be set after binding.
                    adapter1: BaseQuickAdapter<*, *>, view: View, position: Int ->mOnOrderChildItemChildClickListener?.OnOrderChildItemChildClick((adapter1 as IStatIdFactory).status,adapter1,view,position)
            }
        }
        rcvOrderList.adapter=adapter
    }
     fun getAdapter(position:Int): BaseQuickAdapter<IBaseOrderEntity, BaseViewHolder>? {
         return mOrderListAdapterMap[position]
     }
     /**
      * Does nothing if the page at that position has not been bound yet.
      */
     fun notifyItemChangedChild(position:Int, itemPosition:Int){
         val baseQuickAdapter = mOrderListAdapterMap[position]
         baseQuickAdapter?.notifyItemChanged(itemPosition)
     }
}
