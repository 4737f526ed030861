/*
 * Moves line and effect formatting between a chart format and a lines element's shape properties.
 * readLinesFormat fills the format from the element, and writeLinesFormat fills the element from
 * the format.
 */
package com.aspose.slides;

import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.odf.ChartLinesElementDataParser;
import com.aspose.slides.internal.odf.ShapeProperties;

class ChartLinesFormatSerializer {
    public static void readLinesFormat(IFormat pformat, ChartLinesElementDataParser pitem, ResourceRegistry pmode) {
        // Fill type 0 marks an absent element and -1 a present one. It is set before any
        // properties are read, so an element without spPr keeps -1.
        pformat.getLine().getFillFormat().setFillType((pitem == null) ? (byte) 0 : (byte) -1);
        if (pitem != null) {
            ShapeProperties sp = pitem.getSpPr();
            if (sp != null) {
                FillElementHelper.readFillElement(pformat.getLine().getFillFormat(), sp.getFill());
                // 3D scene or shape properties on a lines element abort the read with
                // NotImplementedException, after the fill has already been applied.
                if (sp.getScene3d() != null || sp.getShape3d() != null) {
                    throw new NotImplementedException();
                }
                LineFormatPPTXSerialization.read(pformat.getLine(), sp.getLineProperties());
                EffectFormatPPTXSerialization.read(pformat.getEffect(), sp.getEffectProperties(), pmode);
                ((Format) pformat).getBinding().setTarget(sp.getExtensions());
            }
        }
    }

    public static void writeLinesFormat(IFormat linesFormat, ChartLinesElementDataParser item, SerializationContext ctx) {
        // Nothing is written when the format is null or has neither a defined line nor any effect.
        // Otherwise item must be non-null, since its spPr is created unconditionally.
        if (linesFormat == null || (linesFormat.getLine().isFormatNotDefined() && linesFormat.getEffect().isNoEffects())) {
            return;
        }

        ShapeProperties sp = item.getSpPrAdder().get();
        LineFormatPPTXSerialization.writeLineFormat(linesFormat.getLine(), sp.getLine());
        EffectFormatPPTXSerialization.writeEffectFormat((EffectFormat) linesFormat.getEffect(), sp.getEffects(), ctx);
        sp.extLstWriter().set(((Format) linesFormat).getBinding().getTarget());
    }
}
