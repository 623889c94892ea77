/*
 * Lets the user pick a service package and a materials option for an order and adjust the service
 * count, showing the resulting prices. The order entity arrives through an activity-scoped
 * ViewModel and is cached, then copied into two lists that back tag adapters. Each tag click or
 * count change writes the choice back into the cached entity, recomputes prices from it, and
 * forwards the choice to the host activity through IBookingCareDetailsOperation. Prices can only
 * be shown after the first entity emission, because price display dereferences the cache.
 */
package com.melranor.personal.ui.order

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.StringUtils
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderTagAdapter
import com.melranor.personal.entity.order.OrderDetailEntity
import com.melranor.personal.entity.order.OrderDetailEntity.MedicalServiceExtrasBean
import com.melranor.personal.entity.order.OrderDetailEntity.MedicalServicesMoreBean
import com.melranor.personal.utils.CommonUtil
import com.melranor.personal.viewmodel.ServiceDetailViewMode
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagFlowLayout

/**
 * 订单详情 选择套餐 碎片
 */
class OrderDetailChoosePackageFragment: BaseMvpFragment<FastPresenter, FastModel>(), OrderTagAdapter.OnItemClickListener {

    /**
     * Backs the materials tags. refreshUi fills it with paid extras first and free extras after
     * them, so a clicked tag position indexes straight into this list.
     */
    private val mMaterialsOrderTagList: ArrayList<MedicalServiceExtrasBean> by lazy {
        arrayListOf<MedicalServiceExtrasBean>()
    }

    /**
     * Backs the package tags. The default service is always element 0, followed by the other
     * services.
     */
    private val mPackageOrderTagList: ArrayList<MedicalServicesMoreBean> by lazy {
        arrayListOf<MedicalServicesMoreBean>()
    }

    /**
     * Resolved on first use, which is a tag click or a service count change; a host activity that
     * does not implement the interface makes this cast throw ClassCastException.
     */
    private val mIBookingCareDetailsOperation: IBookingCareDetailsOperation by lazy {
        requireActivity() as IBookingCareDetailsOperation
    }

    /**
     * Latest entity from the ViewModel. Selections and the service count are written into this
     * object, and showServerPrice reads them back from it.
     */
    private var mOrderDetailEntity: OrderDetailEntity? = null
    /**
     * Local count for the materials stepper. It starts at 1, never drops below 1, and is not used
     * in any price.
     */
    private var mMaterialsNum: Int = 1
    /**
     * Each adapter holds the same list instance that refreshUi clears and refills, so
     * notifyDataChanged is enough to redraw the tags.
     */
    private val mPackageOrderTagAdapter: OrderTagAdapter<MedicalServicesMoreBean> by lazy {
        OrderTagAdapter(requireActivity(), mPackageOrderTagList)
    }
    private val mMaterialsOrderTagAdapter: OrderTagAdapter<MedicalServiceExtrasBean> by lazy {
        OrderTagAdapter(requireActivity(), mMaterialsOrderTagList)
    }
    /**
     * Scoped to the activity, so every fragment in that activity gets the same ViewModel and its
     * entity LiveData.
     */
    private val mServiceDetailViewMode: ServiceDetailViewMode by lazy {
        ViewModelProviders.of(requireActivity()).get(ServiceDetailViewMode::class.java);
    }

    override fun showNetworkError(code: String?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_choose_package
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {

        // Strike-through is added to the original price while keeping the paint's other flags.
        requireView().findViewById<TextView>(R.id.tv_original_price).paint.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG };
        requireView().findViewById<TagFlowLayout>(R.id.tfl_package).adapter = mPackageOrderTagAdapter
        requireView().findViewById<TagFlowLayout>(R.id.tfl_materials).adapter = mMaterialsOrderTagAdapter
        mMaterialsOrderTagAdapter.isShowIndx = true

        // Both adapters report to onItemClick, which tells them apart by the id of the parent
        // layout.
        mPackageOrderTagAdapter.mOnItemClickListener = this
        mMaterialsOrderTagAdapter.mOnItemClickListener = this

        requireView().findViewById<ImageView>(R.id.iv_add_server_time).setOnClickListener {
            addAndRemoveServerTime(true)
        }
        requireView().findViewById<ImageView>(R.id.iv_remove_server_time).setOnClickListener {
            addAndRemoveServerTime(false)
        }

        requireView().findViewById<ImageView>(R.id.iv_add_materials_time).setOnClickListener {
            addAndRemoveMaterialsTime(true)
        }
        requireView().findViewById<ImageView>(R.id.iv_remove_materials_time).setOnClickListener {
            addAndRemoveMaterialsTime(false)
        }

        // The observer is bound to the fragment view's lifecycle. Each emission replaces the cached
        // entity and redraws the tags and prices.
        mServiceDetailViewMode.mOrderDetailEntity.observe(viewLifecycleOwner){
            // The LiveData value is cast, so a value of another type would throw here.
            mOrderDetailEntity = it as OrderDetailEntity
            refreshUi()
        }

    }

