/*
 * Static helpers that convert a pixel in place between the encodings passed along a transform
 * chain: Lab, XYZ, a fixed-point scale, a unit range and a Lab encoding rescaled by 65280/65535.
 * Every method overwrites entries 0 to 2 of the array it is given, so the array needs at least
 * three entries. convertBetween runs before each stage of a chain. It compares the previous
 * stage's target space with the next stage's source space, checks whether each uses a lookup
 * table, and applies the matching conversion. applyV2Correction adjusts the output of the last
 * stage.
 */
package com.aspose.slides.internal.color2;

import com.aspose.slides.ms.System.MathHelper;

class ColorConversions
{
    /**
     * Reference white. XYZ values are divided by it before the Lab curve and multiplied by it
     * after the inverse curve; this class only reads it.
     */
    private static float[] whitePoint = new float[] {0.9642f, 1.0f, 0.8249f};


    /**
     * Rescales by 32768/65535, so 1.0 becomes about 0.50001; fromFixed16 applies the reverse
     * factor.
     */
    public static float toFixed16(float num)
    {
        return 32768.0f  * num / 65535.0f ;
    }

    /**
     * Takes the cube root above the small threshold and uses a straight line below it, so values
     * near zero avoid the steep slope of the cube root.
     */
    private static float labForward(float num)
    {
        double numd = num;
        return (float)(numd > 0.008856 ? MathHelper.pow(numd, 0.3333333333333333) : (numd * 7.787037037037037 + 0.13793103448275862));
    }

    public static float fromFixed16(float num)
    {
        return 65535.0f  * num / 32768.0f ;
    }

    /**
     * Reverses labForward. Values above the upper threshold are cubed, values between the two
     * thresholds undo the straight line, and anything at or below the lower threshold, including
     * negatives, gives 0.
     */
    private static float labInverse(float num)
    {
        double numd = num;
        return numd > 0.20689303448275861 ? (num * num * num) :  numd > 0.13793103448275862 ? (float)((numd - 0.13793103448275862) / 7.787037037037037) : 0.0f;
    }
    /**
     * Entry 0 is computed first because it still reads a from entry 1 before that entry is
     * overwritten. For example, L = 100 gives value = (100 + 16) / 116 = 1; with a = b = 0 the
     * result is the white point itself.
     */
    public static void labToXyz(float[] pixel)
    {
        float value = (pixel[0] + 16.0f) / 116.0f;
        pixel[0] = labInverse(value + pixel[1] / 500f) * whitePoint[0];
        pixel[1] = labInverse(value) * whitePoint[1];
        pixel[2] = labInverse(value - pixel[2] / 200f) * whitePoint[2];
    }

    /**
     * All three f terms are computed before any entry is overwritten. The white point gives f = 1
     * in each channel, so it maps to Lab (100, 0, 0).
     */
    public static void xyzToLab(float[] pixel)
    {
        float fx = labForward(pixel[0] / whitePoint[0]);
        float fy = labForward(pixel[1] / whitePoint[1]);
        float fz = labForward(pixel[2] / whitePoint[2]);

        pixel[0] = 116.0f * fy - 16.0f;
        pixel[1] = 500.0f * (fx - fy);
        pixel[2] = 200.0f * (fy - fz);
    }

    /**
     * Maps L from 0..100 to 0..1, and a and b from -128..127 to 0..1. For example, a = -128
     * becomes 0 and a = 127 becomes 1; fromUnitLab reverses this.
     */
    public static void labToUnit(float[] pixel)
    {
        pixel[0] = pixel[0] / 100.0f;

        pixel[1] = (pixel[1] + 128.0f) / 255.0f;
        pixel[2] = (pixel[2] + 128.0f) / 255.0f;
    }

    public static void toFixedArray(float[] pixel)
    {
        for (int i = 0; i < 3; i++) pixel[i] = toFixed16(pixel[i]);
    }

    public static void fromUnitLab(float[] pixel)
    {
        pixel[0] = pixel[0] * 100.0f;
        pixel[1] = pixel[1] * 255.0f - 128.0f;
        pixel[2] = pixel[2] * 255.0f - 128.0f;
    }

    public static void fromFixedArray(float[] pixel)
    {
        for (int i = 0; i < 3; i++) pixel[i] = fromFixed16(pixel[i]);
    }

