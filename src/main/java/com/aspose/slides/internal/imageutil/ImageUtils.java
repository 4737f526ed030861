/*
 * Static helpers that check image bytes for PNG, EMF and WMF headers, decode or render them into
 * Bitmap2 bitmaps, and write bitmaps back to byte arrays. Metafile rendering goes through
 * renderImage, which reads a MetafileBase, builds RenderSettings either from a Graphics or from
 * fixed defaults, and renders with MetafileRenderer. renderImageDefault, loadMetafile,
 * renderToImage and exportImage all reach it. drawImageBytes takes a separate path: it draws a
 * metafile onto an existing Graphics through drawWithTransform and restores that Graphics' state
 * afterwards. Where a method disposes what it creates, it does so in finally blocks, so the
 * release still happens when a step throws.
 */
package com.aspose.slides.internal.imageutil;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.imaging5.ImageFormatDetector;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.drawing2.ImageBase;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.metafile4.CompressionType;
import com.aspose.slides.internal.metafile4.ImageFormatType;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.metafile5.MetafileBase;
import com.aspose.slides.internal.metafile5.SlideTextRenderer;
import com.aspose.slides.internal.render3.MetafileRenderer;
import com.aspose.slides.internal.render3.RenderSettings;
import com.aspose.slides.internal.codecs.ImageResource;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.ValueHolder;

public class ImageUtils {

    /**
     * Opaque white, with all four ARGB components at 255.
     */
    public static final Color2 WHITE = Color2.fromArgbValues(255, 255, 255, 255).copy();


    /**
     * Produces the exported bytes by one of three paths. On a final save, vector data is first
     * rendered to a 256 by 256 bitmap and raster data is decoded from the stream; either bitmap
     * then goes to applyTextToShapes. Otherwise the raw stream goes to renderTextWithFallback.
     * imageFormat and exportStream are passed through unchanged on every path.
     */
    public static byte[] exportImage(byte[] imageBytes, String imageFormat, boolean isFinalSave, Stream exportStream) {
        byte[] convertedImage;
        ByteBufferStream ims = new ByteBufferStream(imageBytes);
        if (isFinalSave) {
            // Vector detection works on the raw bytes, so the stream ims stays unread on this
            // branch.
            if (ImageFormatDetector.isVectorImage(imageBytes)) {
                convertedImage = SlideTextRenderer.applyTextToShapes(renderImageDefault(imageBytes, new RectangleF(0.0f, 0.0f, 256.0f, 256.0f)), imageFormat, exportStream);
            } else {
                // The cast requires the decoded raster image to be a Bitmap2; any other decoded
                // type throws ClassCastException.
                convertedImage = SlideTextRenderer.applyTextToShapes((Bitmap2) PixelFormats.fromStream(ims), imageFormat, exportStream);
            }
        } else {
            convertedImage = SlideTextRenderer.renderTextWithFallback(imageFormat, ims, exportStream);
        }
        return convertedImage;
    }

    public static byte[] convertToFormat(byte[] bytes, String[] converters) {
        return SlideTextRenderer.readTextFromShapes(new ByteBufferStream(bytes), converters);
    }

    /**
     * Compares the image format's GUID with both the EMF and WMF format GUIDs, so it is true for
     * either metafile kind and false for every other format.
     */
    public static boolean isMetafileImage(PixelFormats img) {
        return Guid.equalGuids(img.getFormat().getGuid(), ImageFormatType.getEmfFormat().getGuid())
                || Guid.equalGuids(img.getFormat().getGuid(), ImageFormatType.getWmfFormat().getGuid());
    }

    // The names Shape2 and Picture call isMetafileImage, isEmf and isWmf by.
    public static boolean isVectorImage(PixelFormats img) {
        return isMetafileImage(img);
    }

    /**
     * Unlike isWmf(byte[]), this overload checks the decoded image's format GUID, not header
     * bytes.
     */
    public static boolean isWmf(PixelFormats img) {
        return Guid.equalGuids(img.getFormat().getGuid(), ImageFormatType.getWmfFormat().getGuid());
    }

