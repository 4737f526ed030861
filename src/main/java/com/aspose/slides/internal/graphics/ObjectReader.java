/*
 * Runs one record in three steps: beforeRead, then readBody if the record passes the filter in
 * read, then afterRead. Subclasses supply readBody and may override the two hooks, which do
 * nothing by default.
 */
package com.aspose.slides.internal.graphics;

import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.diagnostics.Debug;

public abstract class ObjectReader {

    public final void read(RecordInfo info, GraphicsState state) {
        beforeRead(info, state);
        // The body runs unless the source kind is 5 or 4. Even for those kinds it runs when the
        // record type is 70 or 1, or when state.dirty is set.
        if ((info.getSource().getKind() != 5 && info.getSource().getKind() != 4) || info.getType() == 70 || info.getType() == 1 || state.dirty) {
            readWithLogging(info, state);
        }
        afterRead(info, state);
    }

    protected void beforeRead(RecordInfo info, GraphicsState state) {
    }

    protected abstract void readBody(RecordInfo info, GraphicsState state);

    protected void afterRead(RecordInfo info, GraphicsState state) {
    }

    private void readWithLogging(RecordInfo info, GraphicsState state) {
        try {
            readBody(info, state);
        } catch (RuntimeException runtimeException) {
            Debug.writeLine(runtimeException.getMessage());
            throw runtimeException;
        }
    }
}
