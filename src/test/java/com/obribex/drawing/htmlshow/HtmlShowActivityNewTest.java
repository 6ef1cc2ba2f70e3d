/*
 * Drives the web-page screen through Robolectric, from opening it with a url, title and text to
 * leaving it. It checks that the web view loads the url and that the share popup's "more" entry
 * starts a chooser whose text joins the title and url. It then asks the web view client which
 * links it hands off: a page link stays in the view, a tel: link starts a view intent, and an .apk
 * link starts AppUpdateService2 with that url. Finally it taps back and expects the main screen,
 * while tearDown also finishes every activity so later tests start from an empty stack.
 */
package com.obribex.drawing.htmlshow;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obribex.drawing.DrawingConfig;
import com.obribex.drawing.R;
import com.obribex.drawing.fun.main.MainActivityNew;
import com.obribex.drawing.service.AppUpdateService2;
import com.obribex.drawing.util.ActivityStack;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HtmlShowActivityNewTest {

    private static final String PAGE = "http://articles.example/drawing/issue7";

    @After
    public void tearDown() {
        // The page was added to the banner history.
        new File(DrawingConfig.externalRootDir + "banners/bannerswatched.cfgs").delete();
        ActivityStack.finishAllActivities();
    }

    /**
     * Depth-first search for the first TextView whose text equals text; contentEquals compares
     * against the CharSequence, so styled text matches too, and null comes back when no view in
     * the tree matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pageLoadsSharesHandsOnOtherLinksAndGoesBackToMain() throws Exception {
        // Screens of earlier tests are still in the app's stack: the page must be the only one.
        ActivityStack.finishAllActivities();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HtmlShowActivityNew.class)
                .putExtra("url", PAGE).putExtra("title", "第7期").putExtra("content", "最美的自己在路上");
        // setup() runs create, start and resume, so the web view has already been told to load the
        // url when the shadow is read.
        HtmlShowActivityNew page = Robolectric.buildActivity(HtmlShowActivityNew.class, open).setup().get();
        WebView web = page.findViewById(R.id.webview_microexhibition);
        assertEquals(PAGE, shadowOf(web).getLastLoadedUrl());

        page.findViewById(R.id.img_htmlshow_share).performClick();
        PopupWindow share = null;
        // The popup appears asynchronously: each of up to 100 tries sleeps 50 ms of real time and
        // moves the main looper's clock 200 ms, and the loop stops as soon as a popup is recorded.
        for (int i = 0; i < 100 && share == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        }
        ((View) findText(share.getContentView(), page.getString(R.string.share_more)).getParent()).performClick();
        // The click went to the label's parent row; the chooser wraps the share intent in
        // EXTRA_INTENT, whose text must start with the title and end with the url.
        Intent chooser = shadowOf(page).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("第7期") && text.endsWith(PAGE));

        // shouldOverrideUrlLoading returns false to let the web view load a link itself and true
        // once the page has dealt with it by starting something else.
        WebViewClient client = shadowOf(web).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(web, "http://articles.example/drawing/issue8"));
        assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
        // getNextStartedActivity removes the intent it returns, so each later call sees only what
        // was started after it.
        Intent dial = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals("tel:10086", dial.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(web, "http://apps.example/drawing.apk"));
        Intent download = shadowOf(page).getNextStartedService();
        assertEquals(AppUpdateService2.class.getName(), download.getComponent().getClassName());
        assertEquals("http://apps.example/drawing.apk", download.getStringExtra("url"));

        // The back layout both finishes the page and starts the main screen.
        page.findViewById(R.id.layout_html_back).performClick();
        assertTrue(page.isFinishing());
        assertEquals(MainActivityNew.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
