/*
 * Wraps an Android Bitmap as a raster image. Every way of building one goes through setBitmap,
 * which makes the bitmap a mutable ARGB_8888 or RGB_565 one, sets its density to the render
 * default and builds a matching pixel converter. Pixels are written either straight to the bitmap
 * through setPixel2 and setPixels2, or in bulk. For bulk writes, flush snapshots the pixels into a
 * pixel buffer, callers convert colours with getMetadata and store them through that buffer, and
 * release copies them back. resize, crop, clipTo and withProperties leave this image as it is and
 * return a new image over a fresh bitmap.
 */
package com.aspose.slides.internal.androidimaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imaging4.AnyElement;
import com.aspose.slides.internal.imaging4.PixelBuffer;
import com.aspose.slides.internal.imaging.PixelConverter;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.rendering.RenderDefaults;

import java.util.Hashtable;

public class BitmapImage implements RasterImage {

    /**
     * A subclass may leave this null until first use, which is why members read it through
     * getBitmap.
     */
    private Bitmap bitmap = null;
    private AnyElement palette = null;
    private BitmapPixelBuffer pixelBuffer = null;
    /**
     * Converter chosen for the bitmap's config in setBitmap; normalize sets it to null and only a
     * later setBitmap restores it.
     */
    private BitmapPixelConverter metadata = null;
    /**
     * Format code set by create, fromBitmap or load; it stays 0 otherwise, and getWidth5 then
     * derives the code from the bitmap.
     */
    private int format = 0;

    @Override
    public int getPixel2(int x, int y) {
            final int pixel = getBitmap().getPixel(x, y);
            // this format reports every pixel with full alpha
            if (format == 139273) {
                return pixel | 0xFF000000;
            }
            return pixel;
    }

    @Override
    public float getHorizontalResolution() {
            // Both resolutions report the bitmap density, which setBitmap sets to the render
            // default, so the two are always equal.
            return (float)getBitmap().getDensity();
    }

    @Override
    public float getVerticalResolution() {
            return (float)getBitmap().getDensity();
    }

    @Override
    public int getWidth5() {
        // A stored code wins; without one the code is derived from the current bitmap config.
        if (format != 0) {
            return format;
        }
        return detectFormat(getBitmap());
    }

    @Override
    public int getHeight4() {
            // getHeight4 reports the bitmap width and getDepth reports its height.
            return getBitmap().getWidth();
    }

    @Override
    public int getDepth() {
            return getBitmap().getHeight();
    }

    /**
     * Only code 135174 selects RGB_565; any other code, including 0, gets ARGB_8888.
     */
    private static Bitmap.Config toConfig(final int format) {
        switch (format) {
            case 135174:
                return Bitmap.Config.RGB_565;
            default:
                return Bitmap.Config.ARGB_8888;
        }

    }

    /**
     * Makes a blank bitmap with the source's size, config and density as the drawing target for
     * clipTo; no pixels are copied.
     */
    private static Bitmap copyWithSameConfig(final Bitmap bitmap) {
        final Bitmap copy = createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        copy.setDensity(bitmap.getDensity());
        return copy;
    }

    public static Bitmap createBitmapFromFormat(final int width, final int height, final int format) {
        return createBitmap(width, height, toConfig(format));
    }

    /**
     * Returns the bitmap itself when it is already a mutable ARGB_8888 or RGB_565 bitmap. An
     * immutable bitmap in one of those configs gets a mutable copy in the same config. Any other
     * config is read out as ARGB ints and written into a new ARGB_8888 bitmap. This keeps the
     * field in the two configs that BitmapPixelConverter accepts.
     */
    private Bitmap toMutableArgb(final Bitmap bitmap) {
        if (needsCopy(bitmap)) {
            if (bitmap.getConfig() == Bitmap.Config.RGB_565 || bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                return bitmap.copy(bitmap.getConfig(), true);
            } else {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixelArgb = new int[width * height];
                bitmap.getPixels(pixelArgb, 0, width, 0, 0, width, height);
                Bitmap copy = createBitmap(width, height, Bitmap.Config.ARGB_8888);
                copy.setPixels(pixelArgb, 0, width, 0, 0, width, height);
                return copy;
            }
        }
        return bitmap;
    }

    private boolean needsCopy(final Bitmap bitmap) {
        return !bitmap.isMutable() ||
                (bitmap.getConfig() != Bitmap.Config.ARGB_8888 && bitmap.getConfig() != Bitmap.Config.RGB_565);
    }

    // maps the bitmap config to the format code used by this class
    private static int detectFormat(Bitmap bitmap) {
        switch (bitmap.getConfig()) {
            case ARGB_8888:
                // Premultiplied and straight ARGB_8888 get different codes; configs other than
                // ARGB_8888 and RGB_565 fall through to 0.
                return bitmap.isPremultiplied() ? 925707 : 2498570;
            case RGB_565:
                return 135174;
        }
        return 0;
    }

