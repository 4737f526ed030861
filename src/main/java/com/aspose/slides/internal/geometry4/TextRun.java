/*
 * Holds one piece of text with its font, fill paint, outline pen, size, padding, offsets and link,
 * plus a static helper that places a string inside a rectangle according to a StringFormat. Every
 * constructor funnels into the nine-argument paint-and-pen one, which rejects a null font or text
 * and copies the size and padding values into the run's own objects. Setting the fill or the
 * border also recomputes a plain color from it, which getFillColor and getOutlineColor return.
 * Visiting hands the run to the visitor's visitTextRun with no children to traverse.
 */
package com.aspose.slides.internal.geometry4;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.drawing3.SolidBrush;
import com.aspose.slides.internal.ms.FontInfo;
import com.aspose.slides.internal.visiting.VisitContext;

public class TextRun extends Element2 implements TextElement {
    public final com.aspose.slides.internal.drawing3.PdfByteString getFormat() {
        return this.format;
    }

    public final void setFormat(com.aspose.slides.internal.drawing3.PdfByteString value) {
        this.format = value;
    }

    private String link;

    public final String getLink() {
        return this.link;
    }

    public final void setLink(String value) {
        this.link = value;
    }

    private TextLine margin;

    public final TextLine getMargin() {
        return this.margin;
    }

    public final void setMargin(TextLine value) {
        this.margin = value;
    }

    private String text;

    public String getText() {
        return this.text;
    }

    private int length;

    public final void setLength(int value) {
        this.length = value;
    }

    private int startIndex;

    public final int getStartIndex() {
        return this.startIndex;
    }

    public final void setStartIndex(int value) {
        this.startIndex = value;
    }

    private float ascent;

    public final float getAscent() {
        return this.ascent;
    }

    private final com.aspose.slides.internal.ms.FontInfo font;

    public final com.aspose.slides.internal.ms.FontInfo getFont() {
        return this.font;
    }

    private com.aspose.slides.internal.drawing3.Paint2 fill;

    public final com.aspose.slides.internal.drawing3.Paint2 getFill() {
        return this.fill;
    }

    public final void setFill(com.aspose.slides.internal.drawing3.Paint2 value) {
        this.fill = value;
        // Only a paint of kind 0 is read as a SolidBrush for its color; any other kind, or a null
        // fill, sets fillColor to Color2.Empty.
        this.fillColor = null != fill && fill.getKind() == 0
                ? ((com.aspose.slides.internal.drawing3.SolidBrush) fill).getBrush()
                : com.aspose.slides.internal.ms.Color2.Empty;
    }

    /**
     * Derived from fill by setFill and has no setter of its own, so it stays in step with the
     * paint.
     */
    private com.aspose.slides.internal.ms.Color2 fillColor;

    public final com.aspose.slides.internal.ms.Color2 getFillColor() {
        return fillColor;
    }

    private StyleKey decoration;

    public final StyleKey getDecoration() {
        return this.decoration;
    }

    public final void setDecoration(StyleKey value) {
        this.decoration = value;
    }

    private com.aspose.slides.internal.drawing3.Pen border;

    public final com.aspose.slides.internal.drawing3.Pen getBorder() {
        return this.border;
    }

    /**
     * Derived from border by setBorder and not assigned anywhere else in this class.
     */
    private com.aspose.slides.internal.ms.Color2 outlineColor;

    public final com.aspose.slides.internal.ms.Color2 getOutlineColor() {
        return outlineColor;
    }

    public final void setBorder(com.aspose.slides.internal.drawing3.Pen value) {
        this.border = value;
        // A null pen clears the outline color, and a pen with a kind-0 brush gives that brush's
        // color while any other kind gives Color2.Empty. A pen whose brush is null leaves
        // outlineColor unchanged, which is still null when this happens during construction.
        if (this.border == null) {
            this.outlineColor = com.aspose.slides.internal.ms.Color2.Empty;
        } else if (this.border.getBrush() != null) {
            this.outlineColor = this.border.getBrush().getKind() == 0
                    ? ((com.aspose.slides.internal.drawing3.SolidBrush) this.border.getBrush()).getBrush()
                    : com.aspose.slides.internal.ms.Color2.Empty;
        }
    }

    private com.aspose.slides.internal.drawing3.PdfByteString format;

