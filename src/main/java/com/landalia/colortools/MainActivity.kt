/*
 * Runs the start screen: a list of palette categories, an options menu and a double-press exit.
 * onCreate hands PaletteCatalog the application context and loads saved picks, and onPause saves
 * them again, so favourites added on other screens are written whenever this screen leaves the
 * foreground. A category tap records PaletteCatalog.selectedIndex, then shows an error if that
 * category's favourites are empty, shows a reward ad if the category is marked for one, or
 * otherwise opens the activity class the catalog gives. Sharing on Android M and later first asks
 * for a storage permission, and the share then happens in onRequestPermissionsResult.
 */
package com.landalia.colortools

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.ActivityOptions
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v4.app.ActivityCompat
import android.support.v4.content.ContextCompat
import android.support.v7.app.AppCompatActivity
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.transition.Fade
import android.view.Menu
import android.view.MenuItem
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import com.landalia.colortools.adapter.MenuAdapter
import com.landalia.colortools.colors.PaletteCatalog
import com.landalia.colortools.colors.PickColorManager
import com.landalia.commons.AboutMeActivity
import com.landalia.commons.AdHelper
import com.landalia.commons.MyAppsActivity
import com.landalia.commons.PrivacyActivity
import com.landalia.commons.RewardVideoManager
import com.landalia.commons.ShareHelper
import com.landalia.commons.SnackbarUtils

class MainActivity : AppCompatActivity() {

    private val TAG = "MainActivity"

    /**
     * The index is stored before any check, so it changes even when the error snackbar is shown or
     * a reward ad plays instead.
     */
    private val categoryClickHandler: (Int) -> Unit = { position ->
        PaletteCatalog.selectedIndex = position

        if (PaletteCatalog.isMyColorsEmpty(position)){
            SnackbarUtils.makeErrorSnackbar(
                    findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    getString(R.string.favoriteEmpty)).show()
        } else {
            if (PaletteCatalog.isRewardVideo(position)) {
                RewardVideoManager.getInstance().showRewardAd()
            } else {
                // The catalog's value is cast to Class<*> so that it can name the target in an
                // explicit Intent built from the application context.
                startActivity(Intent(this.applicationContext, PaletteCatalog.getPaletteActivity(position) as Class<*>))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var appContext = this.applicationContext
        // The catalog gets the long-lived application context, not the activity, so it can hold it
        // without keeping this screen alive.
        PaletteCatalog.mContext = appContext
        // Picks are loaded once at creation and written back in onPause.
        PickColorManager.loadPicks(this)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // requestFeature must come before setContentView below, or Android throws.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.activity_main)

        findViewById<Toolbar>(R.id.toolbar).setTitle(R.string.app_name)
        findViewById<Toolbar>(R.id.toolbar).setLogo(R.drawable.icon)
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        findViewById<RecyclerView>(R.id.my_recycler_view).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.my_recycler_view).adapter = MenuAdapter(categoryClickHandler)
        AdHelper.showAd(this)
        // The manager is given this activity before setupAndLoad is called, and onResume later
        // reloads through the same instance.
        RewardVideoManager.getInstance().initRewardAd(this)
        RewardVideoManager.getInstance().setupAndLoad()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_main, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.myapps -> {
                // click myApps
                startActivity(Intent(this@MainActivity, MyAppsActivity::class.java))
            }
            R.id.aboutMe -> {
                // click aboutMe
                startActivity(Intent(this@MainActivity, AboutMeActivity::class.java))
            }
            R.id.privacy -> {
                startActivity(Intent(this@MainActivity, PrivacyActivity::class.java))
            }
            R.id.share -> {

                // Below Android M, permissions are granted at install time, so the share happens
                // at once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                        ContextCompat.checkSelfPermission(this,
                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                != PackageManager.PERMISSION_GRANTED) {
                    // The answer arrives asynchronously in onRequestPermissionsResult, matched by
                    // permissionRequestCode.
                    ActivityCompat.requestPermissions(this,
                            arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            permissionRequestCode)
                } else {
                    ShareHelper.share(this)
                }

            }
            R.id.myEmail -> {
                // send a feedback email
                try {
                    // ACTION_SENDTO with a mailto URI targets only email apps; if none is
                    // installed, startActivity throws ActivityNotFoundException and the toast
                    // below is shown.
                    val email = Intent(Intent.ACTION_SENDTO)
                    email.data = Uri.parse("mailto:feedback@mail.example")
                    email.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                    email.putExtra(Intent.EXTRA_TEXT, getString(R.string.feedback))
                    startActivity(email)
                } catch (e: Exception) {
                    Toast.makeText(this, getString(R.string.no_mail_client), Toast.LENGTH_LONG).show()
                }

            }
            else -> {
            }
        }

        // Every branch falls through to the superclass result, so handled items do not return true
        // themselves.
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        com.c.a.b.b(this)
        // Runs on every return to this screen, so a reward ad can be ready for the next category
        // tap.
        RewardVideoManager.getInstance().loadAdIfNeeded()
    }

    override fun onPause() {
        super.onPause()
        com.c.a.b.a(this)
        // Saving here covers leaving the app from any screen started from this one, as long as
        // this activity is paused.
        PickColorManager.savePicks(this)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * The same value, 0, is used both to request the permission and to recognise the result.
     */
    private var permissionRequestCode: Int = 0

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Results for other request codes are ignored.
        if (requestCode == permissionRequestCode) {
            var allAccepted = true
            // One denial is enough to cancel sharing; with an empty result array the loop never
            // runs and allAccepted stays true.
            for (grantResult in grantResults) {
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    allAccepted = false
                    break
                }
            }
            if (allAccepted) {
                ShareHelper.share(this)
            }
        }
    }


    private var exitPending: Boolean = false

    override fun onBackPressed() {
        // The first press shows a toast and opens a two-second window; a second press inside it
        // exits, and after that the flag clears.
        if(exitPending == false ) {
            Toast.makeText(this, "再按一次退出程序,感谢使用示例软件应用", Toast.LENGTH_SHORT).show()
            exitPending = true
            // A plain background thread sleeps 2000 ms and then resets the flag in finally, so the
            // flag is reset even if the sleep is interrupted.
            object : Thread(){
                override fun run() {
                    try {
                        Thread.sleep(2*1000)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    } finally {
                        exitPending = false
                    }
                }
            }.start()
        }else {
            finish()
            // finish() ends the activity first; the superclass back handling then runs on an
            // already finishing activity.
            super.onBackPressed()
        }
    }

    companion object {

        /**
         * Start this activity with a fade transition.
         *
         * @param context the current context
         */
        @SuppressLint("NewApi")
        fun startWithTransition(context: Activity) {
            // One Fade object is used both to exit the calling window and to enter it; the Intent
            // names an action string, not a class. The NewApi suppression covers
            // makeSceneTransitionAnimation, which needs API 21.
            val slide = Fade()
            val intent = Intent("com.landalia.colortools.MainActivity")
            context.window.exitTransition = slide
            context.window.enterTransition = slide
            context.startActivity(intent,
                    ActivityOptions.makeSceneTransitionAnimation(context).toBundle())
        }
    }
}
