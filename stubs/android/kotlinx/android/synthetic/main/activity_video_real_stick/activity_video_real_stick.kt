// Stand-in for the Kotlin Android Extensions synthetic properties of layout activity_video_real_stick (the plugin no longer exists):
// each property looks its view up by id, as the plugin did.
package kotlinx.android.synthetic.main.activity_video_real_stick

import android.app.Activity
import com.melranor.personal.R

val Activity.cl_off_line: androidx.constraintlayout.widget.ConstraintLayout get() = findViewById(R.id.cl_off_line)
val Activity.iv_back: android.widget.ImageView get() = findViewById(R.id.iv_back)
val Activity.rv_stat: com.jalravex.common.widgets.round.RoundView get() = findViewById(R.id.rv_stat)
val Activity.srl_video_more: com.scwang.smartrefresh.layout.SmartRefreshLayout get() = findViewById(R.id.srl_video_more)
val Activity.sv_fill_screen: com.melranor.personal.stick.view.StickManView get() = findViewById(R.id.sv_fill_screen)
val Activity.sv_small_screen: com.melranor.personal.stick.view.StickManView get() = findViewById(R.id.sv_small_screen)
val Activity.tv_camera_name: android.widget.TextView get() = findViewById(R.id.tv_camera_name)
val Activity.tv_cat_matchstick_man_video: android.widget.TextView get() = findViewById(R.id.tv_cat_matchstick_man_video)
val Activity.tv_edit_name: android.widget.TextView get() = findViewById(R.id.tv_edit_name)
val Activity.tv_refresh: android.widget.TextView get() = findViewById(R.id.tv_refresh)
val Activity.tv_state: android.widget.TextView get() = findViewById(R.id.tv_state)
val Activity.v_stick_man_bg: android.view.View get() = findViewById(R.id.v_stick_man_bg)
