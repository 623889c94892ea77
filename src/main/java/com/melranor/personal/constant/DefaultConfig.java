/*
 * Holds gender codes, a service phone number that starts empty, and a helper that opens the dialer
 * for a number or shows a toast when it has none.
 */
package com.melranor.personal.constant;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalravex.common.utils.toast.ToastUtils;
import com.melranor.personal.R;

public class DefaultConfig {


    /**
     * 性别 ---- 男
     */
    public static final int GENDER_TYPE_MAN = 1;
    /**
     * 性别 ---- 女
     */
    public static final int GENDER_TYPE_WOMAN = 2;
    public static String APP_SERVICE_TEL = "";

    public static void callPhone(Activity activity, String phone) {
        // Null and empty input both end in the toast, and putting the literal first keeps a null
        // phone from throwing.
        if ("".equals(phone) || phone == null) {
            ToastUtils.showToast(activity.getString(R.string.phone_number_abnormal));
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL);
        Uri data = Uri.parse("tel:" + phone);
        intent.setData(data);
        activity.startActivity(intent);
    }
}
