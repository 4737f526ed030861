package com.aspose.slides.internal.color;

import com.aspose.slides.internal.brush.BlipOptions;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.render5.EmptyGraphics;
import com.aspose.slides.internal.render5.GraphicsImpl;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.backend.System.Drawing.FontFamilyCache;

/**
 * <p>Encapsulates a GDI+ drawing surface.</p>
 */
public abstract class Graphics implements IDisposable {

    /**
     * Metafile images are tested first and get an EmptyGraphics. Every other image goes to
     * GraphicsImpl.fromImage.
     */
    public static Graphics wrapGraphics(PixelFormats image) {
        if (image instanceof MetafileImage) {
            return new EmptyGraphics((MetafileImage) image);
        } else {
            return GraphicsImpl.fromImage(image);
        }
    }

    public static <T> Graphics wrapObject(T object) {
        // A null object yields null rather than a Graphics instance, mirroring unwrapGraphics.
        if (object == null) {
            return null;
        } else {
            return GraphicsImpl.fromObject(object);
        }
    }

    /**
     * Inverse of wrapObject: null in gives null out. The result type is picked by the caller and
     * not checked here, so a wrong target type fails with ClassCastException where the value is
     * assigned.
     */
    public static <T> T unwrapGraphics(Graphics graphics) {
        if (graphics == null) {
            return null;
        } else {
            return graphics.getHandle();
        }
    }

    /**
     * Returns the same type that setClipRegion accepts.
     */
    public abstract PointI getClip();

    /**
     * Gets the rendering mode for text associated with this <see cref="T:System.Drawing.Graphics"></see>.
     */
    public abstract int getTextRenderingHint();

    /**
     * Sets the rendering mode for text associated with this <see cref="T:System.Drawing.Graphics"></see>.
     */
    public abstract void setTextRenderingHint(int textRenderingHint);

    /**
     * Gets the compositing quality for this <see cref="T:System.Drawing.Graphics"></see>.
     */
    public abstract int getCompositingQuality();

    /**
     * Sets the compositing quality.
     *
     * @param x The compositing quality for this <see cref="T:System.Drawing.Graphics"></see>.
     */
    public abstract void setCompositingQuality(int x);

    /**
     * <p>Gets the unit of measure used for page coordinates.</p>
     */
    public abstract int getPageUnit();

    /**
     * <p>Gets the horizontal resolution of this <see cref="T:System.Drawing.Graphics"></see>.</p>
     */
    public abstract float getDpiX();

    /**
     * Gets the rendering quality for this <see cref="T:System.Drawing.Graphics"></see>.
     */
    public abstract int getSmoothingMode();

    /**
     * Gets the pixel offset mode for this <see cref="T:System.Drawing.Graphics"></see>.
     */
    public abstract int getPixelOffsetMode();

    /**
     * <p>Measures the specified string when drawn with the specified font.</p>
     *
     * @param text The string to measure.
     * @param font The font that defines the text format of the string.
     */
    public abstract SizeF measureString(String text, Font font);

    /**
     * <p>Measures the specified string when drawn with the specified font
     * within the specified width.</p>
     *
     * @param text   The string to measure.
     * @param font   The font that defines the text format of the string.
     * @param width  The maximum width of the string.
     * @param format The format that represents formatted text.
     */
    public abstract SizeF measureStringWithFormat(String text, Font font, int width, StringFormat format);

    /**
     * <p>Measures the specified string when drawn with the specified font
     * at the specified origin.</p>
     *
     * @param text         The string to measure.
     * @param font         The font that defines the text format of the string.
     * @param origin       The origin of the string.
     * @param stringFormat The format that represents formatted text.
     */
    public abstract SizeF measureStringAtPoint(String text, Font font, PointF2 origin, StringFormat stringFormat);

    /**
     * <p>Measures the specified string when drawn with the specified font
     * within the specified layout area.</p>
     *
     * @param text         The string to measure.
     * @param font         The font that defines the text format of the string.
     * @param layoutArea   The maximum layout area for the text.
     * @param stringFormat The format that represents formatted text.
     */
    public abstract SizeF measureStringInSize(String text, Font font, SizeF layoutArea, StringFormat stringFormat);

    /**
     * Gets the world transformation for this <see cref="T:System.Drawing.Graphics"></see>.
     */
    public abstract Matrix2 getTransform();

