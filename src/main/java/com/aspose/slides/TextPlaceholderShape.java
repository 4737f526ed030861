/*
 * Creates an auto shape whose text frame holds the given text runs joined into one string. The
 * shape's style indices are reset and all text margins are set to zero.
 */
package com.aspose.slides;

import com.aspose.slides.internal.html4.HtmlElement;
import com.aspose.slides.internal.html.SizeValue;
import com.aspose.slides.internal.geometry4.TextRun;
import com.aspose.slides.internal.encoding.CharBuilder;

class TextPlaceholderShape extends AutoShapeHolder {
    private final TextRun[] textChunks;

    public TextPlaceholderShape(final TextRun[] textChunks, final ShapeContainer shapeContainer, final HtmlElement source) {
        super(shapeContainer, source);
        this.textChunks = textChunks;
    }

    /**
     * Joins run texts with one space between neighbors and none at the ends; runs "a" and "b" give
     * "a b", and an empty array gives an empty string.
     */
    private String joinText() {
        final CharBuilder builder = new CharBuilder();
        for (int nbrText = 0; nbrText < textChunks.length; ++nbrText) {
            builder.appendString(textChunks[nbrText].getText());
            if (nbrText != (textChunks.length - 1)) {
                builder.append(' ');
            }
        }

        return builder.toString();
    }

    @Override
    public void buildShape() {
        // The context's held value must be a SizeValue, otherwise the cast throws; a height of 100
        // gives 76 here.
        final float maxHeight = ((SizeValue) getContext().getValueHolder().getValue()).getHeight() - 24.0F;
        setShape((AutoShape) getContext().getShapes().addAutoShape(
                5,
                newStyle().getDefaultWidth(),
                newStyle().getDefaultHeight(),
                maxHeight, 0));

        getShape().getShapeStyle().setFillStyleIndex((short)0);
        getShape().getShapeStyle().setLineStyleIndex((short)0);
        getShape().getShapeStyle().setFontCollectionIndex((byte)0);
        getShape().getShapeStyle().getFontColor().setSchemeColor(1);

        final TextFrame frame = (TextFrame) getShape().addTextFrame("");
        frame.getTextFrameFormat().setAutofitType((byte)2);
        frame.getTextFrameFormat().setAnchoringType((byte)0);
        frame.getTextFrameFormat().setMarginLeft(0.0);
        frame.getTextFrameFormat().setMarginTop(0.0);
        frame.getTextFrameFormat().setMarginRight(0.0);
        frame.getTextFrameFormat().setMarginBottom(0.0);
        // Clearing the paragraphs before setText leaves only the joined text in the frame.
        frame.getParagraphs().clear();
        frame.setText(joinText());
    }
}
