/*
 * Converts an equation array between its math model and the array properties element. Writing
 * returns null for a null or empty array, and writes base justification only when it is non-zero.
 * Maximum and object distribution, row spacing rule, row spacing and the control portion format
 * are always written. Reading maps those values onto a ParagraphProperties and leaves absent
 * optional values at their defaults.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.EquationArrayProperties;
import com.aspose.slides.internal.odf.MathByteAttr;
import com.aspose.slides.internal.odf.MathLongAttr;
import com.aspose.slides.internal.odf.YAlignElement;

class MathArrayConverter {
    public static EquationArrayProperties toWmlMathArray(MathArray arrayElem,
                                                         SerializationContext context) {
        if (arrayElem == null || arrayElem.isEmpty()) {
            return null;
        }

        EquationArrayProperties arrayPr = new EquationArrayProperties();

        // A justification of 0 adds no baseJc element, and reading then leaves the level unset.
        if (arrayElem.getBaseJustification() != 0) {
            YAlignElement baseJc = new YAlignElement();
            baseJc.setValue(SlotIndexMapper.keepCase(arrayElem.getBaseJustification()));
            arrayPr.getBaseJcSetter().apply(baseJc);
        }

        arrayPr.getMaxDistSetter().set(
                DistributionConverter.toElement(arrayElem.getMaximumDistribution()));
        arrayPr.getObjDistSetter().set(
                DistributionConverter.toElement(arrayElem.getObjectDistribution()));
        MathByteAttr rSpRule = new MathByteAttr();
        // The rule is narrowed to a byte, and reading restores it unsigned.
        rSpRule.setValue((byte) arrayElem.getRowSpacingRule());
        arrayPr.getRSpRuleSetter().set(rSpRule);
        MathLongAttr rSp = new MathLongAttr();
        rSp.setValue(arrayElem.getRowSpacing());
        arrayPr.getRSpSetter().set(rSp);

        PortionFormatApplier2.applyFormat(arrayElem.getControlPortionFormat(), arrayPr.getCtrlPrAdder(),
                context);

        return arrayPr;
    }

    public static ParagraphProperties fromWmlMathArray(EquationArrayProperties arrayElem,
                                                       ResourceRegistry mode) {
        // A missing element yields null rather than default properties.
        if (arrayElem == null) {
            return null;
        }

        ParagraphProperties paragraphPr = new ParagraphProperties();

        if (arrayElem.getBaseJc() != null) {
            paragraphPr.setLevel(
                    SlotIndexMapper.keepByte(arrayElem.getBaseJc().getValue()));
        }

        // Maximum distribution maps to the enabled flag, and object distribution to the visible
        // flag.
        paragraphPr.setEnabled(DistributionConverter.fromElement(arrayElem.getMaxDist()));
        paragraphPr.setVisible(DistributionConverter.fromElement(arrayElem.getObjDist()));
        if (arrayElem.getRSpRule() != null) {
            // The mask reads the byte as unsigned, so a stored -1 becomes 255.
            paragraphPr.setCount(arrayElem.getRSpRule().getValue() & 0xFF);
        }

        if (arrayElem.getRSp() != null) {
            paragraphPr.setOffset(arrayElem.getRSp().getValue());
        }

        // The control properties are applied to the paragraph's inner format through the resource
        // registry.
        PortionFormatApplier2.setFormat(paragraphPr.getInnerFormat(), arrayElem.getCtrlPr(), mode);

        return paragraphPr;
    }
}
