/*
 * Keeps the user's saved picks, each with a name, an upper-cased hex list and a gradient flag, in
 * memory, and persists them to a private app file with Java serialization. loadPicks replaces the
 * list with the file's contents only when reading succeeds. addPick and removePick mark the list
 * dirty, and savePicks writes only while it is dirty. The getters read the in-memory list, so
 * indexes must stay below pickCount.
 */
package com.landalia.colortools.colors

import android.content.Context
import android.graphics.Color
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

object PickColorManager {

	private const val TAG = "MyPickColorManager"

	/**
	 * loadPicks replaces this list wholesale. PickColor must be Serializable for
	 * ObjectOutputStream to write it.
	 */
	private var picks: MutableList<PickColor> = ArrayList()
	private var dirty = false
	private const val FILE_NAME = "pickColors.dat"

	@Suppress("UNCHECKED_CAST")
	fun loadPicks(context: Context){
		var colors : MutableList<PickColor>? = null
		// Any failure, such as a missing file or a failed readObject, leaves colors null, so picks
		// keeps its current contents.
		try{
			colors = context.openFileInput(FILE_NAME).use { inputStream ->
				val ois = ObjectInputStream(inputStream)
				ois.readObject() as MutableList<PickColor>
			}
		} catch(e : Exception) {
			if (colors != null)
				picks = colors
			return
		}finally {
			if (colors != null)
				picks = colors
		}
	}

	@JvmStatic
	val pickCount: Int
		get() = picks.size

	@JvmStatic
	fun getPick(index: Int): PickColor {
		return picks[index]
	}

	fun getPickLabel(index: Int): String {
		val pickcolor = picks[index]
		val builder = StringBuilder()
		// Example: name "Sky" with hexColors "#1E90FF,#FFFFFF" gives "Sky \n #1E90FF,#FFFFFF".
		builder.append(pickcolor.name)
				.append(" \n ")
				.append(pickcolor.hexColors)

		return builder.toString()
	}

	fun getPickColors(index: Int): List<Int> {
		// Each string in the pick's hexColorList goes through Color.parseColor, which throws on a
		// malformed entry.
		return picks[index].hexColorList.map { Color.parseColor(it) }
	}

	@JvmStatic
	fun addPick(name: String, hexColors: String, isGradient: Boolean) {
		// The hex text is upper-cased before the contains check. A pick equal to an existing one
		// is not added and leaves dirty unchanged.
		val pick = PickColor(name, hexColors.toUpperCase(), isGradient)

		if (!picks.contains(pick)) {
			picks.add(pick)

			dirty = true
		}
	}

	fun removePick(index: Int) {
		picks.removeAt(index)

		dirty = true
	}

	@JvmStatic
	fun getPickViewType(index : Int): Int{
		val pickColor = picks[index]
		// The gradient flag takes precedence. Otherwise a comma means several colors:
		// "#FF0000,#00FF00" splits into 2 parts and gives PALLETTE - 1. Each result is one less
		// than the matching ViewType constant.
		if(pickColor.gradient){
			return ViewType.GRADIENT - 1
		} else {
			if(pickColor.hexColors.split(",").size > 1)
				return ViewType.PALLETTE - 1
			else
				return ViewType.COLOR - 1
		}
	}

	fun savePicks(context: Context) {
		if (!dirty)
			return

		try {
			context.openFileOutput(FILE_NAME, Context.MODE_PRIVATE).use { outputStream ->
				val oos = ObjectOutputStream(outputStream)
				oos.writeObject(picks)

				// The flag clears only after writeObject returns. If writing throws, the flag
				// stays set, so the next savePicks call tries again.
				dirty = false

				oos.close()
			}
		} catch (e: Exception) {
			return
		}

	}
}
