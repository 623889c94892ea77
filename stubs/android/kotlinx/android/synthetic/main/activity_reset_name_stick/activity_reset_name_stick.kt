// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_reset_name_stick (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_reset_name_stick

import android.app.Activity
import com.melranor.personal.R

val Activity.ed_name: android.widget.EditText get() = findViewById(R.id.ed_name)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_complete_modify: android.widget.TextView get() = findViewById(R.id.tv_complete_modify)
val Activity.tv_num: android.widget.TextView get() = findViewById(R.id.tv_num)
