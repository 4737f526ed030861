/*
 * Draws a bitmap into the target bitmap held by the device context, using a raster-operation code
 * `rop`, with small helpers for region bounds and point mapping. `drawImage` handles codes 170,
 * 240, 255, 0 and 204 without touching raw pixels. For every other code it brings the image into
 * pixel format 2498570, locks the source and the target into int arrays, and walks rows and
 * columns. The walk maps between source and target pixels with a scale-and-offset matrix and its
 * inverse. For each visible pixel, `ColorBlend.blend` combines the colour from `blendPixel`, the
 * current target pixel and a brush colour. The result is averaged with anything already written to
 * that pixel in the same call, and the buffer is finally copied back into the target.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.blending.ColorBlend;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.layout4.DeviceBounds;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.pixels.PixelArrays;
import com.aspose.slides.internal.rop.RopFlags;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * The class declares no fields of its own, so each call works only on its parameters, the context
 * and the bitmaps they reach.
 */
public abstract class ImageBlendPainter extends RopRecordHandler
{
    // Interpolates the source pixel with its horizontal and vertical neighbours when the target is scaled up.
    private static long blendPixel(long rop, com.aspose.slides.internal.layout4.WmfDeviceContext context, com.aspose.slides.internal.color.RectangleF clip, int bw, int x, float[] matrix, int bmc, int ix, int iy, int bh1, int iy1, int[] bmdata)
    {
        // The result is carried as a long so the packed 32-bit ARGB value stays non-negative.
        long col2 = 0;

        // With no pixel array the result is the same constant `drawImage` uses as its pattern
        // colour when the operation needs no source.
        if (bmdata == null)
        {
            return 4278190080L;
        }

        // The source pixel at flat index `bmc` is the answer unless `rop` is 204 and the clip is
        // larger than the source, because both interpolation passes are skipped otherwise.
        col2 = bmdata[bmc] & 0xffffffffL;

        if (rop == 204L)
        {
            // Horizontal mixing only happens when the clip is wider than the source row width
            // `bw`, that is, when the image is stretched sideways.
            if (clip.getWidth() > bw)
            {
                // The distance between the mapped x and the source column `ix` is the mix weight;
                // for example, left 4.3 with `ix` 4 gives `dx` 0.3, so the right neighbour gets
                // 30% and the centre pixel 70%.
                float left = transformPoint(x, 0, matrix)[0];
                int col1 = bmdata[bmc];
                float dis = ix;
                float dx = MathHelper.abs(left - dis);

                if (left > dis)
                {
                    // The neighbour index is checked only against the flat array; if it falls
                    // outside, the pixel keeps its unmixed colour.
                    if (iy * bw + ix + 1 < bmdata.length && iy * bw + ix + 1 >= 0)
                    {
                        long col3 = bmdata[iy * bw + ix + 1] &0xffffffffL;

                        // The centre colour is taken from `col2`, which at this point still holds
                        // the raw source pixel.
                        col1 = (int) col2;

                        // Each channel is mixed linearly as centre·(1−dx) + neighbour·dx; for
                        // example, red 200 and 100 with `dx` 0.25 gives 175, and `TypeUtil.toByte`
                        // turns the float back into a byte.
                        byte r =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 16) &0xffffffffL) &0xff) * (1 - dx) +
                                                ((byte)((col3 >> 16) &0xffffffffL) &0xff) * dx,
                                        13));



