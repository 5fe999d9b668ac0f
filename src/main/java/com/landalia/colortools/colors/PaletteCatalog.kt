/*
 * Keeps the app's tool menu and two color lists read from asset text files, all as process-wide
 * state. Each menu entry's action key selects an activity class from paletteMap, and its name and
 * icon keys are resolved through ResourceHelper. mContext must be assigned before any method that
 * touches resources, assets or the clipboard, or the lateinit access throws. loadNamedColors and
 * loadColorMixes fill their lists only while they are empty, and the index-based getters and
 * selection indexes then read from those lists.
 */
package com.landalia.colortools.colors

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.landalia.colortools.ChineseColorActivity
import com.landalia.colortools.ChinesePalletteActivity
import com.landalia.colortools.ColorCaculatorActivity
import com.landalia.colortools.ColorInforsActivity
import com.landalia.colortools.ColorPalletteActivity
import com.landalia.colortools.GradientColorActivity
import com.landalia.colortools.HSBGradientActivity
import com.landalia.colortools.ImageColorsActivity
import com.landalia.colortools.MaterialColorActivity
import com.landalia.colortools.MaterialPalletteActivity
import com.landalia.colortools.MyColorsActivity
import com.landalia.colortools.PantoneCardActivity
import com.landalia.colortools.WebContentsActivity
import com.landalia.commons.ResourceHelper
import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader

/**
 * The lint warning is suppressed because mContext, a Context, is held in this process-lifetime
 * object.
 */
@SuppressLint("StaticFieldLeak")
object PaletteCatalog {

	/**
	 * This order is the menu order, and every itemIndex in the getters indexes this list.
	 */
	private val palettes = listOf(
			MenuItem("chineseColors", "colorblue", "chineseColors"),
			MenuItem("colorsFromImage", "image", "colorsFromImages"),
			MenuItem("pantonCard", "pantone", "pantonCard"),
			MenuItem("chinesePallette", "mix", "chinesePallette"),
			MenuItem("colorPallette", "palletteblue", "colorPallette"),
			MenuItem("materialColor", "colorred", "materialColor"),
			MenuItem("materialPallette", "pallettepurple", "materialPallette"),
			MenuItem("gradientColor", "chameleon", "gradientColor"),
			MenuItem("gradientColorBaseHSB", "chameleon", "hsbGradient"),
			MenuItem("colorConvert", "caculator", "colorConvert"),
			MenuItem("colorInfos", "knowledge", "colorInfos"),
			MenuItem("webContents", "web", "webContents"),
			MenuItem("myColors", "favorite", "myColors"),
			MenuItem("rewardVideo", "video", "rewardVideo")
	)

	/**
	 * Keys are matched against each entry's action, and the values are activity Class objects
	 * typed as Any?. "rewardVideo" has no key here.
	 */
	private val paletteMap: Map<String, Any?> = hashMapOf(
			"chineseColors" to ChineseColorActivity::class.java,
			"chinesePallette" to ChinesePalletteActivity::class.java,
			"colorsFromImages" to ImageColorsActivity::class.java,
			"pantonCard" to PantoneCardActivity::class.java,
			"colorPallette" to ColorPalletteActivity::class.java,
			"materialColor" to MaterialColorActivity::class.java,
			"materialPallette" to MaterialPalletteActivity::class.java,
			"gradientColor" to GradientColorActivity::class.java,
			"hsbGradient" to HSBGradientActivity::class.java,
			"colorConvert" to ColorCaculatorActivity::class.java,
			"webContents" to WebContentsActivity::class.java,
			"colorInfos" to ColorInforsActivity::class.java,
			"myColors" to MyColorsActivity::class.java
	)

	val namedColors = mutableListOf<NamedColor>()
	val colorMixes = mutableListOf<ColorGroup>()

