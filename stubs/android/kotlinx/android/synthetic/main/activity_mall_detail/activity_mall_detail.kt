// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_mall_detail (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_mall_detail

import android.app.Activity
import com.melranor.personal.R

/**
 * Every read here searches the view tree again; the Kotlin Android Extensions plugin looked each
 * id up once and reused the cached view.
 */
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.iv_back2: android.widget.ImageView get() = findViewById(R.id.iv_back2)
val Activity.iv_item_product: android.widget.ImageView get() = findViewById(R.id.iv_item_product)
val Activity.iv_shopping_cart: android.widget.ImageView get() = findViewById(R.id.iv_shopping_cart)
val Activity.ll_title: android.widget.LinearLayout get() = findViewById(R.id.ll_title)
val Activity.nsv_detail: androidx.core.widget.NestedScrollView get() = findViewById(R.id.nsv_detail)
val Activity.rl_content: android.widget.RelativeLayout get() = findViewById(R.id.rl_content)
val Activity.tv_add_shopping_cart: android.widget.TextView get() = findViewById(R.id.tv_add_shopping_cart)
val Activity.tv_buy_now: android.widget.TextView get() = findViewById(R.id.tv_buy_now)
val Activity.tv_discount_retail: android.widget.TextView get() = findViewById(R.id.tv_discount_retail)
val Activity.tv_item_name: android.widget.TextView get() = findViewById(R.id.tv_item_name)
val Activity.tv_item_name2: android.widget.TextView get() = findViewById(R.id.tv_item_name2)
val Activity.tv_monthly_sale: android.widget.TextView get() = findViewById(R.id.tv_monthly_sale)
val Activity.tv_photo_indicator: android.widget.TextView get() = findViewById(R.id.tv_photo_indicator)
val Activity.tv_price_retail: android.widget.TextView get() = findViewById(R.id.tv_price_retail)
val Activity.tv_shop_car_num: android.widget.TextView get() = findViewById(R.id.tv_shop_car_num)
val Activity.v_line: android.view.View get() = findViewById(R.id.v_line)
val Activity.vp_photo: androidx.viewpager2.widget.ViewPager2 get() = findViewById(R.id.vp_photo)
val Activity.web_detail: com.melranor.personal.widgets.InterceptWebView get() = findViewById(R.id.web_detail)
