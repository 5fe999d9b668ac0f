/*
 * Robolectric tests of app start-up. The first resolves the launcher activity from the manifest
 * and checks that its splash opens MainActivity. It then lays out the main screen, prints the
 * rows, saves a screenshot, and checks the title and a count of 14 items. The second checks that
 * the plain splash starts main within a second and finishes a few seconds later. The third
 * launches the ad splash four times, then grants permissions and checks that a fifth launch shows
 * an ad with a countdown. It then checks which banner box main fills, with and without a Play
 * services package installed.
 */
package com.landalia.colortools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.landalia.commons.SplashAdActivity;
import com.landalia.commons.SplashScreenActivity;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import site.example.SiteServer;

import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launcherOpensMainWithCatalog() throws Exception {
        // The server starts before any activity is built, so it is already running while the
        // splash and main screens are created.
        HttpServer site = SiteServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The launcher activity is resolved from the manifest rather than named, so the test
        // follows whichever splash the manifest marks as launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
        Class<? extends Activity> splashClass = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(splashClass, launcher).setup().get();
        // Moving the main looper ahead one second lets the splash's delayed start of the next
        // activity run.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // The started intent is resolved through the package manager because it may name an action
        // rather than a class.
        ResolveInfo mainInfo = app.getPackageManager().resolveActivity(next, 0);
        assertEquals(MainActivity.class.getName(), mainInfo.activityInfo.name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View decor = main.getWindow().getDecorView();
        // Main is measured and laid out at 480x1200, so the RecyclerView creates child rows to
        // print and the decor view has a size to draw.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 1200);
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        System.out.println("Title: " + toolbar.getTitle());
        RecyclerView list = main.findViewById(R.id.my_recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Each visible row prints its title, with " (no icon)" added when its itemImageView
            // has no drawable.
            System.out.println("  " + ((TextView) row.findViewById(R.id.titleTextView)).getText()
                    + (((ImageView) row.findViewById(R.id.itemImageView)).getDrawable() != null ? "" : " (no icon)"));
        }
        Bitmap bitmap = Bitmap.createBitmap(480, 1200, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // The screenshot goes to a relative path, so it lands under the working directory the
        // tests run from.
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
        assertEquals("Color Tools", toolbar.getTitle().toString());
        assertEquals(14, list.getAdapter().getItemCount());
        site.stop(0);
    }

    @Test
    public void plainSplashAlsoOpensMain() {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The splash starts main by action string, so the test checks getAction rather than a
        // component.
        assertEquals("com.landalia.colortools.MainActivity", shadowOf(splash).getNextStartedActivity().getAction());
        // Two more seconds pass before the splash is expected to be finishing.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void afterFourthLaunchSplashAdAndBannersRunAndMainStillOpens() throws InterruptedException {
        // Each of the first four launches must start a next activity within one second.
        for (int launch = 1; launch <= 4; launch++) {
            SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNotNull(shadowOf(splash).getNextStartedActivity());
        }
        // The permissions are granted only now, before the fifth launch, which is the launch
        // expected to show the ad.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashAdActivity splash = Robolectric.buildActivity(SplashAdActivity.class).setup().get();
        ViewGroup container = splash.findViewById(R.id.splash_container);
        // On the fifth launch the splash container holds one child and the splash holder is
        // invisible, and no activity starts within the first second.
        assertEquals(1, container.getChildCount());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.splash_holder).getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After one second the skip label ends in 2, and two seconds later main has been started
        // by action.
        assertEquals("点击跳过 2", ((TextView) splash.findViewById(R.id.skip_view)).getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("com.landalia.colortools.MainActivity", shadowOf(splash).getNextStartedActivity().getAction());

        MainActivity main = Screens.main();
        // Without a Play services package, main fills the banner container with one view and
        // leaves admobLayout empty.
        assertEquals(1, ((ViewGroup) main.findViewById(R.id.GDT_bannerContainer)).getChildCount());
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.admobLayout)).getChildCount());
        assertListKeepsRoomAboveAd(main, R.id.GDT_bannerContainer);

        // Installing a package named com.google.android.gms makes the app see Play services as
        // present.
        PackageInfo services = new PackageInfo();
        services.packageName = "com.google.android.gms";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(services);
        // With Play services present the clock picks the banner or the AdView: launch until both showed.
        int banners = 0;
        int adViews = 0;
        // Up to 100 launches, 1 ms apart, stopping as soon as both the banner and the AdView have
        // each appeared at least once.
        for (int i = 0; i < 100 && (banners == 0 || adViews == 0); i++) {
            Thread.sleep(1);
            main = Screens.main();
            banners += ((ViewGroup) main.findViewById(R.id.GDT_bannerContainer)).getChildCount();
            int adView = ((ViewGroup) main.findViewById(R.id.admobLayout)).getChildCount();
            if (adView > 0) {
                assertListKeepsRoomAboveAd(main, R.id.admobLayout);
            }
            adViews += adView;
        }
        assertTrue(banners > 0 && adViews > 0);
    }

    /** Lays the screen out at 480x800: the list keeps its rows, the ad is a 50dp strip below it. */
    private static void assertListKeepsRoomAboveAd(Activity activity, int adBoxId) {
        // Lays out at 480x800 so that heights reflect the real split between the list and the ad.
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        RecyclerView list = activity.findViewById(R.id.my_recycler_view);
        View ad = ((ViewGroup) activity.findViewById(adBoxId)).getChildAt(0);
        assertTrue(list.getHeight() > 0 && list.getChildCount() > 0);
        // 50 dp in pixels at the test density; for example, density 1.5 gives 75 px.
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), ad.getHeight());
        assertTrue(ad.getWidth() == 480 && ad.getVisibility() == View.VISIBLE);
    }
}
