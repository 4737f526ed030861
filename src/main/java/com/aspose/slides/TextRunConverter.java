package com.aspose.slides;

import com.aspose.slides.internal.odf.XmlSpaceAttr;

class TextRunConverter {
    public static TextRun fromPortion(XmlSpaceAttr portion)
    {
        // The portion's value is turned into a level by SlotIndexMapper. toPortion maps it back
        // with toValue.
        return new TextRun(portion.getText(), SlotIndexMapper.toLevel(portion.getValue()));
    }

    public static XmlSpaceAttr toPortion(TextRun run, IPortionFormat format)
    {
        String str = run.getText();
        // Math symbols are converted only when a format is supplied. With a null format the run
        // text is written unchanged.
        if (format != null)
        {
            int xml = MathematicalText.getMathStyle(format);
            str = MathAlphanumericConverter.convertMathSymbols(str, xml);
        }
        XmlSpaceAttr xmlSpaceAttr = new XmlSpaceAttr();
        xmlSpaceAttr.setText(str);
        xmlSpaceAttr.setValue(SlotIndexMapper.toValue(run.getLevel()));

        return xmlSpaceAttr;
    }
}
