// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_modify_served_person_mobile (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_modify_served_person_mobile

import android.app.Activity
import com.melranor.personal.R

val Activity.cmv_new: com.melranor.personal.ui.servedperson.ServedPersonVerificationView get() = findViewById(R.id.cmv_new)
val Activity.cmv_origin: com.melranor.personal.ui.servedperson.ServedPersonVerificationView get() = findViewById(R.id.cmv_origin)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_confirm: android.widget.TextView get() = findViewById(R.id.tv_confirm)