    /**
     * <p>Gets the region that bounds the characters within the specified rectangle.</p>
     *
     * @param layoutRect
     *               The rectangle that bounds the string.
     * @param clipRect
     *               The portion of this <see cref="T:System.Drawing.Graphics"></see> to use
     *               for clipping.
     */
    public abstract BlipOptions getFormattedRegion(RectangleF layoutRect, RectangleF clipRect, int stringFormat);

    /**
     * Applies the specified rotation transformation to this Graphics.
     *
     * @param angle The angle of rotation in degrees
     */
    public abstract void rotateTransform(float angle);

    /**
     * Applies the specified scale transformation to this Graphics.
     *
     * @param sx The horizontal scale factor
     * @param sy The vertical scale factor
     */
    public abstract void scaleTransform(float sx, float sy);

    /**
     * Applies the specified scale transformation to this Graphics.
     *
     * @param sx       The horizontal scale factor
     * @param sy       The vertical scale factor
     * @param ordering The order of multiplications
     */
    public abstract void scaleTransformOrdered(float sx, float sy, int ordering);

    /**
     * Applies the specified rotation transformation to this Graphics.
     *
     * @param angle    The angle of rotation in degrees
     * @param ordering The order of rotations
     */
    public abstract void rotateTransformOrdered(float angle, int ordering);

    /**
     * <p>Sets the unit of measure used for page coordinates.</p>
     *
     * @param value The unit of measure.
     */
    public abstract void setPageUnit(int value);

    /**
     * Takes the type returned by getClip.
     */
    public abstract void setClipRegion(PointI point);

    public abstract void setPen(Rectangle rect);

    /**
     * Same as setPen with an extra int flags argument.
     */
    public abstract void setPenWithFlags(Rectangle rect, int flags);

    public abstract void setRectClip(RectangleF rect);

    /**
     * Same as setRectClip with an extra int mode argument.
     */
    public abstract void setRectClipMode(RectangleF rect, int mode);

    public abstract void setPointClip(Region path);

    /**
     * Same as setPointClip with an extra int mode argument.
     */
    public abstract void setPointClipMode(Region path, int mode);

    /**
     * Draws the specified image at the specified location.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param x The x-coordinate of the upper-left corner of the drawn image.
     * @param y The y-coordinate of the upper-left corner of the drawn image.
     */
    public abstract void drawImageAt(PixelFormats image, int x, int y);

    /**
     * 绘制一副图像
     */
    public abstract void drawImageRect(PixelFormats image, int x, int y, int width, int height);

    /**
     * Draws a portion of the specified image at the specified location.
     */
    public abstract void drawImageWithPen(PixelFormats image, int x, int y, Rectangle rect, int pen);

    /**
     * Draws the specified image at the specified location.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param point Destination point
     */
    public abstract void drawImageWithBrush(PixelFormats image, PointI point);

    /**
     * Draws the specified image at the specified location.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param point The point at which to draw the image (use top left)
     */
    public abstract void drawImageAtPoint(PixelFormats image, PointF2 point);

    /**
     * Draws the specified image scaled to fit the specified rectangle.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param rect The <see cref="T:System.Drawing.Rectangle"></see> structure that specifies the location and size
     * of the drawn image.
     */
    public abstract void drawImageWithPenOnly(PixelFormats image, Rectangle rect);

    /**
     * Draws the specified portion of the specified <see cref="T:System.Drawing.Image"></see>
     * at the specified location and with the specified size.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param destRect The <see cref="T:System.Drawing.Rectangle"></see> structure that specifies the location and size
     * of the drawn image. The image is scaled to fit the rectangle.
     * @param srcX The x-coordinate of the upper-left corner of the portion of the source image to draw.
     * @param srcY The y-coordinate of the upper-left corner of the portion of the source image to draw.
     * @param srcWidth Width of the portion of the source image to draw.
     * @param srcHeight Height of the portion of the source image to draw.
     * @param srcUnit Member of the <see cref="T:System.Drawing.GraphicsUnit"></see> enumeration that specifies
     * the units of measure used to determine the source rectangle.
     */
    public abstract void drawImageFloatRect(PixelFormats image, Rectangle destRect, float srcX, float srcY,
                                            float srcWidth, float srcHeight, int srcUnit, ImageAttributes imageAttr);

