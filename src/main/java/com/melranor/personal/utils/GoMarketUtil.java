/*
 * Sends the user to this app's page in an installed store app, and otherwise to a given URL.
 * isAvilible finds the first package from Markers that is installed, launchAppDetail builds a
 * market details Intent pinned to that package, and jumbMarke tries that path first. jumbMarke
 * falls back to opening the URL when no store matched or starting the Intent threw.
 */
package com.melranor.personal.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/*
 * 直接跳转应用商店
 */
public class GoMarketUtil {
    public static final String PACKAGENAME_HUAWEI = "com.huawei.appmarket";
    public static final String PACKAGENAME_BAIDU = "com.baidu.appsearch";
    public static final String PACKAGENAME_91 = "com.dragon.android.pandaspace";
    public static final String PACKAGENAME_XIAOMI = "com.xiaomi.market";
    public static final String PACKAGENAME_360 = "com.qihoo.appstore";
    public static final String PACKAGENAME_TENCENT = "com.tencent.android.qqdownloader";
    public static final String PACKAGENAME_PP = "com.pp.assistant";
    public static final String PACKAGENAME_OPPO = "com.oppo.market";
    public static final String PACKAGENAME_MEIZU = "com.meizu.mstore";
    public static final String PACKAGENAME_GOOGLE = "com.android.vending";
    public static final String PACKAGENAME_WANDOUJIA = "com.wandoujia.phoenix2";
    public static final String PACKAGENAME_VIVO = "com.bbk.appstore";
    public static final String PACKAGENAME_SAMSUNGAPPS = "com.sec.android.app.samsungapps";

    /**
     * 需要显示的应用商店
     */
    private final static String[] Markers = {
            PACKAGENAME_360,
            PACKAGENAME_BAIDU,//百度手机助手市场
            PACKAGENAME_OPPO,//OPPO手机市场
            PACKAGENAME_XIAOMI,//小米市场
            PACKAGENAME_PP,//PP助手
            PACKAGENAME_HUAWEI,//华为商店
            PACKAGENAME_VIVO,//VIVO商店
            PACKAGENAME_MEIZU,//魅族商店
            PACKAGENAME_WANDOUJIA,//豌豆荚
    };

    /**
     * Collects every installed package name, then walks Markers in order and returns the first one
     * found, or null when none is installed; if the third and seventh entries are both installed,
     * the third is returned, so array order sets priority.
     */
    private static String isAvilible(Context context) {
        PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();// 用于存储所有已安装程序的包名
        // 从pinfo中将包名字逐一取出，压入pName list中
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        for (String str : Markers) {
            if (pName.contains(str)) {
                return str;
            }
        }
        return null;
    }


    /**
     * 启动到app详情界面
     *
     * @param appPkg 应用的包名
     */
    public static boolean launchAppDetail(Context context, String appPkg) {
        // An empty package name returns true without starting anything, so jumbMarke treats it as
        // handled and opens nothing.
        if (TextUtils.isEmpty(appPkg)) return true;
        Uri uri = Uri.parse("market://details?id=" + appPkg);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        String mPackageName = isAvilible(context);
        if (!TextUtils.isEmpty(mPackageName)) {
            intent.setPackage(mPackageName);
            // NEW_TASK is needed because context may not be an Activity, and starting an activity
            // from a non-Activity context requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }
        return false;
    }

    public static void jumbMarke(Context context, String Url) {
        try {
            // context.getPackageName() makes the store page the one for this app itself; the given
            // Url is used only on false or on an exception.
            if (!launchAppDetail(context, context.getPackageName())) {
                Uri uri = Uri.parse(Url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
            }
        } catch (Exception e) {
            Uri uri = Uri.parse(Url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        }
    }

}
