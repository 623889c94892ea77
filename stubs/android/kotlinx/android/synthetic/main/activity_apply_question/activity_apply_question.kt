// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_apply_question (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_apply_question

import android.app.Activity
import com.melranor.personal.R

val Activity.rcv_price: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv_price)
val Activity.riv_doctor_photo: com.jalravex.common.widgets.round.RoundImageView get() = findViewById(R.id.riv_doctor_photo)
val Activity.srl_price: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.srl_price)
val Activity.tv_doctor_name: android.widget.TextView get() = findViewById(R.id.tv_doctor_name)
val Activity.tv_doctor_occupational_name: android.widget.TextView get() = findViewById(R.id.tv_doctor_occupational_name)
val Activity.tv_hospital_name: android.widget.TextView get() = findViewById(R.id.tv_hospital_name)
val Activity.tv_submit: android.widget.TextView get() = findViewById(R.id.tv_submit)
val Activity.tv_trimethylate: android.widget.TextView get() = findViewById(R.id.tv_trimethylate)