    /**
     * Draws the portion of the specified <see cref="T:System.Drawing.Image"></see> to the specified <see cref="T:System.Drawing.Rectangle"></see>
     * using the specified <see cref="T:System.Drawing.Imaging.ImageAttributes"></see>.
     * 
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param destRect The <see cref="T:System.Drawing.Rectangle"></see> structure that specifies the location and size
     * of the drawn image. The image is scaled to fit the rectangle.
     * @param srcX The x-coordinate of the upper-left corner of the portion of the source image to draw.
     * @param srcY The y-coordinate of the upper-left corner of the portion of the source image to draw.
     * @param srcWidth Width of the portion of the source image to draw.
     * @param srcHeight Height of the portion of the source image to draw.
     * @param srcUnit Member of the <see cref="T:System.Drawing.GraphicsUnit"></see> enumeration that specifies
     * the units of measure used to determine the source rectangle.
     */
    public abstract void drawImageIntRect(PixelFormats image, Rectangle destRect, int srcX, int srcY, int srcWidth,
                                          int srcHeight, int srcUnit, ImageAttributes imageAttr);

    /**
     * Draws a portion of the specified image into a rectangle.
     */
    public abstract void drawImageWithPens(PixelFormats image, Rectangle rect, Rectangle destRect, int srcUnit);

    /**
     * Draws the specified image within the specified rect.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param rect The rect to draw the image.
     */
    public abstract void drawImageInRect(PixelFormats image, RectangleF rect);

    /**
     * Draws the specified portion of the specified image.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> from which to draw.
     * @param rectDst The rectangle that specifies the location and size of the drawn image.
     * @param srcRect The rectangle that specifies the portion of the image to draw.
     * @param srcUnit The measurement units to use.
     */
    public abstract void drawImageInRects(PixelFormats image, RectangleF rectDst, RectangleF srcRect, int srcUnit);

    /**
     * Draws a portion of the specified image at the specified points.
     */
    public abstract void drawImagePoints(PixelFormats image, PointI[] rect, Rectangle srcRect, int srcUnit,
                                         ImageAttributes attr);

    /**
     * Draws a portion of the specified image at the specified points.
     *
     * @param image The <see cref="T:System.Drawing.Image"></see> to draw.
     * @param destRect The destination points.
     * @param srcRect The portion of the image to draw.
     * @param srcUnit The measurement unit of the source rectangle.
     * @param imageAttr The attributes used for drawing the image.
     */
    public abstract void drawImageRegion(PixelFormats image, PointF2[] destRect, RectangleF srcRect, int srcUnit,
                                         ImageAttributes imageAttr);

    /**
     * Fills the interior of a rectangle.
     *
     * @param brush  The brush used to fill.
     * @param x      The x-coordinate of the upper-left corner of the rectangle to fill.
     * @param y      The y-coordinate of the upper-left corner of the rectangle to fill.
     * @param width  The width of the rectangle to fill.
     * @param height The height of the rectangle to fill
     */
    public abstract void fillRectangle(Blend brush, float x, float y, float width, float height);

    /**
     * Fill variants take a Blend as the brush; the matching draw variant, drawPolygonRect, takes
     * the same geometry with a Pen.
     */
    public abstract void fillPolygonRect(Blend brush, float x, float y, float width, float height, float offset, float p3);

    /**
     * Fills the interior of a rectangle.
     *
     * @param brush  The brush used to fill.
     * @param x      The x-coordinate of the upper-left corner of the rectangle to fill.
     * @param y      The y-coordinate of the upper-left corner of the rectangle to fill.
     * @param width  The width of the rectangle to fill.
     * @param height The height of the rectangle to fill
     */
    public abstract void fillRectangleInt(Blend brush, int x, int y, int width, int height);

    public abstract void fillPath(Blend brush, Rectangle clip);

    public abstract void fillPathAt(Blend brush, Rectangle clip, float cx, float cy);

    public abstract void fillRectInRect(Blend brush, RectangleF layout);

    /**
     * 填充一个点
     */
    public abstract void fillPoint(Blend brush, Region region);

    public abstract void fillRegion(Blend brush, GraphicsPath region);

    /**
     * Integer-point form; fillPointsMode takes float points.
     */
    public abstract void fillPolygon(Blend brush, PointI[] points, int fillmode);

    public abstract void fillPointsMode(Blend brush, PointF2[] points, int fillMode);

