/*
 * Shows the Material palettes as a grid of cards and lets the user pick two, the first becoming
 * the primary and the second the accent. onCreate loads MaterialColors and colors each card, label
 * and check mark, finding them by tags built from the palette index. onClickCardView keeps
 * selectedTags in tap order and drops the oldest when a third is picked. It starts
 * MaterialPalletteResultActivity with both indices whenever exactly two are selected.
 */
package com.landalia.colortools

import android.content.Intent
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckedTextView
import android.widget.TextView
import com.landalia.colortools.colors.ColorUtils
import com.landalia.colortools.colors.MaterialColors
import com.landalia.colortools.colors.PaletteCatalog
import com.landalia.commons.BaseActivity
import kotlinx.android.synthetic.main.activity_material_pallette.*

class MaterialPalletteActivity : BaseActivity() {

    private val TAG = "MaterialPallette"

    // Holds the tags of the selected cards in the order they were tapped, where index 0 becomes
    // the primary palette and index 1 the accent.
    private val selectedTags:MutableList<String> = mutableListOf<String>()

    private val selectionLimit = 2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.requestFeature(Window.FEATURE_CONTENT_TRANSITIONS);
        setContentView(R.layout.activity_material_pallette)
        toolbar.title = PaletteCatalog.getSelectedPaletteName()
        toolbar.setLogo(PaletteCatalog.getSelectedPaletteImageRes())
        setSupportActionBar(toolbar)
        //init UI
        MaterialColors.load(this)
        val colorCount = MaterialColors.getCount()
        // For every index from 0 to count-1, the layout must hold a card tagged with the index, a
        // TextView tagged "tv" plus the index and a CheckedTextView tagged "ctv" plus the index.
        for (i in 0..colorCount-1){
            val cardView:CardView = myGridLayout.findViewWithTag(i.toString())
            cardView.setCardBackgroundColor(MaterialColors.getDefaultColor(i))
            val textView:TextView = myGridLayout.findViewWithTag("tv$i")
            textView.text = MaterialColors.getName(i)
            textView.textSize = 20.0f
            // ColorUtils picks label and check-mark colors that contrast with each card's default
            // color.
            textView.setTextColor(ColorUtils.contrastTextColor(MaterialColors.getDefaultColor(i)))
            val ctv:CheckedTextView = myGridLayout.findViewWithTag("ctv$i")
            ctv.isChecked = false
            ctv.setTextColor(ColorUtils.contrastTextColor(MaterialColors.getDefaultColor(i)))
        }
    }

    private fun setSelectionState(tag:String, checked:Boolean, scale:Float){
        val cardView:CardView = myGridLayout.findViewWithTag(tag)
        // Callers pass 0.8 to shrink a selected card and 1.0 to restore a deselected one.
        cardView.scaleX = scale
        cardView.scaleY = scale
        val ctv:CheckedTextView = myGridLayout.findViewWithTag("ctv$tag")
        ctv.isChecked = checked
    }

    // The clicked view's tag must be the palette index as a String, because it is cast here and
    // later parsed with toInt.
    fun onClickCardView(view: View) {
        val tag:String = view.tag as String
        if(selectedTags.contains(tag)) {
            setSelectionState(tag, false, 1.0f)
            selectedTags.remove(tag)
        } else {
            setSelectionState(tag, true, 0.8f)
            selectedTags.add(tag)
            // A third pick drops the oldest: with 3 and 5 selected, tapping 7 gives 3, 5, 7, then
            // 3 is removed and unmarked, which leaves 5 as primary and 7 as accent.
            if (selectedTags.size == selectionLimit + 1) {
                val removedTag = selectedTags.removeAt(0)
                setSelectionState(removedTag, false, 1.0f)
            }
            // Selections are not cleared after launching, so returning here leaves two cards
            // marked, and the next new tap removes the older one.
            if (selectedTags.size == selectionLimit) {
                val primaryIndex = selectedTags[0].toInt()
                val accentIndex = selectedTags[1].toInt()

                val intent = Intent(applicationContext, MaterialPalletteResultActivity::class.java)
                intent.putExtra("primaryIndex", primaryIndex)
                intent.putExtra("accentIndex", accentIndex)
                startActivity(intent)//跳转Activity
            }
        }
    }
}
