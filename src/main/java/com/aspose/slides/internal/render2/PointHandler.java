/*
 * Sets the viewport origin from a Spacing record, taking x from getAfter and y from getBefore;
 * nothing is drawn.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.Spacing;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class PointHandler extends RecordHandler {
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Spacing spacing = (Spacing) record;
        renderState.setViewportOrigin(new PointI(spacing.getAfter(), spacing.getBefore()));
    }
}