                        byte g =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 8) &0xffffffffL) &0xff) * (1 - dx) +
                                                ((byte)((col3 >> 8) &0xffffffffL) &0xff) * dx,
                                        13));



                        byte b =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 0) &0xffffffffL) &0xff) * (1 - dx) +
                                                ((byte)((col3 >> 0) &0xffffffffL) &0xff) * dx,
                                        13));

                        // Alpha is copied from the centre pixel only and is not mixed.
                        int opacity = (byte)(((int)((col1) >> 24)) &0xffffffffL) &0x000000ff;


                        // The channels are packed back as ARGB with alpha in bits 24–31. Each mask
                        // trims the sign extension that a byte such as (byte)200, that is −56,
                        // picks up when it is widened.
                        col2 = (((opacity &0xffffffffL) &0xffffffffL) << 24) &0xffffffffL &
                                0xff000000 &0xffffffffL |
                                    (((r &0xffffffffL) &0xffffffffL) << 16) &0xffffffffL & 0x00ff0000 |
                                        (((g &0xffffffffL) &0xffffffffL) << 8) &0xffffffffL & 0x0000ff00 |
                                            (((b &0xffffffffL) &0xffffffffL) << 0) &0xffffffffL & 0x000000ff;
                        col2 = col2 & 0xffffffffL;

                    }
                }
                else if (left < dis)
                {
                    // This mirror case uses the left neighbour at `ix`−1. When the mapped x equals
                    // `ix` exactly, neither branch runs and no mixing happens.
                    if (iy * bw + ix - 1 < bmdata.length && iy * bw + ix - 1 >= 0)
                    {
                        long col3 = bmdata[iy * bw + ix - 1] &0xffffffffL;

                        col1 = (int) col2;

                        byte r2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 16) &0xffffffffL) &0xff) * (1 - dx) +
                                                ((byte)((col3 >> 16) &0xffffffffL) &0xff) * dx,
                                        13));



                        byte g2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 8) &0xffffffffL) &0xff) * (1 - dx) +
                                                ((byte)((col3 >> 8) &0xffffffffL) &0xff) * dx,
                                        13));



                        byte b2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 0) &0xffffffffL) &0xff) * (1 - dx) +
                                                ((byte)((col3 >> 0) &0xffffffffL) &0xff) * dx,
                                        13));



                        int opacity = (byte)(((int)((col1) >> 24)) &0xffffffffL) &0x000000ff;


                        col2 = (((opacity &0xffffffffL) &0xffffffffL) << 24) &0xffffffffL &
                                0xff000000 &0xffffffffL |
                                    (((r2 &0xffffffffL) &0xffffffffL) << 16) &0xffffffffL & 0x00ff0000 |
                                        (((g2 &0xffffffffL) &0xffffffffL) << 8) &0xffffffffL & 0x0000ff00 |
                                            (((b2 &0xffffffffL) &0xffffffffL) << 0) &0xffffffffL & 0x000000ff;


                        col2 = col2 & 0xffffffffL;

                    }
                }
            }
            else if (clip.getWidth() < bw)
            {
                context.getTextCharExtra();
            }

            // The vertical pass follows the same steps, comparing the clip height with `bh1` and
            // mapping `iy1` to find the fractional row.
            if (clip.getHeight() > bh1)
            {
                // `dy` is the distance between the mapped y and the source row `iy`, and it
                // weights the pixel one row below or above, at index ±`bw`.
                float top = transformPoint(0, iy1, matrix)[1];
                int col1 = bmdata[bmc];
                float dis = iy;
                float dy = MathHelper.abs(top - dis);

                if (top > dis)
                {
                    if ((iy + 1) * bw + ix < bmdata.length && (iy + 1) * bw + ix >= 0)
                    {
                        long col3 = bmdata[(iy + 1) * bw + ix] &0xffffffffL;


                        // Starting from `col2` means the vertical mix is applied on top of the
                        // horizontal result, so with both passes the colour is a two-step blend of
                        // centre, side and vertical neighbours.
                        col1 = (int) col2;


                        byte r2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 16) &0xffffffffL) &0xff) * (1 - dy) +
                                        ((byte)((col3 >> 16) &0xffffffffL) &0xff) * dy,
                                        13));



                        byte g2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 8) &0xffffffffL) &0xff) * (1 - dy) +
                                        ((byte)((col3 >> 8) &0xffffffffL) &0xff) * dy,
                                        13));



                        byte b2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 0) &0xffffffffL) &0xff) * (1 - dy) +
                                        ((byte)((col3 >> 0) &0xffffffffL) &0xff) * dy,
                                        13));



                        int opacity2 = (byte)(((int)(col1 >> 24)) &0xffffffffL) &0x000000ff;

                        // This is the same ARGB packing as in the horizontal pass, built one
                        // channel at a time.
                        col2 = (((opacity2 &0xffffffffL) &0xffffffffL) << 24) &
                            0xff000000 &0xffffffffL &0xffffffffL;
                        col2 = col2 | (((r2 &0xffffffffL) &0xffffffffL) << 16) &
                            0x00ff0000 &0xffffffffL;
                        col2 = col2 | (((g2 &0xffffffffL) &0xffffffffL) << 8) &
                            0x0000ff00 &0xffffffffL;
                        col2 = col2 | (((b2 &0xffffffffL) &0xffffffffL) << 0) &
                            0x000000ff &0xffffffffL;

                        col2 = col2 & 0xffffffffL;
                    }
                }
                else if (top < dis)
                {
                    // Here the row above, at index (`iy`−1)·`bw`+`ix`, is used when the mapped y
                    // lies above `iy`. It is skipped for row 0, where the index would be negative.
                    if ((iy - 1) * bw + ix < bmdata.length && (iy - 1) * bw + ix >= 0)
                    {
                        long col3 = bmdata[(iy - 1) * bw + ix] &0xffffffffL;


                        col1 = (int) col2;


                        byte r2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 16) &0xffffffffL) &0xff) * (1 - dy) +
                                        ((byte)((col3 >> 16) &0xffffffffL) &0xff) * dy,
                                        13));



                        byte g2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 8) &0xffffffffL) &0xff) * (1 - dy) +
                                        ((byte)((col3 >> 8) &0xffffffffL) &0xff) * dy,
                                        13));



                        byte b2 =
                                (byte)(TypeUtil.toByte(
                                        ((byte)((col1 >> 0) &0xffffffffL) &0xff) * (1 - dy) +
                                        ((byte)((col3 >> 0) &0xffffffffL) &0xff) * dy,
                                        13));



                        int opacity2 = (byte)(((int)(col1 >> 24)) &0xffffffffL) &0x000000ff;


                        col2 = (((opacity2 &0xffffffffL) &0xffffffffL) << 24) &
                            0xff000000 &0xffffffffL &0xffffffffL;
                        col2 = col2 | ((((int)(r2)) &0xffffffffL) << 16) &
                            0x00ff0000 &0xffffffffL;
                        col2 = col2 | ((((int)(g2)) &0xffffffffL) << 8) &
                            0x0000ff00 &0xffffffffL;
                        col2 = col2 | (((b2 &0xffffffffL)) << 0) &
                            0x000000ff &0xffffffffL;

                        col2 = (col2 &0xffffffffL);

                    }
                }
            }
        }

        // The result is masked to 32 bits so callers always get an unsigned ARGB value in a long.
        return col2 &0xffffffffL;
    }

    /**
     * Returns either the image file's own bitmap or a fresh `Bitmap2` sized
     * `context.getOwnerCount()` by `context.getOwnerMapValue()`, into which `context.getFont()` is
     * drawn over the whole area.
     */
    protected final com.aspose.slides.internal.color.Bitmap2 renderToBitmap(boolean useImage, com.aspose.slides.internal.graphics2.ImageFile imageFile, 
        com.aspose.slides.internal.layout4.WmfDeviceContext context)
    {
        if (useImage)
        {
            return imageFile.toImage();
        }
        else
        {
            com.aspose.slides.internal.color.Bitmap2 image2 =
                new com.aspose.slides.internal.color.Bitmap2(context.getOwnerCount(), context.getOwnerMapValue());
            Graphics gg = Graphics.wrapGraphics(image2);

            try
            {
            gg.setClipMode(1);
            gg.setFlushMode(7);
            gg.drawImageWithPenOnly(context.getFont(), new com.aspose.slides.internal.color.Rectangle(0, 0, 
                context.getOwnerCount(), context.getOwnerMapValue()));
            }
            finally
            {
                // Disposal sits in `finally`, so the wrapper is released even if a setter or the
                // draw call throws.
                if (gg != null)
                {
                    gg.dispose();
                }
            }
            return image2;
        }
    }

    public static com.aspose.slides.internal.color.RectangleF applyTransform(com.aspose.slides.internal.color.Rectangle clip, com.aspose.slides.internal.layout4.WmfDeviceContext context, com.aspose.slides.internal.color.Graphics graphics)
    {
        // The rectangle is wrapped in a `Region` so it can be moved by the context's computed
        // transform. The float bounds of that moved region, measured against `graphics`, are
        // returned.
        com.aspose.slides.internal.color.Region path = new com.aspose.slides.internal.color.Region(clip.copy());

        path.transform(context.computeTransform());

        return path.getBounds(graphics);
    }

    public static float[] transformPoint(float x, float y, float[] elements)
    {
        // This is an affine map x' = e0·x + e1·y + e4, y' = e2·x + e3·y + e5; for example,
        // elements {2,0,0,3,10,20} map (1,1) to (12,23). The array needs at least six entries.
        return new float[] { (elements[0] * x) + (elements[1] * y) + elements[4],
       (elements[2] * x) + (elements[3] * y) + elements[5] };
    }

    public final void drawImage(long rop, com.aspose.slides.internal.color.Bitmap2 image, com.aspose.slides.internal.color.Rectangle dest, com.aspose.slides.internal.color.Rectangle bounds, boolean colorUsage, com.aspose.slides.internal.color.Graphics graphics, 
        com.aspose.slides.internal.layout4.WmfDeviceContext context)
    {
        // `reqsource` decides whether a brush colour is passed to `ColorBlend.blend` as the
        // pattern; when it is false, a fixed constant is passed instead.
        boolean reqsource = RopFlags.usesSource(rop);

        // The brush comes from `context.getClipPath()`, with a solid brush in the context's
        // background colour used when none is set.
        Blend blend = context.getClipPath();

        if (blend == null)
        {
            blend = new SolidBrush(context.getBkColorBrush().copy());
        }

        // `isSolid` chooses between reading one colour straight from the brush and painting the
        // brush into a bitmap to get a colour for each pixel.
        boolean isSolid = TypeUtil.isInstance(blend, SolidBrush.class);
        // These codes need no source pixels: 170 draws nothing, 240 fills `bounds` with the brush,
        // and 255 and 0 fill it with two fixed known colours.
        if (rop == 170L)
        {
            return;
        }
        if (rop == 240L)
        {
            graphics.fillPathWithBrush(blend, bounds.copy());
            return;
        }
        else if (rop == 255L)
        {

            graphics.fillPathWithBrush(new SolidBrush((Color2.knownColor164()).copy()),
                bounds.copy());
            return;
        }
        else if (rop == 0L)
        {
            graphics.fillPathWithBrush(new SolidBrush(
                (Color2.knownColor35()).copy()),
                bounds.copy());
            return;
        }
        else if (rop == 204L)
        {
            // For 204, the image is drawn scaled into `dest` through `Graphics`, and the
            // `BrushData` saved here is put back afterwards with `setBrushObject`.
            BrushData oldb = graphics.getTextContrast();

            DeviceBounds wmfBounds = DeviceBounds.forRegions(dest.copy(), new com.aspose.slides.internal.color.Rectangle(0, 0, image.getWidth(), image.getHeight()));
            wmfBounds.setRegion(dest);


            ImageAttributes buffer = new ImageAttributes();

            try
            {
            buffer.setFlags(3);

            graphics.setClipMode(2);
            graphics.setFlushMode(7);
            graphics.drawImageFloatRect(image, bounds.copy(), dest.getX(),
                dest.getY(), dest.getWidth(), dest.getHeight(), 2, buffer);
            }
            finally
            {
                // The image attributes are disposed in `finally`, so they are released even if the
                // draw throws.
                buffer.dispose();
            }

            graphics.setBrushObject(oldb);
            return;
        }

        com.aspose.slides.internal.color.Bitmap2 img2 = null;
        // The clip region is moved by the graphics' native transform, and the loop below tests
        // target pixel coordinates `ix1`, `iy1` against it.
        com.aspose.slides.internal.color.Region clipBounds = graphics.getClipBounds();
        clipBounds.transform(graphics.getNativeGraphics());

        // Images in another pixel format are redrawn at `dest` size into a new bitmap of format
        // 2498570, so every later lock reads that one format. Images already in that format are
        // used as they are, at their own size.
        if (image.getPixelFormat() != 2498570)
        {
            // The source rectangle of the image to copy is taken from the bounds that
            // `DeviceBounds` computes for `dest` and the full image.
            com.aspose.slides.internal.color.Rectangle region =
                DeviceBounds.forRegions(dest.copy(), new com.aspose.slides.internal.color.Rectangle(0, 0, image.getWidth(), image.getHeight())).getRegion();
            img2 = new com.aspose.slides.internal.color.Bitmap2(dest.getWidth(), dest.getHeight(), 2498570);
            Graphics gg1 = Graphics.wrapGraphics(img2);
            try
            {
            ImageAttributes buffer = new ImageAttributes();
            try
            {
            buffer.setFlags(3);

            gg1.drawImageIntRect(image,
                new com.aspose.slides.internal.color.Rectangle(0, 0, dest.getWidth(), dest.getHeight()),
                        region.getX(), region.getY(), region.getWidth(), region.getHeight(), 2, buffer);
            }
            finally
            {
                buffer.dispose();
            }
            }
            finally
            {
                if (gg1 != null)
                {
                    gg1.dispose();
                }
            }
        }
        else
        {
            img2 = image;
        }

        // `bx` is `bounds` after the context transform, and `commonRect` cuts it down to the area
        // of the target bitmap.
        com.aspose.slides.internal.color.RectangleF bx = applyTransform(bounds.copy(), context, graphics).cloneRect();
        com.aspose.slides.internal.color.RectangleF commonRect = com.aspose.slides.internal.color.RectangleF.intersect(
            bx.cloneRect(),
            new com.aspose.slides.internal.color.RectangleF(0, 0, context.getFont().getWidth(),
            context.getFont().getHeight()));
        commonRect = commonRect.cloneRect();

        // The target stays locked until `addFrame(memory)` at the end, after the modified pixels
        // have been copied back into it.
        com.aspose.slides.internal.metafile4.PixelOptions memory = context.getFont().lockBits(
            new com.aspose.slides.internal.color.Rectangle(0, 0, context.getFont().getWidth(),
             context.getFont().getHeight()), 0x0001 | 0x0002, 2498570);

        int w1 = dest.getWidth();

        int h1 = dest.getHeight();
        int w = img2.getWidth();

        int h = img2.getHeight();

        com.aspose.slides.internal.metafile4.PixelOptions bitmapData = img2.lockBits(new com.aspose.slides.internal.color.Rectangle(0, 0, w, h), 0x0001, 2498570);

        com.aspose.slides.ms.System.Identifier ptr = bitmapData.getPixels();
        // The source pixels are copied into a flat row-major array, so pixel (`ix`,`iy`) sits at
        // `ix` + `w`·`iy`.
        int bmc = w * h;
        int[] bmdata = new int[bmc];

        PixelArrays.copyToArray(ptr, bmdata, 0, bmc);

        com.aspose.slides.ms.System.Identifier ptr2 = memory.getPixels();
        int bmc2 = (int)memory.getWidth() * (int)memory.getHeight();
        int[] bmdata2 = new int[bmc2];
        int[] bmdata22 = new int[(int)memory.getWidth() * (int)memory.getHeight()];
        int[] alfadata3 = new int[0];
        PixelArrays.copyToArray(ptr2, bmdata2, 0, bmc2);
        // `original` receives every write, while `bmdata2` keeps the target as it was before this
        // call. A pixel whose two values differ has therefore already been written during this
        // call.
        int[] original = TypeUtil.castArray(SystemArray.fromArray(bmdata2).deepClone(), int[].class);

        // A non-solid brush that the operation needs is painted over a `w`×`h` bitmap, and its
        // pixels are copied into `alfadata3`. That array uses the same indexing as `bmdata`, so
        // each source pixel gets its own brush colour. In every other case `alfadata3` stays empty
        // and is not read.
        if (reqsource && !isSolid)
        {
            com.aspose.slides.internal.color.Bitmap2 img3 =
                new com.aspose.slides.internal.color.Bitmap2(w, h, 2498570);
            Graphics gg2 = Graphics.wrapGraphics(img3);

            try
            {
            gg2.fillPathWithBrush(
                blend, new com.aspose.slides.internal.color.Rectangle(0, 0, w,
                h));
            }
            finally
            {
                if (gg2 != null)
                {
                    gg2.dispose();
                }
            }

            com.aspose.slides.internal.metafile4.PixelOptions colorMap = img3.lockBits(new com.aspose.slides.internal.color.Rectangle(0, 0, w, h), 0x0001, 2498570);

            alfadata3 = new int[colorMap.getWidth() * colorMap.getHeight()];
            PixelArrays.copyToArray(colorMap.getPixels(), alfadata3, 0, alfadata3.length);

            img3.addFrame(colorMap);
        }

        // These are the scale factors from source pixels to the transformed bounds; for example,
        // `bx` width 200 over `w` 100 gives `kw1` 2.
        float kw1 = bx.getWidth() / (float)w;
        float kh1 = bx.getHeight() / (float)h;


        // `m` maps a source pixel to target space by scaling and then offsetting by the top-left
        // of `bx`. Its inverse `m1`, whose elements are in `elms`, maps target pixels back to the
        // source.
        com.aspose.slides.internal.brush.Matrix2 m = new com.aspose.slides.internal.brush.Matrix2(kw1, 0, 0, kh1, bx.getLocation().getX(), bx.getLocation().getY());

        com.aspose.slides.internal.brush.Matrix2 m1 = m.copy();

        m1.invert();

        float[] elm = m.getElements();
        float[] elms = m1.getElements();



        // `ww` and `hh` take the target's height and width, and they cap the row and column counts
        // in the enlarging branches.
        int ww = context.getFont().getHeight();
        int hh = context.getFont().getWidth();

        float cy = commonRect.getY();

        float cx = commonRect.getX();
        float r, b;

        r = commonRect.getRight();

        b = commonRect.getBottom();

        float x_max = commonRect.getHeight();
        float y_max = commonRect.getWidth();

        // The loop runs max(`commonRect` height, `h`) times. When the visible area is taller than
        // the source, rows walk target pixels and map back through the inverse matrix. Otherwise
        // they walk source rows and map forward, so each source row lands on one target row.
        float max = MathHelper.max(x_max, h);
        int row = 0;

        while (row < max)
        {
            // `break retF2` only ends this row's work; `row` is still incremented and the outer
            // loop goes on until `max`.
            retF2:
            {
                int iy1;
                int iy;
                if (x_max > h)
                {
                    if (row >= ww)
                    {
                        break retF2;
                    }
                    // `iy1` is the target row offset by the top of `commonRect`, and `iy` is the
                    // source row found through the inverse matrix; for example, with `kh1` 3 and
                    // `bx` top 0, target row 7 maps to source row 2.
                    iy1 = TypeUtil.clampInt(MathHelper.round(row + cy), 14);
                    iy = TypeUtil.clampInt(MathHelper.round(transformPoint(0, iy1, elms)[1]), 14);
                }
                else
                {
                    if (row >= h)
                    {
                        break retF2;
                    }
                    // When walking source rows, the forward matrix gives the target row directly.
                    iy1 = TypeUtil.clampInt(MathHelper.round(transformPoint(0, row, elm)[1]), 14);
                    iy = row;
                }

                float max1 = MathHelper.max(y_max, w);
                int column = 0;

                while (column < max1)
                {
                    retF3:
                    {
                        int ix1;
                        int ix;
                        if (y_max > w)
                        {
                            if (column >= hh)
                            {
                                break retF3;
                            }
                            // The columns follow the same two cases as the rows, comparing the
                            // width of `commonRect` with `w` and capping at `hh`.
                            ix1 = TypeUtil.clampInt(MathHelper.round(column + cx), 14);
                            ix = TypeUtil.clampInt(MathHelper.round(transformPoint(ix1, 0, elms)[0]), 14);
                        }
                        else
                        {
                            if (column >= w)
                            {
                                break retF3;
                            }
                            ix1 = TypeUtil.clampInt(MathHelper.round(transformPoint(column, 0, elm)[0]), 14);
                            ix = column;
                        }

                        // Only target pixels inside the transformed clip are written.
                        if (clipBounds.isVisible((float)ix1, (float)iy1))
                        {
                            // The source indices are clamped to the last column and row, and the
                            // target coordinates are clamped to one less than the right and bottom
                            // edges of `commonRect`.
                            ix = MathHelper.min(ix, w - 1);
                            iy = MathHelper.min(iy, h - 1);
                            int ix2 = TypeUtil.clampInt(MathHelper.min((float)ix1, r - 1.0f), 13);
                            iy1 = TypeUtil.clampInt(MathHelper.min((float)iy1, b - 1.0f), 13);
                            int bmc1 = ix + w * iy;

                            long col1 = blendPixel(rop, context, commonRect.cloneRect(), w, ix2, elms,
                                bmc1, ix, iy, h, iy1, bmdata);
                            // The pattern colour is the solid brush's colour, the painted brush
                            // pixel matching this source pixel, or the fixed constant when the
                            // operation needs no source.
                            long col2 = reqsource
                                ? ((isSolid ? (TypeUtil.cast(blend, SolidBrush.class).getColor().toArgb())
                                : (int)(alfadata3[bmc1])) &0xffffffffL)
                                : 4278190080L;

                            // `count` is the flat index into the target, which has a row stride of
                            // `memory.getWidth()`; out-of-range indices are skipped.
                            int count = memory.getWidth() * iy1 + ix2;

                            if (count < bmdata2.length && count >= 0)
                            {
                                // The blend always reads the target pixel from the untouched copy
                                // `bmdata2`, so earlier writes in this call never feed back into
                                // the blend itself.
                                col2 = ColorBlend.blend(col1, bmdata2[count] &0xffffffffL &0xffffffffL, col2,
                                    rop);
                                col2 = col2 & 0xffffffffL;

                                // Average with the colour already written to this pixel.
                                if (original[count] != bmdata2[count])
                                {
                                    long c1 = original[count] &0xffffffffL &0xffffffffL;
                                    long c2 = col2 & 0xffffffffL;

                                    // Each channel is the mean of the earlier write and the new
                                    // colour; for example, red 100 and 201 gives 150.5, which
                                    // `toByte` converts back to a byte.
                                    col2 = ((TypeUtil.toByte(
                                            ((((c1 >> 24) &0xffffffffL) &0x000000ff) +
                                             (((c2 >> 24) &0xffffffffL) &0x000000ff)) / 2.0f, 13)
                                            &0xffffffffL &0x000000ff) << 24) &
                                                0xff000000L &0xffffffffL;
                                    col2 = col2 | ((TypeUtil.toByte(
                                        ((((c1 >> 16) &0xffffffffL) &0x000000ff) + (((c2 >> 16) &0xffffffffL) & 0x000000ff)) / 2.0f,
                                             13) & 0xffffffffL & 0x000000ff) << 16) &
                                                0x00ff0000 &0xffffffffL;
                                    col2 = col2 | ((TypeUtil.toByte(
                                        ((((c1 >> 8) &0xffffffffL) &0x000000ff) + (((c2 >> 8) &0xffffffffL) & 0x000000ff)) / 2.0f,
                                             13) & 0xffffffffL & 0x000000ff) << 8) &
                                                0x0000ff00 &0xffffffffL;
                                    col2 = col2 | ((TypeUtil.toByte(
                                        ((((c1 >> 0) &0xffffffffL) &0x000000ff) + (((c2 >> 0) &0xffffffffL) & 0x000000ff)) / 2.0f,
                                             13) & 0xffffffffL & 0x000000ff) << 0) &
                                                0x000000ff &0xffffffffL;
                                    // Storing the average means a later hit on the same pixel
                                    // averages against this value.
                                    original[count] = ((int)(col2 &0xffffffffL));
                                }
                                else
                                {
                                    // The first write to a pixel stores the blend unchanged.
                                    original[count] = ((int)(col2));
                                }
                            }
                        }
                    }

                    ++column;
                }
            }

            ++row;

        }

        // All written pixels are copied back into the target's locked buffer in one call before
        // both locks are handed back with `addFrame`.
        PixelArrays.copyFromArray(original, 0, ptr2, original.length);
        context.getFont().addFrame(memory);
        img2.addFrame(bitmapData);
    }
}