    /**
     * Does nothing until an entity has been received. Otherwise it rebuilds both tag lists, shows
     * the current service count, and recomputes prices.
     */
    private fun refreshUi(){
        mOrderDetailEntity?.let {
            mPackageOrderTagList.clear()
            // With two further services, the list holds three entries and position 0 is the
            // default one.
            mPackageOrderTagList.add(it.defultMedicalServices)
            mPackageOrderTagList.addAll(it.medicalServicesMore)
            mPackageOrderTagAdapter.notifyDataChanged()

            mMaterialsOrderTagList.clear()
            mMaterialsOrderTagList.addAll(it.medicalServiceExtras)
            mMaterialsOrderTagList.addAll(it.medicalServiceExtrasFree)
            mMaterialsOrderTagAdapter.notifyDataChanged()

            requireView().findViewById<TextView>(R.id.tv_server_time_num).text = "${it.getmSelectMedicalServicesNum()}"
            showServerPrice()
        }
    }

    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    /**
     * 依据选择项展示价钱
     */
    private fun showServerPrice(){
        // Precondition: an entity has been received. Tags exist only after refreshUi has filled
        // the lists, so clicks reach this method only after that.
        mOrderDetailEntity!!.let {

            // The sums start at zero, so a missing package or materials selection shows 0 for its
            // price.
            var nowPrice: Double = 0.0
            var originalPrice: Double = 0.0
            var materialsPrice: Double = 0.0
            var materialsText = ""

            it.getmSelectMedicalServices()?.let {bean->
                nowPrice += bean.sellingPrice * it.getmSelectMedicalServicesNum()
                originalPrice += bean.price * it.getmSelectMedicalServicesNum()
                requireView().findViewById<TextView>(R.id.tv_number_per_hour).text = bean.calcType
                // For group 11 the total shown is serviceTimes as is; otherwise it is multiplied
                // by the count, for example 4 × 3 = 12.
                requireView().findViewById<TextView>(R.id.tv_total_service_times).text = if (it.medicalGroupID == 11){
                    String.format(mTotalServiceTimes, bean.serviceTimes)
                } else {
                    String.format(mTotalServiceTimes, bean.serviceTimes * it.getmSelectMedicalServicesNum())
                }
            }

            it.getmSelectMedicalServiceExtras()?.let {bean->
                requireView().findViewById<TextView>(R.id.tv_materials_info).visibility = if (bean.medicalItemGroupID == 0){
                    View.GONE
                } else View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_number_consumable_packages).visibility = if (bean.medicalItemGroupID == 0){
                    View.GONE
                } else View.VISIBLE

                // Materials also scale with the service count, not with mMaterialsNum: 30.0 × 3
                // gives 90.0.
                materialsPrice += bean.price * it.getmSelectMedicalServicesNum()
                materialsText = bean.description

                requireView().findViewById<TextView>(R.id.tv_materials_info).apply {
                    text = materialsText
                }
                requireView().findViewById<TextView>(R.id.tv_number_consumable_packages).apply {
                    text = String.format(mNumberConsumablePackages, it.getmSelectMedicalServicesNum())
                }
            }

            // All three prices go through double22String and then changePricePointSize; only the
            // original price gets the currency symbol prefix.
            requireView().findViewById<TextView>(R.id.tv_now_price).text = CommonUtil.changePricePointSize(StringUtils.double22String(nowPrice))
            requireView().findViewById<TextView>(R.id.tv_materials_price).text = CommonUtil.changePricePointSize(StringUtils.double22String(materialsPrice))
            requireView().findViewById<TextView>(R.id.tv_original_price).text = getString(R.string.symbol_rmb) + CommonUtil.changePricePointSize(StringUtils.double22String(originalPrice))
        }
    }

    /**
     * Changes only the local materials count and the look of its minus button. That button takes
     * the active style when the count rises and goes back to the inactive style when the count
     * returns to 1.
     */
    private fun addAndRemoveMaterialsTime(isAdd: Boolean){
        if (isAdd) {
            mMaterialsNum += 1
            requireView().findViewById<TextView>(R.id.tv_materials_time_num).text = "$mMaterialsNum"
            requireView().findViewById<ImageView>(R.id.iv_remove_materials_time).setBackgroundResource(R.drawable.bg_cf2_radius10)
            requireView().findViewById<ImageView>(R.id.iv_remove_materials_time).setImageResource(R.mipmap.remove_icon1)

        } else {
            // A count of 1 is the floor, so a minus press there changes nothing.
            if (mMaterialsNum <= 1){
                return
            } else {
                mMaterialsNum -= 1
                requireView().findViewById<TextView>(R.id.tv_materials_time_num).text = "$mMaterialsNum"
                if (mMaterialsNum == 1){
                    requireView().findViewById<ImageView>(R.id.iv_remove_materials_time).setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0000))
                    requireView().findViewById<ImageView>(R.id.iv_remove_materials_time).setImageResource(R.mipmap.remove_icon2)
                }
            }
        }
    }

    /**
     * Reads the service count from the entity, steps it, writes it back, re-prices, and informs
     * the host. Nothing happens while no entity has been received.
     */
    private fun addAndRemoveServerTime(isAdd: Boolean){

        mOrderDetailEntity?.apply {

            var selectNum = getmSelectMedicalServicesNum()

            if (isAdd) {
                selectNum += 1
                requireView().findViewById<TextView>(R.id.tv_server_time_num).text = "$selectNum"
                requireView().findViewById<ImageView>(R.id.iv_remove_server_time).setBackgroundResource(R.drawable.bg_cf2_radius10)
                requireView().findViewById<ImageView>(R.id.iv_remove_server_time).setImageResource(R.mipmap.remove_icon1)
            } else {
                // The lower bound is the entity's num for group 11 and 1 otherwise. With num = 4
                // and a count of 4, minus returns early and skips both the write-back and the host
                // call.
                if (selectNum <= if (medicalGroupID == 11) num else 1){
                     return
                } else {
                    selectNum -= 1
                    requireView().findViewById<TextView>(R.id.tv_server_time_num).text = "$selectNum"
                    // The minus button goes back to the inactive style only at exactly 1, even
                    // when the floor is a higher num.
                    if (selectNum == 1){
                        requireView().findViewById<ImageView>(R.id.iv_remove_server_time).setBackgroundColor(ContextCompat.getColor(mContext, R.color.c0000))
                        requireView().findViewById<ImageView>(R.id.iv_remove_server_time).setImageResource(R.mipmap.remove_icon2)
                    }
                }
            }

            // This must come before showServerPrice, because that method reads the count from the
            // entity rather than from selectNum.
            setmSelectMedicalServicesNum(selectNum)

            showServerPrice()
            mIBookingCareDetailsOperation.setSelectMedicalServiceNum(selectNum)
        }
    }

    /**
     * The position indexes into the list of whichever layout was clicked; clicks from any other
     * parent are ignored.
     */
    override fun onItemClick(position: Int, parent: FlowLayout?) {
        when (parent?.id){
            R.id.tfl_materials -> {
                mMaterialsOrderTagAdapter.mSelectIndex = position
                mMaterialsOrderTagAdapter.notifyDataChanged()
                // Resets the materials views to visible before showServerPrice runs, and
                // showServerPrice may hide the description again when the chosen group ID is 0.
                initMaterialsStat()

                mOrderDetailEntity?.setmSelectMedicalServiceExtras(mMaterialsOrderTagList[position])

                mIBookingCareDetailsOperation.setMedicalServiceExtras(mMaterialsOrderTagList[position])

                showServerPrice()
            }
            R.id.tfl_package -> {
                mPackageOrderTagAdapter.mSelectIndex = position
                mPackageOrderTagAdapter.notifyDataChanged()

                mOrderDetailEntity?.setmSelectMedicalServices(mPackageOrderTagList[position])
                // The host receives the chosen package together with the current service count, so
                // its own total can use the same multiplier.
                mIBookingCareDetailsOperation.setSelectMedicalService(mPackageOrderTagList[position], mOrderDetailEntity!!.getmSelectMedicalServicesNum())

                showServerPrice()
            }
        }
    }

    /**
     * Shows the materials description, price and label, and hides the materials stepper and its
     * count.
     */
    private fun initMaterialsStat(){
        requireView().findViewById<TextView>(R.id.tv_materials_info).visibility = View.VISIBLE
        requireView().findViewById<ImageView>(R.id.iv_add_materials_time).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_materials_time_num).visibility = View.GONE
        requireView().findViewById<ImageView>(R.id.iv_remove_materials_time).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.tv_materials_price).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tv_materials).visibility = View.VISIBLE
    }

    private val numberPerHour: String by lazy {
        getString(R.string.number_per_hour)
    }

    /**
     * Format strings are loaded on first use, which requires the fragment to be attached at that
     * moment.
     */
    private val mTotalServiceTimes: String by lazy {
        getString(R.string.total_service_times)
    }

    private val mNumberConsumablePackages: String by lazy {
        getString(R.string.number_consumable_packages)
    }

}
