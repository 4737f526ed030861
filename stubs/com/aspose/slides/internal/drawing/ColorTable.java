package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.color2.Clut3D;
import com.aspose.slides.internal.emf2.GlyphRun;
import com.aspose.slides.internal.graphics2.WmfPalette;

/** Stand-in for the ColorTable type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class ColorTable {
    /** A type nested in the stand-in (its callers name it ColorTable.LogPalette). */
    public static class LogPalette {
    }
    /** A type nested in the stand-in (its callers name it ColorTable.PaletteEntry). */
    public static class PaletteEntry {
    }
    public static Clut3D create(GlyphRun a0) {
        throw new UnsupportedOperationException("ColorTable.create is not available here");
    }
    public static void fromPalette(WmfPalette a0) {
        throw new UnsupportedOperationException("ColorTable.fromPalette is not available here");
    }
    public static com.aspose.slides.internal.color.Color2 get(int a0) {
        throw new UnsupportedOperationException("ColorTable.get is not available here");
    }
    public double getEntries() {
        throw new UnsupportedOperationException("ColorTable.getEntries is not available here");
    }
    public boolean getFlags() {
        throw new UnsupportedOperationException("ColorTable.getFlags is not available here");
    }
    public void getIndices() {
        throw new UnsupportedOperationException("ColorTable.getIndices is not available here");
    }
    public Object[] getRects() {
        throw new UnsupportedOperationException("ColorTable.getRects is not available here");
    }
}
