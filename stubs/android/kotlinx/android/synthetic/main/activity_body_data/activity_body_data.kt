// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_body_data (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_body_data

import android.app.Activity
import com.melranor.personal.R

val Activity.cl_heart_rate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_heart_rate)
val Activity.cl_respiratory_rate: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_respiratory_rate)
val Activity.hrv_heart_rate: com.melranor.personal.widgets.HeartRateView get() = findViewById(R.id.hrv_heart_rate)
val Activity.hrv_respiratory_rate: com.melranor.personal.widgets.HeartRateView get() = findViewById(R.id.hrv_respiratory_rate)
val Activity.tv_data_stat: android.widget.TextView get() = findViewById(R.id.tv_data_stat)
val Activity.tv_heart_rate_frequency: android.widget.TextView get() = findViewById(R.id.tv_heart_rate_frequency)
val Activity.tv_heart_rate_time: android.widget.TextView get() = findViewById(R.id.tv_heart_rate_time)
val Activity.tv_in_bed_stat: android.widget.TextView get() = findViewById(R.id.tv_in_bed_stat)
val Activity.tv_respiratory_rate_frequency: android.widget.TextView get() = findViewById(R.id.tv_respiratory_rate_frequency)
val Activity.tv_respiratory_rate_time: android.widget.TextView get() = findViewById(R.id.tv_respiratory_rate_time)
val Activity.v_data_stat: android.view.View get() = findViewById(R.id.v_data_stat)
