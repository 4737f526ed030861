package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.metafile3.ClipRecord;
import com.aspose.slides.internal.ms.Color2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.drawing3.Pen;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;

/** Stand-in for the WmfRecordHandler type of the drawing/rendering layer (not in the tree), written from its callers; drawing onto a device surface is not available here. */
public class WmfRecordHandler {
    public Object TextTransformBuilder;
    public void applyMapMode(int a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.applyMapMode is not available here");
    }
    public void applyMode(Object a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.applyMode is not available here");
    }
    public void begin() {
        throw new UnsupportedOperationException("WmfRecordHandler.begin is not available here");
    }
    public void clear() {
        throw new UnsupportedOperationException("WmfRecordHandler.clear is not available here");
    }
    public void closeFigure() {
        throw new UnsupportedOperationException("WmfRecordHandler.closeFigure is not available here");
    }
    public void closeFigure(boolean closed) {
        throw new UnsupportedOperationException("WmfRecordHandler.closeFigure is not available here");
    }
    public void closePath() {
        throw new UnsupportedOperationException("WmfRecordHandler.closePath is not available here");
    }
    public void drawArc(RectangleF a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawArc is not available here");
    }
    public void drawBits(RectangleF a0, RectangleF a1, byte[] a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawBits is not available here");
    }
    public Object drawBitsTransformed(RectangleF a0, RectangleF a1, PdfByteString a2, Color2 a3, int a4, byte[] a5) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawBitsTransformed is not available here");
    }
    public void drawChord(RectangleF a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawChord is not available here");
    }
    public void drawEllipse(RectangleF a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawEllipse is not available here");
    }
    public void drawImage(RectangleF a0, RectangleF a1, byte[] a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawImage is not available here");
    }
    public void drawPie(RectangleF a0, Object a1, Object a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawPie is not available here");
    }
    public void drawPointSet(PointF2[] a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawPointSet is not available here");
    }
    public void drawPolyPolygon(PointF2[][] a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawPolyPolygon is not available here");
    }
    public void drawPolygon(PointF2[] a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawPolygon is not available here");
    }
    public void drawPolygons(PointF2[][] a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawPolygons is not available here");
    }
    public void drawPrimitive(ClipRecord a0, Object a1, Pen a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawPrimitive is not available here");
    }
    public void drawRecord(ClipRecord a0, Pen a1, Object a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawRecord is not available here");
    }
    public void drawRoundRectangle(RectangleF a0, SizeF a1) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawRoundRectangle is not available here");
    }
    public void drawString(Object a0, String a1) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawString is not available here");
    }
    public void drawString(PointF2 a0, String a1, Object a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawString is not available here");
    }
    public void drawText(Object a0, String a1, short[] a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.drawText is not available here");
    }
    public void endRecord() {
        throw new UnsupportedOperationException("WmfRecordHandler.endRecord is not available here");
    }
    public void fillBackground(RectangleF a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.fillBackground is not available here");
    }
    public void fillPolygonPoints(PointF2[] a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.fillPolygonPoints is not available here");
    }
    public void fillPolygons(PointF2[][] a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.fillPolygons is not available here");
    }
    public void fillRectangle(RectangleF a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.fillRectangle is not available here");
    }
    public void fillRectangle(RectangleF a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.fillRectangle is not available here");
    }
    public void flush() {
        throw new UnsupportedOperationException("WmfRecordHandler.flush is not available here");
    }
    public void lineTo(PointF2 a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.lineTo is not available here");
    }
    public void offsetWindow(RectangleF a0, SizeF a1) {
        throw new UnsupportedOperationException("WmfRecordHandler.offsetWindow is not available here");
    }
    public void onBeginPath() {
        throw new UnsupportedOperationException("WmfRecordHandler.onBeginPath is not available here");
    }
    public void onBitBlt(RectangleF source, RectangleF destination, PdfByteString transform, Color2 backgroundColor,             int rasterOperation, byte[] bits) {
        throw new UnsupportedOperationException("WmfRecordHandler.onBitBlt is not available here");
    }
    public void onChord(RectangleF bounds, PointF2 start, PointF2 end) {
        throw new UnsupportedOperationException("WmfRecordHandler.onChord is not available here");
    }
    public void onCloseFigure() {
        throw new UnsupportedOperationException("WmfRecordHandler.onCloseFigure is not available here");
    }
    public void onDrawDrawString(PointF2 pointF2, String s) {
        throw new UnsupportedOperationException("WmfRecordHandler.onDrawDrawString is not available here");
    }
    public void onEllipse(RectangleF bounds) {
        throw new UnsupportedOperationException("WmfRecordHandler.onEllipse is not available here");
    }
    public void onEndPath() {
        throw new UnsupportedOperationException("WmfRecordHandler.onEndPath is not available here");
    }
    public void onExcludeClipRect(RectangleF rect) {
        throw new UnsupportedOperationException("WmfRecordHandler.onExcludeClipRect is not available here");
    }
    public void onExtTextOut(PointF2 origin, String text, short[] offsets) {
        throw new UnsupportedOperationException("WmfRecordHandler.onExtTextOut is not available here");
    }
    public void onFillPath() {
        throw new UnsupportedOperationException("WmfRecordHandler.onFillPath is not available here");
    }
    public void onFillRect(RectangleF rect) {
        throw new UnsupportedOperationException("WmfRecordHandler.onFillRect is not available here");
    }
    public void onFillRectSolid(RectangleF rect) {
        throw new UnsupportedOperationException("WmfRecordHandler.onFillRectSolid is not available here");
    }
    public void onHeader() {
        throw new UnsupportedOperationException("WmfRecordHandler.onHeader is not available here");
    }
    public void onIntersectClipRect(RectangleF rect) {
        throw new UnsupportedOperationException("WmfRecordHandler.onIntersectClipRect is not available here");
    }
    public void onLineTo(PointF2 point) {
        throw new UnsupportedOperationException("WmfRecordHandler.onLineTo is not available here");
    }
    public void onNewClipGroup() {
        throw new UnsupportedOperationException("WmfRecordHandler.onNewClipGroup is not available here");
    }
    public void onPaintRegion(ClipRecord region, Pen pen, Paint2 brush) {
        throw new UnsupportedOperationException("WmfRecordHandler.onPaintRegion is not available here");
    }
    public void onPathStateChanged() {
        throw new UnsupportedOperationException("WmfRecordHandler.onPathStateChanged is not available here");
    }
    public void onPie(RectangleF bounds, PointF2 start, PointF2 end) {
        throw new UnsupportedOperationException("WmfRecordHandler.onPie is not available here");
    }
    public void onPolyBezier(PointF2[] points) {
        throw new UnsupportedOperationException("WmfRecordHandler.onPolyBezier is not available here");
    }
    public void onPolyline(PointF2[] points) {
        throw new UnsupportedOperationException("WmfRecordHandler.onPolyline is not available here");
    }
    public void onRectangle(RectangleF rect) {
        throw new UnsupportedOperationException("WmfRecordHandler.onRectangle is not available here");
    }
    public void onRestoreDC() {
        throw new UnsupportedOperationException("WmfRecordHandler.onRestoreDC is not available here");
    }
    public void onRoundRect(RectangleF bounds, SizeF cornerSize) {
        throw new UnsupportedOperationException("WmfRecordHandler.onRoundRect is not available here");
    }
    public void onSaveDC() {
        throw new UnsupportedOperationException("WmfRecordHandler.onSaveDC is not available here");
    }
    public void onSelectClipPath(int mode) {
        throw new UnsupportedOperationException("WmfRecordHandler.onSelectClipPath is not available here");
    }
    public void onSetPixel(PointF2 point, Color2 color) {
        throw new UnsupportedOperationException("WmfRecordHandler.onSetPixel is not available here");
    }
    public void onSetPolyFillMode(int mode) {
        throw new UnsupportedOperationException("WmfRecordHandler.onSetPolyFillMode is not available here");
    }
    public void onStretchDib(RectangleF source, RectangleF destination, byte[] bits) {
        throw new UnsupportedOperationException("WmfRecordHandler.onStretchDib is not available here");
    }
    public void onStrokeAndFillPath() {
        throw new UnsupportedOperationException("WmfRecordHandler.onStrokeAndFillPath is not available here");
    }
    public void onStrokePath() {
        throw new UnsupportedOperationException("WmfRecordHandler.onStrokePath is not available here");
    }
    public void onTextOut(PointF2 origin, String text) {
        throw new UnsupportedOperationException("WmfRecordHandler.onTextOut is not available here");
    }
    public GraphicsPath reset() {
        throw new UnsupportedOperationException("WmfRecordHandler.reset is not available here");
    }
    public void restore(int a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.restore is not available here");
    }
    public void save() {
        throw new UnsupportedOperationException("WmfRecordHandler.save is not available here");
    }
    public void setBounds(RectangleF a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.setBounds is not available here");
    }
    public void setBrushAt(PointF2 a0, Color2 a1) {
        throw new UnsupportedOperationException("WmfRecordHandler.setBrushAt is not available here");
    }
    public void setClipRect(RectangleF a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.setClipRect is not available here");
    }
    public void setPixel(Object a0, Color2 a1) {
        throw new UnsupportedOperationException("WmfRecordHandler.setPixel is not available here");
    }
    public void setTextAlign(int a0) {
        throw new UnsupportedOperationException("WmfRecordHandler.setTextAlign is not available here");
    }
    public void setViewportRect(RectangleF a0, PointF2 a1, PointF2 a2) {
        throw new UnsupportedOperationException("WmfRecordHandler.setViewportRect is not available here");
    }
}
