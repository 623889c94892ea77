package com.melranor.personal.ui.mall.manager

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.SpUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.melranor.personal.R
import com.melranor.personal.databinding.DialogShopCarBinding
import com.melranor.personal.entity.mall.MallGoodDetailEntity
import com.melranor.personal.ui.mall.adapter.ShopCarAdapter
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.CommonUtil

/**
 * Counts and totals of a list of cart goods: units of all goods, units and price of the selected
 * ones, and the selected goods themselves.
 */
class MallGoodStatistics(
    val allNum: Int,
    val selectNum: Int,
    val selectPrice: Double,
    val selectList: ArrayList<MallGoodDetailEntity>
)

/**
 * The mall cart of the logged-in user. Every screen makes its own instance, so the goods live in a
 * static list, saved to SharedPreferences under the user's key on each change and read back after
 * a restart. A good is kept by itemID with its count (ShopCarNum, at least 1) and selection.
 */
class ShopCarManager {

    companion object {
        private const val SP_KEY_SHOP_CAR = "SP_KEY_SHOP_CAR_"
        private var mKey: String? = null
        private val mShopCar = ArrayList<MallGoodDetailEntity>()
    }

    /**
     * The stored goods of the current user, read from SharedPreferences when the user changes.
     */
    private fun shopCar(): ArrayList<MallGoodDetailEntity> {
        val key = SP_KEY_SHOP_CAR + UserInfoEntity.getuserInfo().userID
        if (key != mKey) {
            mKey = key
            mShopCar.clear()
            mShopCar.addAll(SpUtils.getDataList(key, MallGoodDetailEntity::class.java))
        }
        return mShopCar
    }

    private fun save() {
        SpUtils.setDataList(mKey ?: return, mShopCar)
    }

    private fun find(itemID: Int) = shopCar().firstOrNull { it.itemID == itemID }

    fun getItemShopCarNum(item: MallGoodDetailEntity): Int = find(item.itemID)?.shopCarNum ?: 0

    /**
     * One more unit of the good; a good new to the cart comes in selected. The count is written
     * back to the given entity too.
     */
    fun addItem(item: MallGoodDetailEntity) {
        val stored = find(item.itemID)
        if (stored == null) {
            item.shopCarNum = 1
            item.isSelect = true
            shopCar().add(item)
        } else {
            stored.shopCarNum += 1
            item.shopCarNum = stored.shopCarNum
        }
        save()
    }

    /**
     * One unit less; the good leaves the cart at 0. Returns the count left, also written back to
     * the given entity.
     */
    fun reduceItem(item: MallGoodDetailEntity): Int {
        val stored = find(item.itemID) ?: return 0
        stored.shopCarNum -= 1
        item.shopCarNum = stored.shopCarNum
        if (stored.shopCarNum <= 0) shopCar().remove(stored)
        save()
        return item.shopCarNum
    }

    /**
     * Takes the fresh detail of a good that is in the cart, keeping its count (within the new
     * stock) and selection.
     */
    fun updateItem(item: MallGoodDetailEntity) {
        val stored = find(item.itemID) ?: return
        replace(stored, item)
        save()
    }

    /**
     * The cart's goods, in the order they were added. The selection shown in the given list is
     * kept for the goods it holds.
     */
    fun getShopCarList(current: List<MallGoodDetailEntity>): List<MallGoodDetailEntity> {
        val selects = current.associate { it.itemID to it.isSelect }
        shopCar().forEach { item -> selects[item.itemID]?.let { item.isSelect = it } }
        save()
        return ArrayList(shopCar())
    }

    /**
     * Merges the server's goods ("shopcarrefresh": price, stock, active) into the cart, keeping
     * counts and selections, and returns the cart.
     */
    fun updateShopCar(serverList: List<MallGoodDetailEntity>): List<MallGoodDetailEntity> {
        serverList.forEach { server -> find(server.itemID)?.let { replace(it, server) } }
        save()
        return ArrayList(shopCar())
    }

    private fun replace(stored: MallGoodDetailEntity, fresh: MallGoodDetailEntity) {
        fresh.shopCarNum = minOf(stored.shopCarNum, fresh.itemStock)
        fresh.isSelect = stored.isSelect
        val index = shopCar().indexOf(stored)
        if (fresh.shopCarNum <= 0) shopCar().removeAt(index) else shopCar()[index] = fresh
    }

