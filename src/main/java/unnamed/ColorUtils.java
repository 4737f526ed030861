/*
 * Builds an opaque Android color from the r, g and b integers of the object under key in json, and
 * returns null when that object is missing or any read throws.
 */
package unnamed;

import android.graphics.Color;

public abstract class ColorUtils {
    public static final Integer colorFromJson(ConsentStrings json, String key) {
        int i = ads_mobile_sdk.SdkInit.state;
        try {
            ConsentStrings colorJson = ads_mobile_sdk.JsonObjects.optObject(json, key);
            if (colorJson != null) {
                return Color.rgb(colorJson.get("r").asInt(), colorJson.get("g").asInt(), colorJson.get("b").asInt());
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