    public static boolean isEnhancedMetafile(byte[] data) {
        return isEmf(data);
    }

    public static boolean isWindowsMetafile(byte[] data) {
        return isWmf(data);
    }

    /**
     * True only when the flags value equals 0x200F exactly; a flags value with any extra bit set
     * returns false.
     */
    public static boolean isRightToLeftMark(PixelFormats img) {
        return img.getFlags() == 0x200F;
    }

    // PictureEffectiveData redraws such images onto a 32bpp ARGB bitmap (2498570).
    public static boolean needsConversion(PixelFormats img) {
        // Any pixel format other than 2498570 returns true.
        return img.getPixelFormat() != 2498570;
    }

    /**
     * Decides whether the image holds more than one frame. The format GUID is copied into a local
     * first; if reading it throws, the error goes to ExceptionHandler and the answer is false. BMP
     * images count as single-frame without any frame query.
     */
    public static boolean hasMultiplePages(PixelFormats img) {
        com.aspose.slides.ms.System.Guid guid = new com.aspose.slides.ms.System.Guid();
        try {
            img.getFormat().getGuid().copyTo(guid);
        } catch (RuntimeException e) {
            ExceptionHandler.handle(e);
            return false;
        }

        if (Guid.equalGuids(guid, ImageFormatType.getBmpFormat().getGuid()))
            return false;

        // Only the first entry of getFrameDimensions is queried, and a count of exactly 1 returns
        // false.
        return img.getFrameCount(new CompressionType(img.getFrameDimensions()[0].getGuid())) > 1;
    }


    /**
     * Integer division truncates the result: dpi 96 gives 9525 and dpi 72 gives 12700. dpi 0 would
     * throw ArithmeticException, which scaleToDpi avoids by returning early.
     */
    private static int emuPerPixel(int dpi) {
        return 914400 / dpi;
    }

    // Helper method to check for PNG signature
    public static boolean isPng(byte[] data) {
        // data must hold at least 8 bytes, or arraycopy throws IndexOutOfBoundsException.
        byte[] sig = new byte[8];
        System.arraycopy(data, 0, sig, 0, sig.length);
        return (sig[0] == pngSignature[0] && sig[1] == pngSignature[1] &&
                sig[2] == pngSignature[2] && sig[3] == pngSignature[3] &&
                sig[4] == pngSignature[4] && sig[5] == pngSignature[5] &&
                sig[6] == pngSignature[6] && sig[7] == pngSignature[7]);
    }

    private static final byte[] pngSignature = new byte[]{(byte) 0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A};

    // Compute font size based on media height/width
    public static int computeFontSize(float mediaWidth, float mediaHeight) {
        // Worked example: width 720 and height 540 give emSize 72 and renderedWidth 72, so the
        // value is 72 * (0.75 * 72 / 72) = 54 before TypeUtil.convert turns it into an int. The
        // result grows with the square of the height and falls as the width grows.
        float emSize = (mediaHeight / 540) * 72;
        float scaleFactor = 0.75f;
        float renderedWidth = (mediaWidth / 720) * 72;
        return TypeUtil.convert(emSize * (scaleFactor * emSize / renderedWidth), 13);
    }

    public static boolean isEmf(byte[] data) {
            // Shorter input cannot hold the eight bytes read at offsets 40 to 47, so it is
            // rejected before any indexing.
            if (data.length < 48)
                return false;
            // All eight bytes must match, and masking with 0xFF compares them as unsigned values.
            if ((data[40] & 0xFF) != 0x20 ||
                    (data[41] & 0xFF) != 0x45 ||
                    (data[42] & 0xFF) != 0x4D ||
                    (data[43] & 0xFF) != 0x46 ||
                    (data[44] & 0xFF) != 0 ||
                    (data[45] & 0xFF) != 0 ||
                    (data[46] & 0xFF) != 1 ||
                    (data[47] & 0xFF) != 0)
                return false;
            return true;
    }

