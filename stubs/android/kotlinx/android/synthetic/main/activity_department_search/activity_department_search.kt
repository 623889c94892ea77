// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_department_search (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_department_search

import android.app.Activity
import com.melranor.personal.R

val Activity.csv_search: com.melranor.personal.widgets.CustomSearchView get() = findViewById(R.id.csv_search)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.rv_department_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_department_list)
val Activity.smart_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.smart_refresh)
val Activity.tv_cancel: android.widget.TextView get() = findViewById(R.id.tv_cancel)
