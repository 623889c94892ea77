// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_forget_pwd (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_forget_pwd

import android.app.Activity
import com.melranor.personal.R

val Activity.cvv_code: com.melranor.personal.widgets.CustomVerificationView get() = findViewById(R.id.cvv_code)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.tv_next: android.widget.TextView get() = findViewById(R.id.tv_next)
val Activity.tv_title: android.widget.TextView get() = findViewById(R.id.tv_title)
