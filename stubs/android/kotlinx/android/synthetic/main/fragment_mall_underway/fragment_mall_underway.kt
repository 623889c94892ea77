// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_mall_underway (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_mall_underway

import androidx.fragment.app.Fragment
import com.melranor.personal.R

val Fragment.rcv_mall_order: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcv_mall_order)
val Fragment.srl_mall_order: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.srl_mall_order)