    /**
     * Accepts either of two four-byte headers at offset 0; input shorter than four bytes is
     * rejected first.
     */
    public  static boolean isWmf(byte[] data) {
           if (data.length < 4)
               return false;
           if (((data[0] & 0xFF) == 0xD7) && ((data[1] & 0xFF) == 0xCD) && ((data[2] & 0xFF) == 0xC6) && ((data[3] & 0xFF) == 0x9A))
               return true;
           if (((data[0] & 0xFF) == 0x01) && ((data[1] & 0xFF) == 0x00) && ((data[2] & 0xFF) == 0x09) && ((data[3] & 0xFF) == 0x00))
               return true;
           return false;
    }
      /**
       * Combines the two header tests of isWmf with the offset-40 test of isEmf, so it is true for
       * data that either of those would accept.
       */
      public static boolean isMetafile(byte[] data) {
          if (data.length < 4)
              return false;

          // Check placeable metafile signature
          if (((data[0] & 0xFF) == 0xD7) && ((data[1] & 0xFF) == 0xCD) && ((data[2] & 0xFF) == 0xC6) && ((data[3] & 0xFF) == 0x9A))
              return true;

          // Check standard metafile signature
          if ((data[0] == 0x01) && (data[1] == 0x00) && (data[2] == 0x09) && (data[3] == 0x00))
              return true;

          // Check EMF signature
          if (data.length < 48)
              return false;

          // These comparisons use signed bytes without masking; every expected value is below
          // 0x80, so they give the same answers as the masked checks in isEmf.
          if ((data[40] != 0x20) || (data[41] != 0x45) || (data[42] != 0x4D) || (data[43] != 0x46) ||
                  (data[44] != 0x00) || (data[45] != 0x00) || (data[46] != 0x01) || (data[47] != 0x00))
              return false;

          return true;
      }

      /**
       * Crops a bitmap to the bounding box of its pixels with non-zero alpha. The source is locked
       * as 32 bpp ARGB and scanned four bytes per pixel, reading alpha at offset 3 of each group
       * and tracking the minimum and maximum x and y. The box is then drawn into a new bitmap of
       * exactly that size.
       */
      public static Bitmap2 trimImage(Bitmap2 image) {
                // left and top start at the image size and right and bottom start at 0, so the
                // first opaque pixel tightens all four bounds.
                int left = image.getWidth(), right = 0, top = image.getHeight(), bottom = 0;
                // 2498570 is the 32 bpp ARGB pixel format
                PixelOptions opt = image.lockBits(new Rectangle(0, 0, image.getWidth(), image.getHeight()), 3,
                        2498570);
                try {
                    int width = image.getWidth();
                    byte[] data = new byte[opt.getStride() * opt.getHeight()];
                    System.arraycopy(opt.getBuffer(), 0, data, 0, data.length);
                    for (int i = 0; i < data.length; i += 4) {
                        if ((data[i + 3] & 0xFF) != 0) {
                            // The pixel index i / 4 is split into x and y by the width: width 10
                            // and i = 88 give pixel 22, so x is 2 and y is 2.
                            int x = (i / 4) % width;
                            int y = (i / 4) / width;

                            if (x < left) left = x;
                            if (x > right) right = x;
                            if (y < top) top = y;
                            if (y > bottom) bottom = y;
                        }
                    }
                } finally {
                    // Runs in finally, so it happens even if the scan throws.
                    image.addFrame(opt);
                }

                // A fully transparent image leaves right and bottom at 0, and the method then
                // returns null instead of a bitmap.
                if (right == 0 && bottom == 0) return null;

                // The bounds are inclusive, hence the + 1: opaque pixels from x 3 to x 7 give a
                // width of 5.
                int resultWidth = right - left + 1;
                int resultHeight = bottom - top + 1;
                Bitmap2 result = new Bitmap2(resultWidth, resultHeight, 2498570);
                result.renderRegion(Color2.knownColor164().copy());
                Graphics graphics = Graphics.wrapGraphics(result);
                try {
                    RectangleF oldRegion = new RectangleF(left, top, resultWidth, resultHeight);
                    // Draws the cropped box oldRegion over the whole result, one to one, since
                    // both have the same size.
                    graphics.drawImageInRects(image, new RectangleF(0, 0, result.getWidth(), result.getHeight()).cloneRect(), oldRegion.cloneRect(), 2);
                } finally {
                    graphics.dispose();
                }
                return result;
      }