    /**
     * The stock the server reported (itemID to stock): a count above it comes down to it, and a
     * good out of stock leaves the cart.
     */
    fun updateStock(stockMap: Map<Any, Any?>) {
        stockMap.forEach { (itemID, stock) ->
            val stored = find("$itemID".toIntOrNull() ?: return@forEach) ?: return@forEach
            stored.itemStock = "$stock".toIntOrNull() ?: return@forEach
            if (stored.shopCarNum > stored.itemStock) stored.shopCarNum = stored.itemStock
            if (stored.shopCarNum <= 0) shopCar().remove(stored)
        }
        save()
    }

    /**
     * Removes the goods whose itemID maps to true (the paid ones).
     */
    fun removeItemByItemIds(itemIds: Map<Int, Boolean>) {
        shopCar().removeAll { itemIds[it.itemID] == true }
        save()
    }

    fun clearShopCar() {
        shopCar().clear()
        save()
    }

    fun getShopCarStatistics(list: List<MallGoodDetailEntity>): MallGoodStatistics {
        val selectList = ArrayList(list.filter { it.isSelect })
        return MallGoodStatistics(
            list.sumOf { it.shopCarNum },
            selectList.sumOf { it.shopCarNum },
            selectList.sumOf { it.shopCarNum * it.priceRetail },
            selectList
        )
    }

    /**
     * The cart as a bottom dialog over shopCar (the caller's list, changed in place): select, +/-,
     * select all, empty, and settle, which hands the selected goods on. change runs after every
     * change of the cart. The dialog passed in is shown again when there is one.
     */
    fun showShopCarDialog(
        activity: Activity,
        dialog: LayoutDialog?,
        shopCar: MutableList<MallGoodDetailEntity>,
        settle: (ArrayList<MallGoodDetailEntity>) -> Unit,
        change: () -> Unit
    ): LayoutDialog {
        val shopCarDialog = dialog ?: CommonLayoutDialog(activity, R.layout.dialog_shop_car, gravity = Gravity.BOTTOM).also {
            val binding = binding(it)
            val adapter = ShopCarAdapter(shopCar, R.color.cfb6401)
            binding.rcvShopItem.adapter = adapter
            adapter.setOnItemChildClickListener { _, view, position ->
                val item = adapter.getItem(position)
                when (view.id) {
                    R.id.iv_select -> item.isSelect = !item.isSelect
                    R.id.iv_reduce_icon -> if (reduceItem(item) == 0) shopCar.remove(item)
                    R.id.iv_add_item -> {
                        if (item.shopCarNum >= item.itemStock) {
                            ToastUtils.showToast(activity.getString(R.string.insufficient_stock))
                            return@setOnItemChildClickListener
                        }
                        addItem(item)
                    }
                }
                refreshShopCar(shopCar, it)
                change()
            }
            val selectAll = {
                val all = getShopCarStatistics(shopCar).selectList.size != shopCar.size
                shopCar.forEach { item -> item.isSelect = all }
                refreshShopCar(shopCar, it)
                change()
            }
            binding.ivSelectAll.setOnClickListener { selectAll() }
            binding.tvCheckAll.setOnClickListener { selectAll() }
            binding.tvEmptyCart.setOnClickListener { _ ->
                clearShopCar()
                shopCar.clear()
                refreshShopCar(shopCar, it)
                change()
            }
            binding.tvSettlement.setOnClickListener { _ ->
                val statistics = getShopCarStatistics(shopCar)
                if (statistics.selectNum <= 0) {
                    ToastUtils.showToast(activity.getString(R.string.please_select_payment_item))
                    return@setOnClickListener
                }
                it.dismiss()
                settle(statistics.selectList)
            }
        }
        shopCarDialog.show()
        refreshShopCar(shopCar, shopCarDialog)
        return shopCarDialog
    }

    /**
     * Shows shopCar again in the cart dialog: its rows, counts and totals.
     */
    fun refreshShopCar(shopCar: List<MallGoodDetailEntity>, dialog: LayoutDialog) {
        val binding = binding(dialog)
        binding.rcvShopItem.adapter?.notifyDataSetChanged()
        val statistics = getShopCarStatistics(shopCar)
        binding.ivSelectAll.setImageResource(
            if (shopCar.isNotEmpty() && statistics.selectList.size == shopCar.size) R.mipmap.select_icon
            else R.mipmap.noselect_icon
        )
        binding.tvAllPrice.text = CommonUtil.changePricePointSize(String.format("%.2f", statistics.selectPrice))
        binding.tvSelectNum.text = String.format(dialog.context.getString(R.string.select_num), statistics.selectNum)
        binding.tvShopCarNum.text = "(${statistics.allNum})"
    }

    private fun binding(dialog: LayoutDialog) =
        DialogShopCarBinding.bind(dialog.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
}
