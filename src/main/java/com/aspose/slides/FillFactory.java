/*
 * Builds the paint used to fill a shape from the settings held in a ShapeFillState, choosing a
 * builder by fill type. createFill and createDefaultFill go through createFillByType to Paint2
 * results: image sources, a drawing3 TextureBrush for linear gradients, a PathGradient, or solid
 * brushes. createScaledFill goes through createFallbackFillByScale to Blend results built by a
 * parallel set of methods. Every builder reads bounds, centre, rotation, flips and focus data from
 * the one fill object, and several write back into it (fill bounds, shape bounds, image bounds,
 * gradient stop positions), so calls on the same fill are not independent. Image builders pass any
 * RuntimeException to ExceptionHandler and then return a solid fill in the fore colour, and
 * transformBounds is the shared helper that boxes a rectangle or outline after rotating it about
 * the fill centre.
 */
package com.aspose.slides;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.StockBrushes;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.brush.BufferHolder;
import com.aspose.slides.internal.brush.GradientBrush;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.LinearGradientBrush;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing3.EmbeddedImageSource;
import com.aspose.slides.internal.drawing3.GradientStop;
import com.aspose.slides.internal.drawing3.ImageSource;
import com.aspose.slides.internal.drawing3.Paint2;
import com.aspose.slides.internal.drawing3.PathGradient;
import com.aspose.slides.internal.drawing3.PdfByteString;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.imagecache.CacheKey;
import com.aspose.slides.internal.imagecache.CachedImage;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.imageutil.ImageUtils;
import com.aspose.slides.internal.imageutil.TransformHelper;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.binary.LayoutHelper;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Wraps one ShapeFillState for its whole life; the fill reference is final and both constructors
 * reject null, so every builder calls getFill without a null check.
 */
class FillFactory 
{
    /**
     * Points per inch scaled by the platform DPI factor; with a DPI scale of 1 this is 72.
     * createBitmapFill divides it by the image resolution to size tiles, createWrappedFill divides
     * the requested scale by it, and createScaledFill passes it in as the scale.
     */
    private final float pointScale = ShapeFormatHelper.getDpiScale() * 72.0F;

    /**
     * Single-argument form: path and canvas stay null.
     */
    public FillFactory(ShapeFillState fill)
    {
        if (fill == null)
        {
            throw new ArgumentNullException("fill");
        }

        this.fill = fill;
    }

    /**
     * The scale acts as a resolution factor: createBitmapFill multiplies pixel sizes by scale /
     * dpi, createImageFill rasterises metafiles at scale / 72 of the box size, and a linear
     * gradient grows its rectangle by scale / 72 when that exceeds 1.
     */
    public final Paint2 createFill(float scale)
    {
        return createFillByType(scale);
    }
    
    /**
     * Despite the name, returns a solid brush in a copy of the fill's fore colour; it is also what
     * createPictureFill, createBitmapFill and createImageFill return after a caught exception.
     */
    public final Paint2 createNoFill()
    {
        return new com.aspose.slides.internal.drawing3.SolidBrush(com.aspose.slides.internal.ms.Color2.fromNative(getFill().getForeColor2().copy()));
    }

    /**
     * Uses 96 as the scale, so a metafile picture in createImageFill is rasterised at 96 / 72 ≈
     * 1.33 times its box size.
     */
    public final Paint2 createDefaultFill()
    {
        return this.createFill(96.0F);
    }

    /**
     * Shared with the caller and changed by the builders; never null.
     */
    private final ShapeFillState fill;
    /**
     * Set only by the three-argument constructor; the gradient builders use their own local
     * variables named path instead.
     */
    private GraphicsPath path;
    /**
     * Only createShapeFill reads it: it flushes a TextPainter's layout before rendering a
     * metafile, and it tells the texture brush whether the canvas is a Shape2.
     */
    private ShapeRenderer2 canvas;

    /**
     * Requires all three arguments; a null one raises ArgumentNullException naming it, checked in
     * the order fill, path, canvas.
     */
    public FillFactory(ShapeFillState fill, 
                       GraphicsPath path, ShapeRenderer2 canvas) 
    {
        if (fill == null)
        {
            throw new ArgumentNullException("fill");
        }
        if (path == null)
        {
            throw new ArgumentNullException("path");
        }
        if (canvas == null)
        {
            throw new ArgumentNullException("canvas");
        }

        this.fill = fill;
        this.path = path;
        this.canvas = canvas;
    }

    /**
     * Turns a pattern bitmap into an ImageSource. The bitmap is encoded to bytes, given a fresh
     * transform, rotated about the fill centre and mirrored as the fill requests. The caller
     * disposes the bitmap afterwards, which works because the brush is built from the encoded
     * bytes.
     */
    private Paint2 createPictureFill(float scale, Bitmap2 bitmap) {
        try
        {
            ImageSource brush = new ImageSource(ImageUtils.toBytes(bitmap));
            // The transform must exist before the rotate and flip steps below, which change it
            // through getTransform.
            brush.setTransform(new PdfByteString());
            // Angles within 0.1 degree of zero count as no rotation, so no transform steps are
            // added for them.
            if (MathHelper.abs(getFill().getRotationAngle()) > 0.1)
            {
                // Translate to the centre, rotate, then translate back: together the three steps
                // rotate the picture about the fill centre; dropping either translate would swing
                // it around (0, 0) instead.
                brush.getTransform().translateWithOrder(this.fill.getCenter().getX(), this.fill.getCenter().getY(), 0);
                brush.getTransform().rotateWithOrder(this.fill.getRotationAngle(), 0);
                brush.getTransform().translateWithOrder(-this.fill.getCenter().getX(), -this.fill.getCenter().getY(), 0);
            }
            
            if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
            {
                // Each axis gets a factor of -1 when flipped and 1 otherwise, and the matrix
                // mirrors about the fill centre; a horizontal-only flip gives factors (-1, 1).
                brush.getTransform().multiplyWithOrder(TransformHelper.createPaintFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, !getFill().isFlipVertical() ? 1.0F : -1.0F, getFill().getCenter().getX(), 
                    getFill().getCenter().getY()), 0);
            }

            return brush;
        }
        catch (RuntimeException ex)
        {
            // Once the handler returns, control falls through to a solid fore-colour fill.
            ExceptionHandler.handle(ex);
        }

