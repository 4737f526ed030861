/*
 * Calls the ShapeRenderer2 constructor with a null bitmap and ignores all seven of its own
 * constructor arguments, so size, scale and SVGOptions are never kept. pendingCount is a public
 * field that stays zero unless a caller sets it. Every method throws UnsupportedOperationException
 * naming itself, so no drawing, measuring, clipping, transform or saving call can complete through
 * this class.
 */
package com.aspose.slides;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's SvgRenderer class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class SvgRenderer extends ShapeRenderer2 {
    public int pendingCount;
    public SvgRenderer(int p0, int p1, float p2, float p3, float p4, SVGOptions p5, Object p6) {
        super((com.aspose.slides.internal.color.Bitmap2) null);
    }
    public int getPaintMode() {
        throw new UnsupportedOperationException("SvgRenderer.getPaintMode is not available here");
    }
    public int getFillRule() {
        throw new UnsupportedOperationException("SvgRenderer.getFillRule is not available here");
    }
    public void renderImage(IPPImage p0, com.aspose.slides.internal.color.RectangleF p1, com.aspose.slides.internal.color.RectangleF p2, ImageOptions p3) {
        throw new UnsupportedOperationException("SvgRenderer.renderImage is not available here");
    }
    protected com.aspose.slides.internal.drawing3.PdfByteString getBaseTransform() {
        throw new UnsupportedOperationException("SvgRenderer.getBaseTransform is not available here");
    }
    public float getLineWidth() {
        throw new UnsupportedOperationException("SvgRenderer.getLineWidth is not available here");
    }
    public void render(com.aspose.slides.internal.brush.GraphicsPath p0, LineFormatSettings p1, ShapeFillState p2) {
        throw new UnsupportedOperationException("SvgRenderer.render is not available here");
    }
    public void drawBlock(com.aspose.slides.internal.color.PixelFormats p0, int p1, int p2) {
        throw new UnsupportedOperationException("SvgRenderer.drawBlock is not available here");
    }
    public void drawQuad(com.aspose.slides.internal.color.PixelFormats p0, int p1, int p2, int p3, int p4) {
        throw new UnsupportedOperationException("SvgRenderer.drawQuad is not available here");
    }
    public void drawString(String p0, com.aspose.slides.internal.color.RectangleF p1, TextRunStyle p2) {
        throw new UnsupportedOperationException("SvgRenderer.drawString is not available here");
    }
    protected void setTransformInternal(com.aspose.slides.internal.drawing3.PdfByteString p0) {
        throw new UnsupportedOperationException("SvgRenderer.setTransformInternal is not available here");
    }
    void setClip(com.aspose.slides.internal.color.RectangleF p0) {
        throw new UnsupportedOperationException("SvgRenderer.setClip is not available here");
    }
    com.aspose.slides.internal.color.RectangleF getGlyphMetrics() {
        throw new UnsupportedOperationException("SvgRenderer.getGlyphMetrics is not available here");
    }
    public float getOpacity() {
        throw new UnsupportedOperationException("SvgRenderer.getOpacity is not available here");
    }
    public void addSpan(SvgTSpan p0) {
        throw new UnsupportedOperationException("SvgRenderer.addSpan is not available here");
    }
    public void buildSvgDocument() {
        throw new UnsupportedOperationException("SvgRenderer.buildSvgDocument is not available here");
    }
    public Object getBaseStyle() {
        throw new UnsupportedOperationException("SvgRenderer.getBaseStyle is not available here");
    }
    public int getCanvasSize() {
        throw new UnsupportedOperationException("SvgRenderer.getCanvasSize is not available here");
    }
    public SVGOptions getHeight() {
        throw new UnsupportedOperationException("SvgRenderer.getHeight is not available here");
    }
    public SVGOptions getOptions() {
        throw new UnsupportedOperationException("SvgRenderer.getOptions is not available here");
    }
    public int getScale() {
        throw new UnsupportedOperationException("SvgRenderer.getScale is not available here");
    }
    public PlotAreaData getState() {
        throw new UnsupportedOperationException("SvgRenderer.getState is not available here");
    }
    public SVGOptions getWidth() {
        throw new UnsupportedOperationException("SvgRenderer.getWidth is not available here");
    }
    public Matrix2 getWorldTransform() {
        throw new UnsupportedOperationException("SvgRenderer.getWorldTransform is not available here");
    }
    public boolean hasMaxIdAssignedOrOpen() {
        throw new UnsupportedOperationException("SvgRenderer.hasMaxIdAssignedOrOpen is not available here");
    }
    public boolean isFontAvailable(String p0) {
        throw new UnsupportedOperationException("SvgRenderer.isFontAvailable is not available here");
    }
    public void popShape(Shape p0) {
        throw new UnsupportedOperationException("SvgRenderer.popShape is not available here");
    }
    public void pushShape(Shape p0, SvgShape p1) {
        throw new UnsupportedOperationException("SvgRenderer.pushShape is not available here");
    }
    public void saveTo(Stream p0, boolean p1) {
        throw new UnsupportedOperationException("SvgRenderer.saveTo is not available here");
    }
    public void saveToStream(ByteBufferStream p0, boolean p1) {
        throw new UnsupportedOperationException("SvgRenderer.saveToStream is not available here");
    }
    public void setRenderContext(BulletContext p0) {
        throw new UnsupportedOperationException("SvgRenderer.setRenderContext is not available here");
    }
    public static Object toFixed(float p0) {
        throw new UnsupportedOperationException("SvgRenderer.toFixed is not available here");
    }
    public static Object toOpacity(Color2 p0) {
        throw new UnsupportedOperationException("SvgRenderer.toOpacity is not available here");
    }
    public void translate(float p0, float p1) {
        throw new UnsupportedOperationException("SvgRenderer.translate is not available here");
    }
}
