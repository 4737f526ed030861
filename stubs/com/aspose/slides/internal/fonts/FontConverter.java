package com.aspose.slides.internal.fonts;

import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.font5.FontFile;
import com.aspose.slides.internal.fontdata.FontData;

/**
 * Stand-in for the library's FontConverter (internal.fonts, not in the tree): written from its callers,
 * graphics2.FontDescriptor and geometry.TextFont. Turning a logical font into a device font or a font file needs the font source and a
 * device: not available here.
 */
public class FontConverter {
    public static Font toFont(FontData.FontInfo info) {
        throw new UnsupportedOperationException("converting a logical font to a device font is not available here");
    }

    public static FontFile toFontFile(FontData.FontInfo info) {
        throw new UnsupportedOperationException("finding the font file of a logical font is not available here");
    }

    /** The font's metrics for the WMF text renderers (render2), as geometry.TextFont asks for them. */
    public static com.aspose.slides.internal.font7.FontInfo toFontInfo(FontData.FontInfo info) {
        throw new UnsupportedOperationException("finding the font metrics of a logical font is not available here");
    }
}
