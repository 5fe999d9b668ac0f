/*
 * Shows the gradients of the palette chosen on the main screen and lets the user open, favourite
 * or copy each one. The toolbar takes its title and logo from PaletteCatalog, and GradientStore is
 * filled before the adapter is built so rows can be read from it. A row tap goes through the
 * adapter's handler, which writes GradientStore.selectedIndex and then opens the detail screen. A
 * swipe shows a two-item right menu whose clicks are sent, by menu position, to companion
 * functions that read the gradient's name and colour CSV by adapter position and confirm with a
 * snackbar.
 */
package com.landalia.colortools

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.landalia.colortools.adapter.GradientColorAdapter
import com.landalia.colortools.colors.GradientStore
import com.landalia.colortools.colors.PaletteCatalog
import com.landalia.colortools.colors.PickColorManager
import com.landalia.commons.AdHelper
import com.landalia.commons.BaseActivity
import com.landalia.commons.SnackbarUtils

class GradientColorActivity : BaseActivity() {

    private val TAG = "GradientColorActivity"

    /**
     * The Intent carries no extras, so the detail screen learns which gradient was tapped only
     * from the GradientStore.selectedIndex written just before.
     */
    private val openDetailHandler: (Int) -> Unit = { position ->
        GradientStore.selectedIndex = position
        startActivity(Intent(this, GradientColorDetailActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Android requires requestFeature to be called before setContentView, or it throws; both
        // window calls therefore come first.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.activity_gradient_color)
        var toolbar = findViewById<Toolbar>(R.id.toolbar)
        // The title and logo depend on PaletteCatalog's current selection, which MainActivity sets
        // before launching this screen.
        toolbar.setTitle(PaletteCatalog.getSelectedPaletteName())
        findViewById<Toolbar>(R.id.toolbar).setLogo(PaletteCatalog.getSelectedPaletteImageRes())
        var myToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(myToolbar)

        // This must run before the adapter is created below, since the adapter's rows are read
        // from GradientStore.
        GradientStore.loadGradients(this)

        // Build a new linearLayoutManager.
        var mLayoutManager = LinearLayoutManager(this)

        // 设置布局管理器。
        findViewById<SwipeMenuRecyclerView>(R.id.my_recycler_view).layoutManager = mLayoutManager

        // All three listeners are attached before the adapter is set, so the first rows already
        // get swipe menus and click handling.
        var recyclerView = findViewById<SwipeMenuRecyclerView>(R.id.my_recycler_view)
        // RecyclerView Item的Click监听。
        recyclerView.setSwipeItemClickListener(itemClickListener)
        // 侧滑菜单创建器
        recyclerView.setSwipeMenuCreator(menuCreator)
        // 侧滑菜单Item的Click监听。
        recyclerView.setSwipeMenuItemClickListener(menuItemClickListener)
        // 设置Item近乎可以设置任何自定义操作。
        findViewById<SwipeMenuRecyclerView>(R.id.my_recycler_view).adapter = GradientColorAdapter(openDetailHandler)
        AdHelper.showAd(this);
    }

    /**
     * Create the swipe menu of each item.
     */
    private val menuCreator = SwipeMenuCreator { leftMenu, rightMenu, position ->
        val width = 200

        // 1. MATCH_PARENT 自适应高度，保持和Item一样高;
        // 2. 指定具体的高，比如80;
        // 3. WRAP_CONTENT，自身高度，不推荐;
        val height = ViewGroup.LayoutParams.MATCH_PARENT

        // Each item spans the full row height and is 200 wide; the text and icon colours are
        // fixed, not themed.
        var addItem = SwipeMenuItem(this).setImage(android.R.drawable.ic_menu_add) // 各种文字和图标属性设置。
                .setBackgroundColor(resources.getColor(R.color.accent_material_light)) // 背景颜色
                .setWidth(width) // 宽度
                .setText(R.string.favorite) // 文字，还可以设置文字颜色，大小等。。。
                .setTextColor(Color.WHITE).setHeight(height)

        var copyItem = SwipeMenuItem(this).setImage(android.R.drawable.ic_menu_save)
                .setBackgroundColor(resources.getColor(R.color.accent_material_dark))
                .setWidth(width)
                .setText(R.string.copy)
                .setTextColor(Color.WHITE)
                .setHeight(height)
        // The order of adding decides menu positions: favourite becomes 0 and copy becomes 1,
        // which is what menuItemClickListener switches on.
        rightMenu.addMenuItem(addItem) // 添加菜单到右侧。
        rightMenu.addMenuItem(copyItem)
    }

    /**
     * Handle recycler view item click event.
     */
    private val itemClickListener = object : SwipeItemClickListener {
        // Taps on the row body are not handled here; opening the detail screen is left to the
        // adapter's openDetailHandler.
        override fun onItemClick(itemView: View, position: Int) {
        }
    }

    /**
     * Handle recycler view item menu click event.(e.g. favorite / copy )
     */
    private val menuItemClickListener = object : SwipeMenuItemClickListener {
        override fun onItemClick(closeable: SwipeMenuBridge) {
            // The menu is closed before the action runs, so the row slides back even when the
            // position is ignored.
            closeable.closeMenu()
            var direction = closeable.direction
            var adapterPosition = closeable.adapterPosition
            var menuPosition = closeable.position

            // Only the right side ever gets items in menuCreator, so left-side clicks would fall
            // through with no action.
            if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION) {

                // Any position other than 0 or 1 is ignored.
                when (menuPosition) {
                    0 -> addFavorite(this@GradientColorActivity, adapterPosition)

                    1 -> copyColor(this@GradientColorActivity, adapterPosition)

                    else -> {
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Stores the gradient under its name with its colour CSV; the trailing true is passed
         * unchanged to PickColorManager.addPick.
         */
        fun addFavorite(activity: GradientColorActivity, position: Int) {
            PickColorManager.addPick(GradientStore.getGradientName(position) ,
                    GradientStore.getGradientColorsCsv(position), true)
            SnackbarUtils.makeDefaultSnackbar(
                    activity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    activity.getString(R.string.add_favorite)).show()
        }

        fun copyColor(activity: GradientColorActivity, position: Int) {
            // The clipboard text is the name, then " \n ", then the CSV, e.g. name "Dusk" and CSV
            // "#112233,#445566" give "Dusk \n #112233,#445566" over two lines.
            val stringBuilder = GradientStore.getGradientName(position) + " \n " +
                    GradientStore.getGradientColorsCsv(position)

            PaletteCatalog.copyToClipboard(stringBuilder)
            SnackbarUtils.makeDefaultSnackbar(
                    activity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout),
                    activity.getString(R.string.copy_clipboard)).show()
        }
    }
}
