package com.aspose.slides.internal.raster;

/**
 * Stand-in for the library's colour palette of indexed images (not in the tree): written from its callers under
 * com/aspose. ARGB entries by index; PixelArray is the palette that the tree makes.
 */
public interface ColorPalette extends com.aspose.slides.internal.imaging.Palette
{
    int getEntriesCount();
    int getArgbColor(int index);
    int[] getEntries();

    default int getColor(int index) { return getArgbColor(index); }

    /** Index of the entry nearest to color (squared RGB distance, alpha compared too). */
    default int getNearestColorIndex(int color)
    {
        int best = 0; long bestD = Long.MAX_VALUE;
        for (int i = 0; i < getEntriesCount(); i++)
        {
            int c = getArgbColor(i);
            long d = 0;
            for (int s = 0; s < 32; s += 8) { int x = ((c >>> s) & 0xff) - ((color >>> s) & 0xff); d += (long) x * x; }
            if (d < bestD) { bestD = d; best = i; if (d == 0) break; }
        }
        return best;
    }
}
