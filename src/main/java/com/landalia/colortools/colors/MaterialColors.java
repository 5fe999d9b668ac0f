/*
 * Loads a JSON asset of named colors into one static JSONArray and answers lookups against it.
 * Each entry has a name, a default hex, and a list of shades, and each shade has a strength and a
 * hex. load must run first: until then colors is an empty array and any index lookup throws. The
 * shade getters that take no color index read the static selectedIndex, which callers set through
 * setSelectedIndex. The getColorNNN methods scan a color's shades for a matching strength and
 * return -1 when none matches. Most getters pass JSON and parse failures through rethrow
 * unchecked.
 */
package com.landalia.colortools.colors;

import kotlin.Pair;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Color;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton loader for the material colors asset.
 */
public final class MaterialColors {

    /**
     * All state is static. The instance exists only so that the private constructor runs once
     * during class initialization.
     */
    public static final MaterialColors INSTANCE;

    /**
     * Index into colors used by getSelectedName and the shade getters. It is 0 until set.
     */
    public static int selectedIndex;

    private static final String TAG = "MaterialColor";

    public static JSONArray colors;

    private static final String ASSET_FILE;

    /**
     * Runs once from the static block and starts colors as an empty array, so getCount returns 0
     * before load.
     */
    private MaterialColors() {
        colors = new JSONArray();
    }

    static {
        ASSET_FILE = "materialColor.json";
        INSTANCE = new MaterialColors();
    }


    public static int getCount() {
        return colors.length();
    }

    public static void  setSelectedIndex(int selectedIndex) {
        MaterialColors.selectedIndex = selectedIndex;
    }

    /**
     * load assets json data
     */
    public static void  load(Context context) {
        try {
            Intrinsics.checkParameterIsNotNull(context, "context");
            // Loads only while the array is empty, so repeat calls are cheap. An asset whose
            // "colors" array is itself empty would be read again on every call.
            boolean needLoad = colors.length() <= 0;

            if (needLoad) {
                BufferedReader br = new BufferedReader(new InputStreamReader(context.getAssets().open(ASSET_FILE)));
                String json = TextStreamsKt.readText((Reader) br);
                // The asset must be a JSON object with a "colors" array at the top level.
                // Otherwise getJSONArray throws JSONException, and rethrow passes it on.
                JSONArray jsonArray = new JSONObject(json).getJSONArray("colors");
                Intrinsics.checkExpressionValueIsNotNull(jsonArray, "JSONObject(content).getJSONArray(\"colors\")");
                colors = jsonArray;
            }
        } catch (Throwable t) {
            // rethrow never returns. The outer throw only lets the method end without a return
            // value, and the same pattern repeats in every getter below.
            throw rethrow(t);
        }

    }

