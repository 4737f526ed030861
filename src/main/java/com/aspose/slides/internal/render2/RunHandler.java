/*
 * Draws the bitmap made from the record's font field through executeOperation, keyed by the record
 * identifier, always with the flag set to true.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.metrics.IntLineBox;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.WmfRenderState;

public class RunHandler extends CanvasOperation {
    @Override
    public void render(RecordBase record, Graphics graphics, WmfRenderState renderState) {
        IntLineBox textRunRecord = (IntLineBox) record;
        // bounds takes kind, tag, height and ascent, and rtRect takes level, length, leading and
        // descent, in constructor order.
        Rectangle bounds =
                new Rectangle(textRunRecord.getKind(), textRunRecord.getTag(), textRunRecord.getHeight(), textRunRecord.getAscent());
        Rectangle rtRect =
                new Rectangle(textRunRecord.getLevel(), textRunRecord.getLength(), textRunRecord.getLeading(),
                        textRunRecord.getDescent());

        // The bitmap is made with the current pen.
        executeOperation(textRunRecord.getIdentifier(), textRunRecord.getFont().toBitmap(renderState.getPen()),
                bounds.copy(), rtRect.copy(), true, graphics, renderState);
    }
}
