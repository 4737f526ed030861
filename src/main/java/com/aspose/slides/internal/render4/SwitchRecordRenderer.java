/*
 * Renders a FloatRangeRecord by calling renderRecord once per segment, up to the record's limit.
 */
package com.aspose.slides.internal.render4;

import com.aspose.slides.internal.metafile2.FloatRangeRecord;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;

public class SwitchRecordRenderer extends RecordRenderer {
    @Override
    public void readChecked(RecordHeader mask, GraphicsState state) {
        FloatRangeRecord object = (FloatRangeRecord) mask;

        // the count is read as an unsigned 32-bit value
        for (int i = 0; i < (object.getLimit() & 4294967295L); ++i) {
            // Offset, kind, scale and ratio are the same on each call, and getSegments must hold
            // at least getLimit entries, or indexing throws.
            this.renderRecord(object.getOffset(), object.getKind(), object.getScale(), object.getRatio(), object.getSegments()[i], state);
        }
    }
}
