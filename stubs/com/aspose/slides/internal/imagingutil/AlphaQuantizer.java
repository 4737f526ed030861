package com.aspose.slides.internal.imagingutil;

/** Stand-in for the library's image/codec helper AlphaQuantizer (not in the tree): written from its caller
 * imaging.PixelArray, which takes it for palettes with transparent entries: the nearest entry by alpha, red, green
 * and blue (sum of squared differences), first entry on a tie. */
public class AlphaQuantizer extends com.aspose.slides.internal.imaging.PaletteQuantizer
{
    private final int[] entries;

    public AlphaQuantizer(int[] arg0) {
        super(arg0);
        entries = arg0;
    }

    @Override
    public int findNearestIndex(int color) {
        int best = 0;
        long bestDistance = Long.MAX_VALUE;
        for (int i = 0; i < entries.length; i++) {
            long d = 0;
            for (int shift = 0; shift < 32; shift += 8) {
                long diff = ((color >>> shift) & 0xFF) - ((entries[i] >>> shift) & 0xFF);
                d += diff * diff;
            }
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return best;
    }
}
