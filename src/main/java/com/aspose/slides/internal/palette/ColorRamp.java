/*
 * Builds a lookup table of gradient colors and maps a position t between 0 and 1 to the nearest
 * entry, optionally applying a 1/2.2 gamma on lookup. A two-color gradient becomes a 256-entry
 * table from GradientBuilder. More colors go through buildRamp, which first samples the stops at
 * evenly spaced points and then expands each adjacent pair of samples into a run of blended
 * entries.
 */
package com.aspose.slides.internal.palette;

import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.render5.GammaCodec;

public class ColorRamp {
    private final Color2[] colors;
    private final boolean gammaCorrect;

    /**
     * numStops is the color count minus one, e.g. 4 colors give 3, which yields 16 segments below
     * size 128 and 64 otherwise; five or more colors yield 48, 64 or 256.
     */
    private int segmentCount(int numStops, double size) {
        if (numStops == 2) return 16;
        if (numStops == 3) return size < 128 ? 16 : 64;
        return size < 128 ? 48 : size < 512 ? 64 : 256;
    }

    public Color2 getColor(double t) {
        t = Math.max(Math.min(t, 1), 0);
        // Nearest entry by rounding, e.g. with 256 entries t = 0.5 maps to round(127.5) = 128.
        Color2 color = colors[(int) Math.round(t * (colors.length - 1))];
        return gammaCorrect ? Color2.fromArgb(GammaCodec.applyGamma(color.toArgb(), 1.0 / 2.2)) : color;
    }

    /**
     * Works in place, raising any stop below its predecessor, e.g. 0, 0.6, 0.4, 1 becomes 0, 0.6,
     * 0.6, 1.
     */
    private void enforceMonotonic(float[] s) {
        for (int i = 0; i < s.length - 1; i++)
            if (s[i + 1] < s[i]) s[i + 1] = s[i];
    }

    private Color2[] resample(int newSize, Color2[] colors, double factor) {
        Color2[] result = new Color2[newSize];
        Color2 c0 = colors[0], c1 = colors[1];
        int j = 0;
        double last = 0;
        for (int i = 0; i < newSize; i++) {
            // Moves to the next pair once i passes factor times (j + 1); with factor 256, i = 256
            // still uses the first pair at fraction 1, and i = 257 starts the second pair at
            // fraction 1/256. The input needs one more color than the number of runs.
            if (factor * (j + 1) < i) {
                c0 = colors[j + 1];
                c1 = colors[j + 2];
                last = factor * (j + 1);
                j++;
            }

            double fraction = (i - last) / factor;
            result[i] = ColorBlend.blendPair(c0, c1, 1.0 - fraction, fraction);
        }
        return result;
    }

    /**
     * Precondition: the last stop must be at least 1, since the scan advances s while the next
     * stop is below t, and t reaches 1 at the last sample.
     */
    private Color2[] interpolateStops(int size, Color2[] colors, float[] stops) {
        Color2[] result = new Color2[size];
        int s = 0;
        for (int i = 0; i < size; i++) {
            double t = (double) i / (size - 1);

            // s only moves forward because t grows with i.
            while (stops[s + 1] < t)
                s++;

            Color2 a = colors[s], b = colors[s + 1];
            double ta = stops[s];
            double tb = stops[s + 1];
            double fraction = (t - ta) / (tb - ta);
            result[i] = ColorBlend.blendPair(a, b, 1 - fraction, fraction);
        }
        return result;
    }

    public Color2[] buildRamp(Color2[] colors, float[] stops, int numColors) {
        enforceMonotonic(stops);
        // From the constructor numColors is at least 16, so the table there is always 4096
        // entries; e.g. 16 segments give 17 samples and runs of 256 entries.
        int rampSize = Math.min(4096, numColors * 256);
        return resample(rampSize, interpolateStops(numColors + 1, colors, stops), (double) rampSize / numColors);
    }

    public ColorRamp(double size, BufferHolder gradient, boolean gammaCorrect) {
        Color2[] colors = gradient.getItems();
        int numStops = colors.length - 1;
        this.colors = numStops == 1 ? new GradientBuilder(256).buildGradient(colors[0], colors[1])
                : buildRamp(gradient.getItems(), gradient.getValues(), segmentCount(numStops, size));
        this.gammaCorrect = gammaCorrect;
    }
}
