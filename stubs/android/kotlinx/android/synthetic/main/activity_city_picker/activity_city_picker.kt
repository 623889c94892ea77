// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_city_picker (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_city_picker

import android.app.Activity
import com.melranor.personal.R

val Activity.csv_search: com.melranor.personal.widgets.CustomSearchView get() = findViewById(R.id.csv_search)
val Activity.indexBar: com.melranor.personal.ui.citypicker.IndexBar get() = findViewById(R.id.indexBar)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.rv_city: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.rv_city)
val Activity.tv_locate: android.widget.TextView get() = findViewById(R.id.tv_locate)
val Activity.tv_re_locate: android.widget.TextView get() = findViewById(R.id.tv_re_locate)
