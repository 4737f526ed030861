package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.Weight;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

/// <summary>
/// Applies the map mode from the record to the render state.
/// @private
/// </summary>
public class StrokeModeOperation extends RecordHandler {
    @Override
    public void handle(final RecordBase record, Graphics graphics, final WmfRenderState renderState) {
        final Weight smmr = (Weight) record;
        // Record mode 2 selects map mode 1. Every other value selects 0.
        renderState.setMapMode(smmr.getValue() == 2 ? 1 : 0);
    }
}
