/*
 * Builds and shows the app's dialogs from layouts. Most show* methods go through dialogOf or
 * commonDialogOf, which reuse or create a CommonLayoutDialog and show it, then fill it with the
 * text and click helpers. click closes the dialog before running the caller's block, unless told
 * not to. The privacy, new-version and call-service dialogs are always built new, and the wheel
 * selector uses the picker library's own view instead of a LayoutDialog. onDestroy closes whatever
 * the caller kept.
 */
package com.melranor.personal.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.contrarywind.interfaces.IPickerViewData
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.HttpUtils
import com.jalravex.common.utils.StringUtils
import com.jalravex.common.widgets.dialog.LayoutDialog
import com.jalravex.common.widgets.round.CircleImageView
import com.melranor.personal.R
import com.melranor.personal.adapter.ItemDialogAdapter
import com.melranor.personal.adapter.ListOptionAdapter
import com.melranor.personal.adapter.PhotoDialogAdapter
import com.melranor.personal.constant.DefaultConfig
import com.melranor.personal.constant.UrlConfig
import com.melranor.personal.entity.BasePhoto
import com.melranor.personal.entity.UpdateVersionResonse
import com.melranor.personal.entity.order.OrderListEntity
import com.melranor.personal.entity.refund.IBaseBottomListOptionEntity
import com.melranor.personal.stick.adapter.FilterEventTypeAdapter
import com.melranor.personal.ui.set.WebActivity

/**
 * The app's dialogs. Each show* takes the dialog the caller kept from the last call (or null),
 * fills it again, shows it and returns it, so the caller can hand it back next time.
 */
object LayoutDialogUtil {

    /**
     * An entry of a plain item list dialog, shown by its name.
     */
    interface IItemDialog {
        val itemName: String
    }

    /**
     * The choice made in the shooting-skill dialog: 0 take a photo, 1 pick from the album.
     */
    interface onDiologOnClickListener {
        fun onDiologOnClick(position: Int)
    }

    /**
     * layoutId and gravity matter only when a new dialog is made. A dialog handed back keeps its
     * own layout and gravity, so callers must pass one made by the same show* method.
     */
    private fun dialogOf(context: Context, dialog: LayoutDialog?, layoutId: Int, gravity: Int = Gravity.CENTER): LayoutDialog {
        val layoutDialog = dialog ?: CommonLayoutDialog(context, layoutId, gravity = gravity)
        layoutDialog.show()
        return layoutDialog
    }

    /**
     * Same reuse as dialogOf, but keeps the CommonLayoutDialog type for callers that hold one, and
     * passes no gravity.
     */
    private fun commonDialogOf(context: Context, dialog: CommonLayoutDialog?, layoutId: Int): CommonLayoutDialog {
        val layoutDialog = dialog ?: CommonLayoutDialog(context, layoutId)
        layoutDialog.show()
        return layoutDialog
    }

    /**
     * An id that is not in the layout is skipped without error.
     */
    private fun LayoutDialog.text(id: Int, text: CharSequence?) {
        findViewById<TextView>(id)?.text = text
    }

    /**
     * setOnClickListener replaces any earlier listener, so filling a reused dialog again does not
     * stack callbacks. The dialog closes before block runs.
     */
    private fun LayoutDialog.click(id: Int, dismiss: Boolean = true, block: () -> Unit) {
        findViewById<View>(id)?.setOnClickListener {
            if (dismiss) dismiss()
            block()
        }
    }

