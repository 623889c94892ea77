// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_mall_order_list (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_mall_order_list

import android.app.Activity
import com.melranor.personal.R

