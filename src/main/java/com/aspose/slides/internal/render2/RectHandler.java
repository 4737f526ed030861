/*
 * Sets the current point from an Extent2 record, with x from getMax and y from getMin.
 * GlyphRenderer starts text there when background-mode bit 1 is set.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.metrics.Extent2;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class RectHandler extends RecordHandler {
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Extent2 extent = (Extent2) record;
        renderState.setCurrentPoint(new PointI(extent.getMax(), extent.getMin()));
    }
}