    public static Bitmap createBitmap(final int width, final int height, final Bitmap.Config config) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, config);
        bitmap.setDensity(RenderDefaults.getDefaultDensity());
        return bitmap;
    }

    /**
     * Stores the requested code as given, so getWidth5 returns it even though toConfig maps every
     * code except 135174 to ARGB_8888.
     */
    public static BitmapImage create(int width, int height, int format) {
        final BitmapImage image = new BitmapImage();
        image.setBitmap(createBitmap(width, height, toConfig(format)));
        image.format = format;
        return image;
    }

    @Override
    public RasterImage resize(int width, int height) {
        final Bitmap bitmap = getBitmap();
        final boolean needResize = bitmap.getWidth() != width || bitmap.getHeight() != height;
        // A size change scales with filtering; an unchanged size still makes a mutable copy, so
        // the result does not share its bitmap with this image.
        return fromBitmap(
                needResize ?
                Bitmap.createScaledBitmap(bitmap, width, height, true) :
                bitmap.copy(bitmap.getConfig(), true)
        );
    }

    @Override
    public RasterImage crop(int x, int y, int width, int height) {
        final Bitmap bitmap = getBitmap();
        if (x == 0 && y == 0 && bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return withProperties(null);
        }
        final Bitmap resizedBitmap = createBitmap(width, height, bitmap.getConfig());

        final Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        final Canvas canvas = new Canvas(resizedBitmap);
        // Copies the source rectangle to the origin at the same scale, so crop(10, 20, 30, 40)
        // takes the pixels from (10, 20) up to (40, 60); any part of the rectangle outside the
        // source stays at the new bitmap's initial zero value.
        canvas.drawBitmap(bitmap, new Rect(x, y, x + width, y + height), new Rect(0, 0, width, height), null);
        return fromBitmap(resizedBitmap);
    }

    protected void setBitmap(Bitmap bitmap) {
        // The density and the converter must apply to the converted bitmap, not the argument,
        // because toMutableArgb may return a different object.
        this.bitmap = toMutableArgb(bitmap);
        this.bitmap.setDensity(RenderDefaults.getDefaultDensity());
        this.metadata = new BitmapPixelConverter(this.bitmap);
    }

    @Override
    public RasterImage clipTo(Matrix2 rect) {
        if (rect.isIdentity()) {
            return withProperties(null);
        }
        Bitmap bitmap = getBitmap();
        final Bitmap transfomed = copyWithSameConfig(bitmap);

        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
        final Canvas canvas = new Canvas(transfomed);
        // Draws the source through the transform onto a blank bitmap of the same size, so content
        // moved outside its bounds is dropped.
        canvas.drawBitmap(bitmap, (Matrix)rect.toObject(), paint);
        return fromBitmap(transfomed);
    }

    @Override
    public RasterImage withProperties(Hashtable props) {
            // props is ignored; the result is a mutable copy of the bitmap in its own config.
            Bitmap copy = getBitmap();
            Bitmap result = copy.copy(copy.getConfig(), true);
            return fromBitmap(result);
    }

    public static BitmapImage fromBitmap(Bitmap bitmap) {
        BitmapImage image = new BitmapImage();
        image.setBitmap(bitmap);
        image.format = detectFormat(image.bitmap);
        return image;
    }

    public static BitmapImage load(Stream input) {
        // decodeStream returns null for data it cannot decode, which becomes an ArgumentException
        // naming the input parameter.
        Bitmap decoded = BitmapFactory.decodeStream(input.toInputStream());

        if (decoded == null) {
            throw new ArgumentException("Error loading file: Unsupported file format", "input");
        }
        BitmapImage image = new BitmapImage();
        image.setBitmap(decoded);
        image.format = detectFormat(image.bitmap);
        return image;
    }

    @Override
    public Object getNativeImage() {
            return getNativeBitmap();
    }

    @Override
    public void setPixel2(int x, int y, int pixel) {
            getBitmap().setPixel(x, y, pixel);
    }

    @Override
    public void setPalette(AnyElement palette) {
            this.palette = palette;
    }

    @Override
    public void setPixels2(final int[] pixels, final int x, final int y, final int width, final int height) {
            // pixels is read from index 0 with a row stride of width, so it must hold width *
            // height values laid out row by row.
            getBitmap().setPixels(pixels, 0, width, x, y, width, height);
    }

    BitmapImage() {
    }

    public android.graphics.Bitmap getNativeBitmap() {
        return getBitmap();
    }

    @Override
    public AnyElement getColorModel() {
        return palette;
    }

    @Override
    public boolean hasAlpha() {
        return true;
    }

    @Override
    public void normalize() {
        // Discards any pending pixel-buffer edits without writing them back, and drops the
        // converter as well.
        if (pixelBuffer != null) {
            pixelBuffer.getRowWriter().dispose();
        }
        pixelBuffer = null;
        metadata = null;
    }

    @Override
    public void flush() {
        // Snapshots the current pixels; edits made through the buffer reach the bitmap only when
        // release runs.
        pixelBuffer = new BitmapPixelBuffer(getBitmap());
    }

    @Override
    public void release() {
        if (pixelBuffer != null) {
            // Writes the buffered pixels back to the bitmap, then frees the sink arrays; the
            // pixelBuffer field itself is kept.
            pixelBuffer.getRowWriter().flushRow();
            pixelBuffer.getRowWriter().dispose();
        }
    }

    @Override
    public PixelBuffer getPixelBuffer() {
        return pixelBuffer;
    }

    @Override
    public PixelConverter getMetadata() {
        return metadata;
    }

    protected Bitmap getBitmap() {
        return bitmap;
    }
}
