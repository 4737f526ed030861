/*
 * Draws a layer built by createLayer from the record's fit flag and font through executeOperation,
 * keyed by the record identifier and passing the same fit flag on.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metrics.LineBox;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.WmfRenderState;

public class TextBlockHandler extends CanvasOperation {
    @Override
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        LineBox textBlockRecord = (LineBox) record;
        // rect takes kind, tag, ascent and width, and rtRect takes level, length, leading and
        // descent, in constructor order; here the last two size arguments differ from RunHandler's
        // height and ascent.
        Rectangle rect =
                new Rectangle(textBlockRecord.getKind(), textBlockRecord.getTag(), textBlockRecord.getAscent(),
                        textBlockRecord.getWidth());
        Rectangle rtRect =
                new Rectangle(textBlockRecord.getLevel(), textBlockRecord.getLength(), textBlockRecord.getLeading(),
                        textBlockRecord.getDescent());

        executeOperation(textBlockRecord.getIdentifier(),
                createLayer(textBlockRecord.fitsWidth(), textBlockRecord.getFont(), renderState),
                rect.copy(), rtRect.copy(), textBlockRecord.fitsWidth(),
                graphics, renderState);
    }
}
