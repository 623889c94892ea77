// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_warning_list_stick (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_warning_list_stick

import android.app.Activity
import com.melranor.personal.R

val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_tip: android.widget.ImageView get() = findViewById(R.id.iv_tip)
val Activity.rcv_stick_warning: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv_stick_warning)
val Activity.srl_warning: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.srl_warning)
val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
