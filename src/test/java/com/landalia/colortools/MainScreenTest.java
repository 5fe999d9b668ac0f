/*
 * Robolectric tests of the main screen: options menu entries, the share flow with its storage
 * permission, feedback mail, exiting on a second back press, and main-menu rows 12 and 13. Menu
 * items are fired through shadowOf(...).clickMenuItem. Started intents are read from the shadow's
 * queue; each getNextStartedActivity call removes one intent, so the reads must follow the order
 * in which intents were started. The two static helpers at the end reach the content of the
 * commons screens by child position instead of by id.
 */
package com.landalia.colortools;

import static com.landalia.colortools.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.internal.agf;
import com.landalia.commons.AboutMeActivity;
import com.landalia.commons.MyAppsActivity;
import com.landalia.commons.PrivacyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void optionsMenuOpensMyAppsAboutAndPrivacy() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.myapps);
        Activity myApps = next(main);
        assertTrue(myApps instanceof MyAppsActivity);
        assertEquals("https://www.devsite.example/apps/android/MyAndroidApps.html",
                shadowOf(findWebView(myApps)).getLastLoadedUrl());

        shadowOf(main).clickMenuItem(R.id.aboutMe);
        Activity about = next(main);
        assertTrue(about instanceof AboutMeActivity);
        String detail = text(about, R.id.textViewAboutMe);
        // The full text is passed as the failure message, so a mismatch shows what the About
        // screen actually says.
        assertTrue(detail, detail.contains("Version 1.0 _ 1"));
        assertTrue(((ImageView) about.findViewById(R.id.shareImageView)).getDrawable() != null);

        shadowOf(main).clickMenuItem(R.id.privacy);
        Activity privacy = next(main);
        assertTrue(privacy instanceof PrivacyActivity);
        assertTrue(findText(privacy).startsWith("Privacy Policy"));
    }

    @Test
    public void shareAsksForStorageThenSharesNameAndQrImage() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.share);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(main).getNextStartedActivity().getAction());

        // Sending the result by hand stands in for the user granting the permission.
        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent as its EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Color Tools", share.getStringExtra(Intent.EXTRA_TEXT));
        // The QR image is shared as a content URI whose path ends in share_qr.png, not as a file
        // path.
        Uri image = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", image.getScheme());
        assertTrue(image.getPath().endsWith("share_qr.png"));

        main.onRequestPermissionsResult(0, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        // When the permission is denied, nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The pantone screen (menu row 2) has the same share flow. There, a granted result with an
        // empty permission array still leads to the chooser.
        Activity pantone = open(2);
        shadowOf(pantone).clickMenuItem(R.id.share);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(pantone).getNextStartedActivity().getAction());
        pantone.onRequestPermissionsResult(0, new String[0], new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(pantone).getNextStartedActivity().getAction());
    }

    @Test
    public void feedbackSendsMailOrSaysThereIsNoMailApp() {
        MainActivity main = main();
        shadowOf(main).clickMenuItem(R.id.myEmail);
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:feedback@mail.example", mail.getDataString());

        // From here on Robolectric resolves intents against installed activities, and none handles
        // the mailto intent, so starting it fails and the screen answers with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(main).clickMenuItem(R.id.myEmail);
        assertEquals("No mail app is installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = main();
        // The first back press only shows a toast and keeps the activity; the second one finishes
        // it.
        main.onBackPressed();
        assertEquals("再按一次退出程序,感谢使用示例软件应用", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void emptyFavouritesShowErrorAndOpenNothing() {
        clearPicks();
        MainActivity main = main();
        // Row 12 is the favourites entry; with no picks, it shows a snackbar instead of opening a
        // screen.
        tapRow(main.findViewById(R.id.my_recycler_view), 12);
        assertEquals("No favourite colours yet", snackbar(main));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rewardVideoShowsAndLoadsAgain() {
        MainActivity main = main();
        // The object returned by agf.a().a(main) reports loaded once setup is done. Tapping row 13
        // clears that state without starting an activity, and a pause followed by a resume makes
        // it loaded again.
        assertTrue(agf.a().a(main).isLoaded());
        tapRow(main.findViewById(R.id.my_recycler_view), 13);
        assertFalse(agf.a().a(main).isLoaded());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onPause();
        main.onResume();
        assertTrue(agf.a().a(main).isLoaded());
    }

    @Test
    public void testScreenShowsItsLayout() {
        // TestActivity is built directly, not reached from the menu.
        TestActivity test = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertTrue(((android.view.ViewGroup) test.findViewById(android.R.id.content)).getChildCount() > 0);
    }

    /**
     * Relies on the layout order: the first child of the content root is the screen's root, and
     * the WebView is that root's first child.
     */
    static WebView findWebView(Activity activity) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (WebView) root.getChildAt(0);
    }

    /**
     * The text sits one level deeper: content root, then screen root, then a scrolling container,
     * then the TextView as its first child.
     */
    static String findText(Activity activity) {
        android.view.ViewGroup root = (android.view.ViewGroup) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        android.view.ViewGroup scroll = (android.view.ViewGroup) root.getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }
}
