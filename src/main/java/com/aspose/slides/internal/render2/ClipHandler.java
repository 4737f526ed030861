package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.Choice;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class ClipHandler extends RecordHandler {
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Choice choice = (Choice) record;
        // Offsets the viewport rect by the record's first (dx) and second (dy) value, then recomputes the view origin
        // from the moved rect.
        renderState.getViewportRect().offset(choice.getFirst(), choice.getSecond());
        renderState.refreshViewOrigin();
    }
}
