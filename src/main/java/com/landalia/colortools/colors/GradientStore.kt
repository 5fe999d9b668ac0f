/*
 * Loads a JSON array of gradient entries from the app's assets once, then serves each entry's name
 * and color strings by index. loadGradients must run before any getter, because the array starts
 * empty. selectedIndex is shared state that callers set; nothing in this object reads it.
 */
package com.landalia.colortools.colors

import android.content.Context
import org.json.JSONArray
import org.json.JSONObject
import java.io.BufferedReader
import java.io.InputStreamReader

object GradientStore {

	private const val GRADIENT_FILE = "gradient.json"
	private var gradients = JSONArray()

	fun loadGradients(context: Context) {
		// The load is skipped once the array has entries, so repeated calls reuse the parsed data,
		// while an asset that parses to an empty array is read again on every call.
		if (gradients.length() <= 0) {
			val inputStream = context.assets.open(GRADIENT_FILE)
			val bufferedReader = BufferedReader(InputStreamReader(inputStream))
			val jsonContent: String = bufferedReader.use { it.readText() }
			gradients = JSONArray(jsonContent)
		}
	}

	@JvmStatic
	val gradientCount: Int
		get() = gradients.length()


	@JvmStatic
	fun getGradientColors(index: Int): List<String> {
		// Each entry must be an object with a "colors" array: a non-object entry makes the cast
		// throw, and an index outside 0 until gradientCount throws from the JSON array.
		val obj = (gradients[index] as JSONObject)
		val colors = obj["colors"] as JSONArray
		val myColors = mutableListOf<String>()
		for (i in 0..colors.length() - 1) {
			myColors.add(colors.getString(i))
		}
		return myColors
	}

	/**
	 * For colors ["#FF0000", "#00FF00"] this returns "#FF0000,#00FF00", with no spaces.
	 */
	fun getGradientColorsCsv(index: Int): String {
		val colors = getGradientColors(index)
		return colors.joinToString(separator = ",")
	}

	@JvmStatic
	fun getGradientName(index: Int): String {
		val obj = (gradients.get(index) as JSONObject)
		return obj["name"].toString()
	}


	@JvmField
	var selectedIndex = 0

}
