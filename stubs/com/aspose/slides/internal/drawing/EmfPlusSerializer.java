/*
 * Only serializeMatrix does any work here: it copies a transform's six elements, in order, into
 * the record's matrix fields. Every other method throws UnsupportedOperationException.
 */
package com.aspose.slides.internal.drawing;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing2.Paint2;
import com.aspose.slides.internal.drawing2.Pen;
import com.aspose.slides.internal.drawing2.Stroke;

/** Stand-in for the EmfPlusSerializer type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class EmfPlusSerializer {
    public static Bitmap2 applyImageAttributes(ImageBase a0, Stroke a1) {
        throw new UnsupportedOperationException("EmfPlusSerializer.applyImageAttributes is not available here");
    }
    public static com.aspose.slides.internal.emfdata.VersionedRecord serializeBrush(Paint2 a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeBrush is not available here");
    }
    public static com.aspose.slides.internal.emfdata.VersionedRecord serializeImage(ImageBase a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeImage is not available here");
    }
    public static com.aspose.slides.internal.emfdata.VersionedRecord serializeImageAttributes(Stroke a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeImageAttributes is not available here");
    }
    /** The EMF+ record form of a transform (elements M11, M12, M21, M22, dx, dy). */
    public static com.aspose.slides.internal.emfdata.Matrix2 serializeMatrix(Matrix2 matrix) {
        float[] e = matrix.getElements();
        com.aspose.slides.internal.emfdata.Matrix2 result = new com.aspose.slides.internal.emfdata.Matrix2();
        result.setM11(e[0]);
        result.setM12(e[1]);
        result.setM21(e[2]);
        result.setM22(e[3]);
        result.setOffsetX(e[4]);
        result.setOffsetY(e[5]);
        return result;
    }
    public static com.aspose.slides.internal.emfdata.VersionedRecord serializePath(GraphicsPath a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializePath is not available here");
    }
    public static com.aspose.slides.internal.emfdata.VersionedRecord serializePen(Pen a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializePen is not available here");
    }
    public static com.aspose.slides.internal.emfdata.VersionedRecord serializeRegion(Object a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeRegion is not available here");
    }
}
