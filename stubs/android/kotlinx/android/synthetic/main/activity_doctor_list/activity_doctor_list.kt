// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_doctor_list (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_doctor_list

import android.app.Activity
import com.melranor.personal.R

/**
 * Each read calls findViewById again, unlike the Kotlin Android Extensions plugin, which kept the
 * views an Activity had found in a per-activity cache.
 */
val Activity.cl_content: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_content)
val Activity.csv_search: com.melranor.personal.widgets.CustomSearchView get() = findViewById(R.id.csv_search)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_department_name: android.widget.ImageView get() = findViewById(R.id.iv_department_name)
val Activity.iv_hospital_name: android.widget.ImageView get() = findViewById(R.id.iv_hospital_name)
val Activity.iv_praise_first_stat: android.widget.ImageView get() = findViewById(R.id.iv_praise_first_stat)
val Activity.iv_price_ranking_stat: android.widget.ImageView get() = findViewById(R.id.iv_price_ranking_stat)
val Activity.rcv_doctor_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv_doctor_list)
val Activity.srl_doctor: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.srl_doctor)
val Activity.tv_department_name: android.widget.TextView get() = findViewById(R.id.tv_department_name)
val Activity.tv_hospital_name: android.widget.TextView get() = findViewById(R.id.tv_hospital_name)
val Activity.tv_praise_first: android.widget.TextView get() = findViewById(R.id.tv_praise_first)
val Activity.tv_price_ranking: android.widget.TextView get() = findViewById(R.id.tv_price_ranking)
