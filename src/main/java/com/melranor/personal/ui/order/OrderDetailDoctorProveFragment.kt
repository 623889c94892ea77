/*
 * Shows a payment entity's prescription, drug, injection and enclosure photos as one flat list,
 * and handles viewing, deleting and adding photos. resetSetPhotos stores the entity and fills the
 * list; until it runs, both add actions do nothing. A delete sends request "1001" through the
 * presenter and keeps the chosen photo in a field. onSuccess then removes that photo from the list
 * and from the entity's groups, and fires the refresh callback. Results from
 * BookingDoctorProveActivity replace both the displayed rows and the entity's four lists.
 */
package com.melranor.personal.ui.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R
import com.melranor.personal.adapter.OrderDetailDoctorProveAdapter
import com.melranor.personal.entity.MedicalAppointmentPhotoEntity
import com.melranor.personal.entity.order.BasePaymentEntity
import com.melranor.personal.utils.LayoutDialogUtil

class OrderDetailDoctorProveFragment : BaseMvpFragment<FastPresenter, FastModel>(), OnItemChildClickListener {
    /**
     * 医生证明
     */
    private val mOrderDetailDoctorProveList: ArrayList<MedicalAppointmentPhotoEntity?> by lazy {
        // Holds the four groups joined in a fixed order. The adapter is built on this same
        // instance, so every change here is followed by a notify call.
        ArrayList<MedicalAppointmentPhotoEntity?>()
    }

    private val mOrderDetailDoctorProveAdapter: OrderDetailDoctorProveAdapter by lazy {
        OrderDetailDoctorProveAdapter(mOrderDetailDoctorProveList)
    }

    /**
     * Photo whose delete request is still pending. While it is non-null, further deletes are
     * refused; a success or either error callback clears it.
     */
    private var mDeleteMedicalAppointmentAttachment: MedicalAppointmentPhotoEntity? = null
    /**
     * Set only by resetSetPhotos. While null, the add actions do nothing and a successful delete
     * updates only the displayed list.
     */
    private var mBasePaymentEntity: BasePaymentEntity? = null
    /**
     * Passed back into showPhotosDetail on each open and released in onDestroyView.
     */
    private var mPhotosDetailDialog: LayoutDialog? = null
    /**
     * Clearing the pending photo lets the user try the delete again after a network failure.
     */
    override fun showNetworkError(code: String?) {
        mDeleteMedicalAppointmentAttachment = null
        ToastUtils.showToast(getString(R.string.net_work_error))
    }

    override fun onError(msg: String?, code: String?) {
        mDeleteMedicalAppointmentAttachment = null
        ToastUtils.showToast(msg)
    }

