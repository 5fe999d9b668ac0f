/*
 * Lists the shades of the palette currently selected in MaterialColors and lets the user act on
 * one by swiping its row. onCreate sets up a swipe-menu RecyclerView whose right-side menu, built
 * by menuCreator, holds a favorite item and a copy item. menuItemClickListener maps the tapped
 * item's menu position to addFavorite or copyColor in the companion object. Both read the shade at
 * the row's adapter position from the shared MaterialColors state, so the selected palette must be
 * set before this screen is shown. Favorites go to PickColorManager and copies go to the clipboard
 * through PaletteCatalog, and each ends with a snackbar.
 */
package com.landalia.colortools

import android.graphics.Color
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.v7.widget.LinearLayoutManager
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.yanzhenjie.recyclerview.swipe.SwipeItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenu
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView
import com.landalia.colortools.adapter.MaterialShadeAdapter
import com.landalia.colortools.colors.MaterialColors
import com.landalia.colortools.colors.PaletteCatalog
import com.landalia.colortools.colors.PickColorManager
import com.landalia.commons.AdHelper
import com.landalia.commons.BaseActivity
import com.landalia.commons.SnackbarUtils
import kotlinx.android.synthetic.main.activity_material_color_detail.*

class MaterialColorDetailActivity : BaseActivity() {

    private val TAG = "MaterialColorDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestFeature has to run before setContentView, because Android rejects feature
        // requests with an exception once content has been set.
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_material_color_detail)
        // The title and logo come from PaletteCatalog's current selection, not from
        // MaterialColors.
        toolbar.title = PaletteCatalog.getSelectedPaletteName()
        toolbar.setLogo(PaletteCatalog.getSelectedPaletteImageRes())
        setSupportActionBar(toolbar)
        my_recycler_view.layoutManager = LinearLayoutManager(this)
        my_recycler_view.setSwipeItemClickListener(itemClickListener)
        my_recycler_view.setSwipeMenuCreator(menuCreator);
        my_recycler_view.setSwipeMenuItemClickListener(menuItemClickListener);
        my_recycler_view.adapter = MaterialShadeAdapter(clickHandler)
        AdHelper.showAd(this)
    }

    private val clickHandler: (Int) -> Unit = {}

    // Runs for each row and builds the same right-side menu every time. The order of the
    // addMenuItem calls sets the menu positions, favorite at 0 and copy at 1, and
    // menuItemClickListener relies on that order.
    private val menuCreator = SwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int ->

        val favoriteItem = SwipeMenuItem(this)
                .setImage(android.R.drawable.ic_menu_add)
                .setBackgroundColor(resources.getColor(R.color.accent_material_light))
                .setWidth(200)
                .setText(R.string.favorite)
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(favoriteItem)

        val copyItem = SwipeMenuItem(this)
                .setImage(android.R.drawable.ic_menu_save)
                .setBackgroundColor(resources.getColor(R.color.accent_material_dark))
                .setWidth(200)
                .setText(R.string.copy)
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(copyItem)
    }

    private val itemClickListener = SwipeItemClickListener { itemView: View, position: Int ->
    }

    private val menuItemClickListener = SwipeMenuItemClickListener {
        // The swiped row's menu is closed before acting, so the row slides back even when no case
        // below matches.
        it.closeMenu()
        val direction = it.direction
        val adapterPosition = it.adapterPosition
        val menuPosition = it.position
        // Only the right menu has items, so taps from any other direction are ignored.
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION){
            when(menuPosition){
                // adapterPosition is used directly as the shade index, so list rows must line up
                // one to one with the selected palette's shades.
                0->addFavorite(this, adapterPosition)
                1->copyColor(this, adapterPosition)
            }
        }
    }

    companion object {
        /**
         * Builds the favorite's name from the palette name and the shade's strength field, read as
         * colors[selectedIndex].shades[position].strength, so a palette named Red with strength
         * 500 gives "Red 500". An out-of-range position makes the JSON lookup throw a
         * JSONException before anything is saved.
         */
        fun addFavorite(activity: MaterialColorDetailActivity, position:Int) {
            val name = "${MaterialColors.getSelectedName()} ${MaterialColors.colors.getJSONObject(MaterialColors.selectedIndex)
                    .getJSONArray("shades")
                    .getJSONObject(position)
                    .getString("strength")}"
            val colorHex = MaterialColors.getShadeHex(position)
            PickColorManager.addPick(name, colorHex, false)
            SnackbarUtils.makeDefaultSnackbar(activity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout), activity.getString(R.string.add_favorite)).show()
        }

        fun copyColor(activity: MaterialColorDetailActivity, position: Int) {
            val color = MaterialColors.getShadeDescription(position)
            val paletteName = MaterialColors.getSelectedName()
            // The text is the palette name, a space, a newline, two spaces and the shade
            // description, so the description lands indented on a second line.
            val copyText = "$paletteName ${"\n"}  $color"
            PaletteCatalog.copyToClipboard(copyText)
            SnackbarUtils.makeDefaultSnackbar(activity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout), activity.getString(R.string.copy_clipboard)).show()
        }
    }
}
