/*
 * Declares the callbacks for WMF drawing, text, bitmap, path, clipping and state records, with
 * geometry passed as PointF2, RectangleF and SizeF values and colors as Color2. Drawing takes the
 * form of one abstract method per kind of shape.
 */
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
 * callback. onHeader, onSetRop2, onIntersectClipRect, onExcludeClipRect, onSaveDC,
 * onPathStateChanged, onRestoreDC and closeFigure do nothing by default, so override only those needed.
 */
public abstract class WmfRecordHandler {
    public void onHeader() {
    }

    public void onSetRop2(int rop2) {
    }

    public void onIntersectClipRect(RectangleF rectF) {
    }

    public void onExcludeClipRect(RectangleF rectF) {
    }

    public abstract void onBeginPath();

    public abstract void onEndPath();

    public abstract void onStrokePath();

    public abstract void onSelectClipPath(int mode);

    /**
     * Pen and Paint2 are the same types that WmfDeviceContext returns from getCanvas, which can be
     * null, and from getPenObject.
     */
    public abstract void onPaintRegion(ClipRecord context, Pen pen, Paint2 paint);

    public abstract void onLineTo(PointF2 pointF);

    public abstract void onSetPixel(PointF2 pointF, Color2 color);

    public abstract void onTextOut(PointF2 pointF, String text);

    public abstract void onExtTextOut(PointF2 pointF, String text, short[] positions);

    public abstract void onRectangle(RectangleF rectF);

    public abstract void onChord(RectangleF rect, PointF2 origin, PointF2 size);

    /**
     * Besides the two rectangles, receives a transform matrix, a background color, a raster-op
     * code and the raw DIB bytes.
     */
    public abstract void onBitBlt(RectangleF sourceRect, RectangleF destRect, PdfByteString transformMatrix,
                                         Color2 bkColor, int rasterOp, byte[] dibBits);

    /**
     * Unlike onBitBlt, this one gets no matrix, color or raster-op code.
     */
    public abstract void onStretchDib(RectangleF sourceRect, RectangleF destRect, byte[] dibBits);

    public abstract void onRoundRect(RectangleF rectF, SizeF size);

    /**
     * An optional no-op hook, separate from the abstract onCloseFigure that every subclass must
     * implement.
     */
    public void closeFigure(boolean closed) {
    }

    public abstract void onPolyline(PointF2[] points);

    public abstract void onPolyPolygon(PointF2[][] points);

    public void onSaveDC() {
    }

    public abstract void onCloseFigure();

    public abstract void onFillRectSolid(RectangleF rectF);

    public abstract void onArc(RectangleF rect, PointF2 p2, PointF2 p3);

    public abstract void onPolygon(PointF2[] points);

    public void onPathStateChanged() {
    }

    public abstract void onSetPolyFillMode(int bkMode);

    public abstract void onEllipse(RectangleF rectF);

    public abstract void onPie(RectangleF rect, PointF2 startPoint, PointF2 endPoint);

    public abstract void onPolyBezier(PointF2[] points);

    public abstract void onPolyPolyline(PointF2[][] points);

    public abstract void onFillRect(RectangleF rectF);

    /**
     * onFillPath, onStrokePath and onStrokeAndFillPath are three separate abstract callbacks, so
     * each subclass implements all three.
     */
    public abstract void onFillPath();

    public void onRestoreDC() {
    }

    public abstract void onStrokeAndFillPath();

    /**
     * Abstract like the other clip callbacks onSelectClipPath and onPaintRegion, while
     * onIntersectClipRect and onExcludeClipRect default to no-ops.
     */
    public abstract void onNewClipGroup();

}
