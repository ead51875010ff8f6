/*
 * Shows a web page in a WebView together with a back button, a title and a progress bar. onCreate
 * reads the URL and title from the launching intent. Only a non-empty URL leads to setupWebView
 * and loading, and onDestroy stops and destroys the WebView. setupWebView turns on JavaScript and
 * zoom, drives the progress bar from page start, progress and finish events, cancels loads with
 * certificate errors, and shows page alert and confirm calls as native dialogs. Every method
 * reaches its views through one per-activity cache.
 */
package app.chart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.LinkedHashMap;
import java.util.Map;

import app.promo.LayoutIds;
import app.promo.ThemeIds;
import app.promo.ViewIds;
import app.ui.activity.SecureActivity;
import ads.util.StringDecoder;

@Route(path = "/ruxJHPww/WebActivity")
public final class WebActivity extends SecureActivity {
    /**
     * Filled lazily by getView; the WebView and progress bar are read through it many times, so
     * later lookups skip findViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Never null: it stays empty when the intent has no URL extra, and an empty value disables
     * loading.
     */
    public String webUrl = "";

    /**
     * Static helper called by the back button's listener; it defers to the activity's normal back
     * handling.
     */
    public static final void goBack(WebActivity activity, View view) {
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent;
        String url;
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.layoutWeb);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            // The title goes into the layout's own text view instead of the action bar.
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        ImageView imageView = (ImageView) getView(ViewIds.backButton);
        if (imageView != null) {
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    WebActivity.goBack(WebActivity.this, view);
                }
            });
        }
        intent = getIntent();
        // Falls back to an empty string when there is no intent or the extra is absent.
        this.webUrl = (intent == null || (url = intent.getStringExtra(StringDecoder.decode("MDcuLjIgIA=="))) == null) ? "" : url;
        Intent intent2 = getIntent();
        String title = null;
        if (intent2 != null) {
            // Stays null when there is no intent or no title extra, and is passed to the text view
            // as is.
            title = intent2.getStringExtra(StringDecoder.decode("MDcuLjM7OD0i"));
        }
        TextView textView = (TextView) getView(ViewIds.titleText);
        if (textView != null) {
            textView.setText(title);
        }
        // Settings and clients are installed before loadUrl so the first page already uses them;
        // with an empty URL the WebView is left blank.
        if (this.webUrl.length() > 0) {
            setupWebView();
            ((WebView) getView(ViewIds.webView)).loadUrl(this.webUrl);
        }
    }

    @Override
    public void onDestroy() {
        ((WebView) getView(ViewIds.webView)).stopLoading();
        ((WebView) getView(ViewIds.webView)).destroy();
        // The WebView is stopped and destroyed before the base class tears down the activity.
        super.onDestroy();
    }

    // Finds a view by id and keeps it in the cache once found.
    public View getView(int resId) {
        Map<Integer, View> map = this.viewCache;
        // A null lookup is not cached, so ids absent from the layout are searched again on each
        // call.
        View view = map.get(resId);
        if (view == null) {
            view = findViewById(resId);
            if (view != null) {
                map.put(resId, view);
            } else {
                view = null;
            }
        }
        return view;
    }

    public final void setupWebView() {
        WebSettings settings = ((WebView) getView(ViewIds.webView)).getSettings();
        // -1 is WebSettings.LOAD_DEFAULT, the normal cache policy.
        settings.setCacheMode(-1);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        ((WebView) getView(ViewIds.webView)).setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        ((WebView) getView(ViewIds.webView)).setOnCreateContextMenuListener(this);
        ((WebView) getView(ViewIds.webView)).setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                ((ProgressBar) WebActivity.this.getView(ViewIds.progressBar)).setVisibility(View.GONE);
                // Hides the progress bar once the page has finished loading.
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                ((ProgressBar) WebActivity.this.getView(ViewIds.progressBar)).setVisibility(View.VISIBLE);
                // Shows the progress bar again each time a new page starts loading.
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every URL except one fixed encoded value is loaded into this WebView again with
                // loadUrl; the method returns false in every case.
                if (!StringDecoder.decode("BhADBBNIDh0GHAc=").equals(url)) {
                    ((WebView) WebActivity.this.getView(ViewIds.webView)).loadUrl(url);
                }
                return false;
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Pages with invalid certificates are not loaded.
                sslErrorHandler.cancel();
            }
        });
        ((WebView) getView(ViewIds.webView)).setWebChromeClient(new WebChromeClient() {
            public static final void onAlertOk(JsResult result, DialogInterface dialog, int which) {
                // Releases the page's pending alert once OK is pressed.
                result.confirm();
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                builder.setTitle(ThemeIds.alertTitleId);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onAlertOk(result, dialog, which));
                // The dialog cannot be dismissed without a button, so the JsResult always gets an
                // answer.
                builder.setCancelable(false);
                builder.create();
                builder.show();
                // Returning true tells the WebView the app shows the dialog itself and will answer
                // the JsResult.
                return true;
            }

            public static final void onConfirmOk(JsResult result, DialogInterface dialog, int which) {
                result.confirm();
            }

            public static final void onConfirmCancel(JsResult result, DialogInterface dialog, int which) {
                result.cancel();
            }

            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                AlertDialog.Builder builder = new AlertDialog.Builder(WebActivity.this);
                builder.setTitle(ThemeIds.alertTitleId);
                builder.setMessage(message);
                builder.setPositiveButton(android.R.string.ok, (dialog, which) -> onConfirmOk(result, dialog, which));
                // OK confirms and Cancel cancels, which the page sees as true or false returned
                // from confirm().
                builder.setNegativeButton(android.R.string.cancel, (dialog, which) -> onConfirmCancel(result, dialog, which));
                builder.setCancelable(false);
                builder.create();
                builder.show();
                return true;
            }

            @Override
            public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                ((ProgressBar) WebActivity.this.getView(ViewIds.progressBar)).setProgress(newProgress);
                super.onProgressChanged(view, newProgress);
            }
        });
    }
}
