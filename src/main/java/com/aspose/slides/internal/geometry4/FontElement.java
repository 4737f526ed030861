/*
 * Shape that holds text at a location, together with a size, a font object and a separate font
 * name. Its bounds are the rectangle at the location with that size. Every instance starts with
 * one shared default font, created once when the class loads. Changing the font name does not
 * change the font object. Both accept overloads call visitFontElement and ignore the context.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.internal.visiting.VisitContext;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.font7.FontLocator;

public class FontElement extends ShapeBase
{
    private static final FontInfo defaultFont = FontLocator.getInstance().createFont("Times New Roman", 12, 0);
    private FontInfo font = defaultFont;
    private String fontName;
    private SizeF fontInfo = new SizeF();

    public FontElement()
    {
    }

    public FontElement(PointF2 location, String text, SizeF size)
    {
        super(location.copy(), text);
        size.copyTo(fontInfo);
    }

    /**
     * Returns the stored size object itself, so changes made through it also change the bounds
     * that computeBounds reports.
     */
    public final SizeF getFontInfo()
    {
        return fontInfo;
    }

    @Override
    public void accept(ShapeVisitor visitor)
    {
        visitor.visitFontElement(this);
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext context)
    {
        visitor.visitFontElement(this);
    }

    public final void setFont(FontInfo value)
    {
        font = value;
    }

    public final void setFontName(String value)
    {
        fontName = value;
    }

    public final FontInfo getFont()
    {
        return font;
    }

    public final String getFontName()
    {
        return fontName;
    }

    @Override
    public RectangleF computeBounds()
    {
        return new RectangleF(getLocation().copy(), fontInfo.copy());
    }
}
