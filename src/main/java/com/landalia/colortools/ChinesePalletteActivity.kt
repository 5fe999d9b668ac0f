/*
 * Lists the color mixes of the palette currently selected in PaletteCatalog on my_recycler_view.
 * The adapter's handler opens ChinesePalletteDetailActivity for a mix, and each row's right swipe
 * menu offers favorite and copy. onCreate configures the window before setContentView, calls
 * loadColorMixes, then attaches the layout manager, listeners, menu creator and a PalletteAdapter.
 * Menu taps close the menu and route by button index to companion functions; these read the mix at
 * the tapped adapter position from PaletteCatalog and show a snackbar. The chosen mix for the
 * detail screen is kept in the shared PaletteCatalog.selectedMixIndex field.
 */
package com.landalia.colortools

import android.content.Intent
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
import com.landalia.colortools.adapter.PalletteAdapter
import com.landalia.colortools.colors.PaletteCatalog
import com.landalia.colortools.colors.PickColorManager
import com.landalia.commons.AdHelper
import com.landalia.commons.BaseActivity
import com.landalia.commons.SnackbarUtils
import kotlinx.android.synthetic.main.activity_chinese_pallette.*

/**
 * 配色页面。
 */
class ChinesePalletteActivity : BaseActivity() {

    val logTag = "PalletteActivity"

    // Writes the index into the shared selectedMixIndex before startActivity. The intent carries
    // no extras, so that field is the only place this choice is left.
    val itemClickHandler = { index: Int ->
        PaletteCatalog.selectedMixIndex = index
        val intent = Intent(this, ChinesePalletteDetailActivity::class.java)
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The flags and the content-transitions feature are requested before setContentView, since
        // requesting a window feature after content is set makes Android throw.
        window.setFlags(
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,
                android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
        getWindow().requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
        setContentView(R.layout.activity_chinese_pallette)

        // tool bar
        toolbar.setTitle(PaletteCatalog.getSelectedPaletteName())
        // The title and logo come from the palette PaletteCatalog currently marks as selected.
        toolbar.setLogo(PaletteCatalog.getSelectedPaletteImageRes())
        setSupportActionBar(toolbar)

        // Loads the mixes before the adapter is attached, so the companion's getColorMix and
        // getColorMixLabel lookups by position find data.
        PaletteCatalog.loadColorMixes()

        my_recycler_view.setLayoutManager(LinearLayoutManager(this))
        // The registered listener has an empty body; opening a mix goes through the handler given
        // to PalletteAdapter instead.
        my_recycler_view.setSwipeItemClickListener(itemClickListener)
        // 添加滑动菜单。
        my_recycler_view.setSwipeMenuCreator(menuCreator)
        // 菜单点击监听。
        my_recycler_view.setSwipeMenuItemClickListener(menuItemClickListener)
        my_recycler_view.setAdapter(PalletteAdapter(itemClickHandler))

        AdHelper.showAd(this)
    }

    /**
     * 创建菜单。
     */
    val menuCreator = object : SwipeMenuCreator {
        // Gives every row, regardless of viewType, a favorite button followed by a copy button on
        // the right side only. The order of addition sets menu positions 0 and 1, which
        // menuItemClickListener matches. Both buttons share menuTextColor.
        override fun onCreateMenu(swipeLeftMenu: SwipeMenu?, swipeRightMenu: SwipeMenu, viewType: Int) {
            val menuTextColor = Color.WHITE

            run {
                val addItem = SwipeMenuItem(this@ChinesePalletteActivity)
                        .setImage(android.R.drawable.ic_menu_add)
                        .setBackgroundColor(getResources().getColor(R.color.accent_material_light))
                        .setWidth(200)
                        .setText(R.string.favorite)
                        .setTextColor(menuTextColor)
                        .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                swipeRightMenu.addMenuItem(addItem) // 添加菜单到右侧。
            }

            run {
                var addItem = SwipeMenuItem(this@ChinesePalletteActivity)
                        .setImage(android.R.drawable.ic_menu_save)
                        .setBackgroundColor(getResources().getColor(R.color.accent_material_dark))
                        .setWidth(200)
                        .setText(R.string.copy)
                        .setTextColor(menuTextColor)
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
            // Closing comes before any dispatch, so the menu shuts even when no action matches.
            menuBridge.closeMenu()

            val direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            val adapterPosition = menuBridge.getAdapterPosition(); // RecyclerView的Item的position。
            val menuPosition = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Left-menu taps and menu positions other than 0 and 1 are ignored.
            if (direction==SwipeMenuRecyclerView.RIGHT_DIRECTION) {
                when (menuPosition) {
                    0 -> {
                        addToFavorites(this@ChinesePalletteActivity, adapterPosition)
                    }
                    1 -> {
                        copyToClipboard(this@ChinesePalletteActivity, adapterPosition)
                    }
                }
            }
        }
    }

    companion object {

        /**
         * 添加到收藏。
         */
        fun addToFavorites(activity: ChinesePalletteActivity, position: Int){
            // The mix's hex colors are joined with commas into one value, so colors A and B are
            // stored as "A,B" in a single non-gradient pick named after the mix.
            val colorGroup = PaletteCatalog.getColorMix(position)
            PickColorManager.addPick(colorGroup.name, colorGroup.getHexColors().joinToString(","), isGradient = false)
            val mySnackbar = SnackbarUtils.makeDefaultSnackbar(activity.coordinatorLayout, activity.getString(R.string.add_favorite))
            mySnackbar.show()
        }

        fun copyToClipboard(activity: ChinesePalletteActivity, position: Int) {
            // Copies PaletteCatalog's label for the mix at this adapter position, then confirms
            // with a snackbar in the activity's coordinatorLayout.
            val label = PaletteCatalog.getColorMixLabel(position);
            PaletteCatalog.copyToClipboard(label)
            val mySnackbar = SnackbarUtils.makeDefaultSnackbar(activity.coordinatorLayout, activity.getString(R.string.copy_clipboard))
            mySnackbar.show()
        }

    }
}
