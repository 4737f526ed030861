/*
 * Fills a region object with a brush object, both taken from the render state's object table by
 * the record's two indices.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.metrics.Header;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.WmfRenderState;
import com.aspose.slides.internal.util.TypeUtil;

public class GlyphDrawHandler extends BaseOperation {
    @Override
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Header circleRecord = (Header) record;

        // Both indices are read as unsigned 16-bit values, so a raw -1 becomes 65535; an index at
        // or past the table length skips the whole record.
        if ((circleRecord.getFirst() & 0xffff) >= renderState.getObjectTable().length ||
                (circleRecord.getSecond() & 0xffff) >= renderState.getObjectTable().length) {
            return;
        }

        Blend blend = renderState.getWorldTransformAt(circleRecord.getFirst());
        Region gfxPath = renderState.getScaleFactorAt(circleRecord.getSecond());

        // A null brush or region also skips the fill.
        if (blend == null || gfxPath == null)
            return;

        if (TypeUtil.isInstance(blend, TextureBrush.class)) {
            TextureBrush texBrush = TypeUtil.cast(blend, TextureBrush.class);
            // The texture brush gets the inverse of a copy of the current graphics matrix, and the
            // graphics matrix itself is left as it was.
            Matrix2 matrix = graphics.getNativeGraphics().copy();
            matrix.invert();
            texBrush.setTransform(matrix);
            graphics.fillPoint(texBrush, gfxPath);
        } else {
            graphics.fillPoint(blend, gfxPath);
        }
    }
}
