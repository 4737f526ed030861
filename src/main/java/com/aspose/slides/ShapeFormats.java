/*
 * An immutable bundle of line, fill, effect, portion, paragraph and text frame formats, plus a
 * useDefaults flag. Every constructor chains to the full one, leaving the formats it does not take
 * as null.
 */
package com.aspose.slides;

final class ShapeFormats
{

    /**
     * Only the line and fill formats are given; the effect and text formats are null and
     * useDefaults is false.
     */
    public ShapeFormats(ILineFormat lineFormat, IFillFormat fillFormat)
    {
        this(lineFormat, fillFormat, null, null, null, null);
    }
    public ShapeFormats(ILineFormat lineFormat, IFillFormat fillFormat, IEffectFormat effectFormat, PortionFormat portionFormat, ParagraphFormat paragraphFormat, TextFrameFormat textFrameFormat)
    {
        this(lineFormat, fillFormat, effectFormat, portionFormat, paragraphFormat, textFrameFormat, false);
    }

    /**
     * This is the only constructor that sets useDefaults; the others pass false.
     */
    public ShapeFormats(ILineFormat lineFormat, IFillFormat fillFormat, IEffectFormat effectFormat, PortionFormat portionFormat, ParagraphFormat paragraphFormat, TextFrameFormat textFrameFormat, boolean useDefaults)
    {
        this.lineFormat = lineFormat;
        this.fillFormat = fillFormat;
        this.effectFormat = effectFormat;
        this.portionFormat = portionFormat;
        this.paragraphFormat = paragraphFormat;
        this.textFrameFormat = textFrameFormat;
        this.useDefaults = useDefaults;
    }


    /**
     * The single-format constructors set just that one format, so every other getter returns null.
     */
    public ShapeFormats(ParagraphFormat paragraphFormat)
    {
        this( null, null, null, null, paragraphFormat, null);
    }

    public ShapeFormats(PortionFormat portionFormat)
    {
        this( null, null, null, portionFormat, null, null);
    }


    public ShapeFormats(TextFrameFormat textFrameFormat)
    {
        this( null, null,null, null, null, textFrameFormat);
    }


    private ILineFormat lineFormat;

    public final ILineFormat getLineFormat()
    {
        return lineFormat;
    }

    private IEffectFormat effectFormat;

    public final IEffectFormat getEffectFormat()
    {
        return effectFormat;
    }



    private IFillFormat fillFormat;

    public final IFillFormat getFillFormat()
    {
        return fillFormat;
    }

    private PortionFormat portionFormat;

    public final PortionFormat getPortionFormat()
    {
        return portionFormat;
    }

    private ParagraphFormat paragraphFormat;

    public final ParagraphFormat getParagraphFormat()
    {
        return paragraphFormat;
    }

    private TextFrameFormat textFrameFormat;

    public final TextFrameFormat getTextFrameFormat()
    {
        return textFrameFormat;
    }

    private boolean useDefaults;
}
