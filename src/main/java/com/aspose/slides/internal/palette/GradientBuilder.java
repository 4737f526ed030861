/*
 * Builds a fixed-length array of colors between two endpoints, choosing the method by the
 * endpoints' alpha. Two opaque endpoints get straight per-channel interpolation, and two partly
 * transparent ones get ColorBlend's alpha-weighted mix. When either alpha is 0, the interior
 * entries keep the RGB of the other endpoint and only ramp alpha. The number of entries is set
 * once in the constructor.
 */
package com.aspose.slides.internal.palette;

import com.aspose.slides.internal.color.Color2;

public class GradientBuilder {
    private final int steps;

    /**
     * buildMixedGradient calls this only when at least one alpha is 0, and both being 0 gives an
     * array of zero colors. Example with 5 steps, alpha1 0 and alpha2 200: the interior alphas at
     * t 0.25, 0.5 and 0.75 are 50, 100 and 150, all with end's RGB, while entries 0 and 4 are
     * start and end unchanged.
     */
    public Color2[] buildTransparentGradient(int alpha1, int alpha2, Color2 start, Color2 end) {
        Color2[] result = new Color2[steps];
        float alphaRange = alpha2 - alpha1;
        if (alpha1 == 0 && alpha2 == 0) {
            for (int i = 0; i < result.length; i++)
                result[i] = Color2.fromArgb(0);
        } else if (alpha1 == 0) {
            result[0] = start;
            result[steps - 1] = end;
            for (int i = 1; i < result.length - 1; i++) {
                float t = (float) i / (steps - 1);
                int a = (int) (alpha1 + t * alphaRange);
                result[i] = Color2.withAlpha(a & 255, end);
            }
        } else if (alpha2 == 0) {
            result[0] = start;
            result[steps - 1] = end;
            for (int i = 1; i < result.length - 1; i++) {
                float t = (float) i / (steps - 1);
                int a = (int) (alpha1 + t * alphaRange);
                result[i] = Color2.withAlpha(a & 255, start);
            }
        }
        return result;
    }

    public Color2[] buildGradient(Color2 start, Color2 end) {
        int alpha1 = start.getAlpha() & 255;
        int alpha2 = end.getAlpha() & 255;

        if (alpha1 == 255 && alpha2 == 255)
            return buildSaturatedGradient(start, end);

        return buildMixedGradient(start, end);
    }

    public GradientBuilder(int numColors) {
        steps = numColors;
    }

    private Color2[] buildMixedGradient(Color2 start, Color2 end) {
        int alpha1 = start.getAlpha() & 255;
        int alpha2 = end.getAlpha() & 255;

        // Both alphas nonzero go to the ColorBlend weighting; otherwise the transparent-endpoint
        // path runs.
        return alpha1 != 0 && alpha2 != 0 ? buildBlendedGradient(start, end)
                : buildTransparentGradient(alpha1, alpha2, start, end);
    }

    private Color2[] buildSaturatedGradient(Color2 start, Color2 end) {
        Color2[] result = new Color2[steps];
        // Entry i is start plus i / steps of the difference, rounded, so the last entry stops one
        // step short of end; e.g. 256 steps from black to white end at red (int)(254.004 + 0.5) =
        // 254.
        float stepSize = 1.0f / steps;

        int a1 = start.getAlpha() & 255;
        int r1 = start.getRed() & 255;
        int g1 = start.getGreen() & 255;
        int b1 = start.getBlue() & 255;

        int a2 = end.getAlpha() & 255;
        int r2 = end.getRed() & 255;
        int g2 = end.getGreen() & 255;
        int b2 = end.getBlue() & 255;

        int da = a2 - a1;
        int dr = r2 - r1;
        int dg = g2 - g1;
        int db = b2 - b1;

        for (int i = 0; i < result.length; i++) {
            // Alpha stays 255 here because this path runs only with both endpoints opaque.
            int a = (int) (a1 + (i * da * stepSize) + 0.5);
            int r = (int) (r1 + (i * dr * stepSize) + 0.5);
            int g = (int) (g1 + (i * dg * stepSize) + 0.5);
            int b = (int) (b1 + (i * db * stepSize) + 0.5);
            result[i] = Color2.fromArgbValues(a, r, g, b);
        }
        return result;
    }

    private Color2[] buildBlendedGradient(Color2 start, Color2 end) {
        Color2[] result = new Color2[steps];
        int a1 = start.getAlpha() & 255;
        int r1 = start.getRed() & 255;
        int g1 = start.getGreen() & 255;
        int b1 = start.getBlue() & 255;

        int a2 = end.getAlpha() & 255;
        int r2 = end.getRed() & 255;
        int g2 = end.getGreen() & 255;
        int b2 = end.getBlue() & 255;

        for (int i = 0; i < result.length; i++) {
            // t runs from 0 to (steps - 1) / steps, so the last entry does not fully reach end;
            // the two weights feed ColorBlend's alpha-weighted mix.
            float t = (float) i / steps;
            result[i] = ColorBlend.blendColors(a1, r1, g1, b1, a2, r2, g2, b2, 1.0f - t, t);
        }
        return result;
    }
}
