// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_mall_order_list (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_mall_order_list

import android.app.Activity
import com.melranor.personal.R

val Activity.tabLayout: com.google.android.material.tabs.TabLayout get() = findViewById(R.id.tabLayout)
val Activity.viewPager2: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.viewPager2)
