/*
 * Robolectric tests of the web screens. The pantone card (menu row 2) loads a bundled asset. The
 * article list and detail (row 10) are fetched from a local HttpServer started by SiteServer and
 * shown through loadDataWithBaseURL. The web contents screen (row 11) follows links in place, and
 * back returns to its start page before it finishes.
 */
package com.landalia.colortools;

import static com.landalia.colortools.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import site.example.SiteServer;

@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    private static String waitForPage(Activity activity) throws InterruptedException {
        ShadowWebView web = shadowOf((WebView) activity.findViewById(R.id.webView));
        // Polls up to 500 times at 10 ms, about five seconds, and idles the looper each time so
        // work posted back from the background fetch gets to run. If no page arrives, .data
        // throws.
        for (int i = 0; i < 500 && web.getLastLoadDataWithBaseURL() == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return web.getLastLoadDataWithBaseURL().data;
    }

    @Test
    public void pantoneCardLoadsItsPage() {
        Activity pantone = open(2);
        assertEquals("file:///android_asset/pantone.html",
                shadowOf((WebView) pantone.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void colorArticlesListAndDetailComeFromTheSite() throws Exception {
        // The server is stopped in finally with no delay, so it does not outlive a failing test.
        HttpServer site = SiteServer.start();
        try {
            Activity list = open(10);
            String page = waitForPage(list);
            assertTrue(page, page.contains("Reading a color wheel"));

            WebView web = list.findViewById(R.id.webView);
            String link = "http://www.site.example/colorTools/articles/1.html";
            // True means the screen handles the link itself; it starts a detail activity, which
            // next() then builds.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
            Activity detail = next(list);
            String detailPage = waitForPage(detail);
            assertTrue(detailPage, detailPage.contains("<a href=\"" + link + "\">"));
            // The page's link placeholder has been replaced by the real link.
            assertFalse(detailPage.contains("((myLink))"));
        } finally {
            site.stop(0);
        }
    }

    @Test
    public void webContentsFollowsLinksAndGoesBackHomeFirst() {
        Activity contents = open(11);
        WebView web = contents.findViewById(R.id.webView);
        assertEquals("file:///android_asset/webcontents.html", shadowOf(web).getLastLoadedUrl());
        // A link is loaded in the same WebView instead of starting a new screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "file:///android_asset/colorwheel.html");
        assertEquals("file:///android_asset/colorwheel.html", shadowOf(web).getLastLoadedUrl());
        contents.onBackPressed();
        // The first back press returns to the contents page; only the second one finishes the
        // activity.
        assertEquals("file:///android_asset/webcontents.html", shadowOf(web).getLastLoadedUrl());
        assertFalse(contents.isFinishing());
        contents.onBackPressed();
        assertTrue(contents.isFinishing());
    }
}
