/*
 * Lists the cameras of every room in StickConstant.STICK_ENTITY. It asks the camera presenter once
 * per room and appends each reply to one list that backs the adapter. A load runs on each resume
 * while the fragment is visible and on each pull-to-refresh. Every load bumps a generation counter
 * so that replies from an older load are ignored. Item child clicks either open a calendar picker
 * that leads to recorded video or open the live video screen for that camera.
 */
package com.melranor.personal.stick.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.DateFormatUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.melranor.personal.R
import com.melranor.personal.stick.adapter.StickEquipmentAdapter
import com.melranor.personal.stick.constant.StickConstant
import com.melranor.personal.stick.entity.CameraItemEntity
import com.melranor.personal.stick.presenter.base.ICameraApiStickPresenter
import com.melranor.personal.stick.ui.activity.StickRealVideoActivity
import com.melranor.personal.stick.ui.activity.StickVideoRecordActivity
import com.melranor.personal.ui.set.DeviceCalendarFragment

class MainStickEquipmentFragment : BaseMvpFragment<FastPresenter, FastModel>() {
    private val mStickEquipmentList by lazy { arrayListOf<CameraItemEntity>() }
    /**
     * Load counter compared inside the reply callbacks; e.g. load 1 is sent, a refresh starts load
     * 2 and sets this to 2, so a late reply tagged 1 fails the check and cannot add cameras to the
     * list load 2 just cleared.
     */
    private var mLoadGeneration = 0

    private val mICameraApiStickPresenter by lazy { ICameraApiStickPresenter.getPresenter(this) }
    private val mStickEquipmentAdapter by lazy { StickEquipmentAdapter(mStickEquipmentList) }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_stick_equipment
    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        initClick()
        requireView().findViewById<RecyclerView>(R.id.rcv_stick_equipment)
            .setAdapter(mStickEquipmentAdapter)
        mStickEquipmentAdapter.setEmptyView(R.layout.layout_service_empty)
    }

    override fun onError(msg: String?, code: String?) {
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
    }

    override fun showNetworkError(code: String?) {
    }

    override fun onResume() {
        super.onResume()
        // Skips the request while the fragment is hidden, so only the visible page reloads on
        // resume.
        if (!isHidden) {
            getStickCameras()
        }
    }

    private fun initClick() {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_equipment).setOnRefreshListener {
            getStickCameras()
        }
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }
        // position indexes mStickEquipmentList, the same list the adapter was built with.
        mStickEquipmentAdapter.setOnItemChildClickListener { _, view, position ->
            val entity = mStickEquipmentList[position]
            when (view.id) {
                R.id.tv_one_day_record -> {
                    val dateString = DateFormatUtils.getDateStringForMillis(
                        1L,
                        "yyyy-MM-dd"
                    )
                    // The picked value is divided by 1000 and truncated to Int before it is passed
                    // on, so 86,400,000 becomes 86,400.
                    val fragment = DeviceCalendarFragment(dateString, null, {
                        StickVideoRecordActivity.invoke(
                            requireActivity(),
                            (it / 1000).toInt(), null, entity.id
                        )
                    })
                    fragment.show(
                        fragmentManager!!,
                        ""
                    )
                }

                R.id.tv_time_recording -> {
                    StickRealVideoActivity.invoke(requireActivity(), entity)
                }
            }

        }
    }

    private fun getStickCameras() {
        val generation = ++mLoadGeneration
        // If roomId is null the elvis branch at the end only stops the refresh spinner, and the
        // current list is left as it is.
        StickConstant.STICK_ENTITY.roomId?.map { it.roomID }?.let {
            // Cleared before any request is sent, because each room's reply appends to the list
            // instead of replacing it.
            mStickEquipmentList.clear()
            mStickEquipmentAdapter.notifyDataSetChanged()
            // With no rooms no request is sent, so no callback would ever end the refresh.
            if (it.isEmpty()) {
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_equipment).finishRefresh()
            }
            it.forEach {
                mICameraApiStickPresenter.getCameraListByRoomsId(it, { cameraList ->
                    if (generation == mLoadGeneration) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_equipment).finishRefresh()
                        mStickEquipmentList.addAll(cameraList)
                        mStickEquipmentAdapter.notifyDataSetChanged()
                    }
                }) { _, _ ->
                    if (generation == mLoadGeneration) {
                        requireView().findViewById<SmartRefreshLayout>(R.id.srl_equipment).finishRefresh()
                        mStickEquipmentAdapter.notifyDataSetChanged()
                    }
                }
            }
        } ?: requireView().findViewById<SmartRefreshLayout>(R.id.srl_equipment).finishRefresh()
    }

    private val mOneDay by lazy { 86400 * 1000 }
}