      public static byte[] convertBytes(byte[] data, String[] params) {
          return SlideTextRenderer.extractTextRecords(new ByteBufferStream(data), params);
      }

      /**
       * Saves the metafile into a memory stream in its own format and renders those bytes through
       * renderImageDefault at rect. The stream is disposed whether rendering succeeds or throws.
       */
      public static Bitmap2 renderToImage(MetafileImage metafile, RectangleF rect, ImageResource resources, BrushData defaultBrush) {
          ByteBufferStream mstream = new ByteBufferStream();
          try {
              metafile.save(mstream, metafile.getFormat());
              return renderImageDefault(mstream.toArray(), rect.cloneRect());
          } finally {
              mstream.dispose();
          }
      }

      /**
       * Reads metafile bytes, builds RenderSettings and renders a Bitmap2 of rect's size. When
       * rect is empty it is modified in place, which is why renderImageDefault passes a clone.
       */
      public static Bitmap2 renderImage(byte[] data, Graphics g, RectangleF rect, SizeF pageSize) {
          MetafileBase meta = MetafileBase.read(new ByteBufferStream(data));
          try {
              // An empty rect takes four times the metafile's pixel size, so a 100 by 50 pixel
              // metafile renders at 400 by 200.
              if (rect.isEmpty()) {
                  rect.setWidth(meta.getPixelWidth() * 4);
                  rect.setHeight(meta.getPixelHeight() * 4);
              }
              RenderSettings settings = null;
              // Only version 1 metafiles get a Size2 built from rect's size; other versions use
              // the colour-only constructor.
              if (meta.getVersion() == 1) {
                  settings = new RenderSettings(Color2.Empty.copy(), new Size2(TypeUtil.convert(Float.valueOf(rect.getWidth()), 13),
                          TypeUtil.convert(Float.valueOf(rect.getHeight()), 13)));
              } else {
                  settings = new RenderSettings(Color2.Empty.copy());
              }

              // With a Graphics, its seven current settings are copied into the handles. Without
              // one, the fixed values 0, 0, 3, 0, 3, 3, 4 are used, which are the same values
              // drawImageBytes always uses.
              if (g != null) {
                  settings.copyBrushHandles(new ValueHolder<>(Integer.valueOf(g.getTextRenderingHint())));
                  settings.copyPenHandles(new ValueHolder<>(Integer.valueOf(g.getCompositingQuality())));
                  settings.copyFontHandles(new ValueHolder<>(Integer.valueOf(g.getInterpolationMode())));
                  settings.copyImageHandles(new ValueHolder<>(Integer.valueOf(g.getSmoothingFlags())));
                  settings.copyPathHandles(new ValueHolder<>(Integer.valueOf(g.getPageUnit())));
                  settings.copyRegionHandles(new ValueHolder<>(Integer.valueOf(g.getPixelOffsetMode())));
                  settings.copyStateHandles(new ValueHolder<>(Integer.valueOf(g.getSmoothingMode())));
              } else {
                  settings.copyBrushHandles(new ValueHolder<>(Integer.valueOf(0)));
                  settings.copyPenHandles(new ValueHolder<>(Integer.valueOf(0)));
                  settings.copyFontHandles(new ValueHolder<>(Integer.valueOf(3)));
                  settings.copyImageHandles(new ValueHolder<>(Integer.valueOf(0)));
                  settings.copyPathHandles(new ValueHolder<>(Integer.valueOf(3)));
                  settings.copyRegionHandles(new ValueHolder<>(Integer.valueOf(3)));
                  settings.copyStateHandles(new ValueHolder<>(Integer.valueOf(4)));
              }
              settings.copyViewport(pageSize.copy());
              Bitmap2 image = MetafileRenderer.createRenderer(meta, settings).renderBitmap(rect.getWidth(), rect.getHeight());
              return image;
          } finally {
              // meta is disposed in finally, after the bitmap has been rendered or the render has
              // thrown.
              meta.dispose();
          }
      }

