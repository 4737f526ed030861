/*
 * Applies an SVG node's transform attribute, resolved against a size through a TextLayout that
 * GlyphBuilder also passes to its renderers, to either a text line or an item group.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.internal.compression.MatrixConverter;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.geometry4.Element2;
import com.aspose.slides.internal.geometry4.ItemGroup;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.svgcore.TextLayout;
import com.aspose.slides.internal.svgdom.SvgNode;
import com.aspose.slides.internal.util.TypeUtil;

public class GlyphTransformer
{
    private final TextLayout textLayout;

    public final TextLayout getTextLayout()
    {
        return textLayout;
    }

    public final void transformGlyph(SvgNode glyph, Element2 textLine, SizeF position)
    {
        PdfByteString m = MatrixConverter.toMatrix(textLayout.convert(glyph.attributes.getAttribute("transform"), position.clone()));
        TextLine textLineElement = TypeUtil.cast(textLine, TextLine.class);
        // A text line takes the matrix as spacing on its style when it has one, and otherwise on
        // itself; the return stops the item-group branch from also running.
        if (textLineElement != null)
        {
            if (textLineElement.getStyle() != null)
            {
                textLineElement.getStyle().setSpacing(m);
            } else
                textLineElement.setSpacing(m);
            return;
        }
        // Elements that are neither a text line nor an item group are left unchanged.
        ItemGroup box = TypeUtil.cast(textLine, ItemGroup.class);
        if (box != null)
            box.applyFormat(m);
    }

    public GlyphTransformer(TextLayout textLayout)
    {
        this.textLayout = textLayout;
    }
}
