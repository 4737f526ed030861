/*
 * Blends two ARGB colors by weighting each color's alpha with a factor and mixing the color
 * channels in proportion to the weighted alphas, then clamps each channel to 0..255. Two static
 * color transform chains are also built at class load from the same two ICC profiles, added in
 * opposite orders.
 */
package com.aspose.slides.internal.palette;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color2.ColorTransformChain;
import com.aspose.slides.internal.imaging.IccProfiles;

public class ColorBlend {
    private static ColorTransformChain primaryColors = new ColorTransformChain();
    private static ColorTransformChain secondaryColors;

    static {
        // primaryColors gets the SWOP profile stream first and sRGB second, and secondaryColors
        // gets them reversed.
        primaryColors.addStream(IccProfiles.getSwopProfile().getStream());
        primaryColors.addStream(IccProfiles.getSrgbProfile().getStream());
        secondaryColors = new ColorTransformChain();
        secondaryColors.addStream(IccProfiles.getSrgbProfile().getStream());
        secondaryColors.addStream(IccProfiles.getSwopProfile().getStream());
    }

    private static int clampByte(int value) {
        return Math.min(255, Math.max(0, value));
    }

    private static Color2 createColor(int alpha, int red, int green, int blue) {
        return Color2.fromArgbValues(clampByte(alpha), clampByte(red), clampByte(green), clampByte(blue));
    }

    public static Color2 blendColors(int a1, int r1, int g1, int b1, int a2, int r2, int g2, int b2, double factor1,
            double factor2) {
        // Each color contributes to the channels by its share of the combined weighted alpha.
        // Example: opaque black and opaque white with factors 0.5 and 0.5 give alpha (int)255.0 =
        // 255 and ratios of 0.5 each, so each channel is (int)(127.5 + 0.5) = 128.
        double scaledA1 = a1 * factor1;
        double scaledA2 = a2 * factor2;
        // Alpha is truncated, while the channels are rounded by adding 0.5 before truncation.
        int alpha = (int) (scaledA1 + scaledA2);
        double ratio1 = scaledA1 / alpha;
        double ratio2 = scaledA2 / alpha;
        return createColor(alpha, (int) (r1 * ratio1 + r2 * ratio2 + 0.5), (int) (g1 * ratio1 + g2 * ratio2 + 0.5),
                (int) (ratio1 * b1 + ratio2 * b2 + 0.5));
    }

    public static Color2 blendPair(Color2 c1, Color2 c2, double factor1, double factor2) {
        // Components are masked to 0..255 before blending.
        return blendColors(c1.getAlpha() & 255, c1.getRed() & 255, c1.getGreen() & 255, c1.getBlue() & 255,
                c2.getAlpha() & 255, c2.getRed() & 255, c2.getGreen() & 255, c2.getBlue() & 255, factor1, factor2);
    }
}