    /**
     * Same as fillPointsMode plus a tension value.
     */
    public abstract void fillPointsTension(Blend brush, PointF2[] points, int fillMode, float tension);

    public abstract void fillRectangles(Blend brush, RectangleF[] rectArray);

    public abstract void addPath(Color2 y);

    /**
     * Draws a rectangle specified by a coordinate pair, a width, and a height.
     *
     * @param pen    The pen used to draw.
     * @param x      The x-coordinate of the upper-left corner of the rectangle to draw.
     * @param y      The y-coordinate of the upper-left corner of the rectangle to draw.
     * @param width  The width of the rectangle to draw.
     * @param height The height of the rectangle to draw
     */
    public abstract void drawRectangle(Pen pen, float x, float y, float width, float height);

    /**
     * Draw counterpart of fillPolygonRect, with the same geometry arguments.
     */
    public abstract void drawPolygonRect(Pen pen, float x, float y, float width, float height, float offset, float p3);

    /**
     * Draws a rectangle specified by a coordinate pair, a width, and a height.
     *
     * @param pen    The pen used to draw.
     * @param x      The x-coordinate of the upper-left corner of the rectangle to draw.
     * @param y      The y-coordinate of the upper-left corner of the rectangle to draw.
     * @param width  The width of the rectangle to draw.
     * @param height The height of the rectangle to draw
     */
    public abstract void drawRectangleInt(Pen pen, int x, int y, int width, int height);

    public abstract void drawLinePair(Pen pen, PointI nativePoint, PointI point);

    public abstract void drawLineBetween(Pen pen, PointF2 nativeP, PointF2 p);

    public abstract void drawPath(Pen pen, Rectangle clip);

    public abstract void drawPathAt(Pen pen, Rectangle clip, float x, float y);

    public abstract void drawRectInRect(Pen pen, RectangleF rect);

    public abstract void drawRectWithSize(Pen pen, RectangleF rect, float width, float height);

    public abstract void drawRegion(Pen pen, GraphicsPath region);

    /** Readies the pen for outlining the path (before GraphicsPath.widen); not available here. */
    public void preparePen(Pen pen, GraphicsPath path) {
        throw new UnsupportedOperationException("Graphics.preparePen is not available here");
    }

    /**
     * Draws a polygon defined by an array of points.
     *
     * @param pen    The pen that determines the color, width, and style of the polygon.
     * @param points The vertices of the polygon.
     */
    public abstract void drawPolygon(Pen pen, PointI[] points);

    public abstract void drawPoints(Pen pen, PointF2[] points);

    /**
     * Float-point form with a tension and an int type.
     */
    public abstract void drawPointsTension(Pen pen, PointF2[] points, float tension, int type);

    public abstract void drawPointsRange(Pen pen, PointF2[] points, int num, int num2, float tension);

    public abstract void drawRectangles(Pen pen, RectangleF[] rectArray);

    public abstract void setFontObject(BlipOptions source);

    /**
     * @param source The region to combine with this Graphics.
     * @param mode   Specifies how the source is to be combined.
     */
    public abstract void setRegionMode(GraphicsPath source, int mode);

    public abstract void setBrushObject(BrushData brushData);

    public abstract void setPenObject(Matrix2 penObject);

    /**
     * Same as setPenObject with an extra int mode argument.
     */
    public abstract void setPenObjectMode(Matrix2 penObject, int penObjectMode);

    /**
     * <p>Draws the specified text string at the specified location.</p>
     *
     * @param text   String to draw.
     * @param font   The font that defines the text format of the string.
     * @param blend  The brush that determines the color and texture of the drawn text.
     * @param x      The x-coordinate of the upper-left corner of the drawn text.
     * @param y      The y-coordinate of the upper-left corner of the drawn text.
     * @param format Formatting attributes, such as line spacing and alignment,
     *               that are applied to the drawn text.
     */
    public abstract void drawStringAt(String text, Font font, Blend blend, float x, float y, StringFormat format);

    /**
     * <p>Draws the specified text string at the specified point.</p>
     */
    public abstract void drawStringAtPoint(String cloned, Font font1, Blend blend, PointF2 point, StringFormat stringFormat);

