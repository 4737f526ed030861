package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.convert.Casts;
import com.aspose.slides.internal.metrics.Binding;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

/// <summary>
/// Sets a single pixel of the canvas at the record's transformed point.
/// @private
/// </summary>
public class FillRectOperation extends RecordHandler {
    @Override
    public void handle(final RecordBase record, Graphics graphics, final WmfRenderState renderState) {
        final Binding param = (Binding) record;
        Matrix2 textPosition = renderState.getTextPosition();
        // The record's point (first = x, second = y, in field order) is mapped through the text position matrix before the pixel is set.
        PointF2[] elements = new PointF2[]{new PointF2(param.getFirst(), param.getSecond())};

        textPosition.transformPointsInPlace(elements);

        // Points at or beyond the right or bottom edge of the canvas are skipped.
        if (elements[0].getX() < renderState.getBrushObject().getWidth() &&
                elements[0].getY() < renderState.getBrushObject().getHeight()) {
            renderState.getBrushObject().setPixel(Casts.toInt(elements[0].getX(), 13),
                    Casts.toInt(elements[0].getY(), 13), param.getColor().toArgb().cloneColor());
        }
    }
}
