/*
 * Shows one ID-photo slot as either an empty prompt with a front or back background, or a loaded
 * photo with an optional delete button. Taps on the prompt and on delete reach callback only while
 * editable is true. A status code, mPhotoStat, drives an overlay: 1 gives a success icon and
 * border, 2 a failure icon and border, and 0 or anything above 2 hide it. Setting the status also
 * makes the slot editable only for 0 or 2. showImage reads isFront and editable, so
 * setFrontAndEnable or setPhotoStat must run first to get the right background and delete button.
 */
package com.melranor.personal.ui.servedperson

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.jalravex.common.utils.GlideUtils
import com.jalravex.common.widgets.round.RoundConstraintLayout
import com.melranor.personal.R

class CustomUploadIdPhotoView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0
) : LinearLayout(context, attributeSet, def) {

    /**
     * Receives take and delete requests; taps are dropped while it is null.
     */
    var callback: UploadIdCallback? = null

    private lateinit var ivPhoto: ImageView
    private lateinit var ivDelete: ImageView
    private lateinit var tvTake: TextView
    private lateinit var ivTake: ImageView
    private lateinit var llTake: View
    private lateinit var backView: RoundConstraintLayout
    private lateinit var rlPhotoStat: RelativeLayout
    private lateinit var ivPhotoStat: ImageView

    private var mPhotoStat = 0

    /**
     * True picks the front background and portrait prompt in showImage, false the back ones.
     */
    private var isFront = true
    /**
     * Gates both click handlers and the delete button; setFrontAndEnable and setPhotoStat both
     * write it, so whichever runs last wins.
     */
    private var editable = true

    interface UploadIdCallback {
        fun takePhoto()
        fun deletePhoto()
    }

    init {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_upload_id, this)

        ivPhoto = inflate.findViewById(R.id.iv_photo)
        ivDelete = inflate.findViewById(R.id.iv_delete)
        tvTake = inflate.findViewById(R.id.tv_take)
        ivTake = inflate.findViewById(R.id.iv_take)
        llTake = inflate.findViewById(R.id.ll_take)
        backView = inflate.findViewById(R.id.ccl_back)
        rlPhotoStat = inflate.findViewById(R.id.rl_photo_stat)
        ivPhotoStat = inflate.findViewById(R.id.iv_photo_stat)


        llTake.setOnClickListener {
            if (!editable)
                return@setOnClickListener
            if (callback != null) {
                callback!!.takePhoto()
            }
        }

        ivDelete.setOnClickListener {
            if (!editable)
                return@setOnClickListener
            // The slot is reset to the empty prompt before the callback runs, so the callback sees
            // the photo already removed.
            showImage(context, "")
            if (callback != null) {
                callback!!.deletePhoto()
            }
        }

        // mPhotoStat is still 0 here, so the overlay starts hidden.
        rlPhotoStat.visibility =
            if (mPhotoStat == 0 || mPhotoStat > 2) View.GONE else View.VISIBLE

        ivPhotoStat.setImageResource(
            if (mPhotoStat == 1) {
                R.mipmap.authentication_success_photo_raios8_icon
            } else {
                R.mipmap.authentication_failure_photo_raidos8_icon
            }
        )
    }

    fun getItemStat(): Int {
        return mPhotoStat
    }

    fun setPhotoStat(stat: Int) {
        this.mPhotoStat = stat

        rlPhotoStat.visibility =
            if (mPhotoStat == 0 || mPhotoStat > 2) View.GONE else View.VISIBLE

        ivPhotoStat.setImageResource(
            if (mPhotoStat == 1) {
                R.mipmap.authentication_success_photo_raios8_icon
            } else {
                R.mipmap.authentication_failure_photo_raidos8_icon
            }
        )

        // Only status 1 gets the success border; every other value gets the failure one, though
        // the overlay is hidden for 0 and above 2.
        rlPhotoStat.setBackgroundResource(
            if (mPhotoStat == 1) {
                R.drawable.bg_c0000_radius8_c42bb4b_line
            } else {
                R.drawable.bg_c0000_radius8_cfe1200_line
            }
        )

        // Example: status 1 shows success and locks the slot; status 2 shows failure and unlocks
        // it for a retake.
        editable = mPhotoStat == 2 || mPhotoStat == 0
    }

    fun setFrontAndEnable(front: Boolean, editable: Boolean) {
        this.isFront = front
        this.editable = editable

        // Redraws as empty so the chosen side's background and prompt appear; any photo shown is
        // cleared.
        showImage(context, "")
    }


    /**
     *  证件照片样式
     */
    fun setFrontAndEnable(
        front: Boolean,
        editable: Boolean,
        size: Float,
        drawable: Int
    ) {
        setFrontAndEnable(front, editable)
        ivTake.setImageResource(drawable)
        tvTake.textSize = size
    }

    fun showImage(context: Context, url: String, stat: Int) {
        // The stat is applied first, so the delete button follows the editable flag it sets.
        setPhotoStat(stat)
        showImage(context, url)
    }

    fun showImage(context: Context, url: String) {
        // A blank url, including one of only whitespace, means no photo.
        if (url.isBlank()) {
            llTake.visibility = View.VISIBLE
            ivDelete.visibility = View.GONE
            ivPhoto.visibility = View.GONE

            if (isFront) {
                backView.setBackgroundResource(R.mipmap.img_bg_id_front)
                tvTake.text = context.getString(R.string.click_take_upload_portrait)
            } else {
                backView.setBackgroundResource(R.mipmap.img_bg_id_back)
                tvTake.text = context.getString(R.string.click_take_upload_national)
            }
        } else {
            llTake.visibility = View.GONE
            ivPhoto.visibility = View.VISIBLE
            // The delete button appears only on a shown photo, and only while editable.
            ivDelete.visibility = when (editable) {
                true -> View.VISIBLE
                false -> View.GONE
            }
            GlideUtils.loadRoundedCropImage(
                context,
                url,
                ivPhoto,
                8,
                R.mipmap.img_default_1_1
            )
        }
    }

    fun setTakeImager(drawable: Int) {
        ivTake.setImageResource(drawable)
    }

    fun setTakeTextSize(size: Float) {
        tvTake.textSize = size
    }

    companion object
}
