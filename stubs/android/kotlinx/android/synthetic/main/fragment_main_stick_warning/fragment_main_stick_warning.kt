// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_main_stick_warning (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_main_stick_warning

import androidx.fragment.app.Fragment
import com.melranor.personal.R

val Fragment.iv_tip_icon: android.widget.ImageView get() = requireView().findViewById(R.id.iv_tip_icon)
val Fragment.rcv_stick_warning: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcv_stick_warning)
val Fragment.rl_add_personnel: android.widget.RelativeLayout get() = requireView().findViewById(R.id.rl_add_personnel)
val Fragment.srl_warning: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = requireView().findViewById(R.id.srl_warning)
val Fragment.tv_filter: android.widget.TextView get() = requireView().findViewById(R.id.tv_filter)
