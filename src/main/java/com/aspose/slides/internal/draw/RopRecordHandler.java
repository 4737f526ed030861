/*
 * Base class for drawing records that take part in raster operations. applyRecord saves the
 * graphics state and applies the context's origin and transform. It then either calls the
 * subclass's drawRecord directly, or draws into an offscreen bitmap and blends that bitmap, pixel
 * by pixel, into the context's raster image through applyRop2. The saved state is restored in a
 * finally block on both paths. Mode 0x0B draws nothing, and 0x0D always draws directly.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.bounds.BoundsCalculators;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.interop.PixelCopier;
import com.aspose.slides.internal.layout4.Rect2;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.ms.System.Identifier;

public abstract class RopRecordHandler extends RecordHandler {
    // Combines a source pixel with a destination pixel by a binary raster operation,
    // keeping the alpha byte of the destination.
    public static int applyRop2(int a, int b, int mode, int fillBrush) {
        int retval;
        // A zero source pixel leaves the destination unchanged. Pixels the offscreen drawing never
        // touched therefore do not alter the raster.
        if(a == 0) {
            return b;
        }

        // A zero destination is replaced by the fill brush colour first, so the operation combines
        // against the brush.
        if(b == 0 && fillBrush != 0) {
            b = fillBrush;
        }

        // mask ^ mask2 is 0xFF000000, the alpha byte. Only modes 1, 16 and the default produce an
        // alpha that does not come from b.
        int mask = 0xFFFFFFFF;
        int mask2 = 0x00FFFFFF;

        // For example, mode 7 with a = 0xFF00FF00 and b = 0xFF0000FF keeps b's alpha 0xFF and XORs
        // the colour bits to 0x00FFFF, giving 0xFF00FFFF. Mode 13 and any mode outside 1 to 16
        // return a unchanged.
        switch(mode) {
            case 1:
                retval = 0xFF000000;
                break;
            case 2:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((mask2 ^ (a | b)) & mask2)));
                break;
            case 3:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | (((mask ^ a) & b) & mask2)));
                break;
            case 4:
                retval = 0xFFFFFFFF & (((mask2 ^ a) & mask2) | (b & (mask2 ^ mask)));
                break;
            case 5:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((a & (mask ^ b)) & mask2)));
                break;
            case 6:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((mask2 ^ b) & mask2)));
                break;
            case 7:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((b ^ a) & mask2)));
                break;
            case 8:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((mask2 ^ (a & b)) & mask2)));
                break;
            case 9:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((a & b) & mask2)));
                break;
            case 10:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((mask2 ^ (a ^ b)) & mask2)));
                break;
            case 11:
                retval = 0xFFFFFFFF & (b);
                break;
            case 12:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | ((mask2 ^ a) | b) & mask2));
                break;
            case 14:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | (((mask ^ b)) | a) & mask2));
                break;
            case 15:
                retval = 0xFFFFFFFF & (((b & (mask ^ mask2)) | (a | b) & mask2));
                break;
            case 16:
                retval = 0xFFFFFFFF;
                break;
            default:
                retval = 0xFFFFFFFF & a;
                break;
        }
        return retval;
    }

    private Rectangle computeBounds(Region path, Graphics g, WmfDeviceContext context) {
        Rectangle retval = Rectangle.Empty.copy();
        // In modes 0x0B and 0x0D an empty rectangle is returned. Otherwise the given path is
        // modified in place: it is transformed by the current matrix and joined with the
        // transformed clip bounds before it is measured.
        if(context.getStretchBltMode() != 0x0B && (context.getStretchBltMode() != 0x0D)) {
            path.transform(g.getNativeGraphics());
            Region graphicsPath = g.getClipBounds().copy();
            graphicsPath.transform(g.getNativeGraphics());
            path.addPath(graphicsPath);
            BrushData data = g.getTextContrast();
            g.beginContainer();
            g.flush();
            RectangleF rf = path.getBounds(g).copy();
            // The float bounds are turned into the integer rectangle whose pixels applyRasterOp
            // blends.
            Rectangle.roundFrom(rf).copyTo(retval);
            g.setBrushObject(data);
        }
        return retval;
    }

    /**
     * Renders one record through g using the context's state. It is called either on the caller's
     * graphics or on an offscreen bitmap's graphics, so it must draw only through g.
     */
    public abstract void drawRecord(ValueNode r, Graphics g, WmfDeviceContext context);

    @Override
    public void applyRecord(ValueNode record, Graphics g, WmfDeviceContext context) {
        // The snapshot is restored in finally, so an exception from drawRecord or the
        // NotSupportedException still leaves the caller's graphics state as it was.
        BrushData savedState = g.getTextContrast();

        try {
            Matrix2 m = g.getNativeGraphics();
            g.beginContainer();
            g.setOrigin(context.getOrigin().copy());
            g.drawPenObject(m);
            g.setPenObjectMode(context.computeTransform(), 0);

            int sbm = context.getStretchBltMode();
            // Mode 0x0B draws nothing. Mode 0x0D, or having neither a pen nor a clip path, draws
            // straight onto g. Otherwise the raster path needs the context's raster image, and it
            // throws when there is none.
            if(sbm != 0x0B) {
                if(sbm == 0x0D || ((context.getPen() == null) && (context.getClipPath() == null))) {
                    drawRecord(record, g, context);
                } else {
                    if(context.getFont() == null) {
                        throw new NotSupportedException("Unable to apply ROP2. RasterImage is null");
                    }

                    applyRasterOp(record, g, context);
                }
            }
        } finally {
            g.setBrushObject(savedState);
        }
    }

    private void applyRasterOp(ValueNode r, Graphics g, WmfDeviceContext context) {
        // The offscreen bitmap and both pixel arrays take the raster image's size, so the same
        // index addresses the same pixel in each.
        int width = context.getFont().getWidth();
        int height = context.getFont().getHeight();
        Rect2 bounds = new Rect2();
        Rectangle irect = Rectangle.Empty.copy();

        BrushData textContrast = g.getTextContrast();

        try {
            Bitmap2 bmp = new Bitmap2(width, height);
            try {
                Graphics nativeGraphics = Graphics.wrapGraphics(bmp);
                try {
                    nativeGraphics.setOrigin(context.getOrigin().copy());
                    nativeGraphics.drawPenObject(g.getNativeGraphics());
                    // Bounds come from the calculator chosen by the record's depth, and are
                    // computed before the record is drawn offscreen.
                    bounds = BoundsCalculators.forRecordType(r.getDepth()).calculate(r, g, context);
                    drawRecord(r, nativeGraphics, context);
                } finally {
                    nativeGraphics.dispose();
                }

                Region graphicsPath;
                // When the calculator reports no bounds, irect keeps its empty value.
                if(bounds.isInitialized()) {
                    graphicsPath = new Region(bounds.getBounds().copy());
                    computeBounds(graphicsPath, g, context).copyTo(irect);
                }
                // Both bitmaps are locked over the whole image with the same format value. Their
                // pixels are then copied into int arrays of equal length.
                PixelOptions pixelsBmp = bmp.lockBits(new Rectangle(0, 0, width, height), 1, 0x2 | 0x26200A);
                PixelOptions pixelsRaster = context.getFont().lockBits(new Rectangle(0, 0, width, height), 3, 0x2 | 0x26200A);

                Identifier iid = pixelsBmp.getValues();
                Identifier iidRaster = pixelsRaster.getValues();

                int len = width * height;
                int[] maskBits = new int[len];
                int[] rasterBits = new int[len];
                PixelCopier.copyToArray(iid, maskBits, 0, len);
                PixelCopier.copyToArray(iidRaster, rasterBits, 0, len);

                // Both edges are inclusive, and each pixel is checked against the bitmap, so
                // pixels that fall outside the image are skipped rather than indexed. With width
                // 100, x running from -5 to 104 blends only columns 0 to 99.
                int y0 = irect.getTop(), y1 = irect.getBottom();
                int x0 = irect.getLeft(), x1 = irect.getRight();

                int sbm = context.getStretchBltMode();
                // fillBrush is the context brush's ARGB value. applyRop2 uses it wherever the
                // raster pixel is 0.
                int fillBrush = context.getBrush().getQuality().toArgb();
                for(int y = y0; y <= y1; y++) {
                    for(int x = x0; x <= x1; x++) {
                        if(y >= 0 && y < height) {
                            if(x >= 0 && x < width) {
                                int maskColor = maskBits[(y * width) + x];
                                int rasterColor = rasterBits[(y * width) + x];

                                rasterBits[(y * width) + x] = applyRop2(maskColor, rasterColor, sbm, fillBrush);
                            }
                        }
                    }
                }

                // Only the raster array is written back. Each bitmap then has addFrame called with
                // its own locked data.
                PixelCopier.copyFromArray(rasterBits, 0, iidRaster, len);
                bmp.addFrame(pixelsBmp);
                context.getFont().addFrame(pixelsRaster);
            } finally {
                // The offscreen bitmap is disposed even when locking or blending throws.
                bmp.dispose();
            }
        } finally {
            g.setBrushObject(textContrast);
        }
    }
}
