// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_consultation_order_list (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_consultation_order_list

import android.app.Activity
import com.melranor.personal.R

val Activity.rcv_order_list: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv_order_list)
val Activity.srl_order_list: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.srl_order_list)
