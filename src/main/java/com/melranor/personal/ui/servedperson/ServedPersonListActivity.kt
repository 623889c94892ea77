/*
 * Shows the current user's served persons and lets the user pick one, make one the default, edit,
 * unbind or add one. Every onResume requests the list through the presenter under CODE_LIST, and
 * onSuccess refills the shared list, sorts it by status and refreshes the adapter. Setting a
 * default or unbinding sends its own request. A success for either only re-fetches the list,
 * without a loading indicator, so rows always come from the server instead of being patched
 * locally. In select mode, tapping an eligible row hands it back to the caller and closes the
 * screen.
 */
package com.melranor.personal.ui.servedperson

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.utils.CJSON
import com.jalravex.common.utils.toast.ToastUtils
import com.jalravex.common.widgets.decoration.LinearItemDecoration
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.utils.CommonDialogUtil

class ServedPersonListActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {
    /**
     * Rows are read by position in every click handler and refilled in place on each list
     * response.
     */
    val list = ArrayList<ServedPersonEntity>()
    private val adapter by lazy {
        ServedPersonAdapter(list)
    }

    /**
     * Falls back to -1 when the launching intent carries no such extra, and is handed to the
     * adapter in initView.
     */
    private val mMedicalCustomerID by lazy {
        intent.getIntExtra("mMedicalCustomerID",-1)
    }
    /**
     * False unless the launcher asked for select mode, and row taps return a result only when it
     * is true.
     */
    private val isSelect by lazy {
        intent.getBooleanExtra("isSelect", false)
    }

    override fun onSuccess(json: JSONObject, code: String?) {
        when (code) {
            // After a default change or an unbind, the list reloads quietly with showLoading false
            // so it reflects the server's new state.
            CODE_DEFAULT, CODE_UNBIND -> getList(false)
            CODE_LIST -> {
                list.clear()
                val resultsArray = CJSON.getResultsArray(json, ServedPersonEntity::class.java)
                list.addAll(resultsArray)
                if (list.size>1) {
                    // Stable ascending sort by status, so statuses 2,0,1 become 0,1,2: pending
                    // entries lead and failed-review entries (2) sink to the bottom.
                    list.sortBy {
                        it.status
                    }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_service_person_list
    }

    override fun initView(savedInstanceState: Bundle?) {
        initClick()
        adapter.mMedicalCustomerID=mMedicalCustomerID
        findViewById<RecyclerView>(R.id.rv_person).adapter = adapter
        findViewById<RecyclerView>(R.id.rv_person).addItemDecoration(LinearItemDecoration(this, 10))
        adapter.setOnItemClickListener { _, _, position ->
            val entity = list[position]
            // Status 2 equals ServedPersonUtil.STATE_REVIEWED_FAILED, so such rows can't be
            // picked, and outside select mode a tap does nothing.
            if (entity.status != 2) {
                if (isSelect) {
                    //选择服务人员
                    val intent = Intent()
                    // The caller reads the chosen person from the "entity" extra of the RESULT_OK
                    // intent, which answers the CODE_REQUEST launch made in invoke.
                    intent.putExtra("entity", entity)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id){
                R.id.tv_default ->{
                    val entity = list[position]
                    // Rows that are already default or have status 2 ignore the tap, so no
                    // redundant or disallowed request is sent.
                    if (entity.isIsDefault || entity.status==2) {
                        return@setOnItemChildClickListener
                    }
                    setDefaultServedPerson(list[position])
                }
                R.id.iv_edit->{
                    // Reviewed entries open AddServedPersonActivity in mode 2 and failed ones in
                    // mode 3, while entries still awaiting review (status 0) open nothing.
                    when(list[position].status){
                        ServedPersonUtil.STATE_REVIEWED->{
                            //审核通过 编辑
                            AddServedPersonActivity.invoke(this,2,list[position])
                        }
                        ServedPersonUtil.STATE_REVIEWED_FAILED->{
                            //审核不通过 查看
                            AddServedPersonActivity.invoke(this,3,list[position])
                        }
                    }
                }
                R.id.iv_delete->{
                    CommonDialogUtil.showTwoButtonDialog(
                        this,
                        getString(R.string.sure_to_unbind_served_person),
                        object : CommonDialogUtil.TwoButtonCallback {
                            // The left button confirms the unbind, and the right button only
                            // closes the dialog.
                            override fun clickLeft() {
                                val entity = list[position]
                                unbindRelationShip(entity)
                            }

                            override fun clickRight() {
                            }
                        })
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading here also picks up changes made in AddServedPersonActivity once the user
        // returns from it.
        getList()
    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_explain).setOnClickListener {
            ServedPersonUtil.showServedPersonExplainDialog(this)
        }
        findViewById<RelativeLayout>(R.id.rl_confirm).setOnClickListener {
            // Adding is blocked once five or more persons are listed, counted from the last loaded
            // list.
            if (list.size>=5) {
                ToastUtils.showToast(getString(R.string.add_less_than_five))
                return@setOnClickListener
            }
            val entity = ServedPersonEntity()
            // Mode 0 with a blank entity starts a new entry.
            AddServedPersonActivity.invoke(this,0,entity)
        }
    }


    override fun onError(msg: String?, code: String?) {
        ToastUtils.showToast(msg)
    }

    override fun showNetworkError(code: String?) {
    }

    private fun getList(showLoading: Boolean = true) {
        val map = HashMap<String, Any>()
        map["SiteID"] = 1
        map["UserID"] = UserInfoEntity.getuserInfo().userID
        // The response arrives in onSuccess under CODE_LIST, and silent refreshes pass showLoading
        // false.
        mPresenter.getData(map, CODE_LIST, showLoading, "APPTT_GetServedPersonListsNew")
    }

    private fun setDefaultServedPerson(servedPersonEntity: ServedPersonEntity) {
        val map = HashMap<String, Any>()
        map["MedicalCustomerID"] = servedPersonEntity.medicalCustomerID
        map["UserID"] = UserInfoEntity.getuserInfo().userID
        map["IsDefault"] = 1
        // Uses the getData overload without a loading flag, and success triggers a list reload
        // through CODE_DEFAULT.
        mPresenter.getData(map, CODE_DEFAULT, "APPTT_SetDefaultServedPerson")
    }

    internal fun unbindRelationShip(servedPersonEntity: ServedPersonEntity) {
        val map = HashMap<String, Any>()
        map["MedicalCustomerID"] = servedPersonEntity.medicalCustomerID
        map["UserID"] = UserInfoEntity.getuserInfo().userID
        mPresenter.getData(map, CODE_UNBIND, "APPTT_UnbindingRelationship")
    }

    companion object {
        //返回码
        const val CODE_REQUEST =234

        /**
         * String codes tag each request so onSuccess can route its response.
         */
        const val CODE_DEFAULT = "1001"
        const val CODE_LIST = "1000"
        const val CODE_UNBIND = "1002"
        /**
         * By default it opens in select mode with no preset ID (-1).
         */
        operator fun invoke(
            activity: Activity,
            isSelect: Boolean = true,
            mMedicalCustomerID: Int = -1,
        ) {
            val intent = Intent(activity, ServedPersonListActivity::class.java)
            intent.putExtra("isSelect", isSelect)
            intent.putExtra("mMedicalCustomerID", mMedicalCustomerID)
            activity.startActivityForResult(intent,CODE_REQUEST)
        }
    }
}
