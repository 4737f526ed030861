/*
 * Renders a PathRecord by calling renderRecord once per entry of its points array, up to the
 * record's count.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.metafile2.PathRecord;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;

public class ThrowsRecordRenderer extends RecordRenderer {
    @Override
    public void readChecked(RecordHeader mask, GraphicsState state) {
        PathRecord object = (PathRecord) mask;

        // the count is read as an unsigned 32-bit value
        for (int i = 0; i < (object.getCount() & 4294967295L); ++i) {
            // Offset, bounds and both scales repeat on each call, and getPoints must have at least
            // getCount entries.
            this.renderRecord(object.getOffset(), object.getBounds(), object.getScaleX(), object.getScaleY(), object.getPoints()[i], state);
        }
    }
}
