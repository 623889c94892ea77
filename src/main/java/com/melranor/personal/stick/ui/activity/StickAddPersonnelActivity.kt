/*
 * A screen shows a chosen image and a name field, then registers a person in a chained sequence.
 * First it creates the person by name, then it uploads the image as that person's face. It records
 * the person through mPresenter, opens StickEditPersonnelActivity and finishes. The image path
 * arrives in the "image" extra written by the companion invoke. The add button's background
 * switches between two drawables depending on whether the name is empty.
 */
package com.melranor.personal.stick.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView

import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.activity.BaseMvpActivity
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.round.CircleImageView
import com.melranor.personal.R
import com.melranor.personal.stick.presenter.IPeopleApiStickPresenter

class StickAddPersonnelActivity : BaseMvpActivity<FastPresenter, FastModel>() {

    /**
     * Read lazily from the extra that invoke sets. It may be null if the activity is started
     * without it.
     */
    private val mImagePath by lazy {
        intent.getStringExtra("image")
    }

    /**
     * Lazy, so the presenter is built on first use, once the activity exists.
     */
    private val mIPeopleApiStickPresenter by lazy {
        IPeopleApiStickPresenter.getPresenter(this@StickAddPersonnelActivity)
    }

    override fun initView(savedInstanceState: Bundle?) {
        GlideUtils.loadCircleImage(this@StickAddPersonnelActivity, mImagePath,
            findViewById<CircleImageView>(R.id.civ_personnel), R.mipmap.defult_profile_img)
        val etName = findViewById<EditText>(R.id.ed_name)
        etName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This changes only the look of the button; a click with an empty name is still
                // handled and then stopped in savePersonnel.
                if (s == null || s.isEmpty()) {
                    findViewById<TextView>(R.id.tv_add_person).setBackgroundResource(R.drawable.bg_cffcdaf_cffaf9a_shade_radius21)
                } else {
                    findViewById<TextView>(R.id.tv_add_person).setBackgroundResource(R.drawable.bg_cfe8138_cfc4a1a_shade_radius21)
                }
            }

        })
        findViewById<TextView>(R.id.tv_add_person).setOnClickListener {
            // The text is read at click time, not from the watcher.
            savePersonnel(findViewById<EditText>(R.id.ed_name).text.toString())
        }
    }

    private fun savePersonnel(name: String) {
        // An empty name returns silently, but a name of only spaces passes.
        if (name.isEmpty()) {
            return
        }
        // Success passes the new person's id on to the face upload. Failure only shows the
        // message, and nothing is saved or opened.
        mIPeopleApiStickPresenter.createPeopleByName(
            name, { person -> upLoadImager(name, person) },
            { _, msg -> ToastUtils.showToast(msg) })
    }

    private fun upLoadImager(name: String, personId: Int) {
        // Without an image the person has already been created remotely, but nothing is recorded
        // through mPresenter and the screen stays open.
        if (mImagePath.isNullOrEmpty()) {
            return
        }
        // The non-null assertion relies on the isNullOrEmpty check just above.
        mIPeopleApiStickPresenter.createPersonFace(personId, mImagePath!!,
            { profileFaceBean ->
                savePersonnelToWeServer(name, personId, profileFaceBean.url)
                StickEditPersonnelActivity.invoke(this@StickAddPersonnelActivity,personId,true)
                finish()
            }, { _, msg ->
                savePersonnelToWeServer(name, personId, "")
                ToastUtils.showToast(msg)
                StickEditPersonnelActivity.invoke(this@StickAddPersonnelActivity,personId,true)
                finish()
            })
    }

    private fun savePersonnelToWeServer(name: String, personId: Int, url: String) {
        // GroupID 0 and GroupName "" are sent as fixed values for every person.
        val map = mutableMapOf<String, Any>()
        map["UserID"] = UserInfoEntity.getuserInfo().userID
        map["PersonID"] = personId
        map["FriendlyName"] = name
        map["PhotoPath"] = url
        map["GroupID"] = 0
        map["GroupName"] = ""
        mPresenter.getData(map, "1001", false, "APPTT_AddAltumAIPerson")
    }

    override fun getLayoutId(): Int = R.layout.activity_add_personnel_stick

    /**
     * The bodies of this method and the two that follow are empty, so the responses they receive
     * have no effect here.
     */
    override fun onSuccess(json: JSONObject, code: String) {
    }

    override fun onError(msg: String, code: String) {
    }

    override fun showNetworkError(code: String) {
    }

    companion object {
        /**
         * Operator invoke lets callers write StickAddPersonnelActivity(activity, path) to pass the
         * image path and start the screen.
         */
        operator fun invoke(activity: Activity, imagePaths: String) {
            val intent = Intent(activity, StickAddPersonnelActivity::class.java)
            intent.putExtra("image", imagePaths)
            activity.startActivity(intent)
        }
    }

}
