package com.aspose.slides.internal.metafile4;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the metafile library's image effects (wrap mode, tint, and per-kind colour adjustments of .NET ImageAttributes), not in the tree: written from its callers under com/aspose. */
public class ImageEffects {
    /** One set of colour adjustments (default, bitmap, brush, pen or text). */
    public static class Adjustment {
        public ColorMapEntry[] mapEntries;
        public ColorMatrix colorMatrix;
        /** How colorMatrix treats gray pixels: 0 all alike, 1 gray pixels untouched, otherwise grayMatrix for them. */
        public int colorMode;
        public ColorMatrix grayMatrix;
        public float gamma;
        public Color2 lowKey = Color2.Empty;
        public Color2 highKey = Color2.Empty;
        public boolean thresholdEnabled;
        public float threshold;
        public boolean profileEnabled;
        public String profilePath;
        public int channel;
    }

    public int mode;
    public Color2 tint;
    private boolean clipping;
    private final Adjustment[] adjustments = { new Adjustment(), new Adjustment(), new Adjustment(), new Adjustment(), new Adjustment() };

    public Adjustment getAdjustment(int kind) { return adjustments[kind]; }
    public boolean hasClipping() { return clipping; }
}
