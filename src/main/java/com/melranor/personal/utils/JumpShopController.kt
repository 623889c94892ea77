/*
 * Opens a product link in a matching app when that app's package is installed, otherwise as a
 * plain view of the URL. Each jump method checks installation with checkAppInstalled, builds an
 * app-specific intent from the link and starts it from the given activity. When the app is missing
 * or the link lacks what the app URI needs, the method falls back to openUrl. No state is kept
 * between calls.
 */
package com.melranor.personal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.text.TextUtils

class JumpShopController {

    /**
     * 淘宝
     */
    fun jumpToTaoBao(activity: Activity, url: String) {
        //跳转淘宝
        if (checkAppInstalled(activity, "com.taobao.taobao")) {
            // The explicit class name sends the link straight to that app's detail screen instead
            // of letting the system choose a handler.
            val intent2 = Intent()
            intent2.action = Intent.ACTION_VIEW
            intent2.setClassName("com.taobao.taobao", "com.taobao.tao.detail.activity.DetailActivity")
            intent2.data = Uri.parse(url)
            activity.startActivity(intent2)
        } else {
            openUrl(activity, url);
        }
    }
    /**
     * Shared fallback: a plain ACTION_VIEW for the URL, handled by whichever installed app claims
     * it.
     */
    private fun openUrl(activity: Activity,url: String) {
        val redirectUri = Uri.parse(url)
        activity.startActivity(Intent(Intent.ACTION_VIEW, redirectUri))

    }

    /**
     * 天猫
     */
    fun toTianMao(activity: Activity, url: String) {
        //跳转天猫
        if (checkAppInstalled(activity, "com.tmall.wireless") && getUrlParam(url, "id") != null) {
            val intent2 = Intent()
            intent2.action = Intent.ACTION_VIEW
            //声明一个 Uri
            var tmallUri = "tmall://tmallclient/?{\"action\":\"item:id=${getUrlParam(url, "id")}\"}"
            intent2.data = Uri.parse(tmallUri)
            activity.startActivity(intent2)
        } else {
            openUrl(activity,url);
        }
    }

    /**
     * 京东
     */
    fun toJingDong(activity: Activity, url: String) {
        //跳转京东
        // A link without ".html" has no SKU to read, so it opens as a web page, as Tmall's does
        // without an id.
        if (checkAppInstalled(activity, "com.jingdong.app.mall") && url.contains(".html")) {
            val intent4 = Intent()
            intent4.action = Intent.ACTION_VIEW
            // The SKU is the text between the last "/" and ".html", e.g. ".../12345.html" gives
            // "12345".
            var jdSkuid = url.substring(0, url.indexOf(".html"))
            jdSkuid = jdSkuid.substring(jdSkuid.lastIndexOf("/") + 1)
            // The SKU is spliced into an already percent-encoded JSON params value that names the
            // product-detail page.
            var jdUri = "openapp.jdmobile://virtual?params=%7B%22sourceValue%22:%220_productDetail_97%22,%22des%22:%22productDetail%22,%22skuId%22:%22" + jdSkuid + "%22,%22category%22:%22jump%22,%22sourceType%22:%22PCUBE_CHANNEL%22%7D"
            intent4.data = Uri.parse(jdUri);
            activity.startActivity(intent4)
        } else {
            openUrl(activity,url)
        }
    }

    /**
     * 抖音
     */
    fun toDouYin(activity: Activity, url: String) {
        //跳转抖音
        if (checkAppInstalled(activity, "com.ss.android.ugc.aweme")) {
            // No package or class is set, so the system picks the target from the URI alone.
            val intent2 = Intent()
            //声明一个 Uri
            intent2.data = Uri.parse("snssdk1128://webcast_webview?hide_nav_bar=1&support_exchange_theme=1&url=https%3A%2F%2Falliance.jinritemai.com%2Fdistribution%2Fproduct-coupon%3Fproduct_id%3D3606301994408654653%26coupon%3D8000%26uid%3D66889058015%26cps_track%3DClEI972T3PICEOgIGilkeV8xMDcyNDIxMjg3NTQ0MTU1NjcxNDRfMjc1OTFfMTE3MzIwNDEzMCIHMTA3ODk5NigAMAA6AEIHdi5DZmRkZVAAWAASDAi97oqM6ZGKhjIQAiIA&redirect_uri=sslocal%3A%2F%2Flynxview%3Fsurl%3Dhttps%253A%252F%252Flf-dy-sourcecdn-tos.bytegecko.com%252Fobj%252Fbyte-gurd-source%252F1325%252Fgecko%252Fresource%252Ffe_lynx_distribution_landing%252Fapp%252Ftemplate.js%26hide_nav_bar%3D1%26hide_status_bar%3D1%26token%3Di8cAN8A%26distribution_ab%3D1")
            intent2.data = Uri.parse(url)
            // NEW_TASK starts the target in its own task rather than on top of this activity's.
            intent2.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            activity.startActivity(intent2)
        } else {
            openUrl(activity,url)
        }
    }




    /**
     * 获取链接中的参数
     */
    fun getUrlParam(url: String?, name: String?): String? {
        return Uri.parse(url).getQueryParameter(name)
    }

    /**
     * Null or empty names count as not installed; otherwise the package counts as installed unless
     * the PackageManager lookup throws NameNotFoundException.
     */
    fun checkAppInstalled(context: Context, pkgName: String?): Boolean {
        if (TextUtils.isEmpty(pkgName)) {
            return false
        }
        try {
            val packageManager = context.packageManager
            packageManager.getPackageInfo(pkgName!!, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            return false
        }
        return true
    }
}
