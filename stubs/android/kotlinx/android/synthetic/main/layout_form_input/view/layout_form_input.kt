// Stand-in for the Kotlin Android Extensions synthetic properties of layout layout_form_input (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.layout_form_input.view

import android.view.View
import com.melranor.personal.R

val View.cl_content: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_content)
val View.ed_input: android.widget.EditText get() = findViewById(R.id.ed_input)
val View.iv_clear: android.widget.ImageView get() = findViewById(R.id.iv_clear)
val View.tv_input_all_num: android.widget.TextView get() = findViewById(R.id.tv_input_all_num)
val View.tv_input_num: android.widget.TextView get() = findViewById(R.id.tv_input_num)
val View.tv_name: android.widget.TextView get() = findViewById(R.id.tv_name)
val View.tv_vital: android.widget.TextView get() = findViewById(R.id.tv_vital)
