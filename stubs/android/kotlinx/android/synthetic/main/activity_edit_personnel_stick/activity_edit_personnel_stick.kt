// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_edit_personnel_stick (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_edit_personnel_stick

import android.app.Activity
import com.melranor.personal.R

/**
 * These properties keep no cache and repeat the lookup on every read. The plugin's generated code
 * stored each view it found in a map held by the Activity.
 */
val Activity.add_contact: android.widget.TextView get() = findViewById(R.id.add_contact)
val Activity.fil_address: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_address)
val Activity.fil_allergy: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_allergy)
val Activity.fil_country: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_country)
val Activity.fil_name: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_name)
val Activity.fil_postcode: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_postcode)
val Activity.fil_remark: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_remark)
val Activity.fil_stature_height_cm: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_stature_height_cm)
val Activity.fil_stature_weight_kg: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_stature_weight_kg)
val Activity.fil_telephone: com.melranor.personal.stick.view.FormInputLayout get() = findViewById(R.id.fil_telephone)
val Activity.fsl_blood_type: com.melranor.personal.stick.view.FormSelectLayout get() = findViewById(R.id.fsl_blood_type)
val Activity.fsl_crowd: com.melranor.personal.stick.view.FormSelectLayout get() = findViewById(R.id.fsl_crowd)
val Activity.fsl_date_of_birth: com.melranor.personal.stick.view.FormSelectLayout get() = findViewById(R.id.fsl_date_of_birth)
val Activity.fsl_major_disease: com.melranor.personal.stick.view.FormSelectLayout get() = findViewById(R.id.fsl_major_disease)
val Activity.fsl_sex: com.melranor.personal.stick.view.FormSelectLayout get() = findViewById(R.id.fsl_sex)
val Activity.ll_edit: android.widget.LinearLayout get() = findViewById(R.id.ll_edit)
val Activity.rcv_emergency_contact: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv_emergency_contact)
val Activity.rcv_personnel_photo: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rcv_personnel_photo)
val Activity.tv_cancel: android.widget.TextView get() = findViewById(R.id.tv_cancel)
val Activity.tv_edit_information: android.widget.TextView get() = findViewById(R.id.tv_edit_information)
val Activity.tv_face_tip: android.widget.TextView get() = findViewById(R.id.tv_face_tip)
val Activity.tv_save: android.widget.TextView get() = findViewById(R.id.tv_save)