    /**
     * Pairs the width with getRemainingWidth, so a defaultSize of (40, 12) and a font ascent of 9
     * give (40, 3).
     */
    public final com.aspose.slides.internal.color.PointF2 getSize() {
        return new com.aspose.slides.internal.color.PointF2(getWidth(), getRemainingWidth());
    }

    /**
     * The run owns this instance, and the constructor and applySize write into it with copyTo
     * rather than replacing it.
     */
    private com.aspose.slides.internal.color.PointF2 defaultSize = PointF2.empty.copy();

    public final com.aspose.slides.internal.color.PointF2 getDefaultSize() {
        return this.defaultSize;
    }

    private com.aspose.slides.internal.color.SizeF defaultPadding = com.aspose.slides.internal.color.SizeF.Empty.copy();

    public final com.aspose.slides.internal.color.SizeF getDefaultPadding() {
        return this.defaultPadding;
    }

    private final float maxWidth;

    public final float getMaxWidth() {
        return this.maxWidth;
    }

    /**
     * The position comes from getWidth and getRemainingWidth, and the extent comes from
     * defaultPadding's width and height.
     */
    public final com.aspose.slides.internal.color.RectangleF getBounds() {
        return new com.aspose.slides.internal.color.RectangleF(getWidth(), getRemainingWidth(), getDefaultPadding().getWidth(), getDefaultPadding().getHeight());
    }

    private Object tag;

    public final Object getTag() {
        return tag;
    }

    /**
     * Passes null offsets on to the Color2 constructor that takes them.
     */
    public TextRun(com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.ms.Color2 fillColor, com.aspose.slides.internal.ms.Color2 outlineColor, float ascent, com.aspose.slides.internal.color.PointF2 defaultSize, String text, com.aspose.slides.internal.color.SizeF defaultPadding, float maxWidth) {
        this(font, fillColor, outlineColor, ascent, defaultSize.copy(), text, defaultPadding.copy(), maxWidth, null);
    }

    /**
     * Color2 and paint overloads that take no ascent use 0.5f.
     */
    public TextRun(com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.ms.Color2 fillColor, com.aspose.slides.internal.ms.Color2 outlineColor, com.aspose.slides.internal.color.PointF2 defaultSize, String text, com.aspose.slides.internal.color.SizeF defaultPadding, float maxWidth, float[] offsets) {
        this(font, fillColor, outlineColor, 0.5f, defaultSize.copy(), text, defaultPadding.copy(), maxWidth, offsets);
    }

    public TextRun(com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.ms.Color2 fillColor, com.aspose.slides.internal.ms.Color2 outlineColor, com.aspose.slides.internal.color.PointF2 defaultSize, String text, com.aspose.slides.internal.color.SizeF defaultPadding, float maxWidth) {
        this(font, fillColor, outlineColor, 0.5f, defaultSize.copy(), text, defaultPadding.copy(), maxWidth);
    }

    public TextRun(com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.drawing3.Paint2 fill, com.aspose.slides.internal.drawing3.Pen border, float ascent, com.aspose.slides.internal.color.PointF2 defaultSize, String text, com.aspose.slides.internal.color.SizeF defaultPadding, float maxWidth) {
        this(font, fill, border, ascent, defaultSize.copy(), text, defaultPadding.copy(), maxWidth, null);
    }

    public TextRun(com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.drawing3.Paint2 fill, com.aspose.slides.internal.drawing3.Pen border, com.aspose.slides.internal.color.PointF2 defaultSize, String text, com.aspose.slides.internal.color.SizeF defaultPadding, float maxWidth) {
        this(font, fill, border, 0.5f, defaultSize.copy(), text, defaultPadding.copy(), maxWidth);
    }

    /**
     * Wraps the fill color in a SolidBrush and the outline color in a Pen, so the Color2 overloads
     * end in the same paint-and-pen constructor.
     */
    public TextRun(com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.ms.Color2 fillColor, com.aspose.slides.internal.ms.Color2 outlineColor, float ascent, com.aspose.slides.internal.color.PointF2 defaultSize, String text, com.aspose.slides.internal.color.SizeF defaultPadding, float maxWidth, float[] offsets) {
        this(font, new SolidBrush(fillColor), new Pen(outlineColor), ascent, defaultSize.copy(), text, defaultPadding.copy(), maxWidth, offsets);
    }

