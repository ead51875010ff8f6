/*
 * Hosts a WebView that loads the remotely configured base URL after a login check, and gives page
 * scripts a bridge to app data and a stored history list. setupWebView runs from onViewCreated. It
 * configures the settings and installs a client that reports load start and finish to a chart
 * callback and sends links to other hosts outside the app. It then registers the bridge and asks
 * the mine channel for login state; the callback writes account cookies when a record exists and
 * loads the page either way. Bridge calls come back into the fragment for signed parameters,
 * encoded bundle parameters and history merging, with history kept in storage under historyKey.
 */
package app.web;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.weldeza.bridge.mine.IMineChannel;

import app.account.AccountHelper;
import app.analytics.ChannelRegistry;
import app.chart.ChartCallback;
import app.config.RemoteConfig;
import app.db.util.ApiParams;
import app.device.AppInfo;
import app.device2.CryptoUtils;
import app.device2.SignHelper;
import app.device2.DeviceInfo;
import app.json.JsonHelper;
import app.json.StringCache;
import app.login.session.DataRecord;
import app.promo.LayoutIds;
import app.promo.ViewIds;
import com.app.main.base.fragment.BaseFragment;
import app.sdk.core.login.Analytics;
import app.storage2.StorageHolder;

import ads.util.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class WebFragment extends BaseFragment {
    /**
     * Storage key for the history list, fixed at construction and shared by readHistory and
     * mergeHistory.
     */
    public final String historyKey;

    /**
     * Lazily filled by getToken; while it is null or empty, each getToken call signs again.
     */
    public String token;
    /**
     * Maps view ids to views found under getView(); only non-null lookups are stored, and it is
     * emptied in onDestroyView so views from a destroyed hierarchy are never handed out later.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super so getView() is set; every findCachedView lookup in setup depends on
        // the root view existing.
        setupWebView();
    }

    @Override
    public void onDestroyView() {

        // The WebView is detached from its parent first, and only when it has one; the later steps
        // then stop, disable and clear it.
        WebView webView = (WebView) findCachedView(ViewIds.web_view);
        ViewParent parent = webView != null ? webView.getParent() : null;
        if (parent != null) {

            WebView webView2 = (WebView) findCachedView(ViewIds.web_view);

            if (webView2 != null) {

                ((ViewGroup) parent).removeView(webView2);
            }
        }
        // Loading stops and JavaScript is switched off before destroy, so the page can make no
        // further bridge calls during teardown.
        WebView webView3 = (WebView) findCachedView(ViewIds.web_view);
        if (webView3 != null) {
            webView3.stopLoading();
        }

        WebView webView4 = (WebView) findCachedView(ViewIds.web_view);
        WebSettings settings = webView4 != null ? webView4.getSettings() : null;
        if (settings != null) {
            settings.setJavaScriptEnabled(false);
        }

        WebView webView5 = (WebView) findCachedView(ViewIds.web_view);
        if (webView5 != null) {
            webView5.clearHistory();
        }

        WebView webView6 = (WebView) findCachedView(ViewIds.web_view);
        if (webView6 != null) {
            webView6.clearView();
        }

        WebView webView7 = (WebView) findCachedView(ViewIds.web_view);
        if (webView7 != null)
            webView7.removeAllViews();

        WebView webView8 = (WebView) findCachedView(ViewIds.web_view);

        if (webView8 != null) {
            // destroy comes last because the WebView cannot be used after it; every earlier step
            // needs a live instance.
            webView8.destroy();

        }
        super.onDestroyView();
        // Runs after super.onDestroyView so the next view creation looks its views up fresh
        // instead of getting destroyed ones.
        clearViewCache();
    }

    @Override
    public int getLayoutId() {
        return LayoutIds.web_fragment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @SuppressLint({"JavascriptInterface"})
    public final void setupWebView() {

        WebView webView = (WebView) findCachedView(ViewIds.web_view);
        if (webView != null) {

            WebSettings webSettings = webView.getSettings();
            if (webSettings != null) {

                // The page can reach JsBridge only with JavaScript on; onDestroyView turns it off
                // again.
                webSettings.setJavaScriptEnabled(true);

                webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);

                webSettings.setGeolocationEnabled(false);
                webSettings.setSupportZoom(false);

                webSettings.setLoadWithOverviewMode(true);

                webSettings.setBuiltInZoomControls(true);
                webSettings.setUseWideViewPort(true);
                webSettings.setSupportMultipleWindows(true);
                webSettings.supportMultipleWindows();
                webSettings.setAllowFileAccess(true);
                webSettings.setPluginState(WebSettings.PluginState.ON);
                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                webSettings.setAllowContentAccess(true);
                webSettings.setTextZoom(100);
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
                webSettings.setDatabaseEnabled(true);
                webSettings.setDomStorageEnabled(true);

                // The media gesture rule is applied only on API levels above 17.
                if (Build.VERSION.SDK_INT > 17) {
                    webSettings.setMediaPlaybackRequiresUserGesture(true);

                }
                // On API 21 and later, where this setting exists, HTTP content on the loaded page
                // is blocked.
                if (Build.VERSION.SDK_INT >= 21)
                    webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

            }
        }
        WebView webView2 = (WebView) findCachedView(ViewIds.web_view);

        if (webView2 != null) {

            // The chart listener is found by id and cast to ChartCallback; if no such view exists
            // the client gets null and skips its load callbacks.
            webView2.setWebViewClient(new WebPageClient((ChartCallback) findCachedView(ViewIds.chart_listener)));
        }

        WebView webView3 = (WebView) findCachedView(ViewIds.web_view);
        if (webView3 != null) {
            // Page scripts reach getAppInfo, getDanmu, backToBanner and saveDanmu through the name
            // decoded here.
            webView3.addJavascriptInterface(new JsBridge(), StringDecoder.decode(""));
        }

        IMineChannel loginHelper = ChannelRegistry.getMineChannel();
        Context context = AppInfo.getContext();

        // The page is loaded only inside this callback, so nothing is shown until checkLogin
        // reports back.
        loginHelper.checkLogin(context, new Function1() {


            @Override
            public Object invoke(Object loggedIn) {
                syncCookies(((Boolean) loggedIn).booleanValue());
                return Unit.INSTANCE;
            }

            public final void syncCookies(boolean success) {
                // Without an account record no cookies are written, but the page below still
                // loads.
                DataRecord loginInfo = AccountHelper.getRecord(AppInfo.getContext());
                if (loginInfo != null) {
                    String typeCookie = StringDecoder.decode("") + loginInfo.mimeType;
                    String labelCookie = StringDecoder.decode("") + loginInfo.label;

                    // Set up cookie storage before writing the cookies
                    CookieSyncManager.createInstance(AppInfo.getContext());
                    CookieManager cookieManager = CookieManager.getInstance();
                    // From API 21 third-party cookies are allowed per WebView; older levels only
                    // get the global accept flag.
                    if (Build.VERSION.SDK_INT >= 21) {
                        WebView cookieView = (WebView) findCachedView(ViewIds.web_view);
                        if (cookieView != null) {
                            CookieManager.getInstance().setAcceptThirdPartyCookies(cookieView, true);
                        }
                    } else {
                        CookieManager.getInstance().setAcceptCookie(true);

                    }

                    // Both cookies are set for the same base URL that is loaded below, so they go
                    // with that request.
                    String domain = RemoteConfig.INSTANCE.getBaseUrl();
                    cookieManager.setCookie(domain, labelCookie);
                    cookieManager.setCookie(domain, typeCookie);

                }


                // Reached whether or not a record was found.
                String pageUrl = RemoteConfig.INSTANCE.getBaseUrl();
                WebView webView = (WebView) findCachedView(ViewIds.web_view);

                if (webView != null) {
                    webView.loadUrl(pageUrl);
                }

            }

        });
    }

    /**
     * Joins the token, a separator, the current time in milliseconds, another separator and the
     * device id, encrypts that with the decoder key, hashes it and URL-encodes the hash. The time
     * part makes every call yield a different value; a failed encoding returns an empty string.
     */
    public final String buildSignedParams() {
        String token = this.getToken();
        String tokenSuffix = StringDecoder.decode("");
        long time = System.currentTimeMillis();
        String timeSuffix = StringDecoder.decode("");
        Context context = AppInfo.getContext();
        // Gives an empty string instead of throwing, so the signed string is still built when the
        // id cannot be read.
        String id = this.safeDeviceId(context);
        String raw = token + tokenSuffix + time + timeSuffix + id;
        raw = CryptoUtils.encrypt(raw, StringDecoder.getKey());
        String signed = CryptoUtils.hash(raw);
        String result = "";
        try {
            result = URLEncoder.encode(signed, StringDecoder.decode(""));
        } catch (Exception e) {
            result = "";
        }
        return result;
    }

    /**
     * The first non-empty signature is kept for the life of the fragment; an empty result is not
     * cached, so the next call tries again.
     */
    public final String getToken() {
        if (TextUtils.isEmpty(this.token)) {
            SignHelper provider = SignHelper.getInstance();
            Context context = AppInfo.getContext();

            this.token = provider.sign(context, AppInfo.getSignature(), AppInfo.getChannelId2(), "");
        }

        return this.token;
    }

    /**
     * Starts from the Analytics params, or a fresh Bundle when they are null, then copies every
     * StringCache entry in, replacing keys that already exist. It adds one more key with an empty
     * value and encodes the result with ApiParams. Returns an empty string when there is no
     * Analytics instance.
     */
    public final String buildBundleString() {
        String result;
        if (Analytics.getInstance() != null) {

            Bundle param = Analytics.getInstance().getParams();
            Bundle bundle = param == null ? new Bundle() : param;
            Iterator iterator = StringCache.INSTANCE.getCache().entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry element = (Map.Entry) iterator.next();

                bundle.putString((String) element.getKey(), (String) element.getValue());
            }

            bundle.putString(StringDecoder.decode(""), "");
            Context context = AppInfo.getContext();

            String params = ApiParams.encode(context, bundle);

            result = params;

        } else {
            result = "";
        }


        return result;
    }

    public final String readHistory() {

        // Returns the stored JSON text, or the decoded default when nothing is stored yet.
        return StorageHolder.INSTANCE.getString(historyKey, StringDecoder.decode(""));
    }

    /**
     * Parses the stored and the incoming JSON lists and puts each incoming item not already stored
     * at the front. New items therefore end up reversed: stored [a,b] with incoming [c,d] becomes
     * [d,c,a,b]. A repeat in the input is added once, so [c,c] gives [c,a,b]. Storage is written
     * only when something was added; if a parse fails or the input is empty, the stored text is
     * returned unchanged.
     */
    public final String mergeHistory(String newHistory) {
        String oldHistory = this.readHistory();
        JsonHelper helper = JsonHelper.INSTANCE;
        ArrayList oldList = (ArrayList) helper.fromJson(oldHistory);
        ArrayList newList = (ArrayList) JsonHelper.INSTANCE.fromJson(newHistory);
        if (newList != null && !newList.isEmpty() && oldList != null) {
            boolean allPresent = true;
            Iterator iterator = newList.iterator();

            while (iterator.hasNext()) {
                String item = (String) iterator.next();
                if (!oldList.contains(item)) {
                    allPresent = false;
                    oldList.add(0, item);
                }
            }

            if (allPresent) {

                return oldHistory;
            } else {
                oldHistory = JsonHelper.toJson(oldList);
                StorageHolder.INSTANCE.putString(historyKey, oldHistory);
                return oldHistory;
            }
        } else {
            return oldHistory;
        }
    }

    /**
     * Checks the cache, then searches under getView(). Returns null before the view exists or when
     * the id is absent; null results are not cached, so a later call searches again.
     */
    public View findCachedView(int id) {
        View view = (View) this.viewCache.get(id);
        if (view == null) {

            View root = this.getView();
            if (root != null) {
                view = root.findViewById(id);
                if (view != null)
                    this.viewCache.put(id, view);


            }
        }

        return view;
    }

    public WebFragment() {
        StringDecoder.decode("");
        this.historyKey = StringDecoder.decode("");
    }


    public final String safeDeviceId(Context context) {
        try {

            return DeviceInfo.getDeviceId(context);
        } catch (Exception e) {
            return "";
        }

    }


    /**
     * Static, so it keeps no fragment reference; it only forwards page load events to the given
     * listener.
     */
    public static final class WebPageClient extends WebViewClient {
        public ChartCallback listener;


        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            ChartCallback callback = this.listener;
            if (callback != null) {
                callback.onLoadFinished();
            }

        }


        @Override
        public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            ChartCallback callback = this.listener;
            if (callback != null) {
                callback.onLoadStarted();
            }

        }

        /**
         * Hosts are compared ignoring case. A different host opens in an external ACTION_VIEW
         * activity, and true is returned even when no activity can handle it, so the WebView never
         * loads it. A URL with no host, such as a mailto link, goes to the default handling.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri target = Uri.parse(url);
            String baseHost = Uri.parse(RemoteConfig.INSTANCE.getBaseUrl()).getHost();
            if (target.getHost() != null && !target.getHost().equalsIgnoreCase(baseHost)) {
                try {
                    view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (Exception e) {
                }
                return true;
            }
            return super.shouldOverrideUrlLoading(view, url);
        }

        public WebPageClient(ChartCallback listener) {
            this.listener = listener;
        }
    }

    /**
     * Inner class so the bridge methods can call back into the fragment; only the methods marked
     * JavascriptInterface can be called from script.
     */
    public final class JsBridge {
        @JavascriptInterface
        public final  String getAppInfo() {
            // A failure while filling stops further puts, but the partly filled JSON is still
            // returned.
            JSONObject json = new JSONObject();

            try {
                json.put(StringDecoder.decode(""), StringDecoder.decode(""));
                json.put(StringDecoder.decode(""), AppInfo.getSignature());
                json.put(StringDecoder.decode(""), WebFragment.this.buildSignedParams());
                json.put(StringDecoder.decode(""), WebFragment.this.buildBundleString());
                json.put(StringDecoder.decode(""), StringDecoder.decode(""));
            } catch (Throwable e) {
            }

            return json.toString();
        }

        @JavascriptInterface
        public  final  String getDanmu() {

            // Returns the stored JSON text without parsing or changing it.
            return WebFragment.this.readHistory();
        }

        @JavascriptInterface
        public  final void backToBanner() {
        }

        @JavascriptInterface
        public  final String saveDanmu(String text) {
            // Returns the merged list as JSON so the page gets the current history back from the
            // same call.
            return WebFragment.this.mergeHistory(text);
        }
    }
}