    /**
     * First start: the user agreement and privacy policy (each opens in WebActivity). The callback
     * gets true when the user agrees, false when not.
     */
    fun showPrivacyAgreementDialog(activity: Activity, callback: (Boolean) -> Unit): LayoutDialog {
        // Always a new dialog. Not cancelable, so Back cannot close it without an answer.
        val dialog = dialogOf(activity, null, R.layout.dialog_privacy_agreement)
        dialog.setCancelable(false)
        val userAgreement = activity.getString(R.string.user_agreement)
        val privacyPolicy = activity.getString(R.string.privacy_policy)
        val content = activity.getString(R.string.privacy_agreement_tip) + activity.getString(R.string.consult) +
                userAgreement + activity.getString(R.string.with) + privacyPolicy
        val spannable = SpannableString(content)
        val linkColor = ContextCompat.getColor(activity, R.color.cfb6401)
        // lastIndexOf finds the title where it was appended near the end. Words in the tip that
        // match the title stay plain; only the appended copy becomes a link.
        for ((title, url) in listOf(userAgreement to UrlConfig.URL_AGREEMENT, privacyPolicy to UrlConfig.URL_POLICY)) {
            val start = content.lastIndexOf(title)
            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    WebActivity.invoke(activity, title, url)
                }

                // Super is not called, so ClickableSpan neither underlines nor recolours the link;
                // the ForegroundColorSpan below sets the colour.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            }, start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(linkColor), start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        dialog.text(R.id.tv_title, activity.getString(R.string.privacy_agreement_title))
        dialog.findViewById<TextView>(R.id.tv_content)?.apply {
            text = spannable
            // A transparent highlight hides the tap flash. LinkMovementMethod is what makes taps
            // on the ClickableSpans run onClick.
            highlightColor = Color.TRANSPARENT
            movementMethod = LinkMovementMethod.getInstance()
        }
        // Either button closes the dialog first, then reports the answer.
        dialog.click(R.id.rtv_cancel) { callback(false) }
        dialog.click(R.id.rtv_confirm) { callback(true) }
        return dialog
    }

    /**
     * A newer version: update opens the app store page (or the download path in a browser).
     */
    fun showHaveNewVersionDialog(
        activity: Activity,
        response: UpdateVersionResonse,
        onCancel: () -> Unit,
        onConfirm: () -> Unit
    ): LayoutDialog {
        val dialog = dialogOf(activity, null, R.layout.dialog_show_new_version)
        dialog.text(R.id.tv_title, String.format(activity.getString(R.string.latest_version), response.versionNumber))
        dialog.text(R.id.tv_content, response.msg)
        dialog.click(R.id.rtv_cancel, block = onCancel)
        dialog.click(R.id.rtv_confirm) {
            // The store page or download path is opened before onConfirm runs; the dialog is
            // already closed by then.
            GoMarketUtil.jumbMarke(activity, response.downloadPath)
            onConfirm()
        }
        return dialog
    }

    /**
     * Edit nickname and photo. A tap on the photo calls onPhoto; save hands back the nickname and
     * the photo path the dialog was opened with (the caller closes the dialog once it is saved).
     */
    fun showEditInfoDialog(
        activity: Activity,
        editInfoDialog: LayoutDialog?,
        name: String?,
        photoPath: String?,
        onPhoto: () -> Unit,
        onSave: (String, String) -> Unit
    ): LayoutDialog {
        val dialog = dialogOf(activity, editInfoDialog, R.layout.dialog_edit_info)
        val edName = dialog.findViewById<EditText>(R.id.ed_input_nickname)!!
        // The nickname is set again on every show, so a reused dialog drops earlier unsaved
        // typing.
        edName.setText(name)
        GlideUtils.loadCircleImage(
            activity, HttpUtils.PHOTOS_HOST + photoPath,
            dialog.findViewById<CircleImageView>(R.id.civ_edit_photo)!!, R.mipmap.defult_user_photo
        )
        dialog.click(R.id.iv_close) {}
        // dismiss is false for the photo taps and save, so the dialog stays open while a photo is
        // picked or the save runs.
        dialog.click(R.id.civ_edit_photo, false, onPhoto)
        dialog.click(R.id.tv_select_photo, false, onPhoto)
        // The nickname is trimmed; a null photo path is sent as empty. To save a newly picked
        // photo, the caller shows the dialog again with the new path.
        dialog.click(R.id.tv_save, false) { onSave(edName.text.toString().trim(), photoPath ?: "") }
        return dialog
    }

