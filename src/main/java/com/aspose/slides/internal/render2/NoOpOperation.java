package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.Marker;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

/// <summary>
/// This class is implement wmf record without any effects to render state or image.
/// @private
/// </summary>
public class NoOpOperation extends RecordHandler {
    @Override
    public void handle(final RecordBase record, Graphics graphics, final WmfRenderState renderState) {
        // The cast makes a record of any other type fail here. A Marker record changes nothing.
        Marker param = (Marker) record;
    }
}
