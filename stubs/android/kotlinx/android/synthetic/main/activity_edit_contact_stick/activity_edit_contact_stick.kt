// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_edit_contact_stick (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_edit_contact_stick

import android.app.Activity
import com.melranor.personal.R

val Activity.fl_name: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fl_name)
val Activity.fl_relation: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fl_relation)
val Activity.fl_telephone: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fl_telephone)
val Activity.tv_save: android.widget.TextView get() = findViewById(R.id.tv_save)
