/*
 * Apart from the shape type, which setShapeType and getShapeType keep as a plain field, every
 * member throws UnsupportedOperationException; getGeometry and getTransformHolder throw too,
 * because both go through getGeometryPaths.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry.Point2;

/** Stand-in for the library's GeometryShape class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class GeometryShape extends Shape implements IGeometryShape {
    public GeometryShape(ParentObject p0, FormatItem p1) {
        // Both arguments are dropped here: the base shape gets a null parent and the format item
        // p1 is not kept.
        super((ParentObject) null);
    }
    /** The shape keeps p1 as its frame state (Connector and PictureFrame read it back by a cast). */
    public GeometryShape(ParentObject p0, FrameState p1) {
        // The parent p0 is dropped here too, so only the frame state p1 reaches the base shape.
        super((ParentObject) null, p1);
    }
    private int shapeType;
    public ShapeFrame abstract__2() {
        throw new UnsupportedOperationException("GeometryShape.abstract__2 is not available here");
    }
    public void applyFrameData(ShapeGeometry p0) {
        throw new UnsupportedOperationException("GeometryShape.applyFrameData is not available here");
    }
    public Object class__2() {
        throw new UnsupportedOperationException("GeometryShape.class__2 is not available here");
    }
    public ShapeFillState computeFillState(ShapeRenderer2 p0, ShapeFrame p1, GraphicsPath p2, ShapeFillState[] p3, byte p4, IFillParamSource p5, Shape[] p6, BulletContext p7) {
        throw new UnsupportedOperationException("GeometryShape.computeFillState is not available here");
    }
    public LineFormatSettings computeLineSettings(ShapeFrame p0, PdfByteString p1, GraphicsPath p2, Shape[] p3, BulletContext p4) {
        throw new UnsupportedOperationException("GeometryShape.computeLineSettings is not available here");
    }
    public AdjustValueCollection getAdjustments() {
        throw new UnsupportedOperationException("GeometryShape.getAdjustments is not available here");
    }
    public Object getBaseShape() {
        throw new UnsupportedOperationException("GeometryShape.getBaseShape is not available here");
    }
    public com.aspose.slides.internal.color.PointF2[] getCornerPoints() {
        throw new UnsupportedOperationException("GeometryShape.getCornerPoints is not available here");
    }
    public EffectData getEffectData() {
        throw new UnsupportedOperationException("GeometryShape.getEffectData is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("GeometryShape.getFillFormat is not available here");
    }
    public FormatItem getFormatData() {
        throw new UnsupportedOperationException("GeometryShape.getFormatData is not available here");
    }
    public FrameState getFormatState() {
        throw new UnsupportedOperationException("GeometryShape.getFormatState is not available here");
    }
    /** The shape's geometry: the same object as getGeometryPaths (its index is the preset shape type). */
    public Geometry2DPPTXUnsupportedProps getGeometry() {
        return getGeometryPaths();
    }
    public Geometry2DPPTXUnsupportedProps getGeometryPaths() {
        throw new UnsupportedOperationException("GeometryShape.getGeometryPaths is not available here");
    }
    public float getHeight() {
        throw new UnsupportedOperationException("GeometryShape.getHeight is not available here");
    }
    public ILineFormat getLineFormat() {
        throw new UnsupportedOperationException("GeometryShape.getLineFormat is not available here");
    }
    public long getMaxUnsignedInt() {
        throw new UnsupportedOperationException("GeometryShape.getMaxUnsignedInt is not available here");
    }
    public ShapeFrame getShapeFrame() {
        throw new UnsupportedOperationException("GeometryShape.getShapeFrame is not available here");
    }
    public IShapeStyle getShapeStyle() {
        throw new UnsupportedOperationException("GeometryShape.getShapeStyle is not available here");
    }
    public int getShapeType() {
        return this.shapeType;
    }
    public ITextFrame getTextFrame() {
        throw new UnsupportedOperationException("GeometryShape.getTextFrame is not available here");
    }
    public IThreeDFormat getThreeDFormatInternal() {
        throw new UnsupportedOperationException("GeometryShape.getThreeDFormatInternal is not available here");
    }
    /** The shape's geometry paths (Shape copies a sketch's paths into them). */
    public Geometry2DPPTXUnsupportedProps getTransformHolder() {
        return getGeometryPaths();
    }
    public long getVersion() {
        throw new UnsupportedOperationException("GeometryShape.getVersion is not available here");
    }
    public float getWidth() {
        throw new UnsupportedOperationException("GeometryShape.getWidth is not available here");
    }
    public boolean isReflectable() {
        throw new UnsupportedOperationException("GeometryShape.isReflectable is not available here");
    }
    public boolean isShadowable() {
        throw new UnsupportedOperationException("GeometryShape.isShadowable is not available here");
    }
    public static Dictionary<Integer,Integer> keysOf(int p0, int p1, int p2, int p3, int p4, int p5, int p6, int p7, int p8, int p9) {
        throw new UnsupportedOperationException("GeometryShape.keysOf is not available here");
    }
    public void renderElements(TextPainter p0, BulletContext p1, ShapeElement[] p2, ShapeFrame p3, IEffectFormatEffectiveData p4, Shape[] p5) {
        throw new UnsupportedOperationException("GeometryShape.renderElements is not available here");
    }
    public void renderShape(ShapeRenderer2 p0, BulletContext p1, InterruptionToken p2) {
        throw new UnsupportedOperationException("GeometryShape.renderShape is not available here");
    }
    public ShapeFillState resolveFillState(ShapeRenderer2 p0, ShapeFrame p1, GraphicsPath p2, ShapeFillState[] p3, byte p4, IFillParamSource p5, Shape[] p6, BulletContext p7) {
        throw new UnsupportedOperationException("GeometryShape.resolveFillState is not available here");
    }
    public void setShapeType(int p0) {
        this.shapeType = p0;
    }
}
