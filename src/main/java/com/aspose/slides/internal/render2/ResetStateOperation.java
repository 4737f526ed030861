/*
 * Starts a fresh layer for the render state. When a layer exists and the isUseDefaultFont flag is
 * set, the old layer is first merged into the canvas. A blank bitmap the size of the canvas then
 * replaces it, the flag is cleared, and the record's value is stored through setTextColorRef.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.Position;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

/// <summary>
/// Resets the layer of the render state and applies the record's value.
/// @private
/// </summary>
public class ResetStateOperation extends RecordHandler {
    @Override
    public void handle(final RecordBase record, Graphics graphics, final WmfRenderState renderState) {
        if ((renderState.getFillBrush() != null) && renderState.isUseDefaultFont()) {
            BaseOperation.mergeLayer(renderState);
        }

        renderState.setFillBrush(new Bitmap2(renderState.getBrushObject().getWidth(), renderState
                .getBrushObject().getHeight()));
        // With the flag cleared, a following record of this kind replaces the new layer without
        // merging it.
        renderState.setUseDefaultFont(false);

        final Position param = (Position) record;
        renderState.setTextColorRef(param.getValue());
    }
}
