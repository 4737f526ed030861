package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's image/codec helper CompressedImageWriter (not in the tree): written from its callers under com/aspose. */
public class CompressedImageWriter
{
    public void write(Bitmap2 arg0, Stream arg1, int arg2, boolean arg3) { throw new UnsupportedOperationException("CompressedImageWriter.write is not available here"); }
    public void dispose() { throw new UnsupportedOperationException("CompressedImageWriter.dispose is not available here"); }
}
