package com.aspose.slides.internal.imageio;

import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.graphics2.ImageFile;

/** Stand-in for the library's image/codec helper ImageFileWriter (not in the tree): written from its callers under com/aspose. */
public class ImageFileWriter
{
    public void write(BinaryWriter arg0, ImageFile arg1) { throw new UnsupportedOperationException("ImageFileWriter.write is not available here"); }
}
