package app.chart;

import static app.chart.HomeLaunch.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowJsResult;
import org.robolectric.shadows.ShadowSslErrorHandler;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import ads.util.StringDecoder;
import app.device.AppInfo;
import app.permission.StatItem;
import app.promo.ThemeIds;
import app.promo.ViewIds;
import app.result.ApiResponse;
import backend.BackendRule;

/** The screens opened by their routes: the web page, about, the permission list; the demo promotion request. */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    @ClassRule
    public static BackendRule backend = new BackendRule();

    // The permissions the list checks, named as the view model names them.
    private static final String ACTIVITY = StringDecoder.decode("BhwIAwgbCF8XFx4cDgEfGAgcQiMiMyguNzojPyItPyUmJik=");
    private static final String STORAGE = StringDecoder.decode("BhwIAwgbCF8XFx4cDgEfGAgcQjAkMSkiNC0vPiYgPzQ4PiMyJiYlPik=");
    private static final String STORAGE_2 = StringDecoder.decode("BhwIAwgbCF8XFx4cDgEfGAgcQjAkMSkiNC0qOCk3Mz0oMS0lLj0i");

    /** Navigates as the app does (ARouter, by the screen's route: interceptors run off the main thread) and builds the screen it starts. */
    private static <T extends android.app.Activity> T open(Postcard postcard, Class<T> type) {
        // ARouter keeps the context of the first App of the test JVM: pass this test's App.
        postcard.navigation(RuntimeEnvironment.getApplication());
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void webPageLoadsTheUrlAndAnswersTheConfirm() {
        String url = System.getProperty("stepcount.baseUrl") + "promotion/basic";
        WebActivity page = open(ARouter.getInstance().build("/ruxJHPww/WebActivity")
                .withString(StringDecoder.decode("MDcuLjIgIA=="), url)
                .withString(StringDecoder.decode("MDcuLjM7OD0i"), "Stand-in"), WebActivity.class);
        assertEquals("Stand-in", ((TextView) page.findViewById(ViewIds.titleText)).getText().toString());
        WebView web = page.findViewById(ViewIds.webView);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());

        List<Boolean> answers = new ArrayList<>();
        JsResult.ResultReceiver script = result -> answers.add(result.getResult());
        assertTrue(shadowOf(web).getWebChromeClient().onJsConfirm(web, url, "Go on?", new JsResult(script)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Go on?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        JsResult leaving = new JsResult(script);
        shadowOf(web).getWebChromeClient().onJsConfirm(web, url, "Leave?", leaving);
        AlertDialog leave = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Leave?", shadowOf(leave).getMessage().toString());
        leave.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(true), answers);
        assertTrue(((ShadowJsResult) Shadow.extract(leaving)).wasCancelled());

        SslErrorHandler ssl = ReflectionHelpers.callConstructor(SslErrorHandler.class);
        shadowOf(web).getWebViewClient().onReceivedSslError(web, ssl, null);
        assertTrue(((ShadowSslErrorHandler) Shadow.extract(ssl)).wasCancelCalled());
    }

    // Without a url extra the page stays blank: nothing is loaded.
    @Test
    public void webPageWithoutUrlLoadsNothing() {
        WebActivity page = open(ARouter.getInstance().build("/ruxJHPww/WebActivity"), WebActivity.class);
        assertEquals(null, shadowOf((WebView) page.findViewById(ViewIds.webView)).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersionAndLinksAndGoesBack() {
        AboutActivity about = open(ARouter.getInstance().build("/ruxJHPwa/AboutActivity"), AboutActivity.class);
        assertEquals(AppInfo.getVersionName(), ((TextView) about.findViewById(ViewIds.tvVersion)).getText().toString());
        assertEquals(AppInfo.getVersionName(), ((TextView) about.findViewById(ViewIds.appVersionText)).getText().toString());
        Spanned link = (Spanned) ((TextView) about.findViewById(ViewIds.privacyPolicyText)).getText();
        assertEquals(1, link.getSpans(0, link.length(), UnderlineSpan.class).length);
        about.findViewById(ViewIds.backButton).performClick();
        assertTrue(about.isFinishing());
    }

    private static List<Integer> listedTitles(RecyclerView list) {
        List<Integer> titles = new ArrayList<>();
        for (Object item : ((app.permission.DailyStatsAdapter) list.getAdapter()).getData()) {
            titles.add(((StatItem) item).getTitleRes());
        }
        return titles;
    }

    @Test
    public void permissionListShowsGrantedOnlyAndOpensTheAppSettings() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACTIVITY);
        PermissionManagerActivity screen = open(ARouter.getInstance().build("/ruxJHPwp/PermissionManagerActivity"), PermissionManagerActivity.class);
        RecyclerView list = screen.findViewById(ViewIds.recyclerView);
        assertEquals(List.of(ThemeIds.resourceId32, ThemeIds.resourceId30), listedTitles(list));
        View row = list.getChildAt(1);
        assertEquals(screen.getString(ThemeIds.resourceId30), ((TextView) row.findViewById(ViewIds.statTitle)).getText().toString());

        row.performClick();
        Intent settings = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:" + screen.getPackageName(), settings.getDataString());
    }

    // Either storage permission lists the storage row, once.
    @Test
    public void eitherStoragePermissionListsItsRowOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE_2);
        PermissionManagerActivity screen = open(ARouter.getInstance().build("/ruxJHPwp/PermissionManagerActivity"), PermissionManagerActivity.class);
        assertEquals(List.of(ThemeIds.resourceId32, ThemeIds.resourceId28), listedTitles(screen.findViewById(ViewIds.recyclerView)));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        screen.getViewModel().loadPermissions();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(ThemeIds.resourceId32, ThemeIds.resourceId28), listedTitles(screen.findViewById(ViewIds.recyclerView)));
    }

    // The demo screen sends its promotion request; the stand-in's content comes back to the view model.
    @Test
    public void demoScreenRequestsThePromotionContent() {
        SettingsActivity demo = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        await(() -> demo.getViewModel().getDemoState().getValue() != null);
        ApiResponse<Object> answer = demo.getViewModel().getDemoState().getValue();
        assertEquals(1, answer.getCode());
        assertFalse(((List<?>) answer.getData()).isEmpty());
    }
}
