package com.aspose.slides.internal.imaging;

import com.aspose.slides.internal.metafile4.ImageFormatType;

/** Stand-in for the library's image/codec helper ImageFormat (not in the tree): written from its callers under com/aspose.
 *  Its formats are the format ids of ImageFormatType, whose guids the callers compare. */
public class ImageFormat
{
    public static ImageFormatType getJpeg() { return ImageFormatType.getJpeg(); }
    public static ImageFormatType getPng() { return ImageFormatType.getPng(); }
    public static ImageFormatType getTiff() { return ImageFormatType.getTiff(); }
}