    /**
     * Title, content and two buttons; each button closes the dialog and runs its callback. When
     * isCanceledOnTouchOutside, a touch outside (or Back) closes it without a callback.
     */
    fun showDefaultTipDialog(
        context: Context,
        tipDialog: CommonLayoutDialog?,
        title: String,
        content: String,
        leftText: String,
        rightText: String,
        leftClickListener: () -> Unit,
        rightClickListener: () -> Unit,
        isCanceledOnTouchOutside: Boolean = false
    ): CommonLayoutDialog {
        val dialog = commonDialogOf(context, tipDialog, R.layout.dialog_default_tip_2)
        // setCancelable covers Back and setCanceledOnTouchOutside covers outside touches; one flag
        // drives both.
        dialog.setCancelable(isCanceledOnTouchOutside)
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside)
        dialog.text(R.id.tv_title, title)
        dialog.text(R.id.tv_content, content)
        dialog.text(R.id.rtv_cancel, leftText)
        dialog.text(R.id.rtv_confirm, rightText)
        dialog.click(R.id.rtv_cancel, block = leftClickListener)
        dialog.click(R.id.rtv_confirm, block = rightClickListener)
        return dialog
    }

    /**
     * Title, message and one button.
     */
    fun showDefaultTipDialog1(
        context: Context,
        tipDialog: CommonLayoutDialog?,
        title: String,
        msg: String,
        buttonText: String,
        onConfirm: () -> Unit
    ): CommonLayoutDialog {
        val dialog = commonDialogOf(context, tipDialog, R.layout.dialog_default_tip)
        dialog.text(R.id.tv_title, title)
        dialog.text(R.id.tv_content, msg)
        dialog.text(R.id.rtv_confirm, buttonText)
        dialog.click(R.id.rtv_confirm, block = onConfirm)
        return dialog
    }

    /**
     * The face photo requirements: three lines, a warning and one button.
     */
    fun showStickPictureTipDialog2(
        context: Context,
        tipDialog: CommonLayoutDialog?,
        title: String,
        content1: String,
        content2: String,
        content3: String,
        warning: String,
        buttonText: String,
        onConfirm: () -> Unit
    ): CommonLayoutDialog {
        val dialog = commonDialogOf(context, tipDialog, R.layout.dialog_stick_pricture_tip)
        dialog.text(R.id.tv_title, title)
        dialog.text(R.id.tv_content, content1)
        dialog.text(R.id.tv_content2, content2)
        dialog.text(R.id.tv_content3, content3)
        dialog.text(R.id.tv_insufficient_photos_warning, warning)
        dialog.text(R.id.rtv_confirm, buttonText)
        dialog.click(R.id.rtv_confirm, block = onConfirm)
        return dialog
    }

    /**
     * Handle an alert: whether it is a false alarm (ignore similar ones) and a remark, starting
     * from the remark given. The tip icon calls onTip.
     */
    fun showStickFalseAlertDialog(
        context: Context,
        alertDialog: CommonLayoutDialog?,
        remark: String?,
        onConfirm: (Boolean, String?) -> Unit,
        onTip: () -> Unit
    ): CommonLayoutDialog {
        val dialog = commonDialogOf(context, alertDialog, R.layout.dialog_stick_handle_aert)
        val cbIsFalse = dialog.findViewById<CheckBox>(R.id.cb_is_false)!!
        val edRemark = dialog.findViewById<EditText>(R.id.ed_input_remark)!!
        // Each show starts with the box unchecked and the given remark, so a reused dialog keeps
        // nothing from before.
        cbIsFalse.isChecked = false
        edRemark.setText(remark)
        dialog.click(R.id.iv_tip, false, onTip)
        // Clearing keeps the dialog open.
        dialog.click(R.id.iv_clear, false) { edRemark.setText("") }
        dialog.click(R.id.rtv_cancel) {}
        // The remark is handed over untrimmed, so it may be empty.
        dialog.click(R.id.rtv_confirm) { onConfirm(cbIsFalse.isChecked, edRemark.text.toString()) }
        return dialog
    }

    /**
     * Which alert event types to show: starts from filterMap (type id -> shown), a tap on a row
     * switches it, submit hands back the whole new filter.
     */
    fun showStickAlertFilterDialog(
        context: Context,
        filterDialog: LayoutDialog?,
        title: String,
        filterMap: HashMap<Int, Boolean>,
        callback: (Map<Int, Boolean>) -> Unit
    ): LayoutDialog {
        val dialog = dialogOf(context, filterDialog, R.layout.dialog_stick_alert_filter, Gravity.BOTTOM)
        dialog.text(R.id.tv_title, title)
        // A new adapter on every show starts from filterMap alone. The caller's map is copied in,
        // so it stays unchanged until submit.
        val adapter = FilterEventTypeAdapter()
        adapter.mSelectMap.putAll(filterMap)
        adapter.setOnItemClickListener { _, _, position ->
            val id = adapter.data[position].id
            // Null or false becomes true and true becomes false. An id missing from filterMap
            // counts as hidden, so its first tap shows it.
            adapter.mSelectMap[id] = adapter.mSelectMap[id] != true
            adapter.notifyItemChanged(position)
        }
        dialog.findViewById<RecyclerView>(R.id.rcv_event_type)?.adapter = adapter
        dialog.click(R.id.tv_cancel) {}
        // A copy is handed back, so the callback's map does not change with the adapter's later
        // taps.
        dialog.click(R.id.tv_submit) { callback(HashMap(adapter.mSelectMap)) }
        return dialog
    }

    /**
     * The photos full size, one page each, starting at position.
     */
    fun <T : BasePhoto> showPhotosDetail(
        context: Context,
        photosDialog: LayoutDialog?,
        photos: List<T>,
        position: Int
    ): LayoutDialog {
        val dialog = dialogOf(context, photosDialog, R.layout.dialog_show_photos)
        val vp2Photos = dialog.findViewById<ViewPager2>(R.id.vp2_photos)!!
        // The list is copied, so later changes to photos do not reach the pager.
        vp2Photos.adapter = PhotoDialogAdapter(photos.toMutableList())
        // Jumps straight to position, without a scroll animation.
        vp2Photos.setCurrentItem(position, false)
        dialog.click(R.id.iv_close_dialog) {}
        return dialog
    }

    /**
     * How to photograph a proof: three hints and a sample picture, then take a photo (0) or choose
     * from the album (1).
     */
    fun showShootingSkillDialog(
        activity: Activity,
        skillDialog: LayoutDialog?,
        title: String,
        detail1: String,
        detail2: String,
        detail3: String,
        @DrawableRes imageRes: Int,
        listener: onDiologOnClickListener
    ): LayoutDialog {
        val dialog = dialogOf(activity, skillDialog, R.layout.dialog_shooting_skill, Gravity.BOTTOM)
        dialog.text(R.id.tv_title, title)
        dialog.text(R.id.tv_detail1, detail1)
        dialog.text(R.id.tv_detail2, detail2)
        dialog.text(R.id.tv_detail3, detail3)
        dialog.findViewById<ImageView>(R.id.iv_shooting_skill_img)?.setImageResource(imageRes)
        dialog.click(R.id.iv_close) {}
        // Both choices close the dialog before calling the listener.
        dialog.click(R.id.tv_photograph) { listener.onDiologOnClick(0) }
        dialog.click(R.id.tv_upload_pictures) { listener.onDiologOnClick(1) }
        return dialog
    }

    /**
     * A problem with an order: title, a cause (its heading hidden when empty) and three buttons.
     */
    fun showDefaultAbnormalPromptDialog(
        context: Context,
        promptDialog: LayoutDialog?,
        title: String,
        causeTitle: String,
        cause: String,
        firstText: String,
        secondText: String,
        thirdText: String,
        onFirst: () -> Unit,
        onSecond: () -> Unit,
        onThird: () -> Unit
    ): LayoutDialog {
        val dialog = dialogOf(context, promptDialog, R.layout.dialog_abnormal_prompt)
        dialog.text(R.id.tv_abnormal_prompt_title, title)
        dialog.text(R.id.tv_cause_failure_title, causeTitle)
        // Only the heading hides when causeTitle is empty; the cause text is set either way.
        dialog.findViewById<View>(R.id.tv_cause_failure_title)?.visibility =
            if (causeTitle.isEmpty()) View.GONE else View.VISIBLE
        dialog.text(R.id.tv_cause_failure_detail, cause)
        dialog.text(R.id.tv_immediately_change, firstText)
        dialog.text(R.id.tv_contact_customer_service, secondText)
        dialog.text(R.id.tv_i_have_known, thirdText)
        dialog.click(R.id.tv_immediately_change, block = onFirst)
        dialog.click(R.id.tv_contact_customer_service, block = onSecond)
        dialog.click(R.id.tv_i_have_known, block = onThird)
        return dialog
    }

    /**
     * The audit of an order failed for cause: change it now, call customer service, or close.
     */
    fun showAbnormalPromptDialog(
        context: Context,
        promptDialog: LayoutDialog?,
        cause: String,
        onChange: () -> Unit,
        onContact: () -> Unit,
        onKnown: () -> Unit
    ): LayoutDialog = showDefaultAbnormalPromptDialog(
        context, promptDialog, context.getString(R.string.order_review_failure),
        context.getString(R.string.cause_of_failure), cause,
        context.getString(R.string.modify_immediately), context.getString(R.string.contact_customer_service),
        context.getString(R.string.i_have_known), onChange, onContact, onKnown
    )

    /**
     * A one- or two-level wheel in decorView. okBlock gets the chosen positions, cancelBlock runs
     * on cancel.
     */
    fun <T : IPickerViewData> showDefultWheelSelectDialog(
        context: Context,
        decorView: ViewGroup,
        title: String,
        list: List<T>,
        secondList: List<MutableList<T>>? = null,
        selectedFirstPosition: Int = 0,
        selectedSecondPosition: Int = 0,
        cancelBlock: () -> Unit,
        okBlock: (Int, Int, Int) -> Unit
    ) {
        // Declared before build so the layout's button listeners can reach the picker. They run
        // only on a tap, after the assignment below.
        var pickerView: OptionsPickerView<T>? = null
        pickerView = OptionsPickerBuilder(context) { options1: Int, options2: Int, options3: Int, _: View? ->
            okBlock(options1, options2, options3)
        }.setLayoutRes(R.layout.dialog_single_select) { v ->
            v.findViewById<TextView>(R.id.tv_title).text = title
            // Cancel closes the wheel without calling okBlock.
            v.findViewById<TextView>(R.id.tv_mail_cancel).setOnClickListener {
                pickerView?.dismiss()
                cancelBlock()
            }
            // returnData passes the current positions to the builder's listener, so okBlock runs
            // before the wheel closes.
            v.findViewById<TextView>(R.id.tv_mail_done).setOnClickListener {
                pickerView?.returnData()
                pickerView?.dismiss()
            }
        }.setLineSpacingMultiplier(2f)
            .setTitleSize(16)
            .setContentTextSize(18)
            .isDialog(false)
            .setDecorView(decorView)
            .setDividerColor(Color.parseColor("#f7f7f7"))
            .setTextColorCenter(ContextCompat.getColor(context, R.color.c333333))
            .setTextColorOut(ContextCompat.getColor(context, R.color.c777))
            .build()
        // With no secondList the wheel has one level. Otherwise secondList[i] holds the choices
        // under list[i], and both starting positions apply.
        if (secondList == null) {
            pickerView.setPicker(list)
            pickerView.setSelectOptions(selectedFirstPosition)
        } else {
            pickerView.setPicker(list, secondList)
            pickerView.setSelectOptions(selectedFirstPosition, selectedSecondPosition)
        }
        // Shown inside decorView, because isDialog(false) keeps it out of a separate dialog
        // window.
        pickerView.show()
    }

    /**
     * Asks whether to call customer service, then opens the dialer.
     */
    fun showCallCustomerServiceDialLog(activity: Activity) {
        // Always a new dialog, and it is not returned, so the caller cannot pass it to onDestroy.
        val dialog = dialogOf(activity, null, R.layout.dialog_defult_tip)
        dialog.text(R.id.tv_title, activity.getString(R.string.call_customer_service) + " " + DefaultConfig.APP_SERVICE_TEL)
        dialog.click(R.id.tv_cancel) {}
        dialog.click(R.id.tv_confirm) { DefaultConfig.callPhone(activity, DefaultConfig.APP_SERVICE_TEL) }
    }

    /**
     * The served person of an order: name, phone, ID number (masked) and address.
     */
    fun showServerPersonDialog(activity: Activity, personDialog: LayoutDialog?, entity: OrderListEntity): LayoutDialog {
        val dialog = dialogOf(activity, personDialog, R.layout.dialog_order_server_person)
        dialog.text(R.id.tv_title, activity.getString(R.string.person_being_served))
        // Null parts are dropped, so a name without a relationship shows with no trailing space.
        dialog.text(R.id.tv_person_name, listOfNotNull(entity.userName, entity.relationShip).joinToString(" "))
        dialog.text(R.id.tv_content_num, entity.contactPhone)
        dialog.text(R.id.tv_id_num, StringUtils.getHindShowNumber(entity.governmentIDNumber, 4, 4))
        dialog.text(R.id.tv_address, entity.contactAddress)
        // The location icon hides together with the address when there is none.
        val addressVisibility = if (entity.contactAddress.isNullOrEmpty()) View.GONE else View.VISIBLE
        dialog.findViewById<View>(R.id.tv_address)?.visibility = addressVisibility
        dialog.findViewById<View>(R.id.iv_location)?.visibility = addressVisibility
        dialog.click(R.id.iv_close) {}
        return dialog
    }

    /**
     * Change the served person or the service address of an order; the address part shows only
     * for a home service.
     */
    fun showModifyOrderPersonnelOrAddress(
        activity: Activity,
        modifyDialog: LayoutDialog?,
        entity: OrderListEntity,
        onModifyPerson: (OrderListEntity) -> Unit,
        onModifyAddress: (OrderListEntity) -> Unit
    ): LayoutDialog {
        val dialog = dialogOf(activity, modifyDialog, R.layout.dialog_modify_personerl_or_address, Gravity.BOTTOM)
        dialog.text(R.id.tv_original_person, listOfNotNull(entity.userName, entity.contactPhone).joinToString(" "))
        dialog.text(R.id.tv_original_address, entity.contactAddress)
        // The served person part always shows; the address block depends on isInHouse.
        dialog.findViewById<View>(R.id.cl_address_info)?.visibility = if (entity.isInHouse) View.VISIBLE else View.GONE
        dialog.click(R.id.tv_modify_served_person) { onModifyPerson(entity) }
        dialog.click(R.id.tv_modify_served_address) { onModifyAddress(entity) }
        dialog.click(R.id.tv_cancel) {}
        return dialog
    }

    /**
     * A bottom list of items by name; callback gets the tapped position.
     */
    fun <T : IItemDialog> showDefaultItemDialog(
        context: Context,
        itemDialog: CommonLayoutDialog?,
        list: List<T>,
        callback: (Int) -> Unit
    ): CommonLayoutDialog {
        // Built here instead of through commonDialogOf, so a new dialog opens at the bottom.
        val dialog = itemDialog ?: CommonLayoutDialog(context, R.layout.dialog_item_defult, gravity = Gravity.BOTTOM)
        dialog.show()
        val adapter = ItemDialogAdapter(list.toMutableList())
        // A tap only reports the position; the dialog stays open until the caller closes it or
        // Cancel is tapped.
        adapter.setOnItemClickListener { _, _, position -> callback(position) }
        dialog.findViewById<RecyclerView>(R.id.rcv_dialog_item)?.adapter = adapter
        dialog.click(R.id.tv_cancel) {}
        return dialog
    }

    /**
     * A bottom list with one choice, starting at selected; the button hands back the chosen item.
     */
    fun <T : IBaseBottomListOptionEntity> showBottomListOptionDialog(
        context: Context,
        optionDialog: LayoutDialog?,
        title: String,
        selected: T?,
        list: List<T>,
        buttonText: String,
        callback: (T) -> Unit
    ): LayoutDialog {
        val dialog = dialogOf(context, optionDialog, R.layout.dialog_bottom_list_option, Gravity.BOTTOM)
        dialog.text(R.id.tv_title, title)
        dialog.text(R.id.tv_complete, buttonText)
        val adapter = ListOptionAdapter(list.toMutableList())
        // indexOf gives -1 when selected is null or not in the list, so no row starts chosen.
        adapter.mSelectIndex = list.indexOf(selected)
        adapter.setOnItemClickListener { _, _, position ->
            val old = adapter.mSelectIndex
            adapter.mSelectIndex = position
            // Only the old and new rows are redrawn. old is skipped when it is -1.
            if (old >= 0) adapter.notifyItemChanged(old)
            adapter.notifyItemChanged(position)
        }
        dialog.findViewById<RecyclerView>(R.id.rcv_list_item)?.adapter = adapter
        dialog.click(R.id.iv_close) {}
        // Not routed through click: with no choice made, the tap does nothing and the dialog stays
        // open.
        dialog.findViewById<View>(R.id.tv_complete)?.setOnClickListener {
            if (adapter.mSelectIndex in list.indices) {
                dialog.dismiss()
                callback(list[adapter.mSelectIndex])
            }
        }
        return dialog
    }

    /**
     * Closes the dialogs still showing, so none outlives its screen.
     */
    fun onDestroy(vararg dialogs: LayoutDialog?) {
        // Null entries and dialogs already hidden are skipped.
        dialogs.forEach { if (it?.isShowing == true) it.dismiss() }
    }
}
