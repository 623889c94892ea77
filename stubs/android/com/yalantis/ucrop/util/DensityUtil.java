// Stand-in for ucrop's DensityUtil (com.yalantis.ucrop.util; PictureSelector's ucrop module, which the
// registry doesn't serve): dp to pixels, handed on to PictureSelector's own DensityUtil (served).
package com.yalantis.ucrop.util;

import android.content.Context;

public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return com.luck.picture.lib.utils.DensityUtil.dip2px(context, dpValue);
    }
}
