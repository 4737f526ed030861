package com.aspose.slides.internal.text;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.PdfByteString;

/**
 * Stand-in for the library's metafile text placement (not in the tree), written from its callers
 * metafilebounds.MetafilePathHandler and geometry5.RenderContext: from a text origin, the device
 * transform, the measured text size, the font (an ms.FontInfo), the text-alignment flags and the font escapement
 * (metafile3.FontRecord.getScale, in degrees) it builds the transform of the text. Building it is
 * not available here.
 */
public class TextTransformBuilder {
    public static PdfByteString build(PointF2 origin, PdfByteString transform, SizeF size, Object font,
            int textAlign, float escapement) {
        throw new UnsupportedOperationException("TextTransformBuilder.build is not available here");
    }
}
