/*
 * Measures and draws one run of math text by laying it out in a helper auto shape on the frame's
 * slide. getText converts the run's value into math symbols for its math style and keeps the
 * result. measure passes that text to layoutTextBox, which fills the shape and applies the frame's
 * format and the font defaults. It then sizes the shape to the laid-out column bounds.
 * getLayoutRects and updateShape rely on that shape, so measure has to run first.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.text.CharUtils;
import com.aspose.slides.ms.System.DoubleExtensions;
import com.aspose.slides.ms.System.FloatExtensions;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SpecialFolder;
import com.aspose.slides.ms.System.StringExtensions;

class MathTextLayout extends LayoutElement
{
    // Lays the text out in a helper auto shape and returns the size it takes, margins included.
    protected final SizeF layoutTextBox(String s, float width, float height)
    {
        // The helper shape is created on the first call and reused afterwards, with shape type 5.
        if (autoShape == null)
        {
            autoShape = new AutoShape((BaseSlide) layoutSettings.getFrame().getSlide());
            autoShape.setShapeType(5);
        }

        autoShape.setWidth(width);
        autoShape.setHeight(height);
        // Trailing characters from the separator string are stripped before the text is set.
        autoShape.addTextFrame(StringExtensions.trimEnd(s, StringExtensions.toCharArray(SpecialFolder.getSeparator())));
        autoShape.getTextFrameInternal().copyFormatFrom(layoutSettings.getFrame());
        autoShape.getTextFrameInternal().getTextFrameFormat().setWrapText(getWrapMode());
        // Font defaults are applied after the frame format is copied, so they overwrite the copied
        // portion settings where they set a value.
        applyFontDefaults();
        autoShape.getTextFrameInternal().recomputeLayout();
        // The content size is the union of all column rectangles, scaled with the summed
        // horizontal and vertical margins.
        RectangleF bounds = PathGeometry.unionBounds(getLayoutRects()).cloneRect();
        RotatedBounds rb = new RotatedBounds(bounds.cloneRect());
        ITextFrameFormatEffectiveData fmtData = autoShape.getTextFrameInternal().getTextFrameFormat().getEffective();
        rb.scale((float)(fmtData.getMarginLeft() + fmtData.getMarginRight()), (float)(fmtData.getMarginTop() + fmtData.getMarginBottom()));
        // The shape is rounded up, so a width of 10.2 becomes 11, and laid out again at that size;
        // the returned size keeps the unrounded values.
        autoShape.setWidth((float)MathHelper.ceiling(rb.getWidth()));
        autoShape.setHeight((float)MathHelper.ceiling(rb.getHeight()));
        autoShape.getTextFrameInternal().recomputeLayout();
        return new SizeF(rb.getWidth(), rb.getHeight());
    }

    @Override
    public void updateShape()
    {
        // Draws nothing until layoutTextBox has created the shape; the shape is first moved to
        // this element's position.
        if (autoShape != null && autoFit)
        {
            autoShape.setX(getX());
            autoShape.setY(getY());
            MathTextContext textContext = layoutSettings;
            RectangleF rect = new RectangleF(getX(),
                getY(), getWidth(), getHeight());
            autoShape.renderContent(textContext.getShape(), textContext.getOptions(), InterruptionToken.getNone());
        }
    }

    private AutoShape autoShape;
    private boolean autoFit = true;
    private byte wrapMode;
    private float fontHeight;

    /**
     * For each paragraph this sets the bullet type to 0 when it is -1 and copies the math text's
     * format. Missing Latin and East Asian fonts are filled with the default family, and bold and
     * italic are cleared. Afterwards the text frame's rotation is set to NaN and any NaN margins
     * are set to 0.
     */
    private void applyFontDefaults()
    {
        Font fontInfo = MathFormatDefaults.createDefaultFontInfo();
        FontData fontData = new FontData(fontInfo.getFamily().getName());

        IGenericEnumerator<IParagraph> enumerator = autoShape.getTextFrame().getParagraphs().iterator();
        try
        {
            while (enumerator.hasNext())
            {
                IParagraph para = enumerator.next();

                if (para.getParagraphFormat().getBullet().getType() == -1)
                    para.getParagraphFormat().getBullet().setType((byte)0);

                IBasePortionFormat defaultPortionFormat = para.getParagraphFormat().getDefaultPortionFormat();

                if (mathText.getFormat() != null)
                    ((PortionFormat)defaultPortionFormat).copyFrom(mathText.getFormat());

                if (defaultPortionFormat.getLatinFont() == null)
                    defaultPortionFormat.setLatinFont(fontData);

                if (defaultPortionFormat.getEastAsianFont() == null)
                    defaultPortionFormat.setEastAsianFont(fontData);

                // The stored height is always written; the default font size is only a fallback
                // when that height is NaN.
                defaultPortionFormat.setFontHeight(getFontHeight2());

                if (FloatExtensions.isNaN(defaultPortionFormat.getFontHeight()))
                    defaultPortionFormat.setFontHeight(fontInfo.getSize());

                defaultPortionFormat.setFontBold((byte)0);
                defaultPortionFormat.setFontItalic((byte)0);

                // An underline value of -1 is replaced from the default font: 2 when it is
                // underlined, otherwise 0.
                if (defaultPortionFormat.getFontUnderline() == -1)
                    defaultPortionFormat.setFontUnderline((byte)(fontInfo.getHandle().isUnderline() ? 2 : 0));
            }
        }
        finally
        {
            if (TypeUtil.canCastTo(enumerator, IDisposable.class))
                enumerator.dispose();
        }

        TextFrameFormat textFrameFormat = (TextFrameFormat)autoShape.getTextFrameInternal().getTextFrameFormat();
        textFrameFormat.setRotationAngle(Float.NaN);
        // Margins that are NaN are set to 0 so they count as zero in the margin sums used by
        // layoutTextBox.
        if (DoubleExtensions.isNaN(textFrameFormat.getMarginLeft())) textFrameFormat.setMarginLeft(0.0);
        if (DoubleExtensions.isNaN(textFrameFormat.getMarginRight())) textFrameFormat.setMarginRight(0.0);
        if (DoubleExtensions.isNaN(textFrameFormat.getMarginTop())) textFrameFormat.setMarginTop(0.0);
        if (DoubleExtensions.isNaN(textFrameFormat.getMarginBottom())) textFrameFormat.setMarginBottom(0.0);
    }

    public final byte getWrapMode()
    {
        return wrapMode;
    }

    public final float getFontHeight2()
    {
        return fontHeight;
    }

    public final RectangleF[] getLayoutRects()
    {
        // Asserts that layoutTextBox has already created the shape.
        Debug.assertTrueMessage(autoShape != null, "LayoutText doesn't called.");
        return autoShape.getTextFrameInternal().getLayout().getColumnBounds();
    }

    @Override
    public void measure(LayoutConstraints layoutOptions)
    {
        SizeF sizefSz = layoutTextBox(getText(), layoutOptions.getWidth(), layoutOptions.getHeight()).cloneSize();
        // A NaN width or height from the layout is stored as 0.
        setWidth(FloatExtensions.isNaN(sizefSz.getWidth()) ? 0f : sizefSz.getWidth());
        setHeight(FloatExtensions.isNaN(sizefSz.getHeight()) ? 0f: sizefSz.getHeight());
    }

    public final void setFontHeight(float value)
    {
        fontHeight = value;
    }

    public final boolean startsWithLetter()
    {
        String text = getText();

        // Empty text returns false; otherwise only the first character is tested.
        if (text.length() < 1)
            return false;
        return CharUtils.isLetterChar(text.charAt(0));
    }

    public final boolean endsWithLetter()
    {
        String text = getText();

        // Empty text returns false; otherwise only the last character is tested.
        if (text.length() < 1)
            return false;
        return CharUtils.isLetterChar(text.charAt(text.length() - 1));
    }

    private final MathematicalText mathText;

    final MathematicalText getMathText()
    {
        return mathText;
    }

    MathTextLayout(MathTextContext layoutSettings, MathematicalText mathText)
    {
        super(mathText);

        this.layoutSettings = layoutSettings; this.mathText = mathText;
        // The starting font height comes from the effective height of the math text's format and
        // can be replaced later with setFontHeight.
        setFontHeight(mathText.getFormat().getEffective().getFontHeight());
    }

    private final MathTextContext layoutSettings;
    private String cachedText;

    // The converted text is computed once and cached.
    protected final String getText()
    {
        // A null run or empty value returns the empty string without caching anything.
        if (mathText == null || StringExtensions.isNullOrEmpty(mathText.getValue()))
            return StringExtensions.Empty;

        // The first non-empty conversion is stored, and later calls return that stored string.
        if (cachedText == null)
            cachedText = MathAlphanumericConverter.convertMathSymbols(mathText.getValue(), MathematicalText.getMathStyle(mathText.getFormat()));

        return cachedText;
    }
}