    /**
     * <p>Draws the specified text string in the specified rectangle.</p>
     *
     * @param text       String to draw.
     * @param font       The font that defines the text format of the string.
     * @param blend      The brush that determines the color and texture of the drawn text.
     * @param layoutRect The rectangle that specifies the location of the drawn text.
     */
    public abstract void drawStringInRect(String text, Font font, Blend blend, RectangleF layoutRect);

    /**
     * <p>Draws the specified text string in the specified rectangle.</p>
     *
     * @param text         String to draw.
     * @param font         The font that defines the text format of the string.
     * @param blend        The brush that determines the color and texture of the drawn text.
     * @param layoutRect   The rectangle that specifies the location of the drawn text.
     * @param stringFormat Formatting attributes, such as line spacing and alignment,
     *                     that are applied to the drawn text.
     */
    public abstract void drawStringInRectFormat(String text, Font font, Blend blend, RectangleF layoutRect, StringFormat stringFormat);

    /**
     * Gets the regions that bound the character ranges of the measured string.
     * 
     * @param text The string to measure.
     * @param font Font that defines the text format of the string.
     * @param layoutRect The layout.
     * @param stringFormat The format containing the character ranges to measure.
     */
    public abstract Region[] measureCharacterRanges(String text, Font font, RectangleF layoutRect,
                                                          StringFormat stringFormat);

    /**
     * <p>Gets the vertical resolution of this <see cref="T:System.Drawing.Graphics"></see>.</p>
     */
    public abstract float getDpiY();

    public abstract Matrix2 getNativeGraphics();

    /** Sets the world transform to the given matrix. */
    public abstract void setTransformMatrix(Matrix2 matrix);

    /** Sets the world transform back to identity. */
    public abstract void resetTransform();

    public abstract RectangleF getClipRectangle();

    public abstract void flush();

    public abstract void setFlushMode(int flushMode);

    public abstract void drawPolygon2(Pen pen, PointI[] points);

    public abstract void fillPolygonFloat(Pen pen, PointF2[] points);

    public abstract void drawPathObject(Matrix2 path);

    public abstract int getInterpolationMode();

    public abstract BrushData getTextContrast();

    /**
     * Applies the specified translation transformation to this Graphics.
     *
     * @param dy The first translation factor
     * @param dx The second translation factor
     */
    public abstract void translateTransform(float dy, float dx);

    /**
     * Same translation as translateTransform, with an int that selects the matrix order.
     */
    public abstract void translateTransformOrdered(float dx, float dy, int matrixOrder);

    public abstract void setClipCombine(int combineMode);

    /**
     * Sets the device origin.
     */
    public abstract void setOrigin(Region origin);

    public abstract void drawImageScaled(PixelFormats image, int x, int y);

    public abstract void fillPathWithBrush(Blend brush, Rectangle path);

    public abstract void fillRectWithBrush(Blend brush, RectangleF rect);

    public abstract void drawRectangleFloat(Pen pen, float x, float y, float width, float height);

    public abstract void drawPathWithPen(Pen pen, Rectangle path);

    public abstract void drawPathWithPenAt(Pen pen, Rectangle path, float x, float y);

    public abstract void drawRectWithPenSize(Pen pen, RectangleF rect, float width, float height);

    public abstract void drawPolygonWithPen(Pen pen, PointI[] polygon);

    public abstract void drawPointsWithPen(Pen pen, PointF2[] points);

    public abstract void drawPenObject(Matrix2 object);

    public abstract void beginContainer();

    public abstract void endContainer(int graphicsState);

    public abstract void drawCurve(Pen pen, PointI[] points);

    public abstract void drawCurveObject(Matrix2 object);

    public abstract float getGamma();

    public abstract Region getClipBounds();

    public abstract void setClipMode(int mode);

    public abstract FontFamilyCache getFontFamilyCache();

    /**
     * Unchecked generic return. The caller's target type decides the cast, and a mismatch fails at
     * the call site.
     */
    public abstract <T> T getHandle();

    public abstract int getRenderingOrigin();

    public abstract Matrix2 getClipRegion();

    /** Takes the matrix that getClipRegion returns (BrushData hands it back through this). */
    public abstract void setWorldMatrix(Matrix2 matrix);

    public abstract RectangleF getPageScale();

    public abstract void setPageScale(int scale);

    public abstract int getSmoothingFlags();

    /**
     * Redeclared abstract so every concrete Graphics must supply its own dispose.
     */
    @Override
    public abstract void dispose();
}
