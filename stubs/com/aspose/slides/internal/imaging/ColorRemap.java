package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ColorRemap (not in the tree): written from its callers under com/aspose. */
public class ColorRemap extends com.aspose.slides.internal.metafile4.ImageAttributes // the remap table is one form of image attributes (LayoutHelper.layoutRun)
{
}
