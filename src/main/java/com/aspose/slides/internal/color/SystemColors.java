/*
 * Turns a packed integer into an opaque Color2 built from its low three bytes, and prefers
 * ColorConverter's result unless that result is empty.
 */
package com.aspose.slides.internal.color;

import com.aspose.slides.internal.util.NameTable;

public class SystemColors {
	private static final NameTable colorNames = new NameTable("buttonface",
			"threedface", "buttonhighlight", "threedlightshadow",
			"buttonshadow", "captiontext", "threeddarkshadow",
			"threedhighlight", "background", "buttontext", "infobackground",
			"lightgrey");

	static Color2 resolveColor(int ind) {
		// Red sits in the lowest byte, e.g. 0x00FF8040 gives red 0x40, green 0x80 and blue 0xFF.
		int red = ind & 0xFF;
		int green = (ind >> 8) & 0xFF;
		int blue = (ind >> 16) & 0xFF;

		Color2 color = Color2.fromArgbValues(255, red, green, blue).copy();
		Color2 c = ColorConverter.convertColor(color.copy()).copy();
		return c.isEmpty() ? color : c;
	}

	public static Color2 getColor(int colorIndex) {
		return resolveColor(colorIndex);
	}
}
