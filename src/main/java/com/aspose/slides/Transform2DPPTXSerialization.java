/*
 * Copies shape position, size, rotation and flips between the in-memory ShapeGeometry and
 * Transform2D objects. On the write side, writeShapeTransformIfNeeded and writeShapeTransform
 * first ask hasTransform whether anything is set. writeFrameTransform then fills a new offset and
 * extent, turning NaN into zero and a negative width into a horizontal flip. On the read side, the
 * apply methods copy offset, extent, rotation and flips from a Transform2D or GroupTransform2DData
 * into the geometry that a GetTransform2D delegate returns.
 */
package com.aspose.slides;

import com.aspose.slides.internal.async.AsyncInvoker;
import com.aspose.slides.internal.async.AsyncResult;
import com.aspose.slides.internal.odf.ExtentSize;
import com.aspose.slides.internal.odf.GroupTransform2DData;
import com.aspose.slides.internal.odf.PointOffset;
import com.aspose.slides.internal.odf.Transform2D;
import com.aspose.slides.ms.System.AsyncDelegate;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.DoubleUtils;
import com.aspose.slides.ms.System.FloatHelper;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Source;

class Transform2DPPTXSerialization {

    public static void writeFrameTransform(IShapeFrame frame, Transform2D transform) {
        ExtentSize ext;
        PointOffset off;
        // Offset and extent are made through the transform's own factory delegates, so each call
        // creates new child objects on it; unset (NaN) frame values are written as 0.
        off = transform.getAddOffDelegate().create();
        off.setOffsetX(DoubleUtils.isNaN(frame.getX()) ? 0 : frame.getX());
        off.setOffsetY(DoubleUtils.isNaN(frame.getY()) ? 0 : frame.getY());
        ext = transform.getAddExtDelegate().create();
        ext.setExtentX(DoubleUtils.isNaN(frame.getWidth()) ? 0 : frame.getWidth());
        ext.setExtentY(DoubleUtils.isNaN(frame.getHeight()) ? 0 : frame.getHeight());
        transform.setRotation(FloatHelper.isNaN(frame.getRotation()) ? 0f : frame.getRotation());
        // Frame flips are bytes, and only the value 1 counts as flipped.
        transform.setFlipH(frame.getFlipH() == 1);
        transform.setFlipV(frame.getFlipV() == 1);

        flipNegativeExtent(transform, off, ext);
    }

    public static void writeShapeTransformIfNeeded(Shape shape, Transform2D.Transform2DProvider getNewTransform, boolean force) {
        ShapeGeometry shapeFrame;
        shapeFrame = shape.getFrameDataValue();
        if (!force && !hasTransform(shapeFrame))
            return;
        // The Transform2D is made only after the check passes, so a shape with nothing set gets no
        // empty transform.
        Transform2D t = getNewTransform.create();
        writeShapeTransform(shape, t, force);
    }

    public static void writeShapeTransform(Shape shape, Transform2D t, boolean force) {

        ShapeGeometry shapeFrame;
        shapeFrame = shape.getFrameDataValue();
        if (!force && !hasTransform(shapeFrame))
            return;

        // Values are read from getFrameWithDefaults, not from the raw geometry that was checked.
        IShapeFrame frame = shape.getFrameWithDefaults();
        writeFrameTransform(frame, t);
    }

    public static void applyTransformData(GetTransform2D getCurrentShapeGeometry, GroupTransform2DData transData) {
        if (transData == null) {
            return;
        }

        // The delegate is called only after the null check, so it is not invoked when there is
        // nothing to apply; a missing offset or extent is written as zeros.
        ShapeGeometry shapeFrame = getCurrentShapeGeometry.invoke();
        double offsetX = 0;
        double offsetY = 0;
        double extentX = 0;
        double extentY = 0;
        if (transData.getOff() != null) {
            offsetX = transData.getOff().getOffsetX();
            offsetY = transData.getOff().getOffsetY();
        }

        if (transData.getExt() != null) {
            extentX = transData.getExt().getExtentX();
            extentY = transData.getExt().getExtentY();
        }
        shapeFrame.setGeometry(offsetX, offsetY, extentX, extentY, transData.getRotation(), (byte) (transData.isFlipH() ? 1 : 0), (byte) (transData.isFlipV() ? 1 : 0));
    }

    public static void applyTransformFrame(GetTransform2D getCurrentShapeGeometry, Transform2D newFrame) {
        if (newFrame == null)
            return;

        ShapeGeometry shapeGeometry;
        shapeGeometry = getCurrentShapeGeometry.invoke();

        double offsetX = 0;
        double offsetY = 0;
        double extentX = 0;
        double extentY = 0;

        if (newFrame.getOffset() != null) {
            offsetX = newFrame.getOffset().getOffsetX();
            offsetY = newFrame.getOffset().getOffsetY();
        }
        if (newFrame.getExtent() != null) {
            extentX = newFrame.getExtent().getExtentX();
            extentY = newFrame.getExtent().getExtentY();
        }
        shapeGeometry.setGeometry(offsetX, offsetY, extentX, extentY, newFrame.getRotation(), (byte) (newFrame.isFlipH() ? 1 : 0), (byte) (newFrame.isFlipV() ? 1 : 0));
    }

    public static void applyTransformOf(ShapeGeometry geoSource, Transform2D newFrame) {

        applyTransformFrame(new GetTransform2D() {
            @Override
            public ShapeGeometry invoke() {
                return geoSource;
            }
        }, newFrame);
    }

    /**
     * Offset 100 with width -40 becomes offset 60, width 40 and flipH true. A zero width also
     * takes this path: offset and width stay as they are but flipH is still set. Height is not
     * checked here.
     */
    private static void flipNegativeExtent(Transform2D transform, PointOffset off, ExtentSize ext) {
        if (ext.getExtentX() > 0)
            return;
        off.setOffsetX(off.getOffsetX() + ext.getExtentX());
        ext.setExtentX(MathHelper.abs(ext.getExtentX()));

        transform.setFlipH(true);
    }

    /**
     * Returns true if the shape frame has any position, size or rotation value set, or an explicit flip.
     *
     * @param shapeFrame the shape frame
     */
    public static boolean hasTransform(ShapeGeometry shapeFrame) {
        return !DoubleUtils.isNaN(shapeFrame.getLeft()) || !DoubleUtils.isNaN(shapeFrame.getTop())
                || !DoubleUtils.isNaN(shapeFrame.getWidth()) || !DoubleUtils.isNaN(shapeFrame.getHeight())
                || !DoubleUtils.isNaN(shapeFrame.getRotation())
                || shapeFrame.getFlipHorizontal() != -1 || shapeFrame.getFlipVertical() != -1;
    }

    /**
     * Wraps a call that returns the geometry to update. beginInvoke runs invoke through
     * AsyncInvoker and stores the result, and endInvoke rethrows any failure before reading that
     * result back, so endInvoke must follow beginInvoke.
     */
    public static abstract class GetTransform2D extends Delegate {
        public final Source beginInvoke(AsyncDelegate callback, Object object) {
            return AsyncInvoker.invokeAsync(new AsyncResult(this, callback, object) {
                @Override
                public void beginInvoke() {
                    ShapeGeometry result = GetTransform2D.this.invoke();
                    GetTransform2D.this.pushResult(result);
                }
            });
        }

        public final ShapeGeometry endInvoke(Source asyncResult) {
            AsyncInvoker.rethrowIfFailed(this, asyncResult);
            return (ShapeGeometry) peekResult();
        }

        public abstract ShapeGeometry invoke();
    }
}
