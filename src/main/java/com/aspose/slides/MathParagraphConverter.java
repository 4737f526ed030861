/*
 * Converts a math paragraph to and from its ODF element data. Reading clears the paragraph, maps
 * the justification through SlotIndexMapper when the paragraph properties and a justification
 * value are both present, and appends one new MathBlock for each OMath in order. Writing always
 * emits paragraph properties with the mapped justification and adds one OMath element for each
 * block.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

class MathParagraphConverter {
    public static void readParagraph(final MathParagraph mathParagraph, final com.aspose.slides.internal.odf.MathParagraph mathParagraphElementData, final ResourceRegistry registry) {
        if (mathParagraph == null)
            throw new ArgumentNullException("mathParagraph");
        if (mathParagraphElementData == null)
            throw new ArgumentNullException("mathParagraphElementData");
        // Clears existing content first, so reading replaces the paragraph's content rather than
        // appending to it.
        mathParagraph.reset();
        // Without paragraph properties or a justification value, the justification stays as reset
        // left it.
        if (mathParagraphElementData.getParaPr() != null) {
            if (mathParagraphElementData.getParaPr().getJc() != null) {
                mathParagraph.setJustification(SlotIndexMapper.zeroToFour(mathParagraphElementData.getParaPr().getJc().getValue()));
            }
        }
        for (final com.aspose.slides.internal.odf.OMath mathElementData : mathParagraphElementData.getMaths()) {
            MathBlock block = new MathBlock();
            MathBlockConverter.readBlock(block, mathElementData, registry);
            mathParagraph.add(block);
        }
    }

    public static void writeParagraph(final MathParagraph mathParagraph, final com.aspose.slides.internal.odf.MathParagraph mathParagraphElementData, final SerializationContext context) {
        if (mathParagraph == null)
            throw new ArgumentNullException("mathParagraph");
        if (mathParagraphElementData == null)
            throw new ArgumentNullException("mathParagraphElementData");
        com.aspose.slides.internal.odf.MathJc jc = new com.aspose.slides.internal.odf.MathJc();
        jc.setValue(SlotIndexMapper.fourToZero(mathParagraph.getJustification()));
        com.aspose.slides.internal.odf.MathParaProperties mathpta = new com.aspose.slides.internal.odf.MathParaProperties();
        mathpta.getJcSetter().set(jc);
        mathParagraphElementData.getParaPrSetter().set(mathpta);
        // Each iteration adds a fresh OMath element to the target and writes the next block into
        // it, so blocks keep their order. The finally block disposes the enumerator when it is
        // disposable.
        IGenericEnumerator<IMathBlock> enumerator = mathParagraph.iterator();
        try {
            while (enumerator.hasNext()) {
                MathBlockConverter.writeBlock(enumerator.next(), mathParagraphElementData.getMathAdder().add(), context);
            }
        } finally {
            if (TypeUtil.canCastTo(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }
}