      /**
       * Renders with no Graphics and a 1 by 1 page size. Cloning rect keeps renderImage's in-place
       * sizing of an empty rect from reaching the caller.
       */
      public static Bitmap2 renderImageDefault(byte[] data, RectangleF rect) {
          return renderImage(data, null, rect.cloneRect(), new SizeF(1.0f, 1.0f));
      }

      /**
       * Scales a size by dpi relative to 72. Negative dpi throws, and 0 or 72 return the same
       * SizeF unchanged. Otherwise coeff is 12700 / emuPerPixel(dpi): dpi 96 gives 12700 / 9525,
       * about 1.333, so 72 by 36 becomes 96 by 48. Because emuPerPixel truncates, other dpi values
       * can give a slightly inexact factor.
       */
      public static SizeF scaleToDpi(int dpi, SizeF size) {
            if (dpi < 0) throw new ArgumentException("dpi");
            if (dpi == 0 || dpi == 72) return size;
            float coeff = (914400.0f / 72) / emuPerPixel(dpi);
            return new SizeF(size.getWidth() * coeff, size.getHeight() * coeff);
      }

      /**
       * Draws the metafile through an off-screen bitmap. It saves the clip and transform of
       * graphics, then resets the transform. Next it puts rect in a region and applies the saved
       * transform to find the device bounds. It renders into a bitmap of those bounds with the
       * transform reapplied, draws that bitmap at the bounds' integer corner, and finally restores
       * the transform and clip.
       */
      private static void drawWithTransform(MetafileRenderer meta, Graphics graphics, RectangleF rect)
      {
        Region clip = graphics.getClipBounds();
        graphics.flush();
        Matrix2 transform = graphics.getNativeGraphics();
        graphics.drawPenObject(new Matrix2());
        Matrix2 invertedTransform = transform.copy();
        invertedTransform.invert();
        Region transformedRect = new Region();
        transformedRect.transform(invertedTransform);
        transformedRect.addRectangle(rect.cloneRect());
        transformedRect.transform(transform);
        RectangleF bounds = transformedRect.getBounds(graphics).cloneRect();
        int boundsX = TypeUtil.convert(bounds.getX(), 13);
        int boundsY = TypeUtil.convert(bounds.getY(), 13);

        // The region is shifted so that the bounds' integer corner lands at 0,0, then taken back
        // through the inverse transform; newRect is therefore rect in bitmap coordinates before
        // imgGraphics reapplies the transform.
        transformedRect.transform(new Matrix2(1.0f, 0.0f, 0.0f, 1.0f, -boundsX, -boundsY));
        transformedRect.transform(invertedTransform);
        RectangleF newRect = transformedRect.getBounds(graphics).cloneRect();
        // The bitmap is the converted bounds size plus 3 in each dimension.
        Bitmap2 img = new Bitmap2(TypeUtil.convert(Float.valueOf(bounds.getWidth()), 13) + 3,
                TypeUtil.convert(Float.valueOf(bounds.getHeight()), 13) + 3);
        try {
          Graphics imgGraphics = Graphics.wrapGraphics(img);
          try {
            // The seven settings of graphics are copied onto imgGraphics with the same
            // getter-to-setter pairing that drawImageBytes uses to restore them, so the off-screen
            // rendering uses the target's settings.
            imgGraphics.setPageUnit(graphics.getTextRenderingHint());
            imgGraphics.setClipCombine(graphics.getCompositingQuality());
            imgGraphics.setFlushMode(graphics.getInterpolationMode());
            imgGraphics.setClipMode(graphics.getSmoothingFlags());
            imgGraphics.setPageScale(graphics.getPageUnit());
            imgGraphics.setCompositingQuality(graphics.getPixelOffsetMode());
            imgGraphics.setTextRenderingHint(graphics.getSmoothingMode());

            // imgGraphics gets the saved transform, so the metafile renders into newRect under it.
            imgGraphics.drawPenObject(transform);
            meta.renderRegion(imgGraphics, img, newRect.cloneRect());
            graphics.drawImageAt(img, boundsX, boundsY);

            // The seven settings are copied back from imgGraphics, then the saved transform and
            // clip are put back on graphics, which undoes the identity transform set earlier.
            graphics.setPageUnit(imgGraphics.getTextRenderingHint());
            graphics.setClipCombine(imgGraphics.getCompositingQuality());
            graphics.setFlushMode(imgGraphics.getInterpolationMode());
            graphics.setClipMode(imgGraphics.getSmoothingFlags());
            graphics.setPageScale(imgGraphics.getPageUnit());
            graphics.setCompositingQuality(imgGraphics.getPixelOffsetMode());
            graphics.setTextRenderingHint(imgGraphics.getSmoothingMode());
            graphics.drawPenObject(transform);
            graphics.setOrigin(clip);
          } finally {
            if (imgGraphics != null) imgGraphics.dispose();
          }
        }
        finally {
          img.dispose();
        }
      }

