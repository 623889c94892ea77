/*
 * Binds each served-person entity to an item_service_person row in a BaseQuickAdapter list. For
 * every row, convert sets text colours, the background highlight, the default and real-name icons,
 * a masked phone number and masked ID number, the gender icon and the failure indicators. Status 2
 * drives the greyed styling, the failure icon and the grouped failure tip. The mMedicalCustomerID
 * field picks which row gets the default background. The default, edit and delete views are
 * registered as child click targets, so the host's child click listener handles those actions.
 */
package com.melranor.personal.ui.servedperson

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalravex.common.utils.SizeUtil
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R

/**
 * @desc 被服务人的adapter
 */
class ServedPersonAdapter(val list: MutableList<ServedPersonEntity>) :
    BaseQuickAdapter<ServedPersonEntity, BaseViewHolder>(R.layout.item_service_person, list) {

    /**
     * Clicks on these three views reach the adapter's child click listener instead of the row
     * click.
     */
    init {
        addChildClickViewIds(R.id.tv_default,R.id.iv_edit, R.id.iv_delete)
    }

    /**
     * 需要设置为默认的id
     */
    var mMedicalCustomerID = -1
    override fun convert(holder: BaseViewHolder, item: ServedPersonEntity) {
        val rclBack = holder.getView<RoundConstraintLayout>(R.id.rcl_back)
        val tvFailureTip = holder.getView<TextView>(R.id.tv_failure_tip)//资料提交审核中或提交失败,请重新填写
        val tvName = holder.getView<TextView>(R.id.tv_name)//姓名
        val tvRealName = holder.getView<TextView>(R.id.tv_real_name)//已实名
        val tvPhone = holder.getView<TextView>(R.id.tv_phone)//手机号
        val ivSex = holder.getView<ImageView>(R.id.iv_sexy)//性别
        val ivEdit = holder.getView<ImageView>(R.id.iv_edit)//编辑
        val tvIdentityTitle = holder.getView<TextView>(R.id.tv_identity_title)//身份证号
        val tvIdentity = holder.getView<TextView>(R.id.tv_identity)//身份证
        val tvPhotoTitle = holder.getView<TextView>(R.id.tv_photo_title)//身份证照片
        val tvPhoto = holder.getView<TextView>(R.id.tv_photo)//上传照片
        val tvDefault = holder.getView<TextView>(R.id.tv_default)//是否设置为默认被服务人
        val ivDel = holder.getView<ImageView>(R.id.iv_delete)//删除被服务人
        val ivAuthFailure = holder.getView<ImageView>(R.id.iv_auth_failure)//审核失败
        judgeColor(item, tvName, tvRealName, tvPhone, tvIdentityTitle, tvIdentity, tvPhotoTitle, tvDefault)
        // With the initial -1, no row is highlighted unless an entity's medicalCustomerID is -1; a
        // new value shows only on rows that are bound again.
        if (mMedicalCustomerID == item.medicalCustomerID){//需要修改为默认背景
            rclBack.setBackgroundResource(R.mipmap.bg_service_person_default)
        }else{
            rclBack.setBackgroundColor(Color.WHITE)
        }
        // The default icon follows the entity's isIsDefault flag and is independent of the
        // highlighted background above.
        if (item.isIsDefault) {
            tvDefault.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_default_service), null, null, null)
        } else {
            tvDefault.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_default_service_non), null, null, null)
        }
        //被服务人的名称
        tvName.text = item.userName
        // The number is shown masked, never in full.
        tvPhone.text = ServedPersonUtil.showMobileWithAsterisk(item.mobileNumber)

        // Every visibility, colour and drawable is set in both branches because recycled holders
        // keep the previous row's state.
        tvRealName.compoundDrawablePadding = SizeUtil.dp2px(context, 3f)
        if (item.isChecked) {
            tvRealName.text = context.getString(R.string.real_name_already)
            tvRealName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_real_name), null, null, null)
        } else {
            tvRealName.text = context.getString(R.string.no_real_name)
            tvRealName.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(context, R.mipmap.icon_un_real_name), null, null, null)
        }
        ivSex.setImageResource(getSexResId(item))
        val id = item.governmentIDNumber

        tvIdentity.text = ServedPersonUtil.showIDWithAsterisk(id)
        // Only status 2 shows the failure icon; 0 and every other value hide it.
        when (item.status) {
            0 -> {
                ivAuthFailure.visibility = View.GONE
            }
            2 -> {
                ivAuthFailure.visibility = View.VISIBLE
            }
            else -> {
                ivAuthFailure.visibility = View.GONE
            }
        }
        tvFailureTip.visibility = if (showAuthFailed(holder, item)) View.VISIBLE else View.GONE

    }

    /**
     * 判断"资料提交审核中或提交失败,请重新填写"是否显示
     */
    private fun showAuthFailed(holder: BaseViewHolder, item: ServedPersonEntity): Boolean {
        // The tip appears only on the first row of each consecutive run of status-2 entries:
        // statuses [0,2,2,0,2] show it at positions 1 and 4. The position-0 check stops the lookup
        // before index -1, and the previous row is read from the constructor's list.
        return item.status == 2 && (holder.absoluteAdapterPosition == 0 || list[holder.absoluteAdapterPosition - 1].status != 2)
    }

    /**
     * Gender 2 selects the female icon and any other value the male one; status 2 swaps in the
     * grey variants.
     */
    private fun getSexResId(item: ServedPersonEntity) = if (item.status == 2) {//审核失败
        if (item.gender == 2) {
            R.mipmap.icon_female_grey
        } else {
            R.mipmap.icon_male_grey
        }
    } else {
        if (item.gender == 2) {//女
            R.mipmap.icon_female
        } else {//男
            R.mipmap.icon_male
        }
    }

    /**
     * 修改颜色
     */
    private fun judgeColor(item: ServedPersonEntity, tvName: TextView, tvRealName: TextView, tvPhone: TextView, tvIdentityTitle: TextView, tvIdentity: TextView, tvPhotoTitle: TextView, tvDefault: TextView) {
        // Status 2 greys all seven texts with the same colour.
        if (item.status == 2) {//审核失败
            tvName.setTextColor(ContextCompat.getColor(context, R.color.c777))
            tvRealName.setTextColor(ContextCompat.getColor(context, R.color.c777))
            tvPhone.setTextColor(ContextCompat.getColor(context, R.color.c777))
            tvIdentityTitle.setTextColor(ContextCompat.getColor(context, R.color.c777))
            tvIdentity.setTextColor(ContextCompat.getColor(context, R.color.c777))
            tvPhotoTitle.setTextColor(ContextCompat.getColor(context, R.color.c777))
            tvDefault.setTextColor(ContextCompat.getColor(context, R.color.c777))

        } else {
            tvName.setTextColor(ContextCompat.getColor(context, R.color.c333333))
            // Outside status 2, the real-name label is coloured by isChecked, matching the
            // verified or unverified text and icon set in convert.
            tvRealName.setTextColor(ContextCompat.getColor(context, if (item.isChecked) R.color.cfb6401 else R.color.c666666))
            tvPhone.setTextColor(ContextCompat.getColor(context, R.color.c333333))
            tvIdentityTitle.setTextColor(ContextCompat.getColor(context, R.color.c666666))
            tvIdentity.setTextColor(ContextCompat.getColor(context, R.color.c333333))
            tvPhotoTitle.setTextColor(ContextCompat.getColor(context, R.color.c666666))
            tvDefault.setTextColor(ContextCompat.getColor(context, R.color.c444444))
        }
    }
}
