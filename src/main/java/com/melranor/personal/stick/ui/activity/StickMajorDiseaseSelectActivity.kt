/*
 * Lets the user pick major diseases from a tag list, starting from the ids passed in and returning
 * the ids chosen. The launch helper puts any earlier selection into the intent. The full list is
 * loaded once, and each item is marked selected if its id is among those passed in. Typing in the
 * search box rebuilds the shown list from the full list and refreshes the adapter. Save collects
 * the selected ids from the full list and returns them as the result.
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
import com.melranor.personal.R
import com.melranor.personal.stick.adapter.StickMajorDiseaseAdapter
import com.melranor.personal.stick.entity.StickMajorDiseaseEntity
import com.melranor.personal.stick.entity.StickMajorDiseaseListEntity
import com.melranor.personal.utils.FileUtil
import com.melranor.personal.utils.Stick
import com.zhy.view.flowlayout.TagFlowLayout
import java.util.ArrayList
import java.util.stream.Collectors

class StickMajorDiseaseSelectActivity : BaseMvpActivity<FastPresenter, FastModel>() {
    companion object {

        /**
         * Starts the screen for a result, with requestCode defaulting to 1002; a null entity puts
         * no extra, so nothing starts selected.
         */
        operator fun invoke(
            activity: Activity,
            stickMajorDiseaseEntity: StickMajorDiseaseEntity?,
            requestCode: Int = 1002
        ) {
            activity.startActivityForResult(Intent(activity, StickMajorDiseaseSelectActivity::class.java).apply {
                stickMajorDiseaseEntity?.let {
                    putExtra("stickMajorDiseaseEntity", it)
                }
            }, requestCode)
        }
    }

    /**
     * The adapter holds this same list object, so filterDisease clears and refills it in place
     * rather than replacing it.
     */
    private val mStickMajorDiseaseList: ArrayList<StickMajorDiseaseListEntity> by lazy {
        ArrayList()
    }

    /**
     * Read lazily from the launch intent; a missing extra gives an empty set, and the set makes
     * each id lookup in mAllDiseaseList cheap.
     */
    private val mSelectIdsSet by lazy {
        val e = intent.getSerializableExtra("stickMajorDiseaseEntity") as StickMajorDiseaseEntity?
        val stickMajorDiseaseEntity: List<Int> = e?.ids ?: ArrayList()
        stickMajorDiseaseEntity.stream().collect(Collectors.toSet())
    }

    private val mStickMajorDiseaseAdapter: StickMajorDiseaseAdapter by lazy {
        StickMajorDiseaseAdapter(
            this,
            mStickMajorDiseaseList
        )
    }

    /**
     * Filtered lists hold these same objects, so isSelected set through any filtered view is kept
     * here across searches.
     */
    private val mAllDiseaseList: List<StickMajorDiseaseListEntity> by lazy {
        val allDiseaseList = FileUtil.getMajorDiseaseToList(this)
        allDiseaseList.forEach {
            it.isSelected = mSelectIdsSet.contains(it.id)
        }
        allDiseaseList

    }


    override fun initView(bundle: Bundle?) {
        val title = getString(R.string.major_disease)
        Stick.initStickBar(this, title)

        val eds = findViewById<EditText>(R.id.ed_search)
        eds.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(edit: Editable?) {
                filterDisease(edit?.toString())
            }

        })

        findViewById<TextView>(R.id.tv_save).setOnClickListener {
            finishEd()
        }

        val flowLayout = findViewById<TagFlowLayout>(R.id.tfl_disease)
        flowLayout.adapter = mStickMajorDiseaseAdapter
        // An empty filter shows the whole list on first display.
        filterDisease("")
    }

    private fun finishEd() {
        // Reads the full list, not the shown one, so selections hidden by the current search are
        // still returned.
        val selected = mAllDiseaseList.filter { it.isSelected }
        //选择的疾病
        val ids = selected.stream().map { it.id }.collect(Collectors.toList())
        val majorDiseaseEntity = StickMajorDiseaseEntity(ids)
        val intent = Intent().apply {
            putExtra("data", majorDiseaseEntity)
        }
        // -1 equals Activity.RESULT_OK; the caller reads the entity under "data".
        setResult(-1, intent)
        finish()
    }

    private fun filterDisease(filter: String?) {
        mStickMajorDiseaseList.clear()
        if (filter.isNullOrEmpty()) {
            mStickMajorDiseaseList.addAll(mAllDiseaseList)
        } else {
            // Keeps items whose name contains the typed text as a case-sensitive substring.
            mStickMajorDiseaseList.addAll(
                mAllDiseaseList.filter { it.name.contains(filter) })
        }
        mStickMajorDiseaseAdapter.notifyDataChanged()
    }

    override fun getLayoutId(): Int = R.layout.activity_major_disease_select_stick

    override fun onError(msg: String, code: String) {
    }

    override fun onSuccess(result: JSONObject, code: String) {
    }

    override fun showNetworkError(code: String) {
    }
}
