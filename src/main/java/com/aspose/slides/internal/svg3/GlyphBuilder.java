/*
 * Lays out SVG text by extending SvgTextLayout: characters are drawn by GlyphRenderer, which adds
 * text runs to the font element, and text runs are handled by PathElementBuilder, which turns
 * glyph outlines into path nodes for the element converter. The converter and glyph transformer
 * are fixed at construction. The font element is set later through setFont, and each renderer or
 * builder takes the value current when it is created, so setFont must come before layout asks for
 * them. Rectangles the base layout appends go to the converter's processTextSpan with that same
 * font element.
 */
package com.aspose.slides.internal.svg3;

import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.svg.LengthConverter;
import com.aspose.slides.internal.svg.StyleSheetCache;
import com.aspose.slides.internal.svgcore.SvgContext;
import com.aspose.slides.internal.svgcore.SvgSettings;
import com.aspose.slides.internal.svgshape.RectElement;
import com.aspose.slides.internal.metrics2.CharMetrics;
import com.aspose.slides.internal.metrics2.KerningMetrics;
import com.aspose.slides.internal.metrics2.MetricsOptions;
import com.aspose.slides.internal.metrics2.SvgTextLayout;
import com.aspose.slides.internal.metrics2.TextSegment;
import com.aspose.slides.ms.System.StringHelper;

public class GlyphBuilder extends SvgTextLayout
{
    private StyledElement font;
    private float letterSpacing = 0;
    private SvgElementConverter transformer;
    private GlyphTransformer fontData;

    @Override
    protected CharMetrics createTextElement(MetricsOptions options, FontInfo fontInfo)
    {
        // For compound options the options object itself is changed: its size is divided by 1.3
        // (13 becomes 10) and its name passes through StringHelper.fromName, and a new FontInfo
        // keeps the old flags and name with the reduced size.
        if (options.isCompound)
        {
            options.size /= 1.3f;
            options.name = StringHelper.fromName(options.name);
            fontInfo = new FontInfo(options.size, fontInfo.getFlags(), fontInfo.getName());
        }

        GlyphRenderer renderer = new GlyphRenderer(font, fontInfo, options, fontData.getTextLayout());
        return renderer;
    }

    @Override
    protected KerningMetrics createTextRun(MetricsOptions options, TextSegment segment)
    {
        return new PathElementBuilder(font, transformer, lengthConverter, segment, options);
    }

    public final void setLetterSpacing(float letterSpacing)
    {
        this.letterSpacing = letterSpacing;
    }

    public final void setFont(StyledElement font)
    {
        this.font = font;
    }

    public GlyphBuilder(SvgElementConverter transformer, GlyphTransformer fontData, StyleSheetCache nodes, LengthConverter converter, SvgContext context, SvgSettings settings)
    {
        super(nodes, converter, context, settings);
        this.transformer = transformer;
        this.fontData = fontData;
    }

    @Override
    protected void appendElement(RectElement node, SizeF size)
    {
        transformer.processTextSpan(node, font, size.clone(), true);
    }
}
