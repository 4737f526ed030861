/*
 * Stores the style carried by a Decoration record as a new object through renderState.addObject;
 * nothing is drawn and the graphics argument is not used.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.Decoration;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class ColorHandler extends RecordHandler {
    @Override
    public void handle(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        Decoration createObjectRecord = (Decoration)record;
        renderState.addObject(createObjectRecord.getStyle());
    }
}