    public TextRun(com.aspose.slides.internal.ms.FontInfo font, com.aspose.slides.internal.drawing3.Paint2 fill, com.aspose.slides.internal.drawing3.Pen border, float ascent, com.aspose.slides.internal.color.PointF2 defaultSize, String text, com.aspose.slides.internal.color.SizeF defaultPadding, float maxWidth, float[] offsets) {
        // Only font and text are checked; a null fill or border is accepted and handled by setFill
        // and setBorder.
        if (font == null) {
            throw new ArgumentNullException("font");
        }
        if (text == null) {
            throw new ArgumentNullException("text");
        }

        this.font = font;
        setFill(fill);
        setBorder(border);

        this.ascent = ascent;
        // copyTo writes into the field's own instance created at declaration, so the run keeps the
        // caller's values but not the caller's object.
        defaultSize.copyTo(this.defaultSize);
        this.text = text;
        defaultPadding.copyTo(this.defaultPadding);

        this.maxWidth = maxWidth;

        // Stored as given, without a copy, and null when a constructor without offsets was used.
        this.offsets = offsets;
    }

    private PathData metrics;

    @Override
    public final PathData getMetricsValue() {
        return metrics;
    }

    // Set by Shape2: the code its mapAlignment gives for the run's placeholder type (0 without
    // one), and the portion's language.
    private int alignment;
    private String languageId;

    public final void setAlignment(int value) {
        alignment = value;
    }

    public final void setLanguageId(String value) {
        languageId = value;
    }

    private float[] offsets;

    public final float[] getOffsets() {
        return offsets;
    }

    public final void setOffsets(float[] value) {
        offsets = value;
    }

    @Override
    public void accept(ShapeVisitor visitor) {
        visitor.visitTextRun(this);
    }

    @Override
    public void accept(ShapeVisitor visitor, VisitContext context) {
        visitor.visitTextRun(this);
    }

    public final float getWidth() {
        return defaultSize.getX();
    }

    public final float getRemainingWidth() {
        // Subtracts the font's ascent from the height of defaultSize, so a run whose height equals
        // the ascent gives 0.
        return defaultSize.getY() - font.getAscent();
    }

    public final void applySize(PointF2 size) {
        // Overwrites the stored size in place, and getSize and getBounds read the new values on
        // their next call.
        size.copyTo(this.defaultSize);
    }

    public final void applyPadding(SizeF padding) {
        padding.copyTo(this.defaultPadding);
    }

    // Flag bit 1 marks right-to-left text, which swaps the near and far edges.
    private static float applyHorizontalAlignment(float x, float width, float textWidth, StringFormat format) {
        boolean rtl = (format.getFormatFlags() & 1) != 0;
        int alignment = format.getAlignment();
        // Alignment 0 keeps x, or right-aligns under rtl; 1 centres; 2 right-aligns, or keeps x
        // under rtl; any other value returns x unchanged. With x 10, width 100 and textWidth 40,
        // centring gives 40, and right-aligning gives 70.
        switch (alignment) {
            case 0:
                if (rtl) {
                    x += width - textWidth;
                }
                break;
            case 1:
                x += (width - textWidth) / 2;
                break;
            case 2:
                if (!rtl) {
                    x += width - textWidth;
                }
                break;
        }

        return x;
    }

    private static float applyVerticalAlignment(float y, float height, FontInfo font, StringFormat format) {
        // Starts from y plus the font ascent, so the result is a baseline position, and the
        // alignment then adds free space measured against the font size, not the ascent.
        float x = y;
        x += font.getAscent();

        float textHeight = font.getSize();

        int alignment = format.getLineAlignment();
        // Alignment 0 and unknown values add nothing, 1 adds half the free space and 2 adds all of
        // it. With y 0, height 50, ascent 9 and size 12, alignment 1 gives 9 + 19 = 28 and
        // alignment 2 gives 9 + 38 = 47.
        switch (alignment) {
            case 0:
                break;
            case 1:
                x += (height - textHeight) / 2;
                break;
            case 2:
                x += (height - textHeight);
                break;
        }

        return x;
    }

    /**
     * Returns where to start drawing, not a size: x is aligned from the measured string width, and
     * y is the aligned baseline. The width and height of bounds set the space to align in.
     */
    public static PointF2 measureText(String text, FontInfo font, RectangleF bounds, StringFormat format) {
        float width = font.measureWidth(text);

        float x = applyHorizontalAlignment(bounds.getX(), bounds.getWidth(), width, format);
        float y = applyVerticalAlignment(bounds.getY(), bounds.getHeight(), font, format);

        return new PointF2(x, y);
    }
}
