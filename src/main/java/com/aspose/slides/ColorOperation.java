/*
 * Applies one color transform, picked by an integer operation type from 0 to 27, to a ColorValue
 * whose channels lie in 0..1. Construction clamps the parameter to that type's row in
 * parameterRanges, so applyTo always sees a value inside the range it expects. Types whose row is
 * [0, 0] end up with parameter 0, and equals treats them as having no parameter. In applyTo, case
 * 0 blends toward white and case 1 scales toward black in linear light using toLinear and toSrgb.
 * The HSL cases round-trip through ColorFormat's conversion and setHsl, and the rest set, offset
 * or scale a single channel or alpha.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.imageutil.GammaCorrection;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class ColorOperation implements IColorOperation {
    // Allowed [min, max] parameter range for each operation type.
    private static final float[][] parameterRanges = new float[][]{
            new float[]{0.0F, 1.0F}, new float[]{0.0F, 1.0F}, new float[]{0.0F, 0.0F}, new float[]{0.0F, 0.0F},
            new float[]{0.0F, 0.0F}, new float[]{0.0F, 1.0F}, new float[]{-1.0F, 1.0F}, new float[]{0.0F, 2.1474838E6F},
            new float[]{0.0F, 360.0F}, new float[]{-360.0F, 360.0F}, new float[]{0.0F, 2.1474838E6F}, new float[]{0.0F, 1.0F},
            new float[]{-1.0F, 1.0F}, new float[]{0.0F, 2.1474838E6F}, new float[]{0.0F, 1.0F}, new float[]{-1.0F, 1.0F},
            new float[]{0.0F, 2.1474838E6F}, new float[]{0.0F, 1.0F}, new float[]{-1.0F, 1.0F}, new float[]{0.0F, 2.1474838E6F},
            new float[]{0.0F, 1.0F}, new float[]{-1.0F, 1.0F}, new float[]{0.0F, 2.1474838E6F}, new float[]{0.0F, 1.0F},
            new float[]{-1.0F, 1.0F}, new float[]{0.0F, 2.1474838E6F}, new float[]{0.0F, 0.0F}, new float[]{0.0F, 0.0F}
    };
    private int operationType;
    private float parameter;

    public ColorOperation(int operationType) {
        this.initialize(operationType, 0.0F);
    }

    /**
     * Standard sRGB decoding curve: linear segment up to 0.04045 and power 2.4 above it; 0.04
     * gives 0.04 / 12.92 ≈ 0.0031 and 1.0 gives 1.0.
     */
    static float toLinear(float component) {
        return component <= 0.04045F ? component / 12.92F : (float) MathHelper.pow(((double)component + 0.055D) / 1.055D, 2.4D);
    }

    /**
     * Inverse of toLinear, with 0.41666… being 1/2.4; 0.5 gives 0.5^(1/2.4) × 1.055 − 0.055 ≈
     * 0.735, and 1.0 maps back to 1.0.
     */
    static float toSrgb(float component) {
        return (double)component <= 0.0031308 ? component * 12.92F : (float)(MathHelper.pow((double)component, 0.4166666666666667D) * 1.055D - 0.055D);
    }

    public ColorOperation(int operationType, float parameter) {
        this.initialize(operationType, parameter);
    }

    private void initialize(int operationType, float parameter) {
        this.operationType = operationType;
        float defaultValue = 0.0F;
        float maxValue = 0.0F;
        // An unknown type keeps min and max at 0, so its parameter is forced to 0 rather than
        // indexing past the table.
        if (operationType >= 0 && operationType < SystemArray.wrapRanked(parameterRanges, 2).getLength(0)) {
            float[] minMax = parameterRanges[this.operationType];
            defaultValue = minMax[0];
            maxValue = minMax[1];
        }

        // Clamps to [min, max]: for type 6 (range −1..1) a parameter of 1.5 is stored as 1.0, and
        // for type 3 any value becomes 0. A NaN fails both tests and is stored unchanged.
        if (parameter < defaultValue) {
            parameter = defaultValue;
        }

        if (parameter > maxValue) {
            parameter = maxValue;
        }

        this.parameter = parameter;
    }

    static void invertComponents(final float[] red, final float[] green, final float[] blue) {
        red[0] = 1.0F - red[0];
        green[0] = 1.0F - green[0];
        blue[0] = 1.0F - blue[0];
    }

    /**
     * False when the type's range is a single point or the type is unknown, which lets equals skip
     * the parameter comparison for those types.
     */
    private boolean usesParameter() {
        float defaultValue = 0.0F;
        float maxValue = 0.0F;
        if (this.operationType >= 0 && this.operationType < SystemArray.wrapRanked(parameterRanges, 2).getLength(0)) {
            float[] minMax = parameterRanges[this.operationType];
            defaultValue = minMax[0];
            maxValue = minMax[1];
        }

        return !(defaultValue == maxValue);
    }

    /**
     * Mutates color in place; a type with no matching case leaves it unchanged.
     */
    final void applyTo(ColorValue color) {
        switch (this.operationType) {
            case 0:
                // With parameter 0.5, a red of 0 becomes linear 0 × 0.5 + 0.5 = 0.5, which toSrgb
                // turns into about 0.735; parameter 1 leaves every channel as it was.
                float white = (float)1.0 - this.parameter;
                color.red = ColorOperation.toSrgb(ColorOperation.toLinear(color.red) * this.parameter + white);
                color.green = ColorOperation.toSrgb(ColorOperation.toLinear(color.green) * this.parameter + white);
                color.blue = ColorOperation.toSrgb(ColorOperation.toLinear(color.blue) * this.parameter + white);
                return;
            case 1:
                // Parameter 0.5 turns a red of 1.0 into toSrgb(0.5) ≈ 0.735, and parameter 0 gives
                // black.
                color.red = ColorOperation.toSrgb(ColorOperation.toLinear(color.red) * this.parameter);
                color.green = ColorOperation.toSrgb(ColorOperation.toLinear(color.green) * this.parameter);
                color.blue = ColorOperation.toSrgb(ColorOperation.toLinear(color.blue) * this.parameter);
                return;
            case 2:
                float[] arr = new float[]{color.red};
                float[] arr_1 = new float[]{color.green};
                float[] arr_2 = new float[]{color.blue};
                ColorOperation.reflectAroundMax(arr, arr_1, arr_2);
                color.red = arr[0];
                color.green = arr_1[0];
                color.blue = arr_2[0];
                return;
            case 3:
                float[] arr_3 = new float[]{color.red};
                float[] arr_4 = new float[]{color.green};
                float[] arr_5 = new float[]{color.blue};
                invertComponents(arr_3, arr_4, arr_5);
                color.red = arr_3[0];
                color.green = arr_4[0];
                color.blue = arr_5[0];
                return;
            case 4:
                // Fixed weights 163, 547 and 54 over 765; pure red (1, 0, 0) becomes about 0.213
                // on every channel.
                float gray = (color.red * 163.0F + color.green * 547.0F + color.blue * 54.0F) / 765.0F;
                color.red = gray;
                color.green = gray;
                color.blue = gray;
                return;
            case 5:
                // Cases 5 to 7 set, offset or scale alpha; only the offset and scale results are
                // clamped to 0..1, so alpha 0.6 scaled by 2 becomes 1.0.
                color.alpha = this.parameter;
                return;
            case 6:
                color.alpha = ColorValue.clamp(color.alpha + this.parameter, 0.0F, 1.0F);
                return;
            case 7:
                color.alpha = ColorValue.clamp(color.alpha * this.parameter, 0.0F, 1.0F);
                return;
            case 8:
                // Each HSL case converts to hue, saturation and luminance, changes one of them and
                // writes the color back with setHsl; here the hue is replaced by the parameter.
                float[] hue = new float[]{0.0F};
                float[] sat = new float[]{0.0F};
                float[] lum = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue, sat, lum);
                color.setHsl(this.parameter, sat[0], lum[0]);
                return;
            case 9:
                float[] hue_1 = new float[]{0.0F};
                float[] sat_1 = new float[]{0.0F};
                float[] lum_1 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue_1, sat_1, lum_1);
                // Java's % keeps the dividend's sign, hence the wrap: hue 10 with parameter −90
                // gives −80, then 280; hue 300 with 90 gives 390 % 360 = 30.
                float newHue = (hue_1[0] + this.parameter) % 360.0F;
                if (newHue < 0.0F) {
                    newHue += 360.0F;
                }

                color.setHsl(newHue, sat_1[0], lum_1[0]);
                return;
            case 10:
                float[] hue_2 = new float[]{0.0F};
                float[] sat_2 = new float[]{0.0F};
                float[] lum_2 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue_2, sat_2, lum_2);
                // Hue 200 with parameter 2 gives 400 % 360 = 40.
                float sH = hue_2[0] * this.parameter % 360.0F;
                if (sH < 0.0F) {
                    sH += 360.0F;
                }

                color.setHsl(sH, sat_2[0], lum_2[0]);
                return;
            case 11:
                float[] hue_3 = new float[]{0.0F};
                float[] sat_3 = new float[]{0.0F};
                float[] lum_3 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue_3, sat_3, lum_3);
                color.setHsl(hue_3[0], this.parameter, lum_3[0]);
                return;
            case 12:
                float rVal = color.red;
                boolean isGray = rVal > 0.0F && rVal < 1.0F && rVal == color.green && rVal == color.blue;
                float[] hue_4 = new float[]{0.0F};
                float[] sat_4 = new float[]{0.0F};
                float[] lum_4 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(rVal, color.green, color.blue, hue_4, sat_4, lum_4);
                color.setHsl(hue_4[0], sat_4[0] + this.parameter, lum_4[0]);
                if (isGray) {
                    color.blue = 0.0F;
                }
                return;
            case 13:
                float[] hue_5 = new float[]{0.0F};
                float[] sat_5 = new float[]{0.0F};
                float[] lum_5 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue_5, sat_5, lum_5);
                color.setHsl(hue_5[0], sat_5[0] * this.parameter, lum_5[0]);
                return;
            case 14:
                float[] hue_6 = new float[]{0.0F};
                float[] sat_6 = new float[]{0.0F};
                float[] lum_6 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue_6, sat_6, lum_6);
                // Cases 14 to 16 replace, offset or scale luminance in the same way that cases 11
                // to 13 treat saturation.
                color.setHsl(hue_6[0], sat_6[0], this.parameter);
                return;
            case 15:
                float[] hue_7 = new float[]{0.0F};
                float[] sat_7 = new float[]{0.0F};
                float[] lum_7 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue_7, sat_7, lum_7);
                color.setHsl(hue_7[0], sat_7[0], lum_7[0] + this.parameter);
                return;
            case 16:
                float[] hue_8 = new float[]{0.0F};
                float[] sat_8 = new float[]{0.0F};
                float[] lum_8 = new float[]{0.0F};
                ColorFormat.convertRgbToHsl(color.red, color.green, color.blue, hue_8, sat_8, lum_8);
                color.setHsl(hue_8[0], sat_8[0], lum_8[0] * this.parameter);
                return;
            case 17:
                // Cases 17 to 25 repeat the set, offset and scale pattern for red, green and then
                // blue.
                color.red = this.parameter;
                return;
            case 18:
                color.red = ColorValue.clamp(color.red + this.parameter, 0.0F, 1.0F);
                return;
            case 19:
                color.red = ColorValue.clamp(color.red * this.parameter, 0.0F, 1.0F);
                return;
            case 20:
                color.green = this.parameter;
                return;
            case 21:
                color.green = ColorValue.clamp(color.green + this.parameter, 0.0F, 1.0F);
                return;
            case 22:
                color.green = ColorValue.clamp(color.green * this.parameter, 0.0F, 1.0F);
                return;
            case 23:
                color.blue = this.parameter;
                return;
            case 24:
                color.blue = ColorValue.clamp(color.blue + this.parameter, 0.0F, 1.0F);
                return;
            case 25:
                color.blue = ColorValue.clamp(color.blue * this.parameter, 0.0F, 1.0F);
                return;
            case 26:
                float[] red = new float[]{color.red};
                float[] green = new float[]{color.green};
                float[] blue = new float[]{color.blue};
                // Cases 26 and 27 take no parameter and pass all three channels to GammaCorrection
                // through single-element out arrays.
                GammaCorrection.encodeGamma(red, green, blue);
                color.red = red[0];
                color.green = green[0];
                color.blue = blue[0];
                return;
            case 27:
                float[] red_1 = new float[]{color.red};
                float[] green_1 = new float[]{color.green};
                float[] blue_1 = new float[]{color.blue};
                GammaCorrection.decodeGamma(red_1, green_1, blue_1);
                color.red = red_1[0];
                color.green = green_1[0];
                color.blue = blue_1[0];
                return;
        }
    }

    /**
     * The largest component becomes 0, and the others become their distance from it: (0.2, 0.5,
     * 0.8) gives (0.6, 0.3, 0.0).
     */
    static void reflectAroundMax(final float[] red, final float[] green, final float[] blue) {
        float max = MathHelper.max(red[0], MathHelper.max(green[0], blue[0]));
        red[0] = max - red[0];
        green[0] = max - green[0];
        blue[0] = max - blue[0];
    }

    /**
     * True only for types 5, 6 and 7, the cases that set, offset or scale alpha in applyTo.
     */
    final boolean isLuminanceOperation() {
        return this.operationType >= 5 && this.operationType <= 7;
	}

	@Override
	public boolean equals(Object obj) {
        // Any object that is not a ColorOperation falls back to Object reference equality. Two
        // operations of the same type compare parameters only when usesParameter is true.
        ColorOperation other = com.aspose.slides.internal.util.TypeUtil.asType(obj, ColorOperation.class);
        if (other == null) {
            return super.equals(obj);
        } else {
            return this.getOperationType() == other.getOperationType() && (!this.usesParameter() || this.getParameter() == other.getParameter());
        }
    }

	@Override
	public final int getOperationType() {
		return this.operationType;
	}

	@Override
	public final float getParameter() {
		return this.parameter;
	}

	@Override
	public int hashCode() {
		throw new NotImplementedException();
	}
}
