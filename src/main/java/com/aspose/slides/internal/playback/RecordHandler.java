/*
 * Base for the handlers that play back one record against a shared RenderContext. Callers invoke
 * dispatch, which passes the record header and context to the subclass's execute. Two static
 * helpers turn arrays of point and rectangle records into PointF2 and RectangleF arrays for
 * drawing.
 */
package com.aspose.slides.internal.playback;

import com.aspose.slides.internal.emfdata.PointBase;
import com.aspose.slides.internal.emfdata.RectangleBase;

public abstract class RecordHandler {
    /**
     * Final, so every call goes through this entry point and subclasses change behaviour only by
     * overriding execute.
     */
    public final void dispatch(com.aspose.slides.internal.emfplus.EmfPlusRecordHeader record, RenderContext context) {
        execute(record, context);
    }

    protected abstract void execute(com.aspose.slides.internal.emfplus.EmfPlusRecordHeader record,
            RenderContext context);

    public static com.aspose.slides.internal.color.PointF2[] toClassArray(PointBase[] value) {
        // A null array yields null rather than an empty array, and a zero-length array yields an
        // empty result.
        if (value == null) {
            return null;
        }

        // Allocates one slot per input element and copies each converted point into that existing
        // slot instead of assigning a new reference, so every input element must be non-null.
        com.aspose.slides.internal.color.PointF2[] result = (com.aspose.slides.internal.color.PointF2[]) com.aspose.slides.ms.System.SystemArray
                .getStorage(com.aspose.slides.ms.System.SystemArray
                        .newArray(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.PointF2.class), value.length));

        for (int i = 0; i < value.length; i++) {
            PointBase valueCopy = value[i];
            valueCopy.toPointF().deepCopyTo(result[i]);
        }

        return result;
    }

    protected static com.aspose.slides.internal.color.RectangleF[] toFinalArray(RectangleBase[] value) {
        if (value == null) {
            return null;
        }

        com.aspose.slides.internal.color.RectangleF[] result = (com.aspose.slides.internal.color.RectangleF[]) com.aspose.slides.ms.System.SystemArray
                .getStorage(com.aspose.slides.ms.System.SystemArray
                        .newArray(com.aspose.slides.internal.util.TypeUtil.typeOf(com.aspose.slides.internal.color.RectangleF.class), value.length));

        for (int i = 0; i < value.length; i++) {
            RectangleBase valueCopy = value[i];
            // Same pattern as toClassArray, but rectangles are copied with copyTo instead of
            // deepCopyTo.
            valueCopy.toRectangleF().copyTo(result[i]);
        }

        return result;
    }

    public RecordHandler() {
    }
}
