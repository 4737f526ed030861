/*
 * Reads and writes a single element named downRevStg in a chart part, holding shape data for a
 * shape's animation effect. findDownRevStorage scans the whole part between beginRead and endRead
 * and parses the matching element. writeShapeData fills a fresh ShapeDataElement between
 * beginWrite and endWrite, choosing offsets, text, effect offsets, id and kind by the shape's
 * type.
 */
package com.aspose.slides;

import com.aspose.slides.internal.odf.EdgeRect;
import com.aspose.slides.internal.odf.NamedValue;
import com.aspose.slides.internal.odf.ShapeDataElement;
import com.aspose.slides.internal.opc.OpcPart;
import com.aspose.slides.internal.util.TypeUtil;

class ShapeStreamHandler extends ChartPartBase {
    public ShapeStreamHandler(OpcPart part, ResourceRegistry chart) {
        super(part, chart);
    }

    public ShapeStreamHandler(OpcPart part, SerializationContext context) {
        super(part, context);
    }

    final ShapeDataElement findDownRevStorage() {
        beginRead();
        ShapeDataElement shapeData = null;

        // The whole stream is read; when several matching nodes exist the last one wins, and none
        // gives null.
        while (getReader().moveNext()) {
            if (getReader().getNodeType() == 1) {
                if ("downRevStg".equals(getReader().getName())) {
                    shapeData = new ShapeDataElement(getReader());
                }
            }
        }

        endRead();
        return shapeData;
    }

    final void writeShapeData(IShape shape, AnimatedShapeEffect animatedShapeEffect) {
        beginWrite();
        ShapeDataElement shapeData = new ShapeDataElement();
        if (animatedShapeEffect.getEffectCache().getOffsetValue() != null) {
            // Ordinary shapes store the raw offset; tables, SmartArt, and effects of the two named
            // effect types store the default offset instead.
            shapeData.setPosition(!TypeUtil.isInstance(shape, Table.class) && !TypeUtil.isInstance(shape, SmartArt.class) && !TypeUtil.isInstance(animatedShapeEffect, CellShapeWriter.class) && !TypeUtil.isInstance(animatedShapeEffect, LineFormatShape.class) ? animatedShapeEffect.getEffectCache().getRawOffset() : animatedShapeEffect.getEffectCache().getDefaultOffset());
        }

        String text;
        if (animatedShapeEffect.getEffectCache().getLabelObject() != null) {
            text = animatedShapeEffect.getEffectCache().getLabelText();
            shapeData.setTextValue(text);
        } else if (TypeUtil.isInstance(shape, SmartArt.class)) {
            text = "";
            shapeData.setTextValue(text);
        }

        if (TypeUtil.isInstance(shape, SmartArt.class)) {
            // All four edges carry zero numerators and denominators, and this named value is
            // written only for SmartArt.
            EdgeRect edgeRect = new EdgeRect();
            edgeRect.getLeft().setNumerator(0L);
            edgeRect.getLeft().setDenominator(0L);
            edgeRect.getTop().setNumerator(0L);
            edgeRect.getTop().setDenominator(0L);
            edgeRect.getRight().setNumerator(0L);
            edgeRect.getRight().setDenominator(0L);
            edgeRect.getBottom().setNumerator(0L);
            edgeRect.getBottom().setDenominator(0L);
            shapeData.addNamedValue(new NamedValue("preciseEffectOffsets", edgeRect));
        }

        if (shape != null) {
            // A non-null shape must be a Shape, or the cast throws ClassCastException.
            Shape shp = (Shape) shape;
            // a non-zero stored shape id (unsigned) takes precedence over the unique id
            shapeData.setShapeId((shp.getShapeIdValue() & 0xffffffffL) > 0L ? shp.getShapeIdValue() : shape.getUniqueId());
        }

        if (!TypeUtil.isInstance(shape, SmartArt.class)) {
            shapeData.setKind((byte) 0);
        }

        shapeData.setVersion(1L);
        // Written under the prefix "a" as a downRevStg element, with version 1 for every shape.
        shapeData.writeTo("a", getWriter(), "downRevStg");
        endWrite();
    }
}
