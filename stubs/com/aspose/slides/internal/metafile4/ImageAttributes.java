package com.aspose.slides.internal.metafile4;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.ms.System.IDisposable;

/** Stand-in for the metafile library's image drawing attributes (.NET ImageAttributes: wrap mode), not in the tree: written from its callers under com/aspose. */
public class ImageAttributes implements IDisposable {
    private int wrapMode;

    /** 3 = tile, flipping both ways (clamps the image edges when drawn). */
    public void setWrapMode(int value) { wrapMode = value; }
    public int getWrapMode() { return wrapMode; }
    /** The wrap mode under the names that other callers use. */
    public void setMode(int value) { wrapMode = value; }
    public void setFlags(int value) { wrapMode = value; }

    /** The colour-key range drawn transparent (color.Bitmap2 sets it). */
    public void setColorKey(Color2 low, Color2 high) { throw new UnsupportedOperationException("ImageAttributes.setColorKey is not available here"); }

    public void dispose() {
    }
}