    /**
     * Scales by 65535/65280, about 1.0039, so 65280 maps to 65535; decodeLabV2 applies the reverse
     * factor.
     */
    public static void encodeLabV2(float[] pixel, boolean isValueCodeUnits)
    {
        pixel[0] = 65535f  * pixel[0] / 65280.0f;
        pixel[1] = 65535f  * pixel[1] / 65280.0f;
        pixel[2] = 65535f  * pixel[2] / 65280.0f;
        if (isValueCodeUnits) ColorUtil.normalizeLabV2(pixel);
    }

    public static void decodeLabV2(float[] pixel, boolean isValueCodeUnits)
    {
        pixel[0] = 65280.0f  * pixel[0] / 65535.0f;
        pixel[1] = 65280.0f  * pixel[1] / 65535.0f;
        pixel[2] = 65280.0f  * pixel[2] / 65535.0f;
    }

    /**
     * Runs once, after the last stage. Values are rescaled only when that stage targets Lab and
     * uses a lookup table.
     */
    public static void applyV2Correction(float[] pixel, ColorTransform prevTransform)
    {
        // 1281450528 is the 'Lab ' signature
        if ((prevTransform.getTargetSpace() == 1281450528) &&
            (prevTransform.usesLut())) encodeLabV2(pixel, true);
    }

    public static void encodeLabV2Forward(float[] pixel, boolean isCodeUnits)
    {
        encodeLabV2(pixel, isCodeUnits);
        labToPcs(pixel, isCodeUnits);
    }

    /**
     * Takes fixed-point XYZ, removes the fixed scale, converts the values to Lab and maps them to
     * the unit range. With isCodeUnits set, ColorUtil.normalizeLabV2 runs both before and after
     * these steps.
     */
    public static void labToXyzFull(float[] pixel, boolean isCodeUnits)
    {
        if (isCodeUnits) ColorUtil.normalizeLabV2(pixel);

        fromFixedArray(pixel);
        xyzToLab(pixel);
        labToUnit(pixel);

        if (isCodeUnits) ColorUtil.normalizeLabV2(pixel);
    }

    public static void labToXyzV2(float[] pixel, boolean isCodeUnits)
    {
        labToXyzFull(pixel, isCodeUnits);
        decodeLabV2(pixel, isCodeUnits);
    }

    /**
     * The conversion is chosen from the pair (previous target, this stage's source). Before the
     * first stage the previous target is the undefined marker and no lookup table is assumed, so a
     * first stage with a Lab source and a lookup table gets decodeLabV2 and any other first stage
     * gets nothing. Between two Lab ends the values are rescaled only when exactly one side uses a
     * lookup table. XYZ into Lab and Lab into XYZ convert the values, and every other pair passes
     * the values through unchanged.
     */
    public static void convertBetween(float[] pixel, ColorTransform prevTransform, ColorTransform transform)
    {
        int sourceSpace = transform.getSourceSpace();
        int prevTarget = (prevTransform != null) ? prevTransform.getTargetSpace() : 1061109567;
        boolean usesLut = transform.usesLut();
        boolean prevUsesLut = (prevTransform != null) ? prevTransform.usesLut() : false;

        switch (sourceSpace)
        {
            case 1281450528: // 'Lab '
                switch (prevTarget)
                {
                    case 1281450528: // 'Lab '
                        if (prevUsesLut && !usesLut) encodeLabV2(pixel, true);
                        else if (!prevUsesLut && usesLut) decodeLabV2(pixel, true);
                        break;

                    case 1482250784: // 'XYZ '
                        if (usesLut) labToXyzV2(pixel, true);
                        else labToXyzFull(pixel, true);
                        break;

                    default:
                        if (usesLut) decodeLabV2(pixel, true);
                        break;
                }
                break;

            case 1482250784: // 'XYZ '
                if (prevTarget == 1281450528)
                {
                    if (prevUsesLut) encodeLabV2Forward(pixel, true);
                    else labToPcs(pixel, true);
                }
                break;
        }
    }

    /**
     * Runs the steps of labToXyzFull in reverse: unit Lab back to Lab, Lab to XYZ, then onto the
     * fixed-point scale.
     */
    public static void labToPcs(float[] pixel, boolean isCodeUnits)
    {
        fromUnitLab(pixel);
        labToXyz(pixel);
        toFixedArray(pixel);
        if (isCodeUnits) ColorUtil.normalizeLabV2(pixel);
    }
}
