/*
 * A Graphics implementation that draws, measures and records nothing. The constructor ignores its
 * metafile argument and the class has no fields, so setters cannot affect later getters. Each
 * getter returns null or 0, except measureCharacterRanges, which returns a new empty Region array.
 * Each drawing, filling and state-changing method returns without reading its arguments, so
 * methods may be called in any order and any number of times.
 */
package com.aspose.slides.internal.render5;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Font;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Pen;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.StringFormat;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile4.MetafileImage;

public class EmptyGraphics extends Graphics {
    /**
     * Always 0, whatever setTextRenderingHint was given, since that setter keeps nothing.
     */
    @Override
    public int getTextRenderingHint() {
        return 0;
    }

    @Override
    public int getCompositingQuality() {
        return 0;
    }

    /**
     * The metafile is neither stored nor checked, so null is accepted.
     */
    public EmptyGraphics(MetafileImage metafile) {
    }

    /**
     * Returns null instead of a size; a caller that reads width or height from it without a null
     * check gets a NullPointerException.
     */
    @Override
    public com.aspose.slides.internal.color.SizeF measureString(String text, Font font) {
        return null;
    }

    /**
     * Nothing is buffered, so there is nothing to flush.
     */
    @Override
    public void flush() {
    }

    @Override
    public com.aspose.slides.internal.brush.BrushData getTextContrast() {
        return null;
    }

    /**
     * No container state is pushed here or popped by endContainer, so unbalanced begin and end
     * calls go unnoticed.
     */
    @Override
    public void beginContainer() {
    }

    /**
     * Returns null, as getClip and getClipRectangle do; none of the clip setters in this class
     * changes that.
     */
    @Override
    public Region getClipBounds() {
        return null;
    }

    /**
     * Returns null even after setPageScale, whose int is discarded.
     */
    @Override
    public RectangleF getPageScale() {
        return null;
    }

    @Override
    public void setTextRenderingHint(int renderingHint) {
    }

    @Override
    public void setCompositingQuality(int compositingQuality) {
    }

    /**
     * maxWidth and format are not read; the result is null, as with measureString.
     */
    @Override
    public SizeF measureStringWithFormat(String text, Font font, int maxWidth,
                                         StringFormat format) {
        return null;
    }
    /**
     * The parameter is ignored; the semicolon after the body is an empty declaration that Java
     * permits.
     */
    @Override
    public  void setFlushMode(int transform) {

    };

    /**
     * Transform calls leave no trace: getTransform and getClipRegion still return null
     * afterwards, and no point is ever mapped.
     */
    @Override
    public void translateTransform(float dx, float dy) {
    }

    @Override
    public void endContainer(int container) {
    }

    @Override
    public void setClipMode(int combineMode) {
    }

    @Override
    public void setPageScale(int pageScale) {
    }

    /**
     * The same null result as the other measuring methods, whatever origin and format are given.
     */
    @Override
    public com.aspose.slides.internal.color.SizeF measureStringAtPoint(
            String text, Font font,
            PointF2 origin, StringFormat format) {
        return null;
    }

    /**
     * The points are not read, so a null or empty array raises no exception here.
     */
    @Override
    public void drawPolygon2(Pen pen, PointI[] points) {
    }

    /**
     * matrixOrder is not checked, so any int is accepted.
     */
    @Override
    public void translateTransformOrdered(float dx, float dy,
                                                 int matrixOrder) {

    }

    @Override
    public void drawCurve(Pen pen, PointI[] points) {
    }

    @Override
    public SizeF measureStringInSize(String text, Font font,
                                          SizeF layoutArea, StringFormat stringFormat) {
        return null;
    }

    @Override
    public void fillPolygonFloat(Pen pen, PointF2[] points) {

    }

    @Override
    public void setClipCombine(int combineMode) {

    }

    @Override
    public void drawCurveObject(com.aspose.slides.internal.brush.Matrix2 matrix) {

    }

    @Override
    public com.aspose.slides.internal.brush.Matrix2 getTransform() {
        return null;
    }

    @Override
    public void drawPathObject(com.aspose.slides.internal.brush.Matrix2 matrix) {

    }

    @Override
    public void setOrigin(Region origin) {

    }

    /**
     * Returns null for any rectangles and any combine mode.
     */
    @Override
    public com.aspose.slides.internal.brush.BlipOptions getFormattedRegion(RectangleF layoutRect, RectangleF infiniteRect, int combineMode) {
        return null;
    }

    @Override
    public void rotateTransform(float transform) {

    }

    /**
     * The image-drawing methods from here on neither read the image nor check coordinates, so
     * negative or oversized values are accepted.
     */
    @Override
    public void drawImageScaled(PixelFormats p1, int p2, int p3) {

    }

    @Override
    public void scaleTransform(float percentNumericUpDown,
                               float percentNumericUpDown2) {

    }

    @Override
    public void fillPathWithBrush(Blend brush, Rectangle path) {

    }

    @Override
    public void scaleTransformOrdered(float sx, float sy, int order) {

    }

    @Override
    public void fillRectWithBrush(Blend pathBrush, RectangleF rect) {

    }