    override fun initUI(view: View?, savedInstanceState: Bundle?) {
        val rcvDoctorProve = requireView().findViewById<RecyclerView>(com.melranor.personal.R.id.rcv_doctor_prove)
        val rclAddPhoto = requireView().findViewById<RoundConstraintLayout>(com.melranor.personal.R.id.rcl_add_photo)
        rcvDoctorProve.adapter = mOrderDetailDoctorProveAdapter
        mOrderDetailDoctorProveAdapter.setOnItemChildClickListener(this)
        // Passes the entity's current four lists to the add screen. Nothing happens until an
        // entity has been stored.
        rclAddPhoto.setOnClickListener {
            mBasePaymentEntity?.let { entity ->
                BookingDoctorProveActivity.invoke(
                    requireActivity(),
                    entity.appointmentID,
                    entity.appointmentServiceID,
                    entity.prescription,
                    entity.drug,
                    entity.injection,
                    entity.enclosure
                )
            }
        }
        // Starts the view empty; rows appear once resetPhotos fills the list.
        mOrderDetailDoctorProveList.clear()
        mOrderDetailDoctorProveAdapter.notifyDataSetChanged()
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Only the delete response is handled; any other code is ignored.
        when (code) {
            "1001" -> {
                mDeleteMedicalAppointmentAttachment?.let {
                    // Looks the photo up by equality. For example, with rows [p0, d0, e0],
                    // deleting d0 finds index 1, so only that row is removed and animated.
                    val indexOf = mOrderDetailDoctorProveList.indexOf(it)
                    if (indexOf >= 0) {
                        mOrderDetailDoctorProveList.removeAt(indexOf)
                        mOrderDetailDoctorProveAdapter.notifyItemRemoved(indexOf)
                    }
                    // The flat list does not record which group a photo came from, so removal is
                    // tried on all four groups; groups without the photo are left unchanged.
                    mBasePaymentEntity?.apply {
                        prescription.remove(it)
                        drug.remove(it)
                        injection.remove(it)
                        enclosure.remove(it)
                        mOnPhotoRefreshListener.invoke()
                    }
                }
                // Cleared even when the photo was no longer in the list, so the next delete is
                // accepted.
                mDeleteMedicalAppointmentAttachment = null
            }
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {

            R.id.iv_delete -> {
                // position indexes the flat list directly, in the same order the adapter shows it.
                deleteAppointmentAttachment(mOrderDetailDoctorProveList[position]!!)
            }

            R.id.rcl_doctor_prove_photo -> {
                mOrderDetailDoctorProveList[position]?.let {
                    // The viewer gets a copy without nulls, so the start index is recomputed in
                    // the copy. For example, tapping b in [a, null, b] (position 2) opens the
                    // viewer at index 1 of [a, b].
                    val mutableList = ArrayList(mOrderDetailDoctorProveList.filterNotNull())
                    mPhotosDetailDialog =
                        LayoutDialogUtil.showPhotosDetail(
                            requireActivity(),
                            mPhotosDetailDialog,
                            mutableList,
                            mutableList.indexOf(it)
                        )
                }
            }
            // Same launch as the add-photo card: it needs a stored entity.
            R.id.tv_add_photo -> {
                mBasePaymentEntity?.let { entity ->
                    BookingDoctorProveActivity.invoke(
                        requireActivity(),
                        entity.appointmentID,
                        entity.appointmentServiceID,
                        entity.prescription,
                        entity.drug,
                        entity.injection,
                        entity.enclosure
                    );
                }
            }
        }
    }

    /**
     * 删除医生证明
     */
    private fun deleteAppointmentAttachment(medicalAppointmentPhotoEntity: MedicalAppointmentPhotoEntity) {
        // Kept until the "1001" response arrives so onSuccess knows which photo to remove; a
        // second delete before that response is ignored.
        if (mDeleteMedicalAppointmentAttachment != null) return
        mDeleteMedicalAppointmentAttachment = medicalAppointmentPhotoEntity
        val albumMap =
            hashMapOf<String, Any>(
                "MedicalAppointmentAttachmentID" to medicalAppointmentPhotoEntity.medicalAppointmentAttachmentID
            )
        // Sends the attachment ID under request code "1001", which onSuccess matches.
        mPresenter.getData(albumMap, "1001", "APPTT_DeleteAppointmentAttachment")
    }

    fun resetSetPhotos(currentBasePaymentEntity: BasePaymentEntity) {
        currentBasePaymentEntity.apply {
            // Stores the caller's object itself, so later removals and reassignments made here are
            // seen by the caller.
            this@OrderDetailDoctorProveFragment.mBasePaymentEntity = this
            resetPhotos(
                prescription, drug, injection, enclosure
            )
        }
    }

    private fun resetPhotos(
        prescriptionList: List<MedicalAppointmentPhotoEntity>,
        drugList: List<MedicalAppointmentPhotoEntity>,
        injectionList: List<MedicalAppointmentPhotoEntity>,
        enclosureList: List<MedicalAppointmentPhotoEntity>
    ) {
        // The order of these calls sets the row positions. For example, group sizes 2, 1, 0, 3
        // give prescription at rows 0–1, drug at row 2 and enclosure at rows 3–5.
        mOrderDetailDoctorProveList.clear()
        mOrderDetailDoctorProveList.addAll(prescriptionList)
        mOrderDetailDoctorProveList.addAll(drugList)
        mOrderDetailDoctorProveList.addAll(injectionList)
        mOrderDetailDoctorProveList.addAll(enclosureList)
        mOrderDetailDoctorProveAdapter.notifyDataSetChanged()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only OK results for REQUEST_CODE_DOCTOR_PROVE are handled. The four returned lists
        // replace both the displayed rows and the entity's fields, so a later delete searches the
        // new lists.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                BookingDoctorProveActivity.REQUEST_CODE_DOCTOR_PROVE -> {
                    data?.let {
                        val prescriptionList =
                            it.getSerializableExtra("prescription") as ArrayList<MedicalAppointmentPhotoEntity>
                        val drugList =
                            it.getSerializableExtra("drug") as ArrayList<MedicalAppointmentPhotoEntity>
                        val injectionList =
                            it.getSerializableExtra("injection") as ArrayList<MedicalAppointmentPhotoEntity>
                        val enclosureList =
                            it.getSerializableExtra("enclosure") as ArrayList<MedicalAppointmentPhotoEntity>
                        resetPhotos(
                            prescriptionList, drugList, injectionList,
                            enclosureList
                        )
                        mBasePaymentEntity?.apply {
                            prescription = prescriptionList
                            drug = drugList
                            injection = injectionList
                            enclosure = enclosureList
                        }
                    }
                }
            }
        }

    }

    interface OnPhotoRefreshListener {
        fun onPhotoRefresh()
    }

    /**
     * Defaults to a no-op so onSuccess can invoke it when no listener has been set. It is called
     * only after a successful delete while an entity is stored.
     */
    var mOnPhotoRefreshListener: () -> Unit = {}
    fun setOnPhotoRefreshListener(listener: () -> Unit) {
        this.mOnPhotoRefreshListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_order_detail_doctor_prove
    }

    override fun onDestroyView() {
        // Releases the photo dialog before the view is destroyed.
        LayoutDialogUtil.onDestroy(mPhotosDetailDialog)
        super.onDestroyView()
    }

}
