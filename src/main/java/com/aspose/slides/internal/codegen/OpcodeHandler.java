/*
 * Base for record handlers. Callers use applyTo, which hands the record and render context
 * straight to the subclass's emit. Two static helpers turn parsed record arrays into arrays of
 * drawing values. Each helper returns null for null input; otherwise it returns an array of the
 * same length, with element i filled from input element i. A null element in the input stops the
 * loop with a NullPointerException.
 */
package com.aspose.slides.internal.codegen;

import com.aspose.slides.internal.brushes.ByteBase;
import com.aspose.slides.internal.emfplus2.RectData;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.emfplus2.Record;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.SystemArray;

public abstract class OpcodeHandler {
    /**
     * Final, so every handler keeps this one entry point and differs only in its emit.
     */
    public final void applyTo(final Record record, final RenderContext context) {
        emit(record, context);
    }


    protected abstract void emit(Record record, RenderContext context);

    public static PointF2[] toClassArray(ByteBase[] array) {
        if (array == null) {
            return null;
        }

        PointF2[] result = (PointF2[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.getType(PointF2.class),
                array.length));

        for (int i = 0; i < array.length; i++) {
            // copies each point into the preallocated element
            array[i].getPoint().cloneTo(result[i]);
        }
        return result;
    }

    protected static RectangleF[] toFinalArray(RectData[] array) {
        if (array == null) {
            return null;
        }

        RectangleF[] result = (RectangleF[]) SystemArray.toJavaArray(SystemArray.createInstance(TypeUtil.getType(RectangleF.class),
                array.length));

        for (int i = 0; i < array.length; i++) {
            // copies each rectangle into the preallocated element
            array[i].getRectangle().cloneTo(result[i]);
        }
        return result;
    }
}
