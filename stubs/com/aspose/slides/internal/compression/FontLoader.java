package com.aspose.slides.internal.compression;

import com.aspose.slides.internal.color.FontFamily;
import com.aspose.slides.internal.ms.FontInfo;

/** Stand-in for the library's image/codec helper FontLoader (not in the tree): written from its callers under com/aspose. */
public class FontLoader
{
    public FontFamily loadFamily(FontInfo arg0) { throw new UnsupportedOperationException("FontLoader.loadFamily is not available here"); }
}
