// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_nursing_station (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_nursing_station

import androidx.fragment.app.Fragment
import com.melranor.personal.R

val Fragment.csv_search: com.melranor.personal.widgets.CustomSearchView get() = requireView().findViewById(R.id.csv_search)
val Fragment.rv_products: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rv_products)
val Fragment.smart_refresh: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.smart_refresh)
