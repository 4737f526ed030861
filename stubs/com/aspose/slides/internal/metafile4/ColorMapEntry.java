package com.aspose.slides.internal.metafile4;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the metafile library's colour remap entry (.NET ColorMap: old colour to new colour), not in the tree: written from its callers under com/aspose. */
public class ColorMapEntry {
    private Color2 source;
    private Color2 target;

    public ColorMapEntry(Color2 source, Color2 target) {
        this.source = source;
        this.target = target;
    }

    public Color2 source() { return source; }
    public Color2 target() { return target; }
}
