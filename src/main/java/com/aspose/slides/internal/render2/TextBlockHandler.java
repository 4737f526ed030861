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
        // The third and fourth Rectangle arguments are getAscent and getWidth. The source comes
        // from createLayer using fitsWidth and the font.
        Rectangle rect =
                new Rectangle(textBlockRecord.getX(), textBlockRecord.getY(), textBlockRecord.getAscent(),
                        textBlockRecord.getWidth());
        Rectangle rtRect =
                new Rectangle(textBlockRecord.getRight(), textBlockRecord.getBottom(), textBlockRecord.getLeading(),
                        textBlockRecord.getDescent());

        executeOperation(textBlockRecord.getCharset(),
                createLayer(textBlockRecord.fitsWidth(), textBlockRecord.getFont(), renderState),
                rect.copy(), rtRect.copy(), textBlockRecord.fitsWidth(),
                graphics, renderState);
    }
}
