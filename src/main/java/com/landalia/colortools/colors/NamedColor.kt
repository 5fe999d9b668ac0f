/*
 * Holds one color as a name and a hex string, parses the hex once at construction into an int
 * color, and picks white or black text depending on whether that color is dark. Equality and
 * hashing use only name and hexValue, so enabled, color and textColor never affect lookups.
 */
package com.landalia.colortools.colors

import android.graphics.Color

class NamedColor(@JvmField val name: String, val hexValue: String) {
	@JvmField
	var enabled = true
	@JvmField
	val color = Color.parseColor(hexValue)
	@JvmField
	val textColor = if (color.isDarkColor()) Color.WHITE else Color.BLACK

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is NamedColor) return false

		if (name != other.name) return false
		if (hexValue != other.hexValue) return false

		return true
	}

	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + hexValue.hashCode()
		return result
	}

	override fun toString(): String {
		val r = Color.red(color)
		val g = Color.green(color)
		val b = Color.blue(color)
		val str = StringBuilder()
		// Example: hexValue "#ff8000" gives "#FF8000  rgb(255,128,0)", with two spaces before rgb.
		str.append(hexValue.toUpperCase())
		str.append("  rgb(")
				.append(r)
				.append(',')
				.append(g)
				.append(',')
				.append(b)
				.append(')')
		return str.toString()
	}
}
