/*
 * Shows one person's details, passed in the launching intent, and lets the user delete that person
 * or open their edit, video-record and alarm screens. The person is read lazily from the "data"
 * extra, so the screen must be started through the companion invoke. Deleting first asks for
 * confirmation. The IPeopleApiStickPresenter then deletes by personID, and only on its success is
 * a second delete request sent through the base mPresenter before the screen closes.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.CircleImageView
import com.jalravex.common.widgets.round.RoundView
import com.melranor.personal.R
import com.melranor.personal.stick.entity.PersonnelItemEntity
import com.melranor.personal.stick.presenter.IPeopleApiStickPresenter
import com.melranor.personal.utils.CommonLayoutDialog
import com.melranor.personal.utils.LayoutDialogUtil
import com.melranor.personal.utils.Stick

class StickPersonnelInfoActivity : BaseMvpActivity<FastPresenter, FastModel>(){

    companion object {
        /**
         * Lets callers write StickPersonnelInfoActivity(activity, entity) to start this screen,
         * storing the entity under the same "data" key that mPersonnelItemEntity reads back.
         */
        operator fun invoke(
            activity: Activity,
            personnelItemEntity: PersonnelItemEntity,
        ) {
            val intent = Intent(activity, StickPersonnelInfoActivity::class.java).apply {
                putExtra("data", personnelItemEntity)
            }
            activity.startActivity(intent)
        }
    }

    /**
     * Passed back into showDefaultTipDialog on every delete tap and replaced by the dialog it
     * returns.
     */
    private var mDeletePersonnelDialog: CommonLayoutDialog? = null
    /**
     * Lazy, so the extra is first read and cast inside initView; a missing "data" extra makes the
     * cast throw there.
     */
    private val mPersonnelItemEntity: PersonnelItemEntity by lazy {
        intent.getSerializableExtra("data") as PersonnelItemEntity
    }

    internal val mPeopleApiStickPresenter: IPeopleApiStickPresenter by lazy {
        IPeopleApiStickPresenter.getPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_personnel_info_stick
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The person's friendlyName becomes the bar title, and the trailing lambda handed to
        // initStickBar builds the delete confirmation.
        Stick.initStickBar(
            this,
            mPersonnelItemEntity.friendlyName,
            -1,
            R.mipmap.delete_hui_icon,
        ) {
            mDeletePersonnelDialog = LayoutDialogUtil.showDefaultTipDialog(this,
                mDeletePersonnelDialog,
                getString(R.string.deletion_personnel),
                String.format(
                    getString(R.string.are_you_sure_delete_personnel),
                    mPersonnelItemEntity.friendlyName),
                getString(R.string.cancel),
                getString(R.string.delete),
                leftClickListener = { },
                rightClickListener = {
                    mPeopleApiStickPresenter.deletePeopleById(
                        mPersonnelItemEntity.personID,
                        {
                            // Reached only when the presenter reports success; deleteToWeServer
                            // calls finish(), so the toast is shown as the screen closes.
                            this.deleteToWeServer(mPersonnelItemEntity.personID)
                            ToastUtils.showToast(getString(R.string.successfully_deleted))
                        },
                        { _, msg ->
                            ToastUtils.showToast(msg)
                        })
                })
        }
        // With a null photoPath no image load is started and the view keeps its layout content.
        mPersonnelItemEntity.photoPath?.let {
            GlideUtils.loadCircleImage(
                mContext,
                it,
                findViewById<CircleImageView>(R.id.civ_personnel_photo),
                R.mipmap.defult_profile_img
            )
        }

        findViewById<ImageView>(R.id.iv_stat).visibility = View.GONE
        findViewById<RoundView>(R.id.rv_avatar_bg).setBackgroundResource(R.color.cffd6bf)

        findViewById<TextView>(R.id.tv_manager_information).setOnClickListener {
            StickEditPersonnelActivity(this, mPersonnelItemEntity.personID, false)
            // Closing here keeps this screen from staying behind the editor.
            finish()
        }

        findViewById<TextView>(R.id.tv_cat_matchstick_man_video).setOnClickListener {
            StickVideoRecordActivity(this, personnelId =  mPersonnelItemEntity.personID)

        }

        findViewById<TextView>(R.id.tv_view_alarm).setOnClickListener {
            StickMainActivity(this, 2)
        }
    }



    /**
     * The three network callbacks have empty bodies, so the reply to deleteToWeServer's request is
     * not acted on in this class.
     */
    override fun onSuccess(json: JSONObject?, code: String?) {

    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun showNetworkError(code: String?) {

    }

    /**
     * Sends the current user's ID and the deleted person's ID to the "APPTT_DeleteAltumAIPerson"
     * action, then closes at once without waiting for a reply.
     */
    internal fun deleteToWeServer(personID: Int) {
        val map = HashMap<String, Any>()
        map["UserID"] = UserInfoEntity.getuserInfo().userID
        map["PersonID"] = personID
        mPresenter.getData(map, "1001", false, "APPTT_DeleteAltumAIPerson")
        finish()
    }
}
