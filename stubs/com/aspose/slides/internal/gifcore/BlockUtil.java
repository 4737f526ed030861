package com.aspose.slides.internal.gifcore;

import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging.OffsetStream;
import com.aspose.slides.internal.pixels.ColorPalette;

/** Stand-in for the library's image/codec helper BlockUtil (not in the tree): written from its callers under com/aspose. */
public class BlockUtil
{
    public static void writeColorTable(OffsetStream arg0, ColorPalette arg1) { throw new UnsupportedOperationException("BlockUtil.writeColorTable is not available here"); }
    public static void writeSubBlocks(byte[] arg0, Stream arg1) { throw new UnsupportedOperationException("BlockUtil.writeSubBlocks is not available here"); }
}
