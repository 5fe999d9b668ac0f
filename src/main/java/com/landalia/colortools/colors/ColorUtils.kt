/*
 * Turns packed ARGB color ints into display text (hex, RGB, HSB) and chooses black or white text
 * for a background by a brightness test. The object's @JvmStatic methods serve Java callers, and
 * the Int extensions reuse formatHexLabel. contrastTextColor depends on isDarkColor.
 */
package com.landalia.colortools.colors

import android.graphics.Color

/**
 * Text forms of a color, and the text color that stays readable on it.
 */
object ColorUtils {

	/**
	 * The RGB part as "#RRGGBB"; alpha is dropped, so Color.parseColor reads it back opaque.
	 */
	@JvmStatic
	fun formatHexLabel(color: Int): String = String.format("#%06X", color and 0xFFFFFF)

	/**
	 * White on dark colors, black on light ones.
	 */
	@JvmStatic
	fun contrastTextColor(color: Int): Int = if (color.isDarkColor()) Color.WHITE else Color.BLACK

	/**
	 * For example, orange gives ("RGB(255,128,0)", "#FF8000").
	 */
	@JvmStatic
	fun toRgbAndHexText(color: Int): Pair<String, String> =
			Pair("RGB(${Color.red(color)},${Color.green(color)},${Color.blue(color)})", formatHexLabel(color))

	/**
	 * Hue in degrees, saturation and brightness in percent, e.g. "HSB(30,100,100)".
	 */
	@JvmStatic
	fun toHsbText(color: Int): String {
		val hsv = FloatArray(3)
		Color.colorToHSV(color, hsv)
		// colorToHSV gives hue from 0 to 360 and saturation and value from 0 to 1, so only the
		// last two are scaled. Orange 255,128,0 has hue 60*128/255 ≈ 30.1, which rounds to 30.
		return "HSB(${Math.round(hsv[0])},${Math.round(hsv[1] * 100)},${Math.round(hsv[2] * 100)})"
	}
}

/**
 * A color is dark when its perceived brightness (ITU-R BT.601 weights) is below half.
 */
fun Int.isDarkColor(): Boolean =
		0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this) < 128

/**
 * Gives the same text as formatHexLabel, so alpha is dropped here too; for example 0x80FF8000
 * gives "#FF8000".
 */
fun Int.toHexString(): String = ColorUtils.formatHexLabel(this)