      /**
       * Draws metafile bytes onto g within rect through drawWithTransform, using the fixed handle
       * defaults that renderImage uses when it has no Graphics. The seven settings of g and the
       * brush from getTextContrast are saved first and restored in finally, so g ends in the state
       * it entered even if rendering throws. meta is disposed in an outer finally.
       */
      public static void drawImageBytes(Graphics g, byte[] data, RectangleF rect)
      {
          int grTextRenderingHint = g.getTextRenderingHint();
          int grCompositingQuality = g.getCompositingQuality();
          int grInterpolationMode = g.getInterpolationMode();
          int grSmoothingFlags = g.getSmoothingFlags();
          int grPageUnit = g.getPageUnit();
          int grPixelOffsetMode = g.getPixelOffsetMode();
          int grSmoothingMode = g.getSmoothingMode();
          MetafileBase meta = MetafileBase.read(new ByteBufferStream(data));
          try
          {
              BrushData savedBrush = g.getTextContrast();
              try
              {
                  RenderSettings settings;
                  if (meta.getVersion() == 1)
                      settings = new RenderSettings(Color2.Empty.copy(), new Size2(TypeUtil.convert(Float.valueOf(rect.getWidth()), 13),
                              TypeUtil.convert(Float.valueOf(rect.getHeight()), 13)));
                  else
                      settings = new RenderSettings(Color2.Empty.copy());

                  settings.copyBrushHandles(new ValueHolder<>(Integer.valueOf(0)));
                  settings.copyPenHandles(new ValueHolder<>(Integer.valueOf(0)));
                  settings.copyFontHandles(new ValueHolder<>(Integer.valueOf(3)));
                  settings.copyImageHandles(new ValueHolder<>(Integer.valueOf(0)));
                  settings.copyPathHandles(new ValueHolder<>(Integer.valueOf(3)));
                  settings.copyRegionHandles(new ValueHolder<>(Integer.valueOf(3)));
                  settings.copyStateHandles(new ValueHolder<>(Integer.valueOf(4)));

                  MetafileRenderer renderer = MetafileRenderer.createRenderer(meta, settings);
                  drawWithTransform(renderer, g, rect.cloneRect());
              }
              finally
              {
                  g.setPageUnit(grTextRenderingHint);
                  g.setClipCombine(grCompositingQuality);
                  g.setFlushMode(grInterpolationMode);
                  g.setClipMode(grSmoothingFlags);
                  g.setPageScale(grPageUnit);
                  g.setCompositingQuality(grPixelOffsetMode);
                  g.setTextRenderingHint(grSmoothingMode);
                  g.setBrushObject(savedBrush);
              }
          }
          finally
          {
              meta.dispose();
          }
    }

