package com.aspose.slides.internal.metafile3;

import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.ms.Color2;

/**
 * Receives drawing callbacks during WMF playback. Subclasses must implement every abstract
 * callback. onBegin, onDeleteObject, onPushState, onPopState, onDone, onIdle and onReset do
 * nothing by default, so override only those needed.
 */
public abstract class WmfRecordHandler {
    public void onBegin() {
    }

    public void onDeleteObject(int objectIndex) {
    }

    public void onPushState(RectangleF rectF) {
    }

    public void onPopState(RectangleF rectF) {
    }

    public abstract void onFinish();

    public abstract void onClose();

    public abstract void onFlush();

    public abstract void onSelectObject(int objectIndex);

    public abstract void onDrawBitmap(ClipRecord context, Pen pen, Paint2 paint);

    public abstract void onDrawPath(PointF2 pointF);

    public abstract void onFillRect(PointF2 pointF, Color2 color);

    public abstract void onDrawString(PointF2 pointF, String text);

    public abstract void onDrawPolyText(PointF2 pointF, String text, short[] positions);

    public abstract void onSetWindowOrigin(RectangleF rectF);

    public abstract void onDrawEllipse(RectangleF rect, PointF2 origin, PointF2 size);

    public abstract void onStretchDibits(RectangleF sourceRect, RectangleF destRect, PdfByteString transformMatrix,
                                         Color2 bkColor, int rasterOp, byte[] dibBits);

    public abstract void onSetDibBits(RectangleF sourceRect, RectangleF destRect, byte[] dibBits);

    public abstract void onSetRectangle(RectangleF rectF, SizeF size);

    public abstract void onSetClipping(boolean clipping);

    public abstract void onDrawPolyline(PointF2[] points);

    public abstract void onPolyPolygon(PointF2[][] points);

    public void onDone() {
    }

    public abstract void onEndPage();

    public abstract void onSetPen(RectangleF rectF);

    public abstract void onArc(RectangleF rect, PointF2 p2, PointF2 p3);

    public abstract void onPolygon(PointF2[] points);

    public void onIdle() {
    }

    public abstract void onSetBkMode(int bkMode);

    public abstract void onSetBrush(RectangleF rectF);

    public abstract void onLineTo(RectangleF rect, PointF2 startPoint, PointF2 endPoint);

    public abstract void onPolyLineTo(PointF2[] points);

    public abstract void onPolyPolyline(PointF2[][] points);

    public abstract void onSetTextColor(RectangleF rectF);

    public abstract void onFlushDrawing();

    public void onReset() {
    }

    public abstract void onComplete();

    public abstract void onAbort();

}
