package com.aspose.slides;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.odf.XmlElementBase;

/**
 * Alphanumeric component of math expression.
 */
final class MathTextElement extends MathElementBase {
    private final TypedItemList textBody;
    private PortionFormat format;

    @Override
    XmlElementBase accept(IMathLayoutVisitor mathLayoutVisitor) {
        return mathLayoutVisitor.visit(this);
    }

    /**
     * Initializes an empty MathTextElement instance.
     */
    public MathTextElement() {
        // Starts with an empty text body and a fresh format; no text run is added.
        this.textBody = new TypedItemList();
        this.format = new PortionFormat();
    }

    /**
     * Initializes a new instance of the MathTextElement class.
     *
     * @param text              The text to display.
     * @param initialPortionFmt The initial portion format.
     */
    public MathTextElement(String text, PortionFormat initialPortionFmt) {
        // Null text is rejected. A null format is replaced by a new PortionFormat.
        if (text == null) {
            throw new ArgumentNullException("text");
        }
        textBody = new TypedItemList();

        // The whole string becomes a single text run.
        textBody.add(new TextRun(text));

        format = (initialPortionFmt == null) ? new PortionFormat() : initialPortionFmt;
    }

    @Override
    LayoutElement accept(IMathBuilderVisitor typesetVisitor) {
        return typesetVisitor.visit(this);
    }

    @Override
    String accept(IMathTextVisitor mathTextVisitor) {
        return mathTextVisitor.visit(this);
    }

    @Override
    void accept(IMathVoidVisitor noTextVisitor) {
        noTextVisitor.visit(this);
    }

    /**
     * Represents the text to display.
     */
    public final ITextBody getTextBody() {
        return textBody;
    }

    /**
     * Represents the portion format.
     */
    public final IPortionFormat getFormat() {
        // Returns the stored format itself, so changes made through it affect this element.
        return format;
    }
}
