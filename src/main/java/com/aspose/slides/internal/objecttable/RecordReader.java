/*
 * Runs one record through beforeRead, the subclass's readBody and afterRead; the two hooks do
 * nothing unless overridden. For sources of version 4 or 5, the body runs only for record types 1
 * and 70 or while the state has a clip, and the hooks run either way.
 */
package com.aspose.slides.internal.objecttable;

import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.metafile2.RecordHeader;

public abstract class RecordReader {
    protected void beforeRead(RecordHeader header, GraphicsState currState) {
    }

    private void readChecked(RecordHeader header, GraphicsState currState) {
        try {
            {
                readBody(header, currState);
            }
        } catch ( RuntimeException e ) {
            Debug.writeLine(e.getMessage());
            throw e;
        }
    }

    protected abstract void readBody(RecordHeader header, GraphicsState currState);

    protected void afterRead(RecordHeader header, GraphicsState currState) {
    }

    public final void read(RecordHeader header, GraphicsState currState) {
        beforeRead(header, currState);
        boolean isDummy = header.getSource().getVersion() == 5 || header.getSource().getVersion() == 4;

        if (!isDummy || header.getType() == 70L || header.getType() == 1L || currState.hasClip())
            readChecked(header, currState);
        afterRead(header, currState);
    }
}