      /**
       * The array is taken from the stream before the stream is disposed in finally.
       */
      public static byte[] saveToBytes(PixelFormats image, ImageFormatType format) {
          ByteBufferStream stream = new ByteBufferStream();
          try {
              image.save(stream, format);
              return stream.toArray();
          } finally {
              stream.dispose();
          }
      }



      // The name PictureEffectiveData calls it by.
      public static PixelFormats fromBytes(byte[] bytes) {
                return loadMetafile(bytes);
      }

      /**
       * Decodes bytes as an image. If decoding throws the library's Exception, the error goes to
       * ExceptionHandler and the bytes are rendered as a metafile instead; the empty RectangleF
       * makes renderImage size that result at four times the metafile's pixel size. Null input
       * throws ArgumentNullException before any decoding.
       */
      public static PixelFormats loadMetafile(byte[] bytes) {
                if (bytes == null)
                    throw new ArgumentNullException("bytes");
                try {
                    return PixelFormats.fromStream(new ByteBufferStream(bytes));
                } catch (com.aspose.slides.exceptions.Exception ex) {
                    ExceptionHandler.handle(ex);
                    return renderImageDefault(bytes, new RectangleF());
                }
      }

    /**
     * Always encodes as PNG.
     */
    public static byte[] toBytes(PixelFormats image) {
        return saveToBytes(image, ImageFormatType.getPngFormat());
    }

    /**
     * Rasterises metafile bytes to PNG at the given size. Width and height are rounded for the
     * bitmap, so 100.4 by 50.6 gives a 100 by 51 bitmap, while the draw rect keeps the unrounded
     * size.
     */
    public static byte[] rasterizeBytes(byte[] data, SizeF size, ImageResource imageId) {
        Bitmap2 result = new Bitmap2(TypeUtil.convert(Double.valueOf(MathHelper.round(size.getWidth())), 14), TypeUtil.convert(Double.valueOf(MathHelper.round(size.getHeight())), 14));
        try {
            Graphics g = Graphics.wrapGraphics(result);
            try {
                // drawImageBytes saves these seven settings before its draw and restores them
                // after it.
                g.setPageUnit(0);
                g.setClipCombine(0);
                g.setFlushMode(3);
                g.setClipMode(0);
                g.setPageScale(3);
                g.setTextRenderingHint(4);
                g.setCompositingQuality(4);
                drawImageBytes(g, data, new RectangleF(new PointF2(0.0f, 0.0f), size.copy()));
                ByteBufferStream ms = new ByteBufferStream();
                try {
                    result.save(ms, ImageFormatType.getPngFormat());
                    // The position is reset to 0 so the read starts at the first byte, and the
                    // buffer is sized from the stream length so the whole PNG is read.
                    ms.setPosition(0L);
                    byte[] bb = new byte[(int) ms.getLength()];
                    ms.read(bb, 0, bb.length);
                    ms.setLength(0L);
                    return bb;
                } finally {
                    ms.dispose();
                }
            } finally {
                if (g != null) g.dispose();
            }
        } finally {
            result.dispose();
        }
    }

    /**
     * Parses the bytes as a metafile and returns its pixel width and height as a rectangle at
     * origin 0,0.
     */
    public static Rectangle getImageSize(byte[] img) {
          ImageBase image = MetafileBase.read(new ByteBufferStream(img));
          return new Rectangle(0, 0, image.getPixelWidth(), image.getPixelHeight());
    }
}
