/*
 * Shows the user's saved picks from PickColorManager in a swipe-menu list. Tapping a row runs
 * clickHandler, which opens a detail screen chosen by the pick's view type. Swiping right reveals
 * delete and copy items, and menuItemClickListener routes them by menu position to removeColor or
 * copyColor in the companion object. removeColor changes PickColorManager and then refreshes the
 * list, while copyColor puts the pick's label on the clipboard through PaletteCatalog and confirms
 * with a snackbar.
 */
package com.landalia.colortools

import android.content.Intent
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
import com.landalia.colortools.adapter.PickColorAdapter
import com.landalia.colortools.colors.PaletteCatalog
import com.landalia.colortools.colors.PickColorManager
import com.landalia.colortools.colors.ViewType
import com.landalia.commons.AdHelper
import com.landalia.commons.BaseActivity
import com.landalia.commons.SnackbarUtils
import kotlinx.android.synthetic.main.activity_my_colors.*

class MyColorsActivity : BaseActivity() {

    private val TAG = "MyColorsActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_my_colors)
        // The title and logo show the palette currently selected in PaletteCatalog, the same as on
        // the other palette screens.
        toolbar.title = PaletteCatalog.getSelectedPaletteName()
        toolbar.setLogo(PaletteCatalog.getSelectedPaletteImageRes())
        setSupportActionBar(toolbar)
        my_recycler_view.layoutManager = LinearLayoutManager(this)
        my_recycler_view.setSwipeItemClickListener(itemClickListener)
        my_recycler_view.setSwipeMenuCreator(menuCreator);
        my_recycler_view.setSwipeMenuItemClickListener(menuItemClickListener);
        my_recycler_view.adapter = PickColorAdapter(clickHandler)
        AdHelper.showAd(this)
    }

    // The first two pick types open the palette detail with the pick's colors as an IntArray.
    // Gradients pass the pick's comma-separated colors instead, so the "pallette" extra is an
    // IntArray or a String depending on the target screen. Any other view type does nothing.
    private val clickHandler: (Int) -> Unit =
            {
                position ->
                val viewType = PickColorManager.getPickViewType(position)
                if (viewType==ViewType.COLOR-1||viewType==ViewType.PALLETTE-1) {
                    // Each check compares against a ViewType constant minus one, so the view type
                    // stored for a pick sits one below the matching ViewType value.
                    val intent = Intent(this, ChinesePalletteDetailActivity::class.java)
                    intent.putExtra("pallette", PickColorManager.getPickColors(position).toIntArray())
                    startActivity(intent)
                }else if(viewType==ViewType.GRADIENT-1){
                    val intent = Intent(this, GradientColorDetailActivity::class.java)
                    intent.putExtra("pallette", PickColorManager.getPick(position).hexColors)
                    startActivity(intent)
                }
            }

    // Built for each row: adding delete first and copy second gives them menu positions 0 and 1,
    // which match the when in menuItemClickListener.
    private val menuCreator = SwipeMenuCreator { leftMenu: SwipeMenu, rightMenu: SwipeMenu, position: Int ->

        val deleteItem = SwipeMenuItem(this)
                .setImage(android.R.drawable.ic_menu_delete)
                .setBackgroundColor(resources.getColor(R.color.accent_material_light))
                .setWidth(200)
                .setText(R.string.delete)
                .setTextColor(Color.WHITE)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
        rightMenu.addMenuItem(deleteItem)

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
        // The menu is closed first so the row slides back before it is removed or copied.
        it.closeMenu()
        val direction = it.direction
        val adapterPosition = it.adapterPosition
        val menuPosition = it.position
        // Only the right menu is filled, so other swipe directions do nothing.
        if (direction == SwipeMenuRecyclerView.RIGHT_DIRECTION){
            when(menuPosition){
                0->removeColor(this, adapterPosition)
                1->copyColor(this, adapterPosition)
            }
        }
    }

    companion object {
        /**
         * Removes the pick at the row's adapter position, which must match PickColorManager's
         * ordering, and then redraws the whole list. The removal has to come first, or the adapter
         * would rebind from the old data.
         */
        fun removeColor(activity: MyColorsActivity, position: Int) {
            PickColorManager.removePick(position)
            activity.findViewById<SwipeMenuRecyclerView>(R.id.my_recycler_view).adapter.notifyDataSetChanged()
        }

        fun copyColor(activity: MyColorsActivity, position: Int) {
            // The pick's label is copied as it is, with no palette name added, unlike the shade
            // copy on the Material detail screen.
            val pickLabel = PickColorManager.getPickLabel(position)
            PaletteCatalog.copyToClipboard(pickLabel)
            // The snackbar is anchored to the view with id coordinatorLayout, so the layout must
            // contain a CoordinatorLayout with that id.
            SnackbarUtils.makeDefaultSnackbar(activity.findViewById<CoordinatorLayout>(R.id.coordinatorLayout), activity.getString(R.string.copy_clipboard)).show()
        }
    }
}
