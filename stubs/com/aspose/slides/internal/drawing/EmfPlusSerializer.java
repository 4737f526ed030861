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
    public static Object serializeBrush(Paint2 a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeBrush is not available here");
    }
    public static Object serializeImage(ImageBase a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeImage is not available here");
    }
    public static Object serializeImageAttributes(Stroke a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeImageAttributes is not available here");
    }
    public static Matrix2 serializeMatrix(Matrix2 a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeMatrix is not available here");
    }
    public static Object serializePath(GraphicsPath a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializePath is not available here");
    }
    public static Object serializePen(Pen a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializePen is not available here");
    }
    public static Object serializeRegion(Object a0) {
        throw new UnsupportedOperationException("EmfPlusSerializer.serializeRegion is not available here");
    }
}
