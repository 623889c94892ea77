/*
 * Shows a list of doctors that can be narrowed to one department and one hospital, and sorted on
 * the device by rating or by price. initView reads an optional department from the launching
 * intent and calls getDoctorList. That request comes back to onSuccess under the code
 * "doctorslist", where the list is replaced, each entry is stamped with its arrival index, and the
 * list is sorted. The hospital and department lists are fetched only on the first tap of their
 * headers, and their responses open the wheel dialogs. Picking or cancelling in a dialog changes
 * the filter and reloads the doctors.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.entity.BaseSelectedBean
import com.melranor.personal.ui.consultation.adapter.DoctorAdapter
import com.melranor.personal.ui.consultation.entity.DepartmentsItemEntity
import com.melranor.personal.ui.consultation.entity.DoctorEntity
import com.melranor.personal.ui.consultation.entity.HosipitalEntity
import com.melranor.personal.utils.LayoutDialogUtil
import kotlinx.android.synthetic.main.activity_doctor_list.*
import java.io.Serializable

class DoctorListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    /**
     * The selected department filter; null means none is chosen, and getDoctorList then sends 0 as
     * its ID.
     */
    private var mSelectDepartment: DepartmentsItemEntity.SubordinateBean? = null
    /**
     * The selected hospital filter; null means none is chosen, and getDoctorList then sends 0 as
     * its ID.
     */
    private var mSelectHosipital: HosipitalEntity? = null
    private val mHosipitalList by lazy { arrayListOf<HosipitalEntity>() }
    /**
     * Parallel to mSubordinateList: index i here is a top-level department, and
     * mSubordinateList[i] holds its sub-departments, which is the shape the two-column wheel
     * dialog needs.
     */
    private val mDepartmentList = arrayListOf<BaseSelectedBean>()
    private val mSubordinateList = arrayListOf<MutableList<BaseSelectedBean>>()
    /**
     * The same list instance backs mDoctorAdapter, so sorting it in place and notifying the
     * adapter is enough to update the screen.
     */
    private val mDoctorList by lazy { arrayListOf<DoctorEntity>() }
    private val mDoctorAdapter by lazy { DoctorAdapter(mDoctorList) }
    private val mUserInfo by lazy { UserInfoEntity.getuserInfo() }
    // 评价
    private var mPraiseOrder: Int = 0
    // 价格
    private var mPriceOrder: Int = 0

    // 按评价排序
    private val mEvaluationSortComparator by lazy {
        // Reads mPraiseOrder each time it compares, so the single lazy instance always follows the
        // current state. When the state is 0 it falls back to the arrival index, which restores
        // the order the server sent.
        Comparator<DoctorEntity> { o1, o2 ->
            when {
                mPraiseOrder == ASC_ORDER -> o1.evaluationScore.compareTo(o2.evaluationScore)
                mPraiseOrder == DES_ORDER -> o2.evaluationScore.compareTo(o1.evaluationScore)
                else -> o1.getmDefultOrder().compareTo(o2.getmDefultOrder())
            }
        }
    }

    // 按价格排序
    private val mPriceSortComparator by lazy {
        // Descending order swaps the operands rather than negating the result. For prices 30 and
        // 50, ascending gives 30, 50 and descending gives 50, 30.
        Comparator<DoctorEntity> { o1, o2 ->
            when {
                mPriceOrder == ASC_ORDER -> o1.price.compareTo(o2.price)
                mPriceOrder == DES_ORDER -> o2.price.compareTo(o1.price)
                else -> o1.getmDefultOrder().compareTo(o2.getmDefultOrder())
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The nullable cast lets a launch without the extra produce null, so the header shows the
        // default label.
        mSelectDepartment =
            intent.getSerializableExtra("department") as DepartmentsItemEntity.SubordinateBean?
        showDepartmentStat(
            tv_department_name,
            iv_department_name,
            mSelectDepartment,
            getString(R.string.department_name)
        )
        rcv_doctor_list.adapter = mDoctorAdapter
        mDoctorAdapter.setEmptyView(R.layout.layout_service_empty)
        initClick()
        getDoctorList()
    }

    private fun initClick() {
        // The position indexes mDoctorList directly; this holds because the adapter wraps that
        // same list.
        mDoctorAdapter.setOnItemClickListener { _, _, position ->
            DoctorDetailsActivity(this, mDoctorList[position].medicalDoctorID)
        }

        iv_back.setOnClickListener {
            finish()
        }

        csv_search.setClickAction {
            DoctorSearchActivity(this)
        }

        // A pull to refresh fetches again; the refresh indicator is stopped in onSuccess, onError
        // or showNetworkError.
        srl_doctor.setOnRefreshListener {
            getDoctorList()
        }

        tv_department_name.setOnClickListener {
            // The lists load lazily. The first tap fetches them, and the response opens the
            // dialog. An empty response leaves the list empty, so the next tap fetches again.
            if (mDepartmentList.size > 0) {
                showDepartmentDialog()
            } else {
                getDepartmentList()
            }
        }

        tv_hospital_name.setOnClickListener {
            if (mHosipitalList.size > 0) {
                showHosipitalDialog()
            } else {
                getHosipitalList()
            }
        }

        tv_praise_first.setOnClickListener {
            mPriceOrder = 0
            // Cycles 0, 1, 2, 0 through default, ascending and descending. Clearing mPriceOrder
            // first keeps only one sort active at a time.
            mPraiseOrder = (mPraiseOrder + 1) % 3
            showAllSortStat()
        }

        tv_price_ranking.setOnClickListener {
            mPraiseOrder = 0
            mPriceOrder = (mPriceOrder + 1) % 3
            showAllSortStat()
        }
    }

    /**
     * 显示医院选择弹框
     */
    private fun showHosipitalDialog() {
        // Stays 0 when no hospital is selected or the selected ID is not in the list; if IDs
        // repeat, the last match wins.
        var selectedFirstIndex = 0
        mSelectHosipital?.let {
            mHosipitalList.forEachIndexed { index1, medicalAreaItemEntity ->
                if (medicalAreaItemEntity.medicalHosipitalID == mSelectHosipital!!.medicalHosipitalID) {
                    selectedFirstIndex = index1
                }
            }
        }
        // Cancel clears the hospital filter and OK sets it from the chosen row; both then reload
        // the doctor list.
        LayoutDialogUtil.showDefultWheelSelectDialog(
            this,
            cl_content,
            getString(R.string.hospital_name),
            mHosipitalList,
            selectedFirstPosition = selectedFirstIndex,
            cancelBlock = {
                mSelectHosipital = null
                showDepartmentStat(
                    tv_hospital_name,
                    iv_hospital_name,
                    mSelectHosipital,
                    getString(R.string.hospital_name)
                )
                getDoctorList()
            },
            okBlock = { options1: Int, _: Int, _: Int ->
                mSelectHosipital = mHosipitalList[options1]
                showDepartmentStat(
                    tv_hospital_name,
                    iv_hospital_name,
                    mSelectHosipital,
                    getString(R.string.hospital_name)
                )
                getDoctorList()
            })
    }

    /**
     * 获取医院列表
     */
    private fun getHosipitalList() {
        val queryHashMap = hashMapOf<String, Any>()
        queryHashMap["UserID"] = mUserInfo.userID
        mPresenter.postData(queryHashMap, "hosipitallist", "hosipitallist")
    }

    /**
     * 显示科室选择弹框
     */
    private fun showDepartmentDialog() {
        // Scans the nested sub-department lists for the selected ID to find the row and column to
        // preselect; with no match both indexes stay 0.
        var selectedFirstIndex = 0
        var selectedSecondIndex = 0

        mSelectDepartment?.let {
            mSubordinateList.forEachIndexed { index1, medicalAreaItemEntity ->
                medicalAreaItemEntity.forEachIndexed { index2, medicalCityItemEntity ->
                    if ((medicalCityItemEntity as DepartmentsItemEntity.SubordinateBean).medicalDepartmentID == mSelectDepartment!!.medicalDepartmentID) {
                        selectedFirstIndex = index1
                        selectedSecondIndex = index2
                    }
                }
            }
        }

        // The OK handler reads mSubordinateList[options1][options2], so mDepartmentList and
        // mSubordinateList must stay the same length and in the same order.
        LayoutDialogUtil.showDefultWheelSelectDialog(
            this,
            cl_content,
            getString(R.string.department_name),
            mDepartmentList,
            mSubordinateList,
            selectedFirstPosition = selectedFirstIndex,
            selectedSecondPosition = selectedSecondIndex,
            cancelBlock = {
                mSelectDepartment = null
                showDepartmentStat(
                    tv_department_name,
                    iv_department_name,
                    mSelectDepartment,
                    getString(R.string.department_name)
                )
                getDoctorList()
            },
            okBlock = { options1: Int, options2: Int, _: Int ->
                val departmentsItemEntity = mDepartmentList[options1] as DepartmentsItemEntity
                mSelectDepartment = mSubordinateList[options1][options2] as DepartmentsItemEntity.SubordinateBean
                showDepartmentStat(
                    tv_department_name,
                    iv_department_name,
                    mSelectDepartment,
                    getString(R.string.department_name)
                )
                getDoctorList()
            })
    }

    /**
     * 获取医生列表
     */
    private fun getDoctorList() {
        // The keyword is always sent empty, and missing filters are sent as 0.
        val queryHashMap = hashMapOf<String, Any>("keyword" to "")
        queryHashMap["MedicalDepartmentID"] = mSelectDepartment?.medicalDepartmentID ?: 0
        queryHashMap["MedicalHosipitalID"] = mSelectHosipital?.medicalHosipitalID ?: 0
        // The third argument is the code passed back to onSuccess, onError and showNetworkError,
        // which branch on it.
        mPresenter.postData(queryHashMap, "doctorslist", "doctorslist")
    }

    /**
     * 显示选择状态
     */
    private fun showDepartmentStat(
        tvDepartmentName: TextView,
        ivDepartmentName: ImageView,
        item: BaseSelectedBean?,
        defultName: String
    ) {
        // With nothing selected, the header shows the default text with grey styling; otherwise it
        // shows the item's picker text in orange with an orange arrow.
        if (item == null) {
            tvDepartmentName.text = defultName
            tvDepartmentName.setTextColor(ContextCompat.getColor(this, R.color.c333))
            ivDepartmentName.setImageResource(R.mipmap.more_down_grey_icon)
        } else {
            tvDepartmentName.text = item.pickerViewText
            tvDepartmentName.setTextColor(ContextCompat.getColor(this, R.color.cfb6401))
            ivDepartmentName.setImageResource(R.mipmap.more_down_orange_icon)
        }
    }

    /**
     * 获取医院科室列表
     */
    private fun getDepartmentList() {
        val queryHashMap = hashMapOf<String, Any>()
        queryHashMap["UserID"] = mUserInfo.userID
        mPresenter.postData(queryHashMap, "departmentslist", "departmentslist")
    }

    /**
     * 显示所有排序的状态
     */
    private fun showAllSortStat() {
        // Updates both sort indicators, then re-sorts the list already loaded without fetching
        // again.
        showPriceStat(mPriceOrder)
        showPraiseStat(mPraiseOrder)
        sortList(mDoctorList)
    }

    /**
     * 显示排序 评价 状态
     */
    private fun showPraiseStat(mPraiseOrder: Int) {
        // Only 0 to 2 are handled, which is the full range the modulo-3 cycle can produce.
        when (mPraiseOrder) {
            DEFULT_ORDER -> {
                tv_praise_first.setTextColor(ContextCompat.getColor(mContext, R.color.c333))
                iv_praise_first_stat.setImageResource(R.mipmap.sort_no_icon)
            }
            ASC_ORDER -> {
                tv_praise_first.setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                iv_praise_first_stat.setImageResource(R.mipmap.sort_asc_icon)
            }
            DES_ORDER -> {
                tv_praise_first.setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                iv_praise_first_stat.setImageResource(R.mipmap.sort_des_icon)
            }
        }
    }

    /**
     * 显示排序 价格 状态
     */
    private fun showPriceStat(mPriceOrder: Int) {
        when (mPriceOrder) {
            DEFULT_ORDER -> {
                tv_price_ranking.setTextColor(ContextCompat.getColor(mContext, R.color.c333))
                iv_price_ranking_stat.setImageResource(R.mipmap.sort_no_icon)
            }
            ASC_ORDER -> {
                tv_price_ranking.setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                iv_price_ranking_stat.setImageResource(R.mipmap.sort_asc_icon)
            }
            DES_ORDER -> {
                tv_price_ranking.setTextColor(ContextCompat.getColor(mContext, R.color.cfb6401))
                iv_price_ranking_stat.setImageResource(R.mipmap.sort_des_icon)
            }
        }
    }

    override fun getLayoutId() = R.layout.activity_doctor_list

    /**
     * Only the doctor request is tied to the pull-to-refresh indicator, so only that code stops
     * it.
     */
    override fun showNetworkError(code: String?) {
        ToastUtils.showToast(getString(R.string.net_work_error))
        if (code == "doctorslist") {
            srl_doctor.finishRefresh()
        }
    }

    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
        if (code == "doctorslist") {
            srl_doctor.finishRefresh()
        }
    }


    override fun onSuccess(json: JSONObject?, code: String?) {
        when (code) {
            "doctorslist" -> {
                srl_doctor.finishRefresh()
                val resultsArray =
                    CJSON.getResultsArray(json, "doctorslist", DoctorEntity::class.java)
                // Replaces the list as a whole, then stamps each entry with its index before
                // sorting. For example, if the server sends A, B, C they get 0, 1, 2. After a
                // descending sort, a third tap back to state 0 sorts by this stamp and gives A, B,
                // C again.
                mDoctorList.clear()
                mDoctorList.addAll(resultsArray)
                mDoctorList.forEachIndexed { index, doctorEntity -> doctorEntity.setmDefultOrder(index) }
                sortList(mDoctorList)
            }
            "hosipitallist" -> {
                val resultsArray =
                    CJSON.getResultsArray(json, "hosipitallist", HosipitalEntity::class.java)
                // An empty result returns early and keeps any earlier list, so no dialog opens.
                if (resultsArray.isEmpty()) {
                    return
                }
                mHosipitalList.clear()
                mHosipitalList.addAll(resultsArray)
                showHosipitalDialog()
            }
            "departmentslist" -> {
                val resultsArray =
                    CJSON.getResultsArray(json, "departmentslist", DepartmentsItemEntity::class.java)
                if (resultsArray.isEmpty()) {
                    return
                }
                mDepartmentList.clear()
                mSubordinateList.clear()
                mDepartmentList.addAll(resultsArray)
                // Copies each department's subordinate list into a mutable list at the same index
                // as its parent.
                resultsArray.forEach {
                    mSubordinateList.add(it.subordinate.toMutableList())
                }
                showDepartmentDialog()
            }
        }
    }

    /**
     * 根据排序状态调用集合排序
     */
    private fun sortList(doctorList: ArrayList<DoctorEntity>) {
        // A non-zero price state takes precedence. Otherwise the rating comparator is used, and it
        // handles the default state itself by falling back to the arrival order.
        if (mPriceOrder != 0) {
            doctorList.sortWith(mPriceSortComparator)
        } else {
            doctorList.sortWith(mEvaluationSortComparator)
        }
        // Notifies the adapter of a full change, because every position may have moved.
        mDoctorAdapter.notifyDataSetChanged()
    }

    companion object {
        private const val DEFULT_ORDER = 0
        private const val ASC_ORDER = 1
        private const val DES_ORDER = 2

        /**
         * An invoke on the companion lets callers launch this screen as
         * DoctorListActivity(activity, department), with the department optional.
         */
        operator fun invoke(
            activity: Activity,
            subordinate: DepartmentsItemEntity.SubordinateBean? = null
        ) {
            val intent = Intent(activity, DoctorListActivity::class.java)
            // The cast to a nullable Serializable lets a null department be stored as the extra.
            intent.putExtra("department", subordinate as Serializable?)
            activity.startActivity(intent)
        }
    }
}
