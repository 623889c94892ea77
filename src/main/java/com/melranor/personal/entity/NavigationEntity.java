/*
 * Represents one map app offered as a choice in a list dialog, and launches it. Each instance
 * carries a display name, one of three app IDs and an installed flag set by the caller.
 * getItemName builds the label the dialog shows. The static navigation method reads the ID and the
 * flag, then either opens that app at a point or calls AppUtils.goToMarket with the app's
 * package-name constant.
 */
package com.melranor.personal.entity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jalravex.common.base.app.BaseApp;
import com.jalravex.common.utils.AppUtils;
import com.melranor.personal.R;
import com.melranor.personal.utils.LayoutDialogUtil;

public class NavigationEntity implements LayoutDialogUtil.IItemDialog {

    /**
     * App IDs tested by the switch in navigation. Each one pairs with the package-name constant of
     * the same stem below.
     */
    public final static int MAP_AUTO_NAVI = 0;
    public final static int MAP_BAIDU_NAVI = 1;
    public final static int MAP_TENCENT_NAVI = 2;

    public final static String MAP_AUTO_NAVI_NAME = "com.autonavi.minimap";
    public final static String MAP_BAIDU_NAVI_NAME = "com.baidu.BaiduMap";
    public final static String MAP_TENCENT_NAVI_NAME = "com.tencent.map";

    /**
     * 是否安装
     */
    private boolean Installed;

    public NavigationEntity(String navigationName, int navigationId, boolean installed) {
        NavigationName = navigationName;
        NavigationId = navigationId;
        Installed = installed;
    }

    public boolean isInstalled() {
        return Installed;
    }

    public void setInstalled(boolean installed) {
        Installed = installed;
    }

    /**
     * 导航名
     */
    private String NavigationName;
    /**
     * 导航id
     */
    private int NavigationId;

    public String getNavigationName() {
        return NavigationName;
    }

    public void setNavigationName(String navigationName) {
        NavigationName = navigationName;
    }

    public int getNavigationId() {
        return NavigationId;
    }

    public void setNavigationId(int navigationId) {
        NavigationId = navigationId;
    }

    @Override
    public String getItemName() {
        if (Installed) {
            return NavigationName;
        }
        // An entry that is not installed gets the no_installed string resource appended to its
        // name, loaded through BaseApp.getBaseApp().
        return NavigationName + BaseApp.getBaseApp().getString(R.string.no_installed);
    }

    /**
     * Relies on the Installed flag rather than checking the device itself. If no app handles the
     * built URI, startActivity throws ActivityNotFoundException, which is not caught here. An ID
     * outside the three constants matches no case, and the method then does nothing.
     */
    public static void navigation(Context context, NavigationEntity navigationEntity, String name, double latitude, double longitude) {
        Intent intent = new Intent();
        switch (navigationEntity.NavigationId) {
            case NavigationEntity.MAP_AUTO_NAVI:
                if (navigationEntity.isInstalled()) {
                    // The name and both coordinates are concatenated into the URI as they are,
                    // with the doubles in Java's default text form. For example, latitude 1.5 and
                    // longitude 2.5 become lat=1.5&lon=2.5.
                    intent.setData(Uri.parse("androidamap://viewMap?sourceApplication=appname" +
                            "&poiname=" + name +
                            "&lat=" + latitude +
                            "&lon=" + longitude +
                            "&dev=0"));
                    context.startActivity(intent);
                } else {
                    AppUtils.goToMarket(context, MAP_AUTO_NAVI_NAME);
                }
                break;
            case NavigationEntity.MAP_BAIDU_NAVI:
                if (navigationEntity.isInstalled()) {
                    // This form joins the two coordinates with a comma, so 1.5 and 2.5 give
                    // location=1.5,2.5.
                    intent.setData(Uri.parse("baidumap://map/marker?" +
                            "location=" + latitude + "," + longitude +
                            "&title=" + name +
                            "&content=" + "&traffic=on"));
                    context.startActivity(intent);
                } else {
                    AppUtils.goToMarket(context, MAP_BAIDU_NAVI_NAME);
                }
                break;
            case NavigationEntity.MAP_TENCENT_NAVI:
                if (navigationEntity.isInstalled()) {
                    intent.setData(Uri.parse("http://apis.map.qq.com/uri/v1/marker?" +
                            "marker=coord:" + latitude + "," + longitude +
                            ";title:" + name +
                            ";addr: " +
                            "&referer=myapp"));
                    context.startActivity(intent);
                } else {
                    AppUtils.goToMarket(context, MAP_TENCENT_NAVI_NAME);
                }
                break;
        }
    }
}
