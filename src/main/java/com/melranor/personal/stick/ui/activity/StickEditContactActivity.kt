/*
 * Shows a form for one emergency contact of a personnel record and returns the saved contact to
 * the screen that opened it. The companion invoke puts the personnel id and an optional existing
 * contact into the intent, and lazy fields read them back. The save button checks the three
 * fields, then calls the presenter's post when no contact came in or its patch when one did. On
 * success, finishEd returns the contact to the caller as a result.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.utils.toast.ToastUtils
import com.melranor.personal.R
import com.melranor.personal.stick.entity.PeopleDetailEntity
import com.melranor.personal.stick.presenter.IPeopleApiStickPresenter
import com.melranor.personal.utils.Stick
import kotlinx.android.synthetic.main.activity_edit_contact_stick.*

class StickEditContactActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    companion object {
        /**
         * Lets callers write StickEditContactActivity(activity, ...). A personnelId of -1 makes
         * saving do nothing, and a null contact means a new contact is created.
         */
        operator fun invoke(
            activity: Activity,
            personnelId: Int = -1,
            emergencyContact: PeopleDetailEntity.EmergencyContactsBean.EmergencyContact? = null,
            requestCode: Int = 1001
        ) {
            val intent = Intent(
                activity,
                StickEditContactActivity::class.java
            )
            intent.putExtra("personnelId", personnelId)
            // The contact is stored as a Serializable extra and read back with
            // getSerializableExtra by mEmergencyContact.
            intent.putExtra("emergencyContact", emergencyContact)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    // Null means create mode. When it is not null, this same object gets the edited values and is
    // returned on success.
    private val mEmergencyContact: PeopleDetailEntity.EmergencyContactsBean.EmergencyContact? by lazy {
        intent.getSerializableExtra("emergencyContact") as PeopleDetailEntity.EmergencyContactsBean.EmergencyContact?
    }

    private val mIPeopleApiStickPresenter: IPeopleApiStickPresenter by lazy {
        IPeopleApiStickPresenter.getPresenter(this)
    }

    // -1 matches the default in invoke and marks the id as missing.
    private val mPersonnelId: Int by lazy {
        intent.getIntExtra("personnelId", -1)
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_contact_stick

    override fun initView(savedInstanceState: Bundle?) {
        val stickTitle = getString(R.string.emergency_contact)
        Stick.initStickBar(this, stickTitle)

        // The fields are filled in only when editing an existing contact.
        mEmergencyContact?.apply {
            fl_name.setInput(name)
            fl_relation.setInput(relation)
            fl_telephone.setInput(phone)
        }
        tv_save.setOnClickListener {
            saveOrUpdataContact()
        }
    }

    // Creates a new contact when none was passed in, otherwise updates the existing one
    private fun saveOrUpdataContact() {
        // Without a personnel id, a tap on save quietly does nothing and shows no toast.
        if (mPersonnelId == -1) return
        val name = fl_name.getContent()
        val relation = fl_relation.getContent()
        val phone = fl_telephone.getContent()
        // The fields are checked in order: name, relation, phone. The first empty one shows its
        // toast and stops the save, so each tap shows one message.
        if (name.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.please_enter_your_name))
            return
        }
        if (relation.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.please_enter_relation))
            return
        }
        if (phone.isNullOrEmpty()) {
            ToastUtils.showToast(getString(R.string.please_enter_phone))
            return
        }
        if (mEmergencyContact == null) {
            // The value passed to onSuccess becomes the new contact's id, and the returned object
            // is built from the entered values.
            mIPeopleApiStickPresenter.postEmergencyContact(mPersonnelId, name, relation, phone, onSuccess = {
                val emergencyContact =
                    PeopleDetailEntity.EmergencyContactsBean.EmergencyContact()
                emergencyContact.id = it
                emergencyContact.relation = relation
                emergencyContact.name = name
                emergencyContact.phone = phone
                finishEd(emergencyContact)
            }, onError = { json: JSONObject?, s: String ->
                ToastUtils.showToast(s)
            })
        } else {
            // Sends the existing id. On success, the passed-in object's fields are overwritten, so
            // the caller gets the edited contact with its id unchanged.
            mIPeopleApiStickPresenter.patchEmergencyContact(
                mPersonnelId,
                mEmergencyContact!!.id,
                name,
                relation,
                phone,
                onSuccess = {
                    mEmergencyContact!!.relation = relation
                    mEmergencyContact!!.name = name
                    mEmergencyContact!!.phone = phone
                    finishEd(mEmergencyContact!!)
                },
                onError = { json: JSONObject?, s: String ->
                    ToastUtils.showToast(s)
                })
        }

    }

    // Sets RESULT_OK with the contact under "data" for the caller's onActivityResult, which uses
    // the requestCode given to invoke (1001 by default).
    private fun finishEd(it: PeopleDetailEntity.EmergencyContactsBean.EmergencyContact) {
        val intent = Intent()
        intent.putExtra("data", it)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // These base callbacks are empty because results arrive through the presenter's onSuccess and
    // onError lambdas.
    override fun onSuccess(json: JSONObject, requestCode: String) {
    }

    override fun onError(errorMsg: String, requestCode: String) {
    }

    override fun showNetworkError(requestCode: String) {
    }


}
