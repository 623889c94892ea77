/*
 * Holds the served-person review and phone-binding constants plus helpers for the served-person
 * screens. Two masking functions hide the middle of a phone or ID number. One dialog confirms
 * binding an existing person under a chosen relationship, and another explains the rules with a
 * tap-to-call contact. The binding dialog shows the person's masked details and keeps the
 * relationship choice in the options' isSelected flags. It reports back through
 * AddRelationShipCallback only after a relationship has been chosen and the dialog has been
 * dismissed.
 */
package com.melranor.personal.ui.servedperson

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.RoundTextView
import com.melranor.personal.R
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.entity.RelationShipEntity
import com.melranor.personal.utils.CommonDialogUtil
import com.melranor.personal.utils.ConstantUtil
import com.melranor.personal.widgets.CommonDialog

object ServedPersonUtil {

    /**
     * Review states compared against ServedPersonEntity.status, and the list screen blocks both
     * selection and default-setting for STATE_REVIEWED_FAILED.
     */
    const val STATE_TO_BE_REVIEWED = 0
    const val STATE_REVIEWED = 1
    const val STATE_REVIEWED_FAILED = 2

    //绑定手机号状态
    const val PHONE_STATE_BOUND=1//已经绑定手机号码
    const val PHONE_STATE_SUPPLEMENT=2//补充信息
    const val PHONE_STATE_NEW=3//新用户登录
    const val PHONE_STATE_BOUND_RELATIONSHIP=4//已绑定该手机号码且该手机号为被服务人员


    //获取手机号打码显示
    fun showMobileWithAsterisk(mobile: String): String {
        var showMobile = mobile
        // Strings under 11 characters are returned unchanged, and otherwise indices 3 to 6 become
        // four asterisks, so "abcdefghijk" gives "abc****hijk".
        if (mobile.length < 11) return showMobile
        val head = mobile.substring(0, 3)
        val foot = mobile.substring(7, mobile.length)
        showMobile = "$head****$foot"
        return showMobile
    }

    //获取身份证打码显示
    fun showIDWithAsterisk(id: String): String {
        var showID = id
        if (id.length < 10) return showID
        // Keeps the first 6 and last 4 characters and masks everything between: an 18-character ID
        // gets 8 asterisks, and a 10-character one comes back whole because space is 0.
        var space = id.length - 10
        val sb = StringBuilder(id.substring(0, 6))
        while (space > 0) {
            sb.append("*")
            space--
        }
        sb.append(id.substring(6 + (id.length - 10), id.length))
        showID = sb.toString()
        return showID
    }

    //添加绑定关系列表
    fun showAddServedListDialog(
        context: Context,
        entity: ServedPersonEntity,
        callback: AddRelationShipCallback
    ) {
        // Relationship options whose isSelected flags record the user's choice in this dialog.
        val list= ConstantUtil.getRelationShipList(context)
        AppCompatDialog(context).apply {
            setContentView(R.layout.layout_bound_relationship)
            // Full-screen window with a transparent background, so only the layout's own views are
            // visible.
            window?.apply {
                setGravity(Gravity.CENTER)
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            show()
            findViewById<TextView?>(R.id.tv_name)?.text = entity.userName
            findViewById<TextView?>(R.id.tv_phone)?.text =
                showMobileWithAsterisk(entity.mobileNumber)
            findViewById<TextView?>(R.id.tv_identity)?.text =
                showIDWithAsterisk(entity.governmentIDNumber)
            findViewById<ImageView?>(R.id.iv_sexy)?.setImageResource(
                if (entity.gender == 1) {
                    R.mipmap.icon_male
                } else {
                    R.mipmap.icon_female
                }
            )
            findViewById<RoundTextView?>(R.id.rtv_cancel)?.setOnClickListener {
                dismiss()
            }

            findViewById<RoundTextView?>(R.id.rtv_add)?.setOnClickListener {
                // Adding needs a chosen relationship, otherwise a toast asks for one and the
                // dialog stays open.
                if (list.none { it.isSelected }) {
                    ToastUtils.showToast(context.getString(R.string.please_choose)+context.getString(R.string.relationship_person_served))
                    return@setOnClickListener
                }
                dismiss()
                // Passes the text of the first selected option, and selectData keeps at most one
                // flag set.
                callback.add(entity.medicalCustomerID,list.first { it.isSelected }.content)
            }
            findViewById<TextView?>(R.id.tv_relation_ship)?.let { tvRelation ->
                tvRelation.setOnClickListener {
                    // The bottom selector is attached to this dialog's decor view so it appears
                    // over the dialog.
                    CommonDialogUtil.showSpecialSingleBottomSelectDialog(
                        context, list, window!!.decorView as ViewGroup,
                        object : CommonDialogUtil.SingleSelectCallback {
                            override fun selectData(selectIndex: Int) {
                                // Clears every other flag so only the picked index stays selected.
                                list.forEachIndexed { index, relationShipEntity ->
                                    relationShipEntity.isSelected = selectIndex == index
                                }
                                tvRelation.text = list[selectIndex].content
                            }
                        })
                }
            }
        }
    }

    //服务人员规则说明dialog
    fun showServedPersonExplainDialog(activity: Activity) {
        CommonDialog(activity).apply {
            setLayout(R.layout.layout_dialog_served_explain)
            show()
            findViewById<TextView>(R.id.tv_contact)?.setOnClickListener {
                DefaultConfig.callPhone(activity, DefaultConfig.APP_SERVICE_TEL)
            }
            // Underlines the contact text to mark it as tappable.
            findViewById<TextView>(R.id.tv_contact)?.paint?.flags = Paint.UNDERLINE_TEXT_FLAG
            findViewById<TextView>(R.id.tv_know)?.setOnClickListener(View.OnClickListener {
                dismiss()
            })
        }
    }

    /**
     * Receives the person's medicalCustomerID and the display text of the chosen relationship.
     */
    interface AddRelationShipCallback {
        fun add(medicalCustomerID: Int, relationship: String)
    }
}