    /**
     * Returns the name of the selected color.
     */
    public static String  getSelectedName() {
        try {
            // An out-of-range selectedIndex makes getJSONObject throw JSONException.
            return colors.getJSONObject(selectedIndex).getString("name");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * @param index  在colors中的索引
     */
    public static String  getName(int index) {
        try {
            return colors.getJSONObject(index).getString("name");
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public static int  getSelectedShadeCount() {
        try {
            return colors.getJSONObject(selectedIndex).getJSONArray("shades").length();
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads the "default" object's "hex" for the color at the given index, independent of
     * selectedIndex.
     */
    public static int  getDefaultColor(int index) {
        try {
            return Color.parseColor(colors.getJSONObject(index).getJSONObject("default").getString("hex"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


    public static int  getShadeColor(int shadeIndex) {
        try {
            return Color.parseColor(colors.getJSONObject(selectedIndex).getJSONArray("shades").getJSONObject(shadeIndex).getString("hex"));
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * For strength "500", the result reads "500  <HSB text> \n          <RGB text> <hex text>  ",
     * with the HSB text and the RGB/hex pair coming from ColorUtils.
     */
    public static String  getShadeDescription(int shadeIndex) {
        try {
            String hex = colors.getJSONObject(selectedIndex).getJSONArray("shades").getJSONObject(shadeIndex).getString("hex");
            String strength = colors.getJSONObject(selectedIndex).getJSONArray("shades").getJSONObject(shadeIndex).getString("strength");
            int colorHex = getShadeColor(shadeIndex);
            Pair<String, String> colorPair = ColorUtils.toRgbAndHexText(colorHex);
            return strength + "  " + ColorUtils.toHsbText(colorHex) + " \n          " + colorPair.getFirst() + " " + colorPair.getSecond() + "  ";
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Unlike the other getters, this one declares JSONException, so callers must handle it.
     */
    public static String  getShadeHex(int shadeIndex) throws JSONException {
            return colors.getJSONObject(selectedIndex).getJSONArray("shades").getJSONObject(shadeIndex).getString("hex");
    }

    /**
     * Returns the first shade whose numeric strength is 700. getInt needs a numeric strength, so
     * if a shade such as "A200" comes before the match, the call throws. The -1 sentinel equals
     * opaque white (0xFFFFFFFF), so a white shade cannot be told apart from no match.
     */
    public static int  getColor700(int colorIndex) {
        try {
            int result = -1;
            JSONArray shades = colors.getJSONObject(colorIndex).getJSONArray("shades");
            for (int i = 0; i < shades.length(); i++) {
                if (shades.getJSONObject(i).getInt("strength") == 700) {
                    result = Color.parseColor(shades.getJSONObject(i).getString("hex"));
                    break;
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same scan as getColor700, matching strength 100.
     */
    public static int  getColor100(int colorIndex) {
        try {
            int result = -1;
            JSONArray shades = colors.getJSONObject(colorIndex).getJSONArray("shades");
            for (int i = 0; i < shades.length(); i++) {
                if (shades.getJSONObject(i).getInt("strength") == 100) {
                    result = Color.parseColor(shades.getJSONObject(i).getString("hex"));
                    break;
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Same scan as getColor700, matching strength 500.
     */
    public static int  getColor500(int colorIndex) {
        try {
            int result = -1;
            JSONArray shades = colors.getJSONObject(colorIndex).getJSONArray("shades");
            for (int i = 0; i < shades.length(); i++) {
                if (shades.getJSONObject(i).getInt("strength") == 500) {
                    result = Color.parseColor(shades.getJSONObject(i).getString("hex"));
                    break;
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Judges contrast from the 500 shade only. It returns #212121 when that shade's contrast is
     * "black". Otherwise, and when no 500 shade exists, it returns -1, which as a color is opaque
     * white.
     */
    public static int  getContrastTextColor(int colorIndex) {
        try {
            int result = -1;
            JSONArray shades = colors.getJSONObject(colorIndex).getJSONArray("shades");
            for (int i = 0; i < shades.length(); i++) {
                if (shades.getJSONObject(i).getInt("strength") == 500) {
                    if (Intrinsics.areEqual(shades.getJSONObject(i).getString("contrast"), "black")) {
                        result = Color.parseColor("#212121");
                    }
                    break;
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Compares strength as a string, because A-series strengths such as "A200" are not numbers.
     */
    public static int  getColorA200(int colorIndex) {
        try {
            int result = -1;
            JSONArray shades = colors.getJSONObject(colorIndex).getJSONArray("shades");
            for (int i = 0; i < shades.length(); i++) {
                String flag = shades.getJSONObject(i).getString("strength");
                if (Intrinsics.areEqual(flag, "A200")) {
                    String hex = shades.getJSONObject(i).getString("hex");
                    result = Color.parseColor(hex);
                    break;
                }
            }
            return result;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Rethrows checked exceptions without declaring them.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, and T is inferred as RuntimeException at each call
        // site. That lets checked exceptions such as JSONException propagate unwrapped and
        // undeclared.
        throw (T) thrown;
    }
}
