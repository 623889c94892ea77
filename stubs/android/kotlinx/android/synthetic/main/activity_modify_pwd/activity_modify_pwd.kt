// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_modify_pwd (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_modify_pwd

import android.app.Activity
import com.melranor.personal.R

val Activity.et_pwd: android.widget.EditText get() = findViewById(R.id.et_pwd)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_complete: android.widget.TextView get() = findViewById(R.id.tv_complete)