    @Override
    public void rotateTransformOrdered(float angle, int order) {

    }

    @Override
    public void drawRectangleFloat(Pen pen, float x, float y, float width, float height) {

    }

    /**
     * The unit is discarded; getPageUnit keeps returning 0.
     */
    @Override
    public void setPageUnit(int unit) {
    }

    @Override
    public void drawPathWithPen(Pen pen, Rectangle rect) {

    }

    @Override
    public void setClipRegion(PointI region) {

    }

    @Override
    public void drawPathWithPenAt(Pen pen, Rectangle path, float redF, float greenF) {

    }

    @Override
    public void setPen(Rectangle pen) {

    }

    @Override
    public void drawRectWithPenSize(Pen pen, RectangleF layoutRect, float width, float height) {

    }

    @Override
    public void setPenWithFlags(Rectangle pen, int flags) {

    }

    @Override
    public void drawPolygonWithPen(Pen myPen, PointI[] myPoints) {

    }

    @Override
    public void setRectClip(RectangleF clip) {

    }

    @Override
    public void drawPointsWithPen(Pen pen, PointF2[] points) {

    }

    @Override
    public void setRectClipMode(RectangleF clip, int combineMode) {

    }

    @Override
    public void drawPenObject(com.aspose.slides.internal.brush.Matrix2 penData) {

    }

    @Override
    public void setPointClip(Region clip) {

    }

    @Override
    public void setPointClipMode(Region clip, int combineMode) {

    }

    @Override
    public void drawImageAt(PixelFormats image, int x, int y) {

    }

    @Override
    public void drawImageRect(PixelFormats image, int left, int top, int right, int bottom) {

    }

    @Override
    public void drawImageWithPen(PixelFormats image, int x, int y, Rectangle pen, int sourceHeight) {

    }

    @Override
    public void drawImageWithBrush(PixelFormats image, PointI destPoints) {

    }

    @Override
    public void drawImageAtPoint(PixelFormats image, PointF2 destPoints) {

    }

    @Override
    public void drawImageWithPenOnly(PixelFormats image, Rectangle pen) {

    }

    @Override
    public void drawImageFloatRect(PixelFormats image, Rectangle pen, float srcX, float srcY, float srcWidth, float srcHeight, int srcUnit, ImageAttributes imageAttr) {

    }

    @Override
    public void drawImageIntRect(PixelFormats image, Rectangle pen, int srcX, int srcY, int srcWidth, int srcHeight, int srcUnit, ImageAttributes imageAttr) {

    }

    @Override
    public void drawImageWithPens(PixelFormats image, Rectangle layoutRect, Rectangle layoutRect1, int srcUnit) {

    }

    @Override
    public void drawImageInRect(PixelFormats image, RectangleF layoutRect) {

    }

    @Override
    public void drawImageInRects(PixelFormats image, RectangleF layoutRect, RectangleF layoutRect1, int srcUnit) {

    }

    @Override
    public void drawImagePoints(PixelFormats image, PointI[] points, Rectangle layoutRect, int srcUnit, ImageAttributes imageAttr) {

    }

    @Override
    public void drawImageRegion(PixelFormats image, PointF2[] points, RectangleF layoutRect, int srcUnit, ImageAttributes imageAttr) {

    }

    @Override
    public PointI getClip() {
        return null;
    }

    @Override
    public int getPageUnit() {
        return 0;
    }

    /**
     * Reports 0 DPI on both axes, as getDpiY also does; a caller that divides a float by it gets
     * infinity or NaN, not an exception.
     */
    @Override
    public float getDpiX() {
        return 0;
    }

    @Override
    public int getSmoothingMode() {
        return 0;
    }

    @Override
    public int getPixelOffsetMode() {
        return 0;
    }

    /**
     * Holds no resources; repeated calls, and calls to other methods afterwards, still do nothing.
     */
    @Override
    public void dispose() {

    }

    @Override
    public float getDpiY() {
        return 0;
    }

    /**
     * No backing object exists, so null is returned.
     */
    @Override
    public com.aspose.slides.internal.brush.Matrix2 getNativeGraphics() {
        return null;
    }

    public void setTransformMatrix(com.aspose.slides.internal.brush.Matrix2 matrix) {

    }

    @Override
    public void setWorldMatrix(com.aspose.slides.internal.brush.Matrix2 matrix) {
    }

    public void resetTransform() {

    }

    @Override
    public RectangleF getClipRectangle() {
        return null;
    }

    @Override
    public int getInterpolationMode() {
        return 0;
    }

    /**
     * Returns 0 rather than any stored gamma, since none is kept.
     */
    @Override
    public float getGamma() {
        return 0;
    }

    /**
     * No cache exists, so null is returned.
     */
    @Override
    public com.aspose.slides.ms.backend.System.Drawing.FontFamilyCache getFontFamilyCache() {
        return null;
    }

    @Override
    public int getRenderingOrigin() {
        return 0;
    }

    @Override
    public com.aspose.slides.internal.brush.Matrix2 getClipRegion() {
        return null;
    }

