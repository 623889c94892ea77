/*
 * Searches a mall goods list by keyword and shows the results in a list. Tapping a child view of
 * an item opens that item's goods URL in one of two shops, chosen by the item's orgin value. A
 * search starts from the search view's action or from pull-to-refresh, and both post a "keyword"
 * to the presenter under request code "1000". A successful response replaces the contents of the
 * shared list. A blank keyword, cancel, a network error or a server error empties the list
 * instead. The screen also closes when a matching finish event arrives on the main thread.
 */
package com.melranor.personal.ui.consultation

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.alibaba.fastjson.JSONObject
import com.hjq.toast.ToastUtils
import com.jalravex.common.base.FastModel
import com.jalravex.common.base.FastPresenter
import com.jalravex.common.event.FinishActivityEvent
import com.jalravex.common.utils.CJSON
import com.melranor.personal.R
import com.melranor.personal.base.BaseAppMvpActivity
import com.melranor.personal.ui.consultation.adapter.CharacteristicMallAdapter
import com.melranor.personal.ui.consultation.entity.MallItemEntity
import com.melranor.personal.utils.JumpShopController
import com.melranor.personal.utils.RequestCodeUtil

import kotlinx.android.synthetic.main.activity_characteristic_search.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 精选商城搜索
 */
class CharacteristicSearchActivity : BaseAppMvpActivity<FastPresenter, FastModel>() {

	private val mJumpShopController: JumpShopController by lazy { JumpShopController() }

	private val mCharacteristicMallList: ArrayList<MallItemEntity> by lazy { arrayListOf() }
	/**
	 * The adapter is built over mCharacteristicMallList itself, so each update below edits that
	 * list and then calls notifyDataSetChanged.
	 */
	private val mCharacteristicMallAdapter: CharacteristicMallAdapter by lazy { CharacteristicMallAdapter(mCharacteristicMallList) }

	companion object {
		/**
		 * Passed to postData as the request code and matched in onSuccess to route the search
		 * response.
		 */
		const val CODE_SEARCH_MALL = "1000"

		fun invoke(activity: Activity) {
			activity.startActivity(Intent(activity, CharacteristicSearchActivity::class.java))
		}
	}

	override fun getLayoutId(): Int {
		return R.layout.activity_characteristic_search
	}

	override fun initView(savedInstanceState: Bundle?) {
		iv_back.setOnClickListener {
			finish()
		}

		initSearch()
		initRecyclerView()
		initSmartRefresh()
	}

	override fun onSuccess(json: JSONObject?, code: String?) {
		// Stops the refresh indicator whatever the response code is, since a search may have
		// started from pull-to-refresh.
		smart_refresh.finishRefresh()

		when (code) {
			CODE_SEARCH_MALL -> {
				smart_refresh.finishRefresh()
				// Reads the "goodslist" array and replaces the list rather than appending to it,
				// so each search shows only its own results.
				val searchList = CJSON.getResultsArray(json, "goodslist", MallItemEntity::class.java)
				mCharacteristicMallList.clear()
				mCharacteristicMallList.addAll(searchList)
				mCharacteristicMallAdapter.notifyDataSetChanged()
			}
		}
	}

	override fun showNetworkError(code: String?) {
		smart_refresh.finishRefresh()

		ToastUtils.show(getString(R.string.net_work_error))
		mCharacteristicMallList.clear()
		mCharacteristicMallAdapter.notifyDataSetChanged()
	}

	override fun onError(msg: String?, code: String?) {
		smart_refresh.finishRefresh()

		ToastUtils.show(msg)
		mCharacteristicMallList.clear()
		mCharacteristicMallAdapter.notifyDataSetChanged()
	}

	private fun initSmartRefresh() {
		smart_refresh.setOnRefreshListener {
			val content = csv_search.getContent()
			// A blank keyword such as "  " sends no request: the refresh ends at once and the
			// results are cleared.
			if (content.isBlank()) {
				it.finishRefresh()
				mCharacteristicMallList.clear()
				mCharacteristicMallAdapter.notifyDataSetChanged()
			} else {
				searchServiceByName(content)
			}
		}
	}

	private fun initSearch() {
		csv_search.setSearchAction {
			if (it.isBlank()) {
				mCharacteristicMallList.clear()
				mCharacteristicMallAdapter.notifyDataSetChanged()
			} else {
				searchServiceByName(it)
			}
		}

		tv_cancel.setOnClickListener {
			csv_search.clear()
			mCharacteristicMallList.clear()
			mCharacteristicMallAdapter.notifyDataSetChanged()
		}

		// The focus request is queued through post rather than run directly inside initView.
		post {
			et_search.isFocusable = true
			et_search.isFocusableInTouchMode = true
			et_search.requestFocus()
		}
	}

	private fun searchServiceByName(content: String) {
		val searchParams = mutableMapOf<String, Any>()
		searchParams.put("keyword", content)
		mPresenter.postData(searchParams, "mallhomepage", CODE_SEARCH_MALL)
	}

	private fun initRecyclerView() {
		val emptyView = layoutInflater.inflate(R.layout.layout_service_empty, null)
		mCharacteristicMallAdapter.setEmptyView(emptyView)
		rv_mall_list.adapter = mCharacteristicMallAdapter
		mCharacteristicMallAdapter.setOnItemChildClickListener { _, _, position ->
			val orderData = mCharacteristicMallList[position]
			// An orgin of 1 opens the URL through jumpToTaoBao and 2 through toJingDong; any other
			// value does nothing.
			when (orderData.orgin) {
				1 -> {
					mJumpShopController.jumpToTaoBao(this, orderData.goodsUrl)
				}
				2 -> {
					mJumpShopController.toJingDong(this, orderData.goodsUrl)
				}
			}
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onFinishActivity(event: FinishActivityEvent) {
		when (event.code) {
			// Only ORDER_MORE_PAYMENT_FINISH_CODE closes this screen; other FinishActivityEvent
			// codes are ignored.
			RequestCodeUtil.ORDER_MORE_PAYMENT_FINISH_CODE -> {
				finish()
			}
		}
	}

}
