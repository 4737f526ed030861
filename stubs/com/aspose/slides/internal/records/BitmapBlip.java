package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's bitmap blip record (not in the tree): written from its caller ImageContext, which tells a
 * bitmap blip from the other blip records and reads its image bytes by getData, and makes one from a bitmap's stream.
 * Building the record from the image bytes is not available here.
 */
public abstract class BitmapBlip extends BinaryRecord
{
    protected BitmapBlip(int type, byte version)
    {
        super(type, version);
    }

    public static BitmapBlip fromStream(Stream source)
    {
        throw new UnsupportedOperationException("BitmapBlip.fromStream is not available here");
    }
}
