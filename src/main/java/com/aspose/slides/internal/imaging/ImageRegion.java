/*
 * Base for image regions that hold an optional parent, a replaceable pixel source and a size given
 * by subclasses. It also offers static helpers that clip a rectangle to image bounds and check a
 * pixel buffer against the clipped area. Replacing the pixel source runs the onPixelsChanging and
 * onPixelsChanged hooks around the assignment, and disposal clears both references.
 */
package com.aspose.slides.internal.imaging;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.raster.PixelSource;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;

public abstract class ImageRegion extends StreamState {
    private ImageRegion parent;
    private boolean enabled = true;
    private PixelSource pixels;

    protected ImageRegion(){}

    /**
     * Clips to this region's own width and height, passing on a copy of the caller's rectangle.
     */
    protected Rectangle intersect(Rectangle rect) {
        return intersectRectangle(rect.copy(), this.getWidth(), this.getHeight());
    }

    protected ImageRegion(PixelSource pixels) {
        this.pixels = pixels;
    }

    /**
     * Clips against a rectangle at the origin whose size is the magnitude of width and height, so
     * negative dimensions count as positive; a clip with zero or negative width or height throws
     * ArgumentException rather than returning an empty rectangle.
     */
    public static Rectangle intersectRectangle(Rectangle r, int width, int height) {
        Rectangle imageBounds = new Rectangle(new PointI(), new Size2(MathHelper.abs(width), MathHelper.abs(height)));
        r = Rectangle.intersect(r.copy(), imageBounds).copy();

        if (r.getWidth() <= 0 || r.getHeight() <= 0)
            throw new ArgumentException("The rectangle has no common processing area. Cannot proceed.");

        return r;
    }

	/**
	 * The array must hold at least as many entries as the clipped rectangle's area, e.g. a
	 * rectangle clipped to 4 by 3 needs 12 or more; a longer array is accepted.
	 */
	public static Rectangle validateRectangle(Rectangle rect, int[] pixels, int width, int height) {
        if (pixels == null)
            throw new ArgumentNullException("pixels");

		Rectangle rectangle = intersectRectangle(rect.copy(), width, height).copy();
        if (pixels.length < rectangle.getWidth() * rectangle.getHeight()) {
            String msg = StringHelper.format(
					"The passed rectangle does not correspond to pixels array size. Expected: {0} pixels, passed: {1} pixels.",
					rectangle.getWidth() * rectangle.getHeight(), pixels.length);
            throw new ArgumentException(msg);
        }
        return rectangle;
    }

    public void setPixels(PixelSource pixels) {
        PixelSource old = this.pixels;
        // Setting the same reference again runs neither hook.
        if (old != pixels) {
            onPixelsChanging(old, pixels);

            this.pixels = pixels;

            onPixelsChanged(old, pixels);
        }
    }

    protected void onPixelsChanged(PixelSource oldPixels, PixelSource pixels) {

    }

    public void setParent(ImageRegion parent) {
        this.parent = parent;
    }

    /**
     * The origin is always zero, and both this and getSize throw through checkNotDisposed after
     * disposal.
     */
    public Rectangle getBounds() {
        this.checkNotDisposed();

        return new Rectangle(PointI.empty.copy(), getSize().copy());
    }

    public ImageRegion getParent() {
        return this.parent;
    }

    public abstract int getHeight();

    public PixelSource getPixels() {
        return this.pixels;
    }

    protected void onPixelsChanging(PixelSource oldPixels, PixelSource pixels) {
	}

    @Override
    protected void onDispose() {
        // References are cleared before the base disposal runs.
        this.parent = null;
        this.pixels = null;

        super.onDispose();
    }

    public Size2 getSize() {
        this.checkNotDisposed();

        return new Size2(this.getWidth(), this.getHeight());
    }

    public abstract int getWidth();

    public int getDefaultAlignment() {
        return Color2.knownColor164().toArgb();
    }
}