    @Override
    public int getSmoothingFlags() {
        return 0;
    }

    /**
     * Text is neither measured nor drawn; the string-drawing methods here accept null text, font
     * or brush alike.
     */
    @Override
    public void drawStringAt(String text, Font font, Blend brush, float x, float y, StringFormat format) {

    }

    @Override
    public void drawStringAtPoint(String text, Font font, Blend brush, PointF2 point, StringFormat format) {

    }

    @Override
    public void drawStringInRect(String text, Font font, Blend brush, RectangleF layoutRect) {

    }

    @Override
    public void drawStringInRectFormat(String text, Font font, Blend brush, RectangleF layoutRect,
                                           StringFormat format) {

    }

    /**
     * The only method with a non-null result: a new zero-length Region array on each call, so
     * callers can loop over it without a null check, unlike the other measuring methods.
     */
    @Override
    public Region[] measureCharacterRanges(String text, Font font,
                                                          RectangleF rectangleF, StringFormat stringFormat) {
        return new Region[0];
    }

    /**
     * Since null fits any T, callers receive null whatever type they expect.
     */
    @Override
    public <T> T getHandle() {
        return null;
    }

    /**
     * Width and height are not validated, so zero or negative sizes are ignored like any others.
     */
    @Override
    public void drawRectangle(Pen pen, float x, float y, float width, float height) {

    }

    @Override
    public void drawPolygonRect(Pen pen, float x1, float y1, float x2, float y2, float x3, float ffloatTolerance) {

    }

    @Override
    public void drawRectangleInt(Pen pen, int x, int y, int width, int height) {

    }

    @Override
    public void drawLinePair(Pen pen, PointI start, PointI end) {

    }

    @Override
    public void drawLineBetween(Pen pen, PointF2 start, PointF2 end) {

    }

    @Override
    public void drawPath(Pen penBorder, Rectangle path) {

    }

    @Override
    public void drawPathAt(Pen pen, Rectangle path, float scaleX, float scaleY) {

    }

    @Override
    public void drawRectInRect(Pen pen, RectangleF layer) {

    }

    @Override
    public void drawRectWithSize(Pen pen, RectangleF layer, float scaleX, float scaleY) {

    }

    @Override
    public void drawRegion(Pen pen, com.aspose.slides.internal.brush.GraphicsPath path) {

    }

    @Override
    public void drawPolygon(Pen pen, PointI[] points) {

    }

    @Override
    public void drawPoints(Pen pen, PointF2[] destPoints) {

    }

    /**
     * The tension and subdivision arguments are not read.
     */
    @Override
    public void drawPointsTension(Pen pen, PointF2[] point, float subdivLevel, int subdivMode){

    }

    @Override
    public void drawPointsRange(Pen pen, PointF2[] destPoints, int offset, int length, float tension) {

    }

    @Override
    public void drawRectangles(Pen pen, RectangleF[] rectangles) {

    }

    /**
     * The set…Object methods discard their data, so nothing set here shows up in any later draw or
     * getter.
     */
    @Override
    public void setFontObject(com.aspose.slides.internal.brush.BlipOptions data2) {

    }

    @Override
    public void setRegionMode(com.aspose.slides.internal.brush.GraphicsPath data2, int combineMode) {

    }

    @Override
    public void setBrushObject(com.aspose.slides.internal.brush.BrushData data1) {

    }

    @Override
    public void setPenObject(com.aspose.slides.internal.brush.Matrix2 data2) {

    }

    @Override
    public void setPenObjectMode(com.aspose.slides.internal.brush.Matrix2 data2, int cap) {

    }

    /**
     * The fill methods leave no mark; the blend argument is not read, so null passes.
     */
    @Override
    public void fillRectangle(Blend blend, float x, float y, float width, float height) {

    }

    @Override
    public void fillPolygonRect(Blend blend, float x, float y, float width, float height, float startAngle, float sweepAngle) {

    }

    @Override
    public void fillRectangleInt(Blend blend, int x, int y, int width, int height) {

    }

    @Override
    public void fillPath(Blend blend, Rectangle lineGradientPath) {

    }

    @Override
    public void fillPathAt(Blend blend, Rectangle lineGradientPath1, float width, float dy) {

    }

    @Override
    public void fillRectInRect(Blend pathBrush, RectangleF rect) {

    }

    @Override
    public void fillPoint(Blend blend, Region lineGradientPath1) {

    }

    @Override
    public void fillRegion(Blend brush1, com.aspose.slides.internal.brush.GraphicsPath region) {

    }

    /**
     * The cap mode is not read, so any int is accepted.
     */
    @Override
    public void fillPolygon(Blend blend, PointI[] points, int cap) {

    }

    @Override
    public void fillPointsMode(Blend blend, PointF2[] points, int cap) {

    }

    @Override
    public void fillPointsTension(Blend blend, PointF2[] points, int cap, float tension) {

    }

    @Override
    public void fillRectangles(Blend blend, RectangleF[] rects) {

    }

    /**
     * Accepts a colour and drops it; no path is built.
     */
    @Override
    public void addPath(Color2 color) {

    }

}
