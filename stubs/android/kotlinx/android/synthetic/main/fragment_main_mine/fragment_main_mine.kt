// Stand-in for the Kotlin Android Extensions synthetic properties of layout fragment_main_mine (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.fragment_main_mine

import androidx.fragment.app.Fragment
import com.melranor.personal.R

/**
 * Without a fragment view these getters throw IllegalStateException from requireView, where the
 * plugin's properties gave null; each access also repeats findViewById instead of using the
 * plugin's cache.
 */
val Fragment.civ_user_photo: com.jalravex.common.widgets.round.CircleImageView get() = requireView().findViewById(R.id.civ_user_photo)
val Fragment.iv_id: android.widget.ImageView get() = requireView().findViewById(R.id.iv_id)
val Fragment.rcv_item: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcv_item)
val Fragment.rcv_order_item: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rcv_order_item)
val Fragment.rlv_mall: androidx.recyclerview.widget.RecyclerView get() = requireView().findViewById(R.id.rlv_mall)
val Fragment.tv_age: android.widget.TextView get() = requireView().findViewById(R.id.tv_age)
val Fragment.tv_copy_order_num: android.widget.TextView get() = requireView().findViewById(R.id.tv_copy_order_num)
val Fragment.tv_edit_info: android.widget.TextView get() = requireView().findViewById(R.id.tv_edit_info)
val Fragment.tv_login_more_concessions: android.widget.TextView get() = requireView().findViewById(R.id.tv_login_more_concessions)
val Fragment.tv_login_or_register: android.widget.TextView get() = requireView().findViewById(R.id.tv_login_or_register)
val Fragment.tv_my_goods: android.widget.TextView get() = requireView().findViewById(R.id.tv_my_goods)
val Fragment.tv_my_order: android.widget.TextView get() = requireView().findViewById(R.id.tv_my_order)
val Fragment.tv_my_server: android.widget.TextView get() = requireView().findViewById(R.id.tv_my_server)
val Fragment.tv_set: android.widget.TextView get() = requireView().findViewById(R.id.tv_set)
