/*
 * Starts from the current clip rect's position and resizes it, taking the width from the record's
 * inner value and the height from its outer value. It then applies the result with applyClipRect
 * and calls refreshViewOrigin once the rect has changed.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metrics.Margin2;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class MatrixHandler extends RecordHandler {
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Margin2 margin = (Margin2) record;
        Rectangle prevRect = renderState.getClipRect().copy();
        prevRect.setWidth(margin.getInner());
        prevRect.setHeight(margin.getOuter());
        renderState.applyClipRect(prevRect.copy());
        renderState.refreshViewOrigin();
    }
}
