/*
 * Shows the colors of the palette currently selected in PaletteCatalog as a list on
 * my_recycler_view. Each row has a right-side swipe menu with two buttons: one adds the color to
 * favorites, the other copies it. onCreate sets up the window before setContentView, loads the
 * named colors into PaletteCatalog, then attaches the layout manager, listeners, menu creator and
 * a MainAdapter. The adapter gets a handler that toggles a color's enabled flag. A menu tap closes
 * the menu and dispatches by button index to companion functions, which look up the row's color by
 * adapter position and confirm with a snackbar.
 */
package com.landalia.colortools

import android.graphics.Color
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.landalia.colortools.adapter.MainAdapter
import com.landalia.colortools.colors.PaletteCatalog
import com.landalia.colortools.colors.PickColorManager
import com.landalia.commons.AdHelper
import com.landalia.commons.BaseActivity
import com.landalia.commons.SnackbarUtils
import kotlinx.android.synthetic.main.activity_chinese_color.*

/**
 * 中国色
 */
class ChineseColorActivity : BaseActivity() {

    val logTag = "ChineseColorActivity"

    // Flips the enabled flag of the color at this index in PaletteCatalog and redraws only that
    // row. The index must therefore line up with the catalog's order of named colors.
    val itemClickHandler = {index:Int->
        val namedColor = PaletteCatalog.getNamedColor(index)
        namedColor.enabled = !namedColor.enabled
        my_recycler_view.getAdapter().notifyItemChanged(index)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window flags and requestFeature come before setContentView because Android throws if
        // a window feature is requested after content has been added.
        window.setFlags(
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.activity_chinese_color)

        // tool bar
        toolbar.setTitle(PaletteCatalog.getSelectedPaletteName())
        // The title and logo reflect whichever palette PaletteCatalog holds as selected when the
        // activity is created.
        toolbar.setLogo(PaletteCatalog.getSelectedPaletteImageRes())
        setSupportActionBar(toolbar)

        // Runs before the adapter is attached, so position lookups through getNamedColor in the
        // handlers and companion functions find the loaded data.
        PaletteCatalog.loadNamedColors()

        my_recycler_view.setLayoutManager(LinearLayoutManager(this))
        // This listener's onItemClick body is empty; the only row-level action wired here is the
        // handler passed to MainAdapter.
        my_recycler_view.setSwipeItemClickListener(itemClickListener)
        // 添加滑动菜单。
        my_recycler_view.setSwipeMenuCreator(menuCreator)
        // 菜单点击监听。
        my_recycler_view.setSwipeMenuItemClickListener(menuItemClickListener)
        my_recycler_view.setAdapter(MainAdapter(itemClickHandler))

        AdHelper.showAd(this)
    }

    /**
     * 创建菜单：
     */
    val menuCreator = object : SwipeMenuCreator {
        // Builds the same two buttons for every row, whatever the viewType, and leaves the left
        // menu untouched. The order of addition fixes their menu positions: 0 is favorite and 1 is
        // copy, which menuItemClickListener switches on.
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu?, swipeRightMenu: SwipeMenu, viewType: Int) {

            run {
                var addItem = SwipeMenuItem(this@ChineseColorActivity)
                        .setImage(android.R.drawable.ic_menu_add)
                        .setBackgroundColor(getResources().getColor(R.color.accent_material_light))
                        .setWidth(200)
                        .setText(R.string.favorite)
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                swipeRightMenu.addMenuItem(addItem) // 添加菜单到右侧。
            }

            run {
                var addItem = SwipeMenuItem(this@ChineseColorActivity)
                        .setImage(android.R.drawable.ic_menu_save)
                        .setBackgroundColor(getResources().getColor(R.color.accent_material_dark))
                        .setWidth(200)
                        .setText(R.string.copy)
                        .setTextColor(Color.WHITE)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                swipeRightMenu.addMenuItem(addItem) // 添加菜单到右侧。
            }
        }
    }

    /**
     * Item的点击监听。
     */
    val itemClickListener = object : SwipeItemClickListener {
        override fun onItemClick(itemView: View, position: Int) {
        }
    }

    /**
     * 菜单点击监听。
     */
    val menuItemClickListener = object : SwipeMenuItemClickListener {
        override fun onItemClick(menuBridge: SwipeMenuBridge) {
            // Closes the menu first, so the row slides back even when the direction or index
            // matches no case below.
            menuBridge.closeMenu()

            val direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            val adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            val menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Only taps in the right menu do anything; a menu position other than 0 or 1 also
            // falls through with no effect.
            if (direction==SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                when (menuPosition) {
                    0 -> {
                        addToFavorites(this@ChineseColorActivity, adapterPosition)
                    }
                    1 -> {
                        copyToClipboard(this@ChineseColorActivity, adapterPosition)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Records the color's name and hex value in PickColorManager as a non-gradient pick, then
         * confirms in the activity's coordinatorLayout.
         */
        fun addToFavorites(activity: ChineseColorActivity, position: Int){
            val namedColor = PaletteCatalog.getNamedColor(position)
            PickColorManager.addPick(namedColor.name, namedColor.hexValue, isGradient = false)
            val mySnackbar = SnackbarUtils.makeDefaultSnackbar(activity.coordinatorLayout, activity.getString(R.string.add_favorite))
            mySnackbar.show()
        }

        /**
         * Copies the label text that PaletteCatalog builds for the color at this adapter position,
         * then shows a confirmation snackbar.
         */
        fun copyToClipboard(activity: ChineseColorActivity, position: Int){
            val label = PaletteCatalog.getNamedColorLabel(position);
            PaletteCatalog.copyToClipboard(label)
            val mySnackbar = SnackbarUtils.makeDefaultSnackbar(activity.coordinatorLayout, activity.getString(R.string.copy_clipboard))
            mySnackbar.show()
        }

    }
}