        return createNoFill();
    }
    
    /**
     * Builds a Paint2 gradient. Direction 1 gives a linear gradient as a drawing3 TextureBrush
     * whose rectangle follows the gradient axis. Any other direction gives a PathGradient over a
     * rectangle, a circle, the shape outline or the box corners, with its origin at a corner or at
     * the focus point.
     */
    public final Paint2 createGradientFill(float scale)
    {
        getFill().getFillBounds().getWidth();
        getFill().getFillBounds().getHeight();
        getFill().getFillBounds().getWidth();
        getFill().getFillBounds().getHeight();
        // Gradient angle in degrees; replaced by the flip- and rotation-corrected angle when the
        // shape is rotated or flipped.
        float a = getFill().getAngle();
    
        // Null when there are no computed stops; the code then builds a one-colour brush from the
        // first value of getGradientStops2 and sets no stop list.
        BufferHolder componentsFormatToStops = ShapeFillState.toColorBlend(getFill().computeGradientStops(true));

        if (getFill().getDirection() == 1)
        {
            RectangleF r = getFill().getBounds().cloneRect();
                
            // The angle and the axis rectangle need correcting only when the shape is rotated by
            // more than 0.1 degree or flipped.
            if (MathHelper.abs(getFill().getRotation3()) > 0.1 || getFill().getFlipHorizontal() || getFill().isFlipVertical())
            {
                // rotate
                double angle = a / 180.0 * Math.PI;
                double cos = MathHelper.cos(angle);
                double sin = MathHelper.sin(angle);

                double newX = getFill().getFlipHorizontal() ? -cos : cos;

                // Negating the cosine for a horizontal flip and the sine for a vertical flip, then
                // taking atan2, mirrors the gradient direction: 30 degrees becomes 150 with a
                // horizontal flip and -30 with a vertical flip.
                float newAngle = (float) (MathHelper.atan2(getFill().isFlipVertical() ? -sin : sin, newX) * 180.0 / Math.PI);
                // A flattened deep copy of the outline is measured, so its curves become the point
                // list transformBounds uses and the fill's own geometry is untouched; the copy is
                // disposed once measured.
                if (getFill().getOutlineGeometry() != null)
                {
                    GraphicsPath gp = (GraphicsPath) getFill().getOutlineGeometry().deepClone();
                    gp.flatten();

                    // First the outline's box with the shape rotation undone (rotated by minus the
                    // rotation about the centre), then the box of that box rotated by minus the
                    // corrected angle, which lines it up with the gradient axis.
                    transformBounds(gp, getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                    transformBounds(null, r.cloneRect(), -newAngle, getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                    gp.dispose();
                }
                else
                {
                    // Without outline geometry, the same two steps use the rectangle's four
                    // corners.
                    transformBounds(null, getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                    transformBounds(null, r.cloneRect(), -newAngle, getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);
                }

                // Adding the shape rotation back gives the on-screen axis angle. A zero-height
                // line through the centre, as wide as the aligned box, is rotated by it, so r
                // becomes the box of the axis itself; a horizontal axis keeps r's width with zero
                // height.
                newAngle += getFill().getRotation3();
                transformBounds(null, new RectangleF(r.getX(), getFill().getCenter().getY(), r.getWidth(), 0.0F), newAngle, 
                    getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                // The axis box is clamped to at least 1 by 1, since an axis at 0 or 90 degrees
                // leaves one side at zero.
                if (r.getWidth() < 1.0F)
                {
                    r.setWidth(1.0F);
                }

                if (r.getHeight() < 1.0F)
                {
                    r.setHeight(1.0F);
                }

                // The brush below takes the corrected angle.
                a = newAngle;
            }

            // Example: scale 96 gives 1.33, which is added to both width and height; at scale 72
            // or below the rectangle is left as is.
            float scaleWidth = scale / 72.0F;

            if (scaleWidth > 1.0F)
            {
                r.setWidth(r.getWidth() + scaleWidth);
                r.setHeight(r.getHeight() + scaleWidth);
            }

            com.aspose.slides.internal.drawing3.TextureBrush gradientBrush;
            if (componentsFormatToStops != null)
            {
                // The rectangle is mapped through the tile rectangle and rounded outward before it
                // becomes the brush area.
                RectangleF bounds = ShapeFillState.roundOut(getFill().getTileRect().transform(r.cloneRect())
                    .cloneRect()).cloneRect();

                // At exactly 180 degrees the height is set to the width plus 45.
                if (a == 180.0F)
                {
                    bounds.setHeight(bounds.getWidth() + 45.0F);
                }

                // The brush's two end colours are the first and last stop colours; the full stop
                // list is set further down.
                gradientBrush = new com.aspose.slides.internal.drawing3.TextureBrush(bounds.cloneRect(), com.aspose.slides.internal.ms.Color2.fromNative(componentsFormatToStops.getItems()[0].copy()),
                    com.aspose.slides.internal.ms.Color2.fromNative(componentsFormatToStops.getItems()[componentsFormatToStops.getItems().length - 1].copy()));
            }
            else
            {
                // Both colours come from the first entry of getGradientStops2, so without computed
                // stops this path gives a single colour.
                gradientBrush = new com.aspose.slides.internal.drawing3.TextureBrush(ShapeFillState.roundOut(getFill().getTileRect().transform(r.cloneRect()).cloneRect()).cloneRect(),
                    com.aspose.slides.internal.ms.Color2.fromNative(((Color2) getFill().getGradientStops2().getValues().get_Item(0)).copy()),
                    com.aspose.slides.internal.ms.Color2.fromNative(((Color2) getFill().getGradientStops2().getValues().get_Item(0)).copy()));
            }

            // The brush receives the final, possibly corrected, angle through setOpacity.
            gradientBrush.setOpacity(a);
            if (componentsFormatToStops != null)
            {
                // Pairs each stop colour with the position at the same index; the values array
                // must be at least as long as the items array.
                GradientStop[] inter = new GradientStop[componentsFormatToStops.getItems().length];
                for (int i = 0; i < componentsFormatToStops.getItems().length; i++)
                {
                    inter[i] = new GradientStop(com.aspose.slides.internal.ms.Color2.fromNative(componentsFormatToStops.getItems()[i].copy()), componentsFormatToStops.getValues()[i]);
                }
                gradientBrush.setStops(inter);
            }

            return gradientBrush;
        }

        // fw is the shape box with the shape rotation taken out. It is the plain bounds when the
        // rotation is zero; otherwise it is the box of the outline (when that has more than two
        // points) or of the bounds, rotated back about the centre.
        RectangleF fw = ((getFill().getRotation3() == 0.0F)
            ? getFill().getBounds()
            : transformBounds(getFill().getOutlineGeometry(), getFill().getBounds()
                .cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY()))
                .cloneRect();

        // Clockwise corners of fw starting top-left; they become the gradient polygon when no
        // usable path is found.
        PointF2[] corners = {
            new PointF2(fw.getLeft(), fw.getTop()),
            new PointF2(fw.getRight(), fw.getTop()),
            new PointF2(fw.getRight(), fw.getBottom()),
            new PointF2(fw.getLeft(), fw.getBottom())
        };

        // Rotation applied to the finished gradient; shape kind 3 clears it.
        float rotateAngle = getFill().getRotationAngle();
        // Starts as the outline; shape kinds 1 and 2 replace it with a rectangle or a circle.
        GraphicsPath path = getFill().getOutlineGeometry();

        // fw mapped through the tile rectangle; used as the rectangle path and as the base of the
        // circle's size.
        RectangleF rect = getFill().getTileRect().transform(fw.cloneRect()).cloneRect();

        // Focus point as fractions of fw: the focus rectangle's left edge plus half its width. A
        // focus rectangle at (0.25, 0.25) sized 0.5 by 0.5 gives 0.5 and 0.5, the middle.
        float actualWidth = getFill().getFocusRect().getX() + getFill().getFocusRect().getWidth() / 2.0F;
        float actualHeight = getFill().getFocusRect().getY() + getFill().getFocusRect().getHeight() / 2.0F;

        // Twice the largest gap from the focus point to the tile rectangle's edges, taken from
        // getM11 and getColumn1Sum across and getM12 and getColumn2Sum down. If those are 0 and 1,
        // a centred focus gives 1 and a focus at 0 gives 2.
        float shrinkRate = MathHelper.max(MathHelper.max(actualWidth - getFill().getTileRect().getM11(), getFill().getTileRect().getColumn1Sum() - actualWidth) * 2.0F,
            MathHelper.max(actualHeight - getFill().getTileRect().getM12(), getFill().getTileRect().getColumn2Sum() - actualHeight) * 2.0F);

        // Focus point in drawing units; with fw at (10, 20) sized 100 by 50 and fractions 0.5 and
        // 0.5 it is (60, 45).
        float x = fw.getX() + actualWidth * fw.getWidth();
        float y = fw.getY() + actualHeight * fw.getHeight();

        switch (getFill().getGradientShape2())
        {
            // Rectangle kind: the path is the tile-mapped rectangle.
            case 1:
                path = new GraphicsPath();
                path.addRectangle(rect.cloneRect());
                break;

            case 2:
                // The circle's diameter reduces to the rectangle's diagonal times shrinkRate: a 30
                // by 40 rectangle with shrinkRate 1 gives a 50-unit circle centred on the focus
                // point, offset 25 each way.
                float max = MathHelper.max(rect.getWidth(), rect.getHeight());

                // Path to bound the shape
                path = new GraphicsPath();
                float width = max * ((float) MathHelper.sqrt(rect.getWidth() * rect.getWidth() + rect.getHeight() * rect.getHeight()) / max * shrinkRate);
                float offset = width / 2.0F;

                path.addEllipse(x - offset, y - offset, width, width);
                // Shrink interpolation points
                if (componentsFormatToStops != null)
                {
                    // Stop positions after the first are pulled toward 1 by 1 / shrinkRate; with
                    // shrinkRate 2, a stop at 0.5 moves to 0.75 and a stop at 1 stays at 1. This
                    // rewrites the stop values in place, so it must run before the stops are
                    // copied into the gradient below.
                    float ratio = 1.0F / shrinkRate;
                    float[] pos = componentsFormatToStops.getValues();
                    for (int i = 1; i < pos.length; i++)
                    {
                        pos[i] = 1.0F - (1.0F - pos[i]) * ratio;
                    }
                    componentsFormatToStops.setValues(pos);
                }
                break;

            case 3:
                // Kind 3 keeps the outline path but turns off rotation.
                rotateAngle = 0.0F;
                break;
        }

        // Focus rectangle size, used as the end point only in the default direction.
        PointF2 centr = new PointF2(getFill().getFocusRect().getWidth(), getFill().getFocusRect().getHeight());
                
        PathGradient grp;   

        // The path is used only if it has points and a non-zero height; otherwise the gradient
        // spans fw's four corners.
        if (path != null && path.getPointCount() > 0 && path.getBounds().getHeight() > 0.0F)
        {
            TextLine points = TextLine.createFromPoints(path.getPoints(), true);    
            grp = new PathGradient(points, new PointF2());
        }
        else
        {
            TextLine points = TextLine.createFromPoints(corners, true);     
            grp = new PathGradient(points, new PointF2());
        }

        // Directions 2 to 5 put the origin at the top-left, top-right, bottom-left or bottom-right
        // corner of fw. Any other value puts it at the focus point and sets the end point from the
        // focus rectangle size. Direction 1 never gets here, because it returned earlier.
        switch (getFill().getDirection())
        {
            case 2:
                grp.copyOriginTo(new PointF2(fw.getLeft(), fw.getTop()));
                break;

            case 3:
                grp.copyOriginTo(new PointF2(fw.getRight(), fw.getTop()));
                break;

            case 4:
                grp.copyOriginTo(new PointF2(fw.getLeft(), fw.getBottom()));
                break;

            case 5:
                grp.copyOriginTo(new PointF2(fw.getRight(), fw.getBottom()));
                break;

            default:
                grp.copyOriginTo(new PointF2(x, y));
                grp.copyEndPointTo(centr.copy());
                break;
        }

        // Same colour and position pairing as the linear case, now with any circle-shrunk
        // positions.
        if (componentsFormatToStops != null)
        {
            GradientStop[] inter = new GradientStop[componentsFormatToStops.getItems().length];
            for (int i = 0; i < componentsFormatToStops.getItems().length; i++)
            {
                inter[i] = new GradientStop(com.aspose.slides.internal.ms.Color2.fromNative(componentsFormatToStops.getItems()[i].copy()), componentsFormatToStops.getValues()[i]);
            }
            grp.setStops(inter);
        }

        // Same centre rotation as the picture fill, using the fill's rotation angle unless kind 3
        // cleared it.
        if (MathHelper.abs(rotateAngle) > 0.1)
        {
            float centerX = getFill().getCenter().getX();
            float centerY = getFill().getCenter().getY();

            grp.getTransform().translateWithOrder(centerX, centerY, 0);
            grp.getTransform().rotateWithOrder(rotateAngle, 0);
            grp.getTransform().translateWithOrder(-centerX, -centerY, 0);
        }

        // Mirroring is added after rotation, about the same centre.
        if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
        {
            grp.getTransform().multiplyWithOrder(TransformHelper.createPaintFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, getFill().isFlipVertical() ? -1.0F : 1.0F, getFill().getCenter().getX(), 
                getFill().getCenter().getY()), 0);
        }

        return grp;
    }

    /**
     * Builds an ImageSource that tiles the fill image. The image is placed inside the unrotated
     * box according to getAlignment. The transform then rotates and mirrors about the centre,
     * moves to the placed position, and scales pixels by pointScale over the image resolution.
     */
    private Paint2 createBitmapFill(float scale)
    {
        try
        {
            // Box of the shape with its rotation taken out, as in the gradient builders.
            RectangleF bound = ((getFill().getRotation3() == 0.0F)
                ? getFill().getBounds()
                : transformBounds(getFill().getOutlineGeometry(), getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY()))
                    .cloneRect();

            CachedImage imageData = getFill().getImageData();
            PixelFormats bmp = getFill().getFillImage();
            
            // Stored bytes are used when present; otherwise the fill image is encoded.
            byte[] imgData = imageData.hasBytes() ? imageData.getBytes() : ImageUtils.toBytes(bmp);
        
            ImageSource brush = new ImageSource(imgData);
                     
            // Despite their names these hold the tile's x and y; they stay at the box's top-left
            // for alignments not matched below.
            float tileW = bound.getX();
            float tileH = bound.getY();

            // Metafiles are treated as 96 DPI, whatever resolution the platform reports.
            float dpiX = PlatformInfo.getHorizontalResolution(bmp);
            float dpiY = PlatformInfo.getVerticalResolution(bmp);
            if (TypeUtil.isInstanceOf(bmp, MetafileImage.class))
            {
                dpiX = 96.0F;
                dpiY = 96.0F;
            }

            // Size of one tile at the requested scale: a 192-pixel-wide image at 96 DPI, with
            // scale 72 and scaleX 1, is 144 wide.
            float w = bmp.getWidth() * scale / dpiX * getFill().getScaleX();
            float h = bmp.getHeight() * scale / dpiY * getFill().getScaleY();

            // position of the image inside the bounds
            switch (getFill().getAlignment())
            {    
                // Alignment values move x to the centre (1, 4, 7) or the right edge (2, 5, 8), and
                // y to the middle (3, 4, 5) or the bottom (6, 7, 8). For a box at (0, 0) that is
                // 200 wide, with w of 144, case 1 gives x = 28.
                case 1:
                    tileW = bound.getLeft() + (bound.getWidth() - w) / 2.0F;
                    break;

                case 2:
                    tileW = bound.getRight() - w;
                    break;

                case 3:
                    tileH = bound.getTop() + (bound.getHeight() - h) / 2.0F;
                    break;

                case 4:
                    tileW = (bound.getWidth() - w) / 2.0F + bound.getLeft();
                    tileH = bound.getTop() + (bound.getHeight() - h) / 2.0F;
                    break;

                case 5:
                    tileW = bound.getRight() - w;
                    tileH = bound.getTop() + (bound.getHeight() - h) / 2.0F;
                    break;

                case 6:
                    tileH = bound.getBottom() - h;
                    break;

                case 7:
                    tileW = (bound.getWidth() - w) / 2.0F + bound.getLeft();
                    tileH = bound.getBottom() - h;
                    break;

                case 8:
                    tileW = bound.getRight() - w;
                    tileH = bound.getBottom() - h;
                    break;

                default:
                    break;
            }
            
            // The tile alignment value is handed to the brush state.
            brush.setState(getFill().getTileAlignment());

            if (MathHelper.abs(getFill().getRotationAngle()) > 0.1)
            {
                brush.getTransform().translateWithOrder(getFill().getCenter().getX(), getFill().getCenter().getY(), 0);
                brush.getTransform().rotateWithOrder(getFill().getRotationAngle(), 0);            
                brush.getTransform().translateWithOrder(-getFill().getCenter().getX(), -getFill().getCenter().getY(), 0);
            }

            if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
            {
                brush.getTransform().multiplyWithOrder(TransformHelper.createPaintFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, !getFill().isFlipVertical() ? 1.0F : -1.0F, getFill().getCenter().getX(), 
                    getFill().getCenter().getY()), 0);
            }

            // Final placement is the aligned position plus the offsets returned by getBrightness
            // and getContrast; the rotation and flip were added to the transform before it.
            brush.getTransform().translateWithOrder(tileW + getFill().getBrightness(), tileH + getFill().getContrast(), 0);
            
            // Scaling uses pointScale rather than the scale argument, so scale changes only where
            // the tile is placed, not the factor applied here.
            brush.getTransform().scale(this.pointScale / dpiX * getFill().getScaleX(), this.pointScale / dpiY * getFill().getScaleY());   
           
            return brush;
        }
        catch (RuntimeException ex)
        {
            ExceptionHandler.handle(ex);
        }

        // Reached only after a caught exception.
        return createNoFill();
    }

    /**
     * Blend counterpart of createBitmapFill: a TextureBrush from the fill image, positioned by
     * getTileAlignment, rotated by the shape rotation, mirrored, then moved and scaled by scale
     * over the image resolution. Exceptions end in the solid fore-colour fallback.
     */
    private Blend createOutlineFill(float scale)
    {
        try
        {
            PixelFormats image = getFill().getFillImage();
            TextureBrush brush = LayoutHelper.createTextureBrush(image);
            // The start position is the bounds' top-left, kept for alignments not matched below.
            float x = getFill().getBounds().getX();
            float y = getFill().getBounds().getY();
            float dpiX = PlatformInfo.getHorizontalResolution(image);
            float dpiY = PlatformInfo.getVerticalResolution(image);

            if (TypeUtil.isInstanceOf(image, MetafileImage.class))
            {
                dpiX = 96.0F;
                dpiY = 96.0F;
            }

            // Tile size uses the brush image's pixel size: a 300-pixel image at 150 DPI, with
            // scale 72 and scaleX 1, is 144 wide.
            float w = brush.getImage().getWidth() * scale / dpiX * getFill().getScaleX();
            float h = brush.getImage().getHeight() * scale / dpiY * getFill().getScaleY();

            // Box used for alignment, with the shape rotation removed.
            RectangleF r = ((getFill().getRotation3() == 0.0F)
                ? getFill().getBounds()
                : transformBounds(getFill().getOutlineGeometry(), getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY())).cloneRect();

            // Same mapping as createBitmapFill: 1, 4, 7 centre across, 2, 5, 8 align right, 3, 4,
            // 5 centre down, and 6, 7, 8 align to the bottom.
            switch (getFill().getTileAlignment())
            {
                case 1:
                    x = r.getLeft() + (r.getWidth() - w) / 2.0F;
                    break;

                case 2:
                    x = r.getRight() - w;
                    break;

                case 3:
                    y = (r.getHeight() - h) / 2.0F + r.getTop();
                    break;

                case 4:
                    x = r.getLeft() + (r.getWidth() - w) / 2.0F;
                    y = (r.getHeight() - h) / 2.0F + r.getTop();
                    break;

                case 5:
                    x = r.getRight() - w;
                    y = (r.getHeight() - h) / 2.0F + r.getTop();
                    break;

                case 6:
                    y = r.getBottom() - h;
                    break;

                case 7:
                    x = r.getLeft() + (r.getWidth() - w) / 2.0F;
                    y = r.getBottom() - h;
                    break;

                case 8:
                    x = r.getRight() - w;
                    y = r.getBottom() - h;
                    break;

                default:
                    break;
            }

            // The tile alignment also sets the wrap mode.
            brush.setWrapMode(getFill().getTileAlignment());

            // Uses the shape rotation, where createBitmapFill uses getRotationAngle.
            if (MathHelper.abs(getFill().getRotation3()) > 0.1)
            {
                brush.translateWithOrder(getFill().getCenter().getX(), getFill().getCenter().getY(), 0);
                brush.rotate(getFill().getRotation3(), 0);
                brush.translateWithOrder(-getFill().getCenter().getX(), -getFill().getCenter().getY(), 0);
            }

            if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
            {
                brush.multiplyTransformWithOrder(TransformHelper.createFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, !getFill().isFlipVertical() ? 1.0F : -1.0F, getFill().getCenter().getX(), 
                    getFill().getCenter().getY()), 0);
            }

            brush.translateWithOrder(x + getFill().getBrightness(), y + getFill().getContrast(), 0);
            // Unlike createBitmapFill, scaling here uses the same factor that produced w and h.
            brush.scale(scale / dpiX * getFill().getScaleX(), scale / dpiY * getFill().getScaleY());

            return brush;
        }
        catch (RuntimeException ex)
        {
            ExceptionHandler.handle(ex);
        }

        return createFallbackFill();
    }

    /**
     * Stretches the fill image over the unrotated shape box as a Blend TextureBrush. Metafiles are
     * first rendered to a bitmap four times the box size, and the brush transform maps the image
     * bounds onto the box.
     */
    private Blend createShapeFill() 
    {
        try
        {
            RectangleF r = ((getFill().getRotation3() == 0.0F)
                ? getFill().getBounds()
                : transformBounds(getFill().getOutlineGeometry(), getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY())).cloneRect();

            PixelFormats brd = getFill().getFillImage();

            CachedImage shapeLayout = getFill().getImageData();

            // The source rectangle covers the whole cached image unless a metafile is rerendered
            // below.
            Rectangle rt = new Rectangle(0, 0, shapeLayout.getImage().getWidth(), shapeLayout.getImage().getHeight());
                    
            // metafiles are rasterized at four times the target size
            if (TypeUtil.isInstanceOf(brd, MetafileImage.class))
            {
                // For a TextPainter canvas, its layout is flushed first and the metafile is
                // rendered at the origin; other canvases render with the box's own x and y.
                if (TypeUtil.isInstanceOf(canvas, TextPainter.class))
                {
                    ((TextPainter) canvas).getLayout().flush();                    
                    SizeF sz = new SizeF(r.getSize().getWidth() * 4.0F, r.getSize().getHeight() * 4.0F);
                    brd = ImageUtils.renderImageDefault(
                        shapeLayout.getBytes(), new RectangleF(0.0F, 0.0F, sz.getWidth(), sz.getHeight()));    
                    // The image bounds take the rendered size, so the scale below drops to about a
                    // quarter: a box 100 wide rendered 400 wide gives scaleX 0.25.
                    getFill().copyImageBounds(new RectangleF(0.0F, 0.0F, brd.getWidth(), brd.getHeight()));
                }
                else
                {
                    RectangleF sz = new RectangleF(r.getX(), r.getY(), r.getWidth() * 4.0F, r.getHeight() * 4.0F);
                    brd = ImageUtils.renderImageDefault(
                        shapeLayout.getBytes(), sz.cloneRect());   
                    getFill().copyImageBounds(new RectangleF(0.0F, 0.0F, brd.getWidth(), brd.getHeight()));
                }
                rt = new Rectangle(0, 0, brd.getWidth(), brd.getHeight());
            }                

            // Factors that map the image bounds onto the box; a box 300 wide over an image 30 wide
            // gives 10.
            float scaleX = r.getWidth() / getFill().getImageBounds().getWidth();
            float scaleY = r.getHeight() / getFill().getImageBounds().getHeight();

            int mode = 4;
            // At ten or more on either axis, the box is shifted by half a scale step and mode 0 is
            // passed instead of 4.
            if (scaleX >= 10 || scaleY >= 10)
            {
                r.setX(r.getX() + scaleX / 2.0F);
                r.setY(r.getY() + scaleY / 2.0F);
                mode = 0;
            }

            TextureBrush b = LayoutHelper.createTextureBrush(brd, mode, rt.copy(), TypeUtil.isInstanceOf(canvas, Shape2.class));

            if (MathHelper.abs(getFill().getRotation3()) > 0.1)
            {
                float centerX = getFill().getCenter().getX();
                float centerY = getFill().getCenter().getY(); 

                b.translateWithOrder(centerX, centerY, 0);
                b.rotate(getFill().getRotation3(), 0);
                b.translateWithOrder(-centerX, -centerY, 0);
            }

            if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
            {
                b.multiplyTransformWithOrder(TransformHelper.createFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, !getFill().isFlipVertical() ? 1.0F : -1.0F, getFill().getCenter().getX(), 
                    getFill().getCenter().getY()), 0);
            }

            // After rotation and flip, these three steps together map the image bounds onto the
            // box: the image origin is taken to zero, scaled by the box-to-image ratio, and placed
            // at the box's top-left. Image bounds (5, 5) sized 50 by 25 over a box (10, 20) sized
            // 200 by 100 give a scale of 4 on both axes.
            b.translateWithOrder(r.getX(), r.getY(), 0);

            b.scale(scaleX, scaleY);

            b.translateWithOrder(-getFill().getImageBounds().getX(), -getFill().getImageBounds().getY(), 0);

            return b;
        }
        catch (RuntimeException ex)
        {
            ExceptionHandler.handle(ex);
        }
        // Reached only after a caught exception.
        return createFallbackFill();
    }
    
    /**
     * Normalises the fill bounds, then dispatches on fill type to a Paint2 builder.
     */
    private Paint2 createFillByType(float scale)
    {
        // A zero width or height becomes 1 and is written back into the fill, so fill bounds of 0
        // by 50 are stored as 1 by 50 for this and every later call.
        float widthB = getFill().getFillBounds().getWidth();
        float heightB = getFill().getFillBounds().getHeight();
                
        if (getFill().getFillBounds().getWidth() == 0.0F)
        {
            widthB = 1.0F;
        }
        if (getFill().getFillBounds().getHeight() == 0.0F)
        {
            heightB = 1.0F;
        }
                        
        getFill().copyFillBounds(new RectangleF(getFill().getFillBounds().getLocation()
            .copy(), new SizeF(widthB, heightB)));

        byte fillType = getFill().getFillType();

        switch (fillType)
        {
            // Type 3 uses the pattern image, which is disposed in finally whether or not
            // createPictureFill succeeds; this works because createPictureFill encodes it to bytes
            // first.
            case 3:
                Bitmap2 p = (Bitmap2) getFill().getPatternImage();
                try
                {
                    return createPictureFill(scale, p);
                }
                finally
                {
                    if (p != null)
                    {
                        p.dispose();
                    }
                }

            // Tile mode 1 stretches the image with createImageFill; any other tile mode tiles it
            // with createBitmapFill.
            case 4:
                if (getFill().getTileMode() == 1)
                {
                    return createImageFill(scale);
                }
                return createBitmapFill(scale);

            case 2:
                return createGradientFill(scale);

            // Type 1 yields the solid fore-colour brush.
            case 1:
                return createNoFill();

            // Unmatched types give a transparent solid brush.
            default:
                return new com.aspose.slides.internal.drawing3.SolidBrush(com.aspose.slides.internal.ms.Color2.fromNative(Color2.getTransparent().copy()));
        }
    }

    /**
     * Rotates points by angle degrees about (centerX, centerY) and returns their axis-aligned
     * bounding box. The points come from path when it has more than two, otherwise from the four
     * corners of bounds. Example: a 100 by 50 box at (0, 0) turned 90 degrees about (50, 25)
     * yields (25, -25) sized 50 by 100.
     */
    public static RectangleF transformBounds(GraphicsPath path, RectangleF bounds, float angle, float centerX, float centerY)
    {
        Matrix2 m = new Matrix2();
        m.rotateAt(angle, new PointF2(centerX, centerY));

        PointF2[] b;
        // Paths with two or fewer points fall back to the rectangle, so a degenerate outline still
        // gives a box.
        if (path != null && path.getPointCount() > 2)
        {
            int cnt = path.getPointCount();

            // A new array sized to the path's point count receives copies of the points, and the
            // rotation is applied to that array.
            b = (PointF2[]) SystemArray.getStorage(SystemArray.newArray(TypeUtil.typeOf(PointF2.class), cnt));
            PointF2[] p = path.getPoints();

            for (int i = 0; i < cnt; i++)
            {
                p[i].copyTo(b[i]);
            }
        }
        else
        {
            b = new PointF2[] { 
                new PointF2(bounds.getLeft(), bounds.getTop()),
                new PointF2(bounds.getRight(), bounds.getTop()),
                new PointF2(bounds.getRight(), bounds.getBottom()),
                new PointF2(bounds.getLeft(), bounds.getBottom())
            };
        }

        m.transformPointsInPlace(b);

        // Min and max start at the first point; b always has at least three entries here, so index
        // 0 exists.
        float minX = b[0].getX();
        float minY = b[0].getY();
        float maxY = minY;
        float maxX = minX;

        for (int i = 1; i < b.length; i++)
        {
            if (minX > b[i].getX()) minX = b[i].getX();
            if (maxX < b[i].getX()) maxX = b[i].getX();
            if (minY > b[i].getY()) minY = b[i].getY();
            if (maxY < b[i].getY()) maxY = b[i].getY();
        }

        return new RectangleF(minX, minY, maxX - minX, maxY - minY);
    }

    /**
     * Blend texture for a pattern bitmap: rotation about the centre, optional mirroring, then a
     * uniform scale of scale / pointScale. The bitmap is disposed before returning, so callers
     * must not use it afterwards.
     */
    private TextureBrush createWrappedFill(float scale, Bitmap2 bitmap) 
    {
        TextureBrush brush = new TextureBrush(bitmap);

        if (MathHelper.abs(getFill().getRotation3()) > 0.1)
        {
            brush.translateWithOrder(getFill().getCenter().getX(), getFill().getCenter().getY(), 0);
            brush.rotate(getFill().getRotation3(), 0);
            brush.translateWithOrder(-getFill().getCenter().getX(), -getFill().getCenter().getY(), 0);
        }

        if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
        {
            brush.multiplyTransformWithOrder(TransformHelper.createFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, !getFill().isFlipVertical() ? 1.0F : -1.0F, getFill().getCenter().getX(), 
                getFill().getCenter().getY()), 0);
        }

        // With scale equal to pointScale, as createScaledFill passes it, the factor is exactly 1;
        // twice that scale doubles the pattern.
        float s = this.pointScale;
        brush.scale(scale / s, scale / s);

        bitmap.dispose();

        return brush;
    }
    
    /**
     * Entry point for the Blend builders; passing pointScale leaves pattern fills unscaled.
     */
    public final Blend createScaledFill() 
    {
        return this.createFallbackFillByScale(this.pointScale);
    }
    
    /**
     * Solid Blend brush in the fore colour; the fallback after caught exceptions in the Blend
     * builders and the result for fill type 1.
     */
    public final Blend createFallbackFill() 
    {
        return new SolidBrush(getFill().getForeColor2().copy());
    }
    
    /**
     * Builds a Blend gradient from explicit colours and a style. When direction is 1, the end
     * colour is derived from the base colour. Then fill direction 1 gives a LinearGradientBrush
     * along a corrected axis, and other directions give a GradientBrush over a rectangle, circle,
     * outline or the box corners.
     */
    public final Blend createColorBlendFill(int direction, Color2 baseColor, 
                                            Color2 backColor, int fillStyle, float angle, 
                                            SortedList<Float, Color2> colors)
    {
        // Zero-sized bounds are widened to 1 in the fill itself, which changes it for later calls
        // too.
        if (getFill().getBounds().getWidth() == 0.0F)
        {
            getFill().adjustBoundsX(1.0F);
        }
        if (getFill().getBounds().getHeight() == 0.0F)
        {
            getFill().adjustBoundsY(1.0F);
        }
        
        Color2 startColor = baseColor.copy();
        Color2 nEndColor = backColor.copy();
        // The sign decides whether start and end colours swap, and the magnitude becomes the blend
        // factor or focus scale when there is no stop list. An offset of -50 gives -0.5: the
        // colours swap and 0.5 is used.
        float transparency = getFill().getAngleOffset() / 100.0F;

        if (direction == 1)
        {
            // In this mode the end colour is computed from the base colour and backColor's own
            // colour is ignored.
            baseColor.copyTo(startColor);

            // one-colour gradient: the end colour is the base colour darkened or lightened
            int nRed;
            int nGreen;
            int nBlue;
            // Styles below 10 darken each channel to fillStyle/9 of its value (red 180 at style 3
            // gives 60), and style 9 leaves it unchanged. Styles of 10 or more move each channel
            // toward 255 by (fillStyle - 9) tenths (red 100 at style 14 gives 100 + 155*5/10 =
            // 177), so style 19 reaches 255. Integer division truncates, and the & 0xff mask keeps
            // each channel in 0 to 255.
            if (fillStyle < 10)
            {
                nRed = (startColor.getRed() & 0xff) * fillStyle / 9;
                nGreen = (startColor.getGreen() & 0xff) * fillStyle / 9;
                nBlue = (startColor.getBlue() & 0xff) * fillStyle / 9;
            }
            else
            {
                int steps = fillStyle - 9;
                nRed = (255 - (startColor.getRed() & 0xff)) * steps / 10 + (startColor.getRed() & 0xff);
                nGreen = (255 - (startColor.getGreen() & 0xff)) * steps / 10 + (startColor.getGreen() & 0xff);
                nBlue = (startColor.getBlue() & 0xff) + (255 - (startColor.getBlue() & 0xff)) * steps / 10;
            }

            // The derived end colour keeps backColor's alpha.
            Color2.fromArgbValues(backColor.getAlpha() & 0xff, nRed, nGreen, nBlue).copyTo(nEndColor);
        }

        // A negative transparency swaps the two colours.
        if (transparency < 0.0F)
        {
            Color2 temp = startColor.copy();
            nEndColor.copyTo(startColor);
            temp.copyTo(nEndColor);
        }

        // Null means no stop list; the brushes then fall back to two-colour blend factors or a
        // focus scale.
        BufferHolder stops = ShapeFillState.toColorBlend(colors);

        // The linear branch repeats the axis correction of createGradientFill, with the angle
        // argument in place of the fill's angle.
        if (getFill().getDirection() == 1)
        {
            RectangleF r = getFill().getBounds().cloneRect();

            if (MathHelper.abs(getFill().getRotation3()) > 0.1 || getFill().getFlipHorizontal() || getFill().isFlipVertical())
            {
                // rotate
                double aa = angle / 180.0 * Math.PI;
                double cos = MathHelper.cos(aa);
                double sin = MathHelper.sin(aa);
                double newX = getFill().getFlipHorizontal() ? -cos : cos;

                float newAngle = (float) (MathHelper.atan2(getFill().isFlipVertical() ? -sin : sin, newX) * 180.0 / Math.PI);

                if (getFill().getOutlineGeometry() != null)
                {
                    GraphicsPath gp = (GraphicsPath) getFill().getOutlineGeometry().deepClone();
                    gp.flatten();

                    transformBounds(gp, getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                    transformBounds(null, r.cloneRect(), -newAngle, getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                    gp.dispose();
                }
                else
                {
                    transformBounds(null, getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                    transformBounds(null, r.cloneRect(), -newAngle, getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);
                }

                newAngle += getFill().getRotation3();
                transformBounds(null, new RectangleF(r.getX(), getFill().getCenter().getY(), r.getWidth(), 0.0F), newAngle, 
                    getFill().getCenter().getX(), getFill().getCenter().getY()).copyTo(r);

                if (r.getWidth() < 1.0F)
                {
                    r.setWidth(1.0F);
                }

                if (r.getHeight() < 1.0F)
                {
                    r.setHeight(1.0F);
                }

                angle = newAngle;
            }

            RectangleF rect = ShapeFillState.roundOut(getFill().getTileRect().transform(r.cloneRect())
                .cloneRect()).cloneRect();

            // Same 180-degree height rule as the Paint2 linear gradient.
            if (angle == 180.0F)
            {
                rect.setHeight(rect.getWidth() + 45.0F);
            }

            LinearGradientBrush grBrush = new LinearGradientBrush(rect.cloneRect(), startColor.copy(), nEndColor.copy(), angle);                    
            grBrush.setWrapMode(3);

            if (stops != null)
            {
                // A stop list replaces the two-colour blend; otherwise the blend factors come from
                // the transparency magnitude.
                grBrush.setInterpolationColors(stops);
            }
            else
            {
                grBrush.setBlendFactors(MathHelper.abs(transparency), 1.0F);
            }

            // The fill's effects matrix is combined into the brush with order argument 1, where
            // the rotation and flip steps elsewhere pass 0.
            grBrush.multiplyTransform(getFill().getEffects(), 1);

            return grBrush;
        }

        // Radial part: the same unrotated box as createGradientFill, but the rotation comes from
        // the shape rotation and the circle is centred on the tile-mapped rectangle.
        RectangleF rTT = ((getFill().getRotation3() == 0.0F)
            ? getFill().getBounds()
            : transformBounds(getFill().getOutlineGeometry(), getFill().getBounds().cloneRect(), -getFill().getRotation3(), getFill().getCenter().getX(), getFill().getCenter().getY()))
                .cloneRect();

        PointF2[] pts = {
            new PointF2(rTT.getLeft(), rTT.getTop()),
            new PointF2(rTT.getRight(), rTT.getTop()),
            new PointF2(rTT.getRight(), rTT.getBottom()),
            new PointF2(rTT.getLeft(), rTT.getBottom())
        };

        // Uses the shape rotation, where createGradientFill uses getRotationAngle.
        float rotateAngle = getFill().getRotation3();

        GraphicsPath path = getFill().getOutlineGeometry();
            
        RectangleF rectangleForPath = getFill().getTileRect().transform(rTT.cloneRect()).cloneRect();
            
        // Focus point fractions, computed as in createGradientFill.
        float w = getFill().getFocusRect().getX() + getFill().getFocusRect().getWidth() / 2.0F;
        float h = getFill().getFocusRect().getY() + getFill().getFocusRect().getHeight() / 2.0F;

        // The horizontal and vertical spreads are kept apart here, each twice the larger gap from
        // the focus to the tile rectangle's edges.
        float diffX = MathHelper.max(w - getFill().getTileRect().getM11(), getFill().getTileRect().getColumn1Sum() - w) * 2.0F;
        float diffY = MathHelper.max(h - getFill().getTileRect().getM12(), getFill().getTileRect().getColumn2Sum() - h) * 2.0F;

        // When the spreads are equal, each is reduced by the focus rectangle's offset if the
        // result stays at least 1: diffX = diffY = 2 with a focus x of 0.5 gives 1.5.
        if (diffX == diffY)
        {
            if (diffX - getFill().getFocusRect().getX() >= 1.0F)
            {
                diffX -= getFill().getFocusRect().getX();
            }

            if (diffY - getFill().getFocusRect().getY() >= 1.0F)
            {
                diffY -= getFill().getFocusRect().getY();
            }
        }

        float minShrinkRate;
        // Takes the smaller spread when both are at least 1, else the larger: 2 and 0.5 give 2,
        // while 2 and 1.5 give 1.5.
        if (MathHelper.min(diffX, diffY) >= 1.0F)
        {
            minShrinkRate = MathHelper.min(diffX, diffY);
        }
        else
        {
            minShrinkRate = MathHelper.max(diffX, diffY);
        }

        float x = rTT.getX() + w * rTT.getWidth();
        float y = rTT.getY() + h * rTT.getHeight();

        switch (getFill().getGradientShape2())
        {
            case 1:
                path = new GraphicsPath();
                path.addRectangle(rectangleForPath.cloneRect());
                break;

            case 2:
                float max = MathHelper.max(rectangleForPath.getWidth(), rectangleForPath.getHeight());
                // The circle is centred on the rectangle's centre, not on the focus point as in
                // createGradientFill.
                float cX = rectangleForPath.getX() + rectangleForPath.getWidth() / 2.0F;
                float cY = rectangleForPath.getY() + rectangleForPath.getHeight() / 2.0F;

                // Path to bound the shape
                path = new GraphicsPath();
                // The diameter reduces to the rectangle's diagonal times minShrinkRate.
                float width = max * ((float) MathHelper.sqrt(rectangleForPath.getWidth() * rectangleForPath.getWidth() + rectangleForPath.getHeight() * rectangleForPath.getHeight()) / max * minShrinkRate);

                float offset = width / 2.0F;
                path.addEllipse(cX - offset, cY - offset, width, width);

                // Shrink interpolation points
                if (stops != null)
                {
                    // Same in-place stop shrink as createGradientFill, by 1 / minShrinkRate, done
                    // before the stops are handed to the brush.
                    float ratio = 1.0F / minShrinkRate;
                    float[] pos = stops.getValues();
                    for (int i = 1; i < pos.length; i++)
                    {
                        pos[i] = 1.0F - (1.0F - pos[i]) * ratio;
                    }
                    stops.setValues(pos);
                }
                break;

            case 3:
                rotateAngle = 0.0F;
                break;
        }

        // Focus rectangle size, used as the origin only in the default direction.
        PointF2 center = new PointF2(getFill().getFocusRect().getWidth(), getFill().getFocusRect().getHeight());

        GradientBrush gp;

        // The path is used when it has points and height; otherwise the brush spans rTT's corners.
        if (path != null && path.getPointCount() > 0 && path.getBounds().getHeight() > 0.0F)
        {
            gp = new GradientBrush(path);
        }
        else
        {
            gp = new GradientBrush(pts);
        }

        // The colours, already swapped when transparency is negative, go in here: nEndColor as the
        // single stop colour and startColor through applyColor.
        gp.setColorStops(new Color2[]{nEndColor});
        gp.applyColor(startColor.copy());

        // Directions 2 to 5 centre on a corner of rTT; other values centre on the focus point and
        // set the origin from the focus rectangle size.
        switch (getFill().getDirection())
        {
            case 2:
                gp.applyCenter(new PointF2(rTT.getLeft(), rTT.getTop()));
                break;

            case 3:
                gp.applyCenter(new PointF2(rTT.getRight(), rTT.getTop()));
                break;

            case 4:
                gp.applyCenter(new PointF2(rTT.getLeft(), rTT.getBottom()));
                break;

            case 5:
                gp.applyCenter(new PointF2(rTT.getRight(), rTT.getBottom()));
                break;

            default:
                gp.applyCenter(new PointF2(x, y));
                gp.applyOrigin(center.copy());
                break;
        }

        if (stops != null)
        {
            // With a stop list and no origin set (the corner directions), the origin becomes a
            // tenth of the focus rectangle size, so a 0.5 by 0.5 focus gives 0.05 by 0.05.
            if (gp.getOrigin().isEmpty())
            {
                gp.applyOrigin(new PointF2(getFill().getFocusRect().getWidth() / 10.0F,
                    getFill().getFocusRect().getHeight() / 10.0F));
            }
            gp.setInterpolationColors(stops);
        }
        else
        {
            // Without a stop list, the transparency magnitude sets the focus scale.
            gp.setFocusScale(MathHelper.abs(transparency), 1.0F);
        }

        // Rotation about the centre follows the same argument pattern as the other builders: the
        // centre, then the angle, then the negated centre.
        if (MathHelper.abs(rotateAngle) > 0.1)
        {
            float centerX = getFill().getCenter().getX();
            float centerY = getFill().getCenter().getY();

            gp.setLinearPoint(centerX, centerY, 0);
            gp.setColorAt(rotateAngle, 0);
            gp.setLinearPoint(-centerX, -centerY, 0);
        }

        if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
        {
            // Mirroring about the centre is added after rotation.
            gp.setMatrixAt(TransformHelper.createFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, getFill().isFlipVertical() ? -1.0F : 1.0F, getFill().getCenter().getX(), 
                getFill().getCenter().getY()), 0);
        }

        // A gradient transform on the fill is applied last through applyTileOffset, after rotation
        // and flip.
        if (getFill().getGradientTransform() != null)
        {
            getFill().applyTileOffset(gp);
        }

        return gp;
    }
    
    /**
     * The same instance passed to the constructor; changes made by the builders are visible to the
     * caller through it.
     */
    public final ShapeFillState getFill()
    { 
        return fill; 
    }

    /**
     * Blend counterpart of createFillByType: it widens zero-sized shape bounds (not fill bounds)
     * to 1, then dispatches on fill type.
     */
    private Blend createFallbackFillByScale(float scale)
    {
        if (getFill().getBounds().getWidth() == 0.0F)
        {
            getFill().adjustBoundsX(1.0F);
        }
        if (getFill().getBounds().getHeight() == 0.0F)
        {
            getFill().adjustBoundsY(1.0F);
        }
   
        byte fillType = getFill().getFillType();

        switch (fillType)
        {
            // Pattern fill failures are caught here and become the solid fallback, since
            // createWrappedFill has no handler of its own.
            case 3:
                try
                {
                    return createWrappedFill(scale, (Bitmap2) getFill().getPatternImage());
                }
                catch (RuntimeException ex)
                {
                    ExceptionHandler.handle(ex);
                    return createFallbackFill();
                }

            case 4:
                // Tile mode 1 stretches with createShapeFill; other modes tile with
                // createOutlineFill.
                if (getFill().getTileMode() == 1)
                {
                    return createShapeFill();
                }

                return createOutlineFill(scale);

            case 2:
                // Gradient kind, colours, style and angle all come from the fill, and the stops
                // are computed fresh on each call.
                return createColorBlendFill(getFill().getGradientKind(), getFill().getForeColor2().copy(), 
                                            getFill().getBackColor2().copy(), getFill().getGradientStyle(), getFill().getAngle(), 
                                            getFill().computeGradientStops(true));

            case 1:
                return createFallbackFill();

            default:
                // A deep clone of the shared stock transparent brush is returned, so each caller
                // gets its own instance.
                return (Blend) StockBrushes.getTransparent().deepClone();
        }
    }
    
    /**
     * Stretches the fill image over the unrotated shape box as an ImageSource. Metafiles are
     * rasterised at scale / 72 of the box size, and cacheable images are registered in the frame's
     * layout image cache before the brush is built. The transform then rotates, mirrors, and maps
     * the image bounds onto the box.
     */
    private Paint2 createImageFill(float scale)
    {
        try
        {
            RectangleF r = ((getFill().getRotation3() == 0.0F)
                ? getFill().getBounds()
                : transformBounds(getFill().getOutlineGeometry(), getFill().getBounds().cloneRect(), -getFill().getRotation3(), 
                getFill().getCenter().getX(), getFill().getCenter().getY())).cloneRect();

            CachedImage imageData = getFill().getImageData();
            ImageSource brush = null;

            if ((imageData == null ? null : TypeUtil.castTo(imageData.getImage(), MetafileImage.class)) != null)
            {
                // metafiles are rendered at the requested resolution
                float ratio = scale / 72.0F;
                // With scale 96, a 300 by 150 box gives a 400 by 200 raster; the image bounds take
                // that size, so the stretch below becomes 0.75 on each axis.
                SizeF size = new SizeF(getFill().getBounds().getWidth() * ratio, getFill().getBounds().getHeight() * ratio);
                // Rasterised with the fill's crop applied.
                byte[] bytes = ImageUtils.rasterizeBytes(imageData.getBytes(), size.copy(),
                    getFill().getImageCrop());
                getFill().copyImageBounds(new RectangleF(getFill().getImageBounds().getLocation().copy(),
                    size.copy()));
                getFill().setImageLocation(0.0F, 0.0F);
                brush = new ImageSource(bytes, 4);
            }
            else if (imageData != null)
            {
                byte[] bytes;
                // Stored bytes are used when present; otherwise the image is encoded.
                if (imageData.hasBytes())
                {
                    bytes = imageData.getBytes();
                }
                else
                {
                    bytes = ImageUtils.toBytes(imageData.getImage());
                }

                // Caching needs a cacheable image and a shape frame with a layout context. The key
                // is derived from the bytes, and an existing entry for the same key is kept rather
                // than replaced.
                if (imageData.isCacheable() && this.fill.getShapeFrame() != null && this.fill.getShapeFrame().getLayoutContext() != null)
                {
                    CacheKey key = CacheKey.fromBytes(bytes);
                    if (!this.fill.getShapeFrame().getLayoutContext().getImageCache().containsKey(key))
                    {
                        this.fill.getShapeFrame().getLayoutContext().getImageCache().put(key, imageData);
                    }
                    // The brush gets a deep clone of the image together with the bytes, so it does
                    // not hold the cached image object.
                    PixelFormats image = TypeUtil.castTo(imageData.getImage().deepClone(), PixelFormats.class);
                    brush = new EmbeddedImageSource(image, bytes, 4);
                }
                else
                {
                    brush = new ImageSource(bytes, 4);
                }
            }

            if (MathHelper.abs(getFill().getRotationAngle()) > 0.1)
            {
                float centerX = getFill().getCenter().getX();
                float centerY = getFill().getCenter().getY(); 

                brush.getTransform().translateWithOrder(centerX, centerY, 0);
                brush.getTransform().rotateWithOrder(getFill().getRotationAngle(), 0);
                brush.getTransform().translateWithOrder(-centerX, -centerY, 0);                
            }

            // Makes sure a transform exists before the flip and placement steps.
            if (brush.getTransform() == null)
            {
                brush.setTransform(new PdfByteString());
            }

            if (getFill().getFlipHorizontal() || getFill().isFlipVertical())
            {
                brush.getTransform().multiplyWithOrder(TransformHelper.createPaintFlipMatrix(getFill().getFlipHorizontal() ? -1.0F : 1.0F, !getFill().isFlipVertical() ? 1.0F : -1.0F, getFill().getCenter().getX(),
                    getFill().getCenter().getY()), 0);
            }

            // The final translate, scale and translate together map the image bounds onto r: with
            // image bounds 50 by 25 and r 200 by 100, the scale is 4 on both axes.
            brush.getTransform().translateWithOrder(r.getX(), r.getY(), 0);

            brush.getTransform().scale(r.getWidth() / getFill().getImageBounds().getWidth(), 
                        r.getHeight() / getFill().getImageBounds().getHeight(), 0);

            brush.getTransform().translateWithOrder(-this.getFill().getImageBounds().getX(), -this.getFill().getImageBounds().getY(), 0);

            return brush;
        }
        catch (RuntimeException ex)
        {
            ExceptionHandler.handle(ex);
        }

        // Reached only after a caught exception.
        return createNoFill();
    }
}
