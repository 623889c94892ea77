/*
 * Shows a person list fetched through the base presenter's getData with request code "1001". The
 * reply comes back through onSuccess, which replaces the whole list. Pull-to-refresh, load-more
 * and each visible resume all send the same request, keyed only by the user id. Adding a person
 * first picks one cropped image under request code 1002. onActivityResult matches that code and
 * hands the image path to the add-person screen, and tapping a row opens that person's info
 * screen.
 */
package com.melranor.personal.stick.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.luck.picture.lib.config.SelectMimeType
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.base.entety.UserInfoEntity
import com.jalravex.common.base.fragment.BaseMvpFragment
import com.jalravex.common.utils.CJSON
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import com.melranor.personal.R
import com.melranor.personal.stick.adapter.StickPersonnelAdapter
import com.melranor.personal.stick.entity.PersonnelItemEntity
import com.melranor.personal.stick.presenter.IPeopleApiStickPresenter
import com.melranor.personal.stick.ui.activity.StickAddPersonnelActivity
import com.melranor.personal.stick.ui.activity.StickPersonnelInfoActivity
import com.melranor.personal.utils.PictureSelectorUtil

class MainStickPersonnelFragment : BaseMvpFragment<FastPresenter, FastModel>(),
    OnRefreshLoadMoreListener {
    /**
     * Set to true together with mlastReferenceId = -1 on refresh and resume, and set to false on
     * load-more.
     */
    private var mRefresh = true
    private var mlastReferenceId: Int = -1
    private val mStickPersonnelList: ArrayList<PersonnelItemEntity> by lazy { arrayListOf() }
    private val mStickPersonnelAdapter: StickPersonnelAdapter by lazy {
        StickPersonnelAdapter(
            mStickPersonnelList
        )
    }
    private val mPeopleApiStickPresenter: IPeopleApiStickPresenter by lazy {
        IPeopleApiStickPresenter.getPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_main_stick_personnel
    }

    override fun onError(msg: String?, code: String?) {

    }

    override fun initUI(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<SmartRefreshLayout>(R.id.srl_personnel)
            .setOnRefreshLoadMoreListener(this)
        requireView().findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            requireActivity().finish()
        }
        requireView().findViewById<RelativeLayout>(R.id.rl_add_personnel).setOnClickListener {
            addPersonnel()
        }
        // position indexes mStickPersonnelList, the list the adapter was built with.
        mStickPersonnelAdapter.setOnItemClickListener { _, _, position ->
            StickPersonnelInfoActivity.invoke(
                requireActivity(),
                mStickPersonnelList[position]
            )
        }
        requireView().findViewById<RecyclerView>(R.id.rcv_stick_personnel)
            .setAdapter(mStickPersonnelAdapter)
        mStickPersonnelAdapter.setEmptyView(R.layout.layout_service_empty)
    }

    private fun addPersonnel() {
        // Asks for one image with cropping; the result arrives in onActivityResult, whose check
        // uses the same code 1002.
        PictureSelectorUtil.selectPicture(
            requireActivity(), SelectMimeType.ofImage(),
            1, isCrop = true, requestCode = 1002
        )
    }

    override fun onSuccess(json: JSONObject?, code: String?) {
        // Only "1001", the code sent by getPersonnelList, is handled; replies with any other code
        // are ignored.
        when (code) {
            "1001" -> {
                val resultsArray =
                    CJSON.getResultsArray(json, PersonnelItemEntity::class.java)
                // Both finish calls run because the reply does not record whether a refresh or a
                // load-more started it.
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_personnel).finishLoadMore()
                requireView().findViewById<SmartRefreshLayout>(R.id.srl_personnel).finishRefresh()
                // The list is replaced, not appended, so after any reply it holds exactly that
                // reply's results.
                mStickPersonnelList.clear()
                mStickPersonnelList.addAll(resultsArray)
                mStickPersonnelAdapter.notifyDataSetChanged()
            }
        }

    }

    override fun showNetworkError(code: String?) {
    }

    override fun onResume() {
        super.onResume()
        // Resume resets the paging state the same way onRefresh does, then reloads only if the
        // fragment is visible.
        if (!isHidden) {
            mRefresh = true
            mlastReferenceId = -1
            getPersonnelList()
        }
    }

    private fun getPersonnelList() {
        // The user id is the only parameter, and "1001" is the code onSuccess matches to route the
        // reply.
        mPresenter.getData(
            hashMapOf<String, Any>(
                "UserID" to UserInfoEntity.getuserInfo().userID
            ), "1001", "APPTT_GetAltumAIPersonList"
        )
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mRefresh = true
        mlastReferenceId = -1
        getPersonnelList()

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mRefresh = false
        getPersonnelList()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results under this fragment's own request code that carry data are handled.
        if (requestCode == 1002 && data != null) {
            val imagePath = PictureSelectorUtil.getImagePath(data)
            // An empty path means no usable image, so the add screen is not opened.
            if (imagePath.isEmpty()) return
            StickAddPersonnelActivity.invoke(
                requireActivity(),
                imagePath
            )
        }
    }
}
