/*
 * Converts between TextRun and XmlSpaceAttr portions. The text passes through, with math symbols
 * converted on write when a format is given, and the level passes through SlotIndexMapper in each
 * direction.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlSpaceAttr;

class TextRunConverter {
    public static TextRun fromPortion(XmlSpaceAttr portion)
    {
        // The portion's value becomes the level unchanged (SlotIndexMapper). toPortion maps it back
        // the same way.
        return new TextRun(portion.getText(), SlotIndexMapper.keepChar(portion.getValue()));
    }

    public static XmlSpaceAttr toPortion(TextRun run, IPortionFormat format)
    {
        String text = run.getText();
        // A null format leaves the text unchanged; otherwise the format's math style controls the
        // symbol conversion.
        if (format != null)
        {
            int xml = MathematicalText.getMathStyle(format);
            text = MathAlphanumericConverter.convertMathSymbols(text, xml);
        }
        XmlSpaceAttr xmlSpaceAttr = new XmlSpaceAttr();
        xmlSpaceAttr.setText(text);
        xmlSpaceAttr.setValue(SlotIndexMapper.keepGoto(run.getLevel()));

        return xmlSpaceAttr;
    }
}