	//Util
	private val clipBoard: ClipboardManager by lazy { mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

	/**
	 * The clipboard service is fetched lazily on the first copy, so mContext must already be set
	 * by then. The clip label is "text".
	 */
	@JvmStatic
	fun copyToClipboard(text: String) {
		clipBoard.setPrimaryClip(ClipData.newPlainText("text", text))
	}
	//Palettes
	lateinit var mContext: Context

	@JvmStatic
	val paletteCount: Int
		get() = palettes.size

	@JvmStatic
	fun getPaletteName(itemIndex: Int): String {
		// Looks up the entry's name key as a string resource through ResourceHelper, using
		// mContext.
		return ResourceHelper.getStringByName(palettes[itemIndex].name, mContext)
	}

	@JvmStatic
	fun getPaletteImageRes(itemIndex: Int): Int {
		return ResourceHelper.getMipmapIdByName(palettes[itemIndex].icon, mContext)
	}

	/**
	 * Selected menu position read by both getSelected methods. It is not bounds-checked, so it
	 * must stay below paletteCount.
	 */
	var selectedIndex = 0

	@JvmStatic
	fun getSelectedPaletteName(): String {
		val key = palettes[selectedIndex].name
		return ResourceHelper.getStringByName(key, mContext)
	}

	@JvmStatic
	fun getSelectedPaletteImageRes(): Int =
		ResourceHelper.getMipmapIdByName(palettes[selectedIndex].icon, mContext)

	/**
	 * True only for the myColors entry while PickColorManager holds no picks. Every other index
	 * returns false.
	 */
	fun isMyColorsEmpty(index: Int): Boolean {
		if (palettes[index].action == "myColors")
			if (PickColorManager.pickCount == 0)
				return true
		return false
	}

	fun isRewardVideo(index: Int): Boolean {
		return (palettes[index].action == "rewardVideo")
	}

	/**
	 * Returns the class mapped to the entry's action. The !! throws NullPointerException for an
	 * action with no key in paletteMap, such as rewardVideo, which isRewardVideo identifies.
	 */
	fun getPaletteActivity(itemIndex: Int): Any {
		return paletteMap[palettes[itemIndex].action]!!
	}

	//Named Colors

	fun loadNamedColors() {
		// Parses colors.txt as records separated by blank lines, each a name line followed by a
		// hex line. Only the first two non-blank lines of a record are kept, and further lines are
		// ignored until a blank line.
		if (namedColors.size <= 0) {
			var name = ""
			var hex = ""

			val istream: InputStream = mContext.assets.open("colors.txt")
			val streamReader = InputStreamReader(istream)
			val reader = BufferedReader(streamReader)

			// A record is added on the blank line that ends it, so the file's last record needs a
			// trailing blank line. Example: lines "Red", "#FF0000", "" add NamedColor("Red",
			// "#FF0000"). A blank line reached while only a name is pending keeps that name.
			reader.forEachLine {
				if (it.trim().isNotEmpty()) {
					if (name.isEmpty()) {
						name = it.trim()
					} else if (hex.isEmpty()) {
						hex = it.trim()
					}
				} else if (name.isNotEmpty() && hex.isNotEmpty()) {
					val color = NamedColor(name, hex)
					namedColors.add(color)
					name = ""
					hex = ""
				}
			}
		}
	}

	@JvmStatic
	val namedColorCount: Int
		get() = namedColors.size

	@JvmStatic
	fun getNamedColor(index: Int): NamedColor = namedColors[index]

	fun getNamedColorLabel(index: Int): String {
		val str = StringBuilder()
		str.append(namedColors[index].name)
		str.append(" \n ")
		// The hex part of the label comes from color.toHexString(), not from the stored hexValue
		// string.
		str.append(namedColors[index].color.toHexString())
		return str.toString()
	}
	//ColorMixes

	fun loadColorMixes() {
		// Uses the same blank-line record format as loadNamedColors, with an optional third CSS
		// line. A record needs a name and a hex-colors line, and cssSnippet stays empty when the
		// third line is absent.
		if (colorMixes.size <= 0) {
			var name = ""
			var hexColors = ""
			var cssSnippet = ""

			val istream: InputStream = mContext.assets.open("colormix.txt")
			val streamReader = InputStreamReader(istream)
			val reader = BufferedReader(streamReader)

			reader.forEachLine {
				if (it.trim().isNotEmpty()) {
					if (name.isEmpty()) {
						name = it.trim()
					} else if (hexColors.isEmpty()) {
						hexColors = it.trim()
					} else if (cssSnippet.isEmpty()) {
						cssSnippet = it.trim()
					}
				} else if (name.isNotEmpty() && hexColors.isNotEmpty()) {
					val colors = ColorGroup(name, hexColors, cssSnippet)
					colorMixes.add(colors)
					name = ""
					hexColors = ""
					cssSnippet = ""
				}
			}
		}
	}

	@JvmStatic
	val colorMixCount: Int
		get() = colorMixes.size


	fun getColorMixLabel(index: Int): String {
		return colorMixes[index].toString()
	}

	/**
	 * Index read by selectedColorMix. It is not bounds-checked here, so it must stay below
	 * colorMixCount.
	 */
	var selectedMixIndex = 0

	@JvmStatic
	val selectedColorMix: ColorGroup
		get() = colorMixes[selectedMixIndex]

	@JvmStatic
	fun getColorMix(index: Int): ColorGroup {
		return colorMixes[index]
	}

}
