/*
 * Builds grayscale palettes of 16 or 256 opaque entries, in ascending or, when reverse is set,
 * descending brightness, wrapped as a PixelArray.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.internal.raster.ColorPalette;

public class PaletteFactory {
	public static ColorPalette createGrayPalette16(boolean reverse) {
		int[] palette = ArrayHelper.newIntArray(16);
		int value = reverse ? 255 : 0;
		// A step of 17 spans exactly 0 to 255 over 16 entries, since 15 × 17 = 255. In reverse the
		// values run 255, 238, … 0.
		int step = reverse ? -17 : 17;
		for (int i = 0; i < 16; i++) {
			palette[i] = ColorPacker
					.toArgb(ColorPacker.makeOpaqueColor(value, value, value));
			value += step;
		}

		return new PixelArray(palette);
	}

	public static ColorPalette createGrayPalette256(boolean reverse) {
		int[] palette = ArrayHelper.newIntArray(256);
		// In reverse, entry i holds gray 255 - i; otherwise entry i holds gray i.
		if (reverse) {
			for (int i = 0, value = 255; i < 256; i++, value--) {
				palette[i] = ColorPacker
						.toArgb(ColorPacker.makeOpaqueColor(value, value, value));
			}
		} else {
			for (int i = 0; i < 256; i++) {
				palette[i] = ColorPacker
						.toArgb(ColorPacker.makeOpaqueColor(i, i, i));
			}
		}
		return new PixelArray(palette);
	}
}
