package com.aspose.slides.internal.metafile;

import com.aspose.slides.internal.color.Color2;

/** Stand-in for the metafile library's MetafileBrushData (not in the tree): written from its callers under com/aspose. */
public class MetafileBrushData {
    private int wrapMode;
    private Color2 clampColor;

    /** Keeps a texture brush's wrap mode and clamp colour (brushes.TextureBrushData.createFill). */
    public void setWrapAndColor(int wrapMode, Color2 clampColor) {
        this.wrapMode = wrapMode;
        this.clampColor = clampColor;
    }
}
