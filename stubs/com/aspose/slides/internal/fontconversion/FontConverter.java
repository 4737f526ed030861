package com.aspose.slides.internal.fontconversion;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.emf2.FontDescriptor;
import com.aspose.slides.internal.font7.FontMapping;

/** Stand-in for the converter from a metafile font record to a drawing font (not in the tree), written from its caller (geometry.TextFont); font matching is not available here. */
public class FontConverter {
    public static Font toFont(FontMapping.FontInfo info) {
        throw new UnsupportedOperationException("FontConverter.toFont is not available here");
    }

    public static FontDescriptor toFontDescriptor(FontMapping.FontInfo info) {
        throw new UnsupportedOperationException("FontConverter.toFontDescriptor is not available here");
    }
}
