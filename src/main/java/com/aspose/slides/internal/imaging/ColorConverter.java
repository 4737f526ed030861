/*
 * Converts colors to CMYK. rgbToCmyk complements a packed ARGB value and pulls out black;
 * convertColor runs three byte channels through a ColorTransformChain, keeping four outputs as
 * CMYK and sending three outputs through rgbToCmyk.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color2.ColorTransformChain;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

public class ColorConverter {
    /**
     * Each channel is complemented and the smallest complement becomes black, with alpha ignored.
     * The other complements are rescaled to 0..255 and passed to fromCmyk in that order. Pure red
     * 0xFFFF0000 gives complements 0, 255 and 255, black 0, and result 0, 255, 255, 0.
     */
    public static CmykColor rgbToCmyk(int argb) {
        int blue = 255 - (argb & 255);
        int green = 255 - (argb >> 8 & 255);
        int black = MathHelper.min(blue, green);
        int red = 255 - (argb >> 16 & 255);
        black = MathHelper.min(black, red);
        // When black is 255 the color is pure black, and dividing by 255 - black would divide by
        // zero, so the chromatic parts are zeroed instead.
        if (black < 255) {
            int divisor = 255 - black;
            red = (red - black) * 255 / divisor;
            green = (green - black) * 255 / divisor;
            blue = (blue - black) * 255 / divisor;
        } else {
            red = 0;
            green = 0;
            blue = 0;
        }

        return CmykColor.fromCmyk(red, green, blue, black);
    }

    public static CmykColor convertColor(int alpha, int b0, int b1, int b2, ColorTransformChain transform) {
        double[] pixel = new double[]{(double) b0 / 255.0D, (double) b1 / 255.0D, (double) b2 / 255.0D};
        // A four-element buffer is used whenever the chain reports any output length other than
        // three.
        double[] dst = new double[transform.getDstLength() != 3 ? 4 : 3];
        transform.transform(pixel, dst);
        int x = TypeUtil.toIntShifted(TypeUtil.scaleToFixed(dst[0] * 255.0D, 14), 6);
        int y = TypeUtil.toIntShifted(TypeUtil.scaleToFixed(dst[1] * 255.0D, 14), 6);
        int z = TypeUtil.toIntShifted(TypeUtil.scaleToFixed(dst[2] * 255.0D, 14), 6);
        if (dst.length != 3) {
            int w = TypeUtil.toIntShifted(TypeUtil.scaleToFixed(dst[3] * 255.0D, 14), 6);
            return CmykColor.fromCmyk(x, y, z, w);
        } else {
            int argb = Color2.fromArgbValues(255, x, y, z).toArgb();
            return rgbToCmyk(argb);
        }
    }
}
