/*
 * Shows a web page inside the app. invoke packs a title and a URL into the launching Intent, and
 * initView reads both back, sets the title bar, configures the WebView and loads the URL. Links
 * clicked in the page load in the same view, the back key walks the page history before leaving,
 * and the pause and resume hooks stop and restart the WebView along with the activity.
 */
package com.melranor.personal.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.aries.ui.view.title.TitleBarView;
import com.jalravex.common.base.activity.BaseActivity;
import com.jalravex.common.utils.StringUtils;
import com.melranor.personal.R;

public class WebActivity extends BaseActivity implements DownloadListener {
    public static final String
            PAGE_TITLE = "page_title",
            WEB_URL = "web_url";

    private String mUrl;
    WebView mWebView;
    TitleBarView mTitleBarHeadFastLib;
    private WebSettings webSettings;
    private String mDownLoadPath = "";


    @Override
    protected void initView(Bundle savedInstanceState) {
        mImmersionBar.statusBarDarkFont(true).init();
        // The PAGE_TITLE extra, held in the local variable url, feeds only the title bar; the
        // address to load comes from the WEB_URL extra below.
        String url = getIntent().getStringExtra(PAGE_TITLE);
        mTitleBarHeadFastLib = findViewById(R.id.title_bar);
        mWebView = findViewById(R.id.web_view);
        initTitleBarView(mTitleBarHeadFastLib, url);

        mUrl = StringUtils.NoNull(getIntent().getStringExtra(WEB_URL));
        webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true); //支持JS
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setAllowFileAccess(true); // 设置允许访问文件数据
        webSettings.setBuiltInZoomControls(true);// 设置显示缩放按钮，支持缩放
        //缓存
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAppCacheEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);

        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new webViewClient());
        mWebView.setDownloadListener(this);

    }

    public static void invoke(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(PAGE_TITLE, title);
        intent.putExtra(WEB_URL, url);
        activity.startActivity(intent);
    }

    /**
     * Returning true after loadUrl tells the WebView the navigation is handled here, so clicked
     * links open in this view instead of being handed to another app.
     */
    private class webViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onDownloadStart(String s, String s1, String s2, String s3, long l) {
        mDownLoadPath = s;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only when the WebView has history to go back to; on the first page
        // it goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_activity;
    }

    @Override
    public void onPause() {//只提供了一个对应不同 WebView 的 pause()方法，暂停所有 WebView 的布局，解析，和 JavaScript 定时器
        super.onPause();
        mWebView.onPause(); //暂停网页中正在播放的视频
        mWebView.pauseTimers();
    }

    @Override
    public void onResume() {//只提供了一个 resume()方法，恢复 WebView 的布局，解析和 JavaScript定时器
        // Resume undoes onPause in reverse order: timers first, then the view.
        super.onResume();
        mWebView.resumeTimers();
        mWebView.onResume();

    }

}
