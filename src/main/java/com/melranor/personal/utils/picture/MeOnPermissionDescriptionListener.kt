/*
 * Shows and hides the permission explanation banner for the picture selector. When a request
 * starts, it hands the fragment's root view and the requested permissions to a lazily created
 * PictureConfig, which adds the banner. On dismissal, the same PictureConfig removes the banner by
 * its tag.
 */
package com.melranor.personal.utils.picture

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.luck.picture.lib.interfaces.OnPermissionDescriptionListener
import com.luck.picture.lib.permissions.PermissionConfig

/**
 * Package: com.melranor.personal.utils.picture
 * Title: MeOnPermissionDescriptionListener
 * Description: MeOnPermissionDescriptionListener 权限申请说明监听
 */
class MeOnPermissionDescriptionListener : OnPermissionDescriptionListener {
    private val mPictureConfig: PictureConfig by lazy { PictureConfig() }

    override fun onPermissionDescription(fragment: Fragment, permissionArray: Array<String>) {
        val viewGroup = fragment.requireView()
        if (viewGroup is ViewGroup) {
            // Only the first requested permission is examined, so an empty array throws an index
            // exception here.
            if (permissionArray[0] == PermissionConfig.CAMERA[0]) {
                //相机权限
                mPictureConfig.addPermissionDescription(false, viewGroup, permissionArray)
            } else {
                mPictureConfig.addPermissionDescription(false, viewGroup, permissionArray)
            }
        }
    }

    override fun onDismiss(fragment: Fragment) {
        // Unlike onPermissionDescription, this casts without checking, so the fragment's root must
        // be a ViewGroup.
        mPictureConfig.removePermissionDescription(fragment.requireView() as ViewGroup)
    }
}
