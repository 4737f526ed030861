/*
 * Draws raster and metafile images into a GraphicsContext, handling placement, unit and resolution
 * conversion, optional clipping and per-pixel colour effects. The public overloads turn their
 * arguments into three destination points (top-left, top-right, bottom-left) and a source
 * rectangle. They then go through drawImageAffine, drawImageWithUnit or drawImageWarpedChecked,
 * which snap those points to whole device pixels with transformPoint before calling
 * drawImageWarpedCore. drawImageWarpedCore builds the clip parallelogram and the
 * source-to-destination matrix. renderTransformed then swaps the context's transform and clip, may
 * downsample the image, draws it through applyGraphicsState and restores both in a finally block.
 * Effects from an ImageEffects object are applied to a bitmap before any geometry is computed.
 */
package com.aspose.slides.internal.render5;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.NotImplementedException;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.brush.PathData;
import com.aspose.slides.internal.color2.ColorTransformChain;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SizeF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.geometry6.GeometryHelper;
import com.aspose.slides.internal.geometry.GraphicsHelper2;
import com.aspose.slides.internal.imaging.CmykColor;
import com.aspose.slides.internal.imaging.ColorConverter;
import com.aspose.slides.internal.imaging.IccProfiles;
import com.aspose.slides.internal.refs.ObjectKey;
import com.aspose.slides.internal.metafile4.ColorMapEntry;
import com.aspose.slides.internal.metafile4.MetafileImage;
import com.aspose.slides.internal.geometry8.Path2;
import com.aspose.slides.internal.path.PathBuilder;
import com.aspose.slides.internal.imaging4.RasterImage;
import com.aspose.slides.internal.common.Box;
import com.aspose.slides.internal.shape.Point;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.backend.System.Drawing.BitmapGraphics;

import java.io.File;

/**
 * Holds only the context it draws into. Drawing calls read its DPI, interpolation, compositing and
 * smoothing settings and temporarily replace its native transform and clip.
 */
class ImageRenderer {
	/**
	 * Set once in the constructor. Supplies the native graphics, transforms, clip and resolution
	 * values that the drawing methods read or change.
	 */
	private final GraphicsContext context;

	/**
	 * Box-filters a bitmap that shrinks on an axis, so the averaged detail survives downsizing;
	 * the result keeps the source width and height. If both absolute scales are at least 1, or
	 * either is 0, the same instance is returned.
	 */
	private static Bitmap2 downsampleImage(Bitmap2 srcImage, float scaleX, float scaleY) {
		scaleX = (float) Math.abs(scaleX);
		scaleY = (float) Math.abs(scaleY);

		if (scaleX >= 1 && scaleY >= 1)
			return srcImage;

		if (scaleX == 0 || scaleY == 0)
			return srcImage;

		// Kernel size is the reciprocal of the scale, capped at 6: scale 0.25 gives 4, and scale
		// 0.1 gives 6 rather than 10.
		float kernelSizeX = Math.min(1 / scaleX, 6);
		float kernelSizeY = Math.min(1 / scaleY, 6);

		final float threshold = 1.25f;
		final float multiplier = 1.5f;

		// Half-window is floor(kernel*1.5/1.25). Kernel 4 gives floor(4.8)=4. An axis scaled by
		// more than 1.2 has a kernel below 0.834, which gives 0; the window is then empty and
		// every pixel keeps its copied value.
		int l = (int)Math.floor(kernelSizeX * multiplier / threshold);
		int r = (int)Math.floor(kernelSizeY * multiplier / threshold);

		Bitmap2 res;
		// Alpha formats are redrawn into a new bitmap of format code 2498570, and other formats
		// are deep-cloned, so the filter writes only into res.
		if (PixelFormats.isAlphaFormat(srcImage.getPixelFormat())) {
			res = new Bitmap2(srcImage.getWidth(), srcImage.getHeight(), 2498570);
			Graphics.wrapGraphics(res).drawImageWithBrush(srcImage, new PointI(0, 0));
		} else
			res = (Bitmap2)srcImage.deepClone();

		int srcW = srcImage.getWidth(), srcH = srcImage.getHeight();

		// Caches A,R,G,B per pixel so the window sums read ints instead of calling getPixel for
		// every sample; this takes srcW*srcH*4 ints.
		int[][][] data = new int[srcW][srcH][4];

		for (int x = 0; x < srcW; ++x)
			for (int y = 0; y < srcH; ++y) {
				Color2 c = srcImage.getPixel(x, y);
				data[x][y][0] = (int)c.getAlpha() & 0xFF;
				data[x][y][1] = (int)c.getRed() & 0xFF;
				data[x][y][2] = (int)c.getGreen() & 0xFF;
				data[x][y][3] = (int)c.getBlue() & 0xFF;
			}

		// box filter over the kernel window around each pixel
		for (int x = 0; x < srcW; ++x)
			for (int y = 0; y < srcH; ++y) {
				int A = 0, R = 0, G = 0, B = 0, sum = 0;
				// The window starts at max(0, x-l) and stops before x+l and srcW, so it holds up
				// to 2l samples. With l=2 and x=5 it covers columns 3 to 6.
				int l1 = Math.max(0, x - l), r1 = Math.max(0, y - r);

				int X = l1;
				for (; X >= 0 && X < srcW && X < x + l; ++X) {
					int Y = r1;
					for (; Y >= 0 && Y < srcH && Y < y + r; ++Y) {
						A += data[X][Y][0];
						R += data[X][Y][1];
						G += data[X][Y][2];
						B += data[X][Y][3];
						++sum;
					}
				}
				// Integer division averages each channel. If no sample fell in the window, the
				// pixel keeps the value copied from the source.
				if (sum > 0)
					res.setPixel(x, y, Color2.fromArgbValues(A / sum, R / sum, G / sum, B / sum));
			}
		return res;
	}

	/**
	 * Resizes the image's current paint to the thumbnail size and draws it stretched back to the
	 * source width and height. The result keeps the original dimensions but carries only the
	 * thumbnail's detail.
	 */
	private static Bitmap2 createThumbnail(PixelFormats source, int thumbnailWidth, int thumbnailHeight) {
		RasterImage bgGraphics2 = source.getCurrentState().getPaint();
		RasterImage bitmapGraphics = bgGraphics2.resize(thumbnailWidth, thumbnailHeight);
		Bitmap2 res = new Bitmap2(source.getWidth(), source.getHeight(), 2498570);
		BitmapGraphics g = Graphics.wrapGraphics(res).getFontFamilyCache();
		g.drawImage(bitmapGraphics, 0, 0, source.getWidth(), source.getHeight());
		g.flush();

		// Alpha sources shrunk on either axis are made opaque. For example, a 200-wide alpha image
		// thumbnailed to 100 has hscale 0.5 and goes through toOpaque.
		double hscale = (double)thumbnailWidth / source.getWidth();
		double vscale = (double)thumbnailHeight / source.getHeight();

		return (PixelFormats.isAlphaFormat(source.getPixelFormat()) && (hscale < 1 || vscale < 1))?
			UnitConverter.toOpaque(res) : res;
	}

	/**
	 * Acts only when the source rectangle runs past the image's right or bottom edge; otherwise,
	 * or when pe is null, it returns the input image. Mode 4 fills the overhang with the tint
	 * colour through the context. Other modes tile the image with a TextureBrush of that mode and
	 * crop a region the size of the source rectangle. srcRect is a one-element array so the
	 * changed rectangle can be handed back.
	 */
	private Bitmap2 applyClipping(Bitmap2 image, PointF2[] destPoints, RectangleF[] srcRect, com.aspose.slides.internal.metafile4.ImageEffects pe) {
		Bitmap2 clippedImage = image;

		if (pe == null) {
			return image;
		}

		RectangleF rect = srcRect[0];
		if (rect.getX() + rect.getWidth() > image.getWidth() || rect.getY() + rect.getHeight() > image.getHeight()) {
			if (pe.mode == 4){
				if (pe.tint != null) {
					Matrix2 transform = createTransform(destPoints, rect);
					// The region starts as the source rectangle, adds the image bounds, and is
					// mapped into device space with the same source-to-destination transform used
					// for drawing.
					Region pathT = new Region(rect.cloneRect());
					pathT.addRectangle(new Rectangle(0, 0, image.getWidth(), image.getHeight()));
					pathT.transform(transform);
					context.fillPoint(new SolidBrush(pe.tint), pathT);
				}
			} else {
				float x0 = rect.getX() > image.getWidth() ? image.getWidth() % rect.getX() : rect.getX();
				float y0 = rect.getY() > image.getHeight() ? image.getHeight() % rect.getY() : rect.getY();
				float width = image.getWidth();
				float height = image.getHeight() - y0;
				RectangleF srcRectF = new RectangleF(0, y0, width, height);
				TextureBrush textureBrush = new TextureBrush(image, pe.mode, srcRectF);

				// The tiled bitmap is x0 wider than the source rectangle, so cropping from column
				// x0 still yields the full width. For example, x0 10 and width 200 give a 210-wide
				// bitmap cropped to 200 starting at column 10.
				width = srcRect[0].getWidth() + x0;
				height = srcRect[0].getHeight();

				Bitmap2 newImage = new Bitmap2(Math.round(width), Math.round(height));
				Graphics graphics = Graphics.wrapGraphics(newImage);
				graphics.fillRectangle(textureBrush, 0, 0, width, height);
				clippedImage = newImage.cloneRegion(new Rectangle(Math.round(x0), 0, Math.round(srcRect[0].getWidth()), Math.round(srcRect[0].getHeight())));
				// The cropped image now starts at the origin, so the caller's rectangle becomes
				// its full bounds.
				srcRect[0] = new RectangleF(0, 0, clippedImage.getWidth(), clippedImage.getHeight());
			}
		}
		return clippedImage;
	}

	/**
	 * Builds the destination parallelogram as a device-space path and intersects it with any
	 * existing clip. The native transform is replaced by a copy while the path is built, then set
	 * back before returning.
	 */
	private Path2 buildClipRegion(PointF2[] points) {
		Matrix2 t = context.getFontFamilyCache().getTransform();
		context.getFontFamilyCache().setTransform(UnitConverter.copyTransform(context));
		Point originalClipRegion = context.getFontFamilyCache().getClipRegion();
		Path2 clipRegion = new Path2(buildPath(points)).createTransformed(context.getNativeGraphics());
		if(originalClipRegion != null)
		{
			// Create the region according to the original clip region.
			clipRegion = clipRegion.createTransformed(t);
			clipRegion.intersectWith(new Path2(originalClipRegion));
		}
		context.getFontFamilyCache().setTransform(t);
		return clipRegion;
	}

	/**
	 * Uses the first point as the origin and the lengths of the two edges leaving it as width and
	 * height. For rotated or sheared points these are edge lengths, not an axis-aligned box.
	 */
	private RectangleF getBoundingRect(PointF2[] destPoints) {
		RectangleF boundingBox = new RectangleF();
		boundingBox.setX(destPoints[0].getX());
		boundingBox.setY(destPoints[0].getY());
		boundingBox.setWidth(GraphicsHelper2.distance(destPoints[1], destPoints[0]));
		boundingBox.setHeight(GraphicsHelper2.distance(destPoints[2], destPoints[0]));
		return boundingBox;
	}

	/**
	 * Raster images drawn with an interpolation mode other than 2, 7 or 6 are redrawn at the
	 * origin of a bitmap one pixel wider and taller. Metafiles, and images drawn with those three
	 * modes, are returned unchanged.
	 */
	private PixelFormats padImage(PixelFormats image) {
		if (image instanceof MetafileImage) return image;

		if (context.getInterpolationMode() != 2
				&& context.getInterpolationMode() != 7
				&& context.getInterpolationMode() != 6) {
			Bitmap2 bmp = new Bitmap2(image.getWidth() + 1, image.getHeight() + 1);
			Graphics g = Graphics.wrapGraphics(bmp);
			RasterImage source = image.getCurrentState().getPaint();
			g.getFontFamilyCache().drawSource(source, new Matrix2());
			g.dispose();
			return bmp;
		}
		return image;
	}

	/**
	 * Decides from the target size and the context's interpolation, compositing and smoothing
	 * values whether to replace a bitmap with a thumbnail before drawing. Scales are target size
	 * over paint size: a 400x200 paint drawn at 100x100 gives 0.25 and 0.5.
	 */
	private PixelFormats scaleImage(PixelFormats image, SizeF size) {
		PixelFormats result = image;
		int imageWidth = image.getCurrentState().getPaint().getWidth5();
		int imageHeight = image.getCurrentState().getPaint().getHeight4();
		double hScale = (double) size.getWidth() / imageWidth;
		double vScale = (double) size.getHeight() / imageHeight;
		int hCompare = UnitConverter.compare(hScale, 1.0);
		int vCompare = UnitConverter.compare(vScale, 1.0);
		double[] scales = {Math.abs(hScale), Math.abs(vScale)};

		int interpolation = context.getInterpolationMode();
		int compositing = context.getCompositingQuality();
		int smoothing = context.getSmoothingMode();
		// keepSize holds for non-bitmaps, when neither axis shrinks, or for the listed setting
		// combinations. A false value forces the thumbnail branch below.
		boolean keepSize = interpolation == 1 && compositing == 3 && smoothing == 0
				|| !(image instanceof Bitmap2)
				|| hCompare != -1 && vCompare != -1
				|| (compositing == 3 || compositing == -1 || smoothing == -1)
				&& (smoothing == 0 || smoothing == -1)
				&& (interpolation != 3 || compositing != 3 || smoothing != 0);

		// Interpolation 3 with compositing 3 or 0 and smoothing 0 always draws the original image.
		if (interpolation == 3 && (compositing == 3 || compositing == 0) && smoothing == 0) {
			return image;
		}

		// A thumbnail is also made when a bitmap shrinks on some axis under interpolation 2, 7 or
		// 6.
		if (!keepSize || (hCompare == -1 || vCompare == -1) && image instanceof Bitmap2
				&& (scales[0] < 1 || scales[1] < 1) && interpolation != 5
				&& (interpolation == 2 || interpolation == 7 || interpolation == 6)) {
			double newHScale = scales[0];
			// Sizes are truncated, and an axis whose scale is not below 1 keeps its original
			// length: 400x200 at scales 0.25 and 1.5 becomes 100x200. If either truncated size is
			// 0, no thumbnail is made.
			int newWidth = (int) (imageWidth * newHScale);
			double newVScale = scales[1];
			int newHeight = (int) (imageHeight * newVScale);
			if (newWidth > 0 && newHeight > 0) {
				result = createThumbnail(image, newHScale < 1 ? newWidth : imageWidth, newVScale < 1 ? newHeight : imageHeight);
			}
		}
		return result;
	}

	/**
	 * The transform's M11 and M22 are passed as the downsample scales, not the scale array. The
	 * array only decides whether to downsample.
	 */
	private PixelFormats downsampleIfNeeded(PixelFormats image, float[] scale, Matrix2 newTransform) {
		// The scale array is non-null here: renderTransformed calls this only when
		// useFullSourceRect is false, which is exactly when drawImageWarpedCore computes it.
		return ((scale[0] < 1 || scale[1] < 1)
				&& image instanceof Bitmap2
				&& (
				context.getInterpolationMode() == 2
				|| context.getInterpolationMode() == 7
				|| context.getInterpolationMode() == 6
		)
		) ?
				downsampleImage((Bitmap2)image, (float)newTransform.getM11(),
						(float)newTransform.getM22()) : image;
	}

	/**
	 * An identity matrix is returned as is. Otherwise flips first scale mx in place by the negated
	 * half sums of its second-row and translation terms. The image corners are then mapped, each
	 * is shifted by half a pixel, and a new matrix is built that maps the image bounds onto those
	 * points.
	 */
	private static Matrix2 prepareTransform(PixelFormats source, Matrix2 mx, boolean isFlipX, boolean isFlipY) {
		if (mx.isIdentity())
			return mx;

		if (isFlipX || isFlipY) {
			float cx = isFlipX ? -(float)(mx.getM21() + mx.getM31()) / 2 : 0;
			float cy = isFlipY ? -(float)(mx.getM22() + mx.getM32()) / 2 : 0;
			mx.scaleWithOrder(cx, cy, 1);
		}

		PointF2[] b = new PointF2[] {
				new PointF2(0, 0),
				new PointF2(source.getWidth(), 0),
				new PointF2(0, source.getHeight())
		};

		mx.transformPointsInPlace(b);

		// Adding 0.5 to all three mapped corners moves the whole mapping by half a device pixel on
		// both axes.
		for (int i = 0; i < 3; ++i) {
			b[i].setX(b[i].getX() + 0.5f);
			b[i].setY(b[i].getY() + 0.5f);
		}
		return new Matrix2(RectangleF.fromRectangleF(new Rectangle(0, 0, source.getWidth(), source.getHeight())), b);
	}

	/**
	 * Shorthand for buildTransform with the source-rectangle-to-points mapping included.
	 */
	private Matrix2 createTransform(PointF2[] destPoints, RectangleF srcRect) {
		return buildTransform(destPoints, srcRect, true);
	}

	/**
	 * Combines an optional mapping from srcRect to destPoints with the context's native transform
	 * and then the context's own transform copy. With useVirtualTransform false, only the context
	 * transforms remain, which callers use to find where destination points land on the device.
	 */
	private Matrix2 buildTransform(PointF2[] destPoints, RectangleF srcRect, boolean useVirtualTransform) {
		Matrix2 transformArrayMatrix;

		if (useVirtualTransform) {
			transformArrayMatrix = new Matrix2(srcRect, destPoints);
		} else {
			transformArrayMatrix = Matrix2.Identity.copy();
		}

		// A non-invertible mapping, such as one from a zero-width source rectangle or collinear
		// points, is replaced by identity.
		if (!transformArrayMatrix.isInvertible())
			transformArrayMatrix = Matrix2.Identity.copy();

		transformArrayMatrix.multiplyWithOrder(context.getNativeGraphics(), 1);
		Matrix2 newTransform = UnitConverter.copyTransform(context);
		newTransform.multiply(transformArrayMatrix);
		return newTransform;
	}

	/**
	 * Rounds each point to three decimals and then takes its ceiling, keeping the segment types.
	 * For example, 10.0004 becomes 10.0 and stays 10, while 10.2 becomes 11. The first rounding
	 * stops float noise just above a whole number from raising it a pixel. An empty region is
	 * returned unchanged.
	 */
	public Path2 roundRegion(Path2 region){
		PathData path = GraphicsPath.fromNative(region).getIterator();
		if(region.isEmpty())
			return region;

		PointF2[] points = path.getPoints();
		byte[] typesb = path.getTypes();

		PointF2[] newPoints = new PointF2[points.length];
		for(int i = 0; i < points.length; i++)
		{
			float x = points[i].getX();
			float y = points[i].getY();
			x = Math.round(x *1000) / 1000.0f;
			y = Math.round(y *1000) / 1000.0f;
			x = (float)Math.ceil(x);
			y = (float)Math.ceil(y);
			newPoints[i] = new PointF2(x, y);
		}

		Point roundedRegion = new GraphicsPath(newPoints, typesb).getNative();
		return new Path2(roundedRegion);

	}

	/**
	 * Runs the first adjustment's pixel effects in a fixed order: colour remap, gamma, threshold,
	 * CMYK channel extraction, transparency key range, colour matrix. Pixels are 4-byte B,G,R,A
	 * groups walked row by row with the stride. newKey first receives the locked source data, and
	 * is replaced by an Identifier of the edited bytes when any effect changed them.
	 */
	private void applyColorEffects(Bitmap2 image, Box<Identifier> newKey, com.aspose.slides.internal.metafile4.ImageEffects effects)
	{
		Color2.Empty.copy();
		if (image == null || newKey == null || effects == null)
			return;

		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment effect1 = effects.getAdjustment(0);
		if (effect1 == null)
			return;

		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment effect2 = effects.getAdjustment(0);

		// Each selector takes effect1 when it carries that effect, and effect2 otherwise.
		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment grayScale = (effect1.mapEntries != null) && (effect1.mapEntries.length > 0) ? effect1 : effect2;
		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment brightness = (effect1.gamma != 0) ? effect1 : effect2;
		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment transparencyMask = (!effect1.highKey.isEmpty() && !effect1.lowKey.isEmpty()) ? effect1 : effect2;
		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment colorBlend = (effect1.colorMatrix != null) ? effect1 : effect2;

		com.aspose.slides.internal.metafile4.PixelOptions pdst;
		// Pixel buffers are locked only when some effect is present; otherwise pdst stays null.
		if((grayScale.mapEntries != null && grayScale.mapEntries.length > 0)
				|| brightness.gamma != 0
				|| effect1.thresholdEnabled
				|| effect1.profileEnabled
				|| (!effect1.highKey.isEmpty() && !effect1.lowKey.isEmpty())
				|| colorBlend.colorMatrix != null)
		{
			Rectangle rect = new Rectangle(0, 0, image.getWidth(), image.getHeight());
			// Locks the whole image with mode 3 and format code 2498570. The loops below step 4
			// bytes per pixel through that data.
			com.aspose.slides.internal.metafile4.PixelOptions psrc = image.lockBits(rect, 3, 2498570);
			newKey.value = psrc.getBitmapData();
			Bitmap2 effectImage = new Bitmap2(BitmapFactory.create(image.getCurrentState().getPaint(), image.getRawFormat(), image.getPixelFormat()));
			pdst = effectImage.lockBits(rect, 3, 2498570);
			psrc.copyFrom(pdst);
			effectImage.addFrame(pdst);
			image.addFrame(psrc);
		}
		else
		{
			pdst = null;
		}
		byte[] psrcData = null;
		if (pdst != null){
			// Every effect loop writes straight into this array, so the effects chain on the same
			// pixels.
			psrcData = (byte[]) pdst.getBitmapData().getValue().getTarget();
		}

		boolean isEffectRealized = false;
		if (grayScale.mapEntries != null)
		{
			int[] cl = new int[4];
			int poffset = 0;
			for (int y = 0; y < pdst.getHeight(); y++)
			{
				int psrcstride = poffset;
				for (int x = 0; x < pdst.getWidth(); x++)
				{
					// Bytes are in B,G,R,A order, so cl[0] is compared with the source colour's
					// blue and cl[3] with its alpha.
					cl[0] = psrcData[psrcstride];
					cl[1] = psrcData[psrcstride + 1];
					cl[2] = psrcData[psrcstride + 2];
					cl[3] = psrcData[psrcstride + 3];
					for (int num = 0; num < grayScale.mapEntries.length; num++)
					{
						ColorMapEntry colorEntry = grayScale.mapEntries[num];
						Color2 sourceColor = colorEntry.source();
						Color2 destinationColor = grayScale.mapEntries[num].target();
						// A pixel matches only when all four channels equal the entry's source
						// colour. Later entries see already replaced values, so red-to-blue
						// followed by blue-to-green turns red pixels green.
						if ((cl[0] & 0xff) == (sourceColor.getBlue() & 0xff) && (cl[1] &0xff) == (sourceColor.getGreen() & 0xff) && (cl[2] & 0xff) == (sourceColor.getRed() & 0xff)
								&& (cl[3] & 0xff)== (sourceColor.getAlpha() & 0xff))
						{
							psrcData[psrcstride] = destinationColor.getBlue();
							psrcData[psrcstride + 1] = destinationColor.getGreen();
							psrcData[psrcstride + 2] = destinationColor.getRed();
							psrcData[psrcstride + 3] = destinationColor.getAlpha();
							isEffectRealized = true;
						}
					}
					psrcstride += 4;
				}
				poffset += pdst.getStride();
			}
		}

		if (brightness != null)
		{
			float gamma = brightness.gamma;
			// Gamma runs only when it is positive and not 1, and all four bytes, alpha included,
			// pass through applyGamma.
			if (gamma > 0 && gamma != 1.0f)
			{
				double gammaCorrection = gamma;
				int poffset = 0;
				for (int y = 0; y < pdst.getHeight(); y++)
				{
					int psrcstride = poffset;
					for (int x = 0; x < pdst.getWidth(); x++)
					{
						psrcData[psrcstride + 0] = (byte) UnitConverter.applyGamma(psrcData[psrcstride + 0], gammaCorrection);
						psrcData[psrcstride + 1] = (byte) UnitConverter.applyGamma(psrcData[psrcstride + 1], gammaCorrection);
						psrcData[psrcstride + 2] = (byte) UnitConverter.applyGamma(psrcData[psrcstride + 2], gammaCorrection);
						psrcData[psrcstride + 3] = (byte) UnitConverter.applyGamma(psrcData[psrcstride + 3], gammaCorrection);
						psrcstride += 4;
					}
					poffset += pdst.getStride();
				}
				isEffectRealized = true;
			}
		}
		if (effect1.thresholdEnabled)
		{
			// Only the fractional part of the threshold is used, scaled to 0-255: 0.5 gives 127.5,
			// -0.25 gives 0.75*255 = 191.25, and a positive whole number such as 1 gives 255
			// instead of 0.
			float threshold = (effect1.threshold - (int)effect1.threshold);
			if (threshold < 0)
				threshold += 1;
			threshold *= 255;

			if (threshold == 0 && effect1.threshold > 0)
				threshold = 255;

			int poffset = 0;
			for (int y = 0; y < pdst.getHeight(); ++y)
			{
				int psrcstride = poffset;
				for (int x = 0; x < pdst.getWidth(); ++x)
				{
					// Colour bytes above the threshold become 255 and the rest 0; alpha is not
					// touched.
					psrcData[psrcstride + 0] = (byte)((psrcData[psrcstride + 0] & 0xff) > threshold ? 255 : 0);
					psrcData[psrcstride + 1] = (byte)((psrcData[psrcstride + 1]  & 0xff) > threshold ? 255 : 0);
					psrcData[psrcstride + 2] = (byte)((psrcData[psrcstride + 2]  & 0xff) > threshold ? 255 : 0);
					psrcstride += 4;
				}
				poffset += pdst.getStride();
			}
			isEffectRealized = true;
		}

		if (effect1.profileEnabled)
		{
			// Converts from the sRGB profile to either the profile file at profilePath or the
			// built-in SWOP profile.
			Stream sourceProfile = IccProfiles.getSrgbProfile().getStream();
			Stream destinationProfile = null;
			if (effect1.profilePath != null){
				File file = new File(effect1.profilePath);
				// The path must name an existing, absolute, regular file; any other path throws
				// NotImplementedException.
				if (file.isFile() && file.isAbsolute() && file.exists()){
					destinationProfile = new FileHandle(effect1.profilePath, 3);
                }
				else{
				    throw new NotImplementedException("File path is not exist or is not absolute. Color-profile's filepath must be absolute.");
				}

			}
			else{
				destinationProfile = IccProfiles.getSwopProfile().getStream();
			}

			ColorTransformChain transformChain = new ColorTransformChain(sourceProfile, destinationProfile);

			int poffset = 0;
			for (int y = 0; y < pdst.getHeight(); y++)
			{
				int psrcstride = poffset;
				for (int x = 0; x < pdst.getWidth(); x++)
				{
					int alpha = psrcData[(psrcstride + 3)]& 0xff;
					int red = psrcData[(psrcstride + 2)] & 0xff;
					int green = psrcData[(psrcstride + 1)] & 0xff;
					int blue = psrcData[(psrcstride + 0)] & 0xff;
					CmykColor cmykColor = ColorConverter.convertColor(alpha, red, green, blue, transformChain);

					float cmykValue;
					// The chosen channel (0 cyan, 1 magenta, 2 yellow, 3 black, anything else 0)
					// becomes an inverted gray. Full ink (255) gives 0 and no ink gives 255. Alpha
					// is kept.
					switch (effect1.channel)
					{
						case 0:
							cmykValue = (cmykColor.getCyan() & 0xff) / 255f;
							break;
						case 1:
							cmykValue = (cmykColor.getMagenta() & 0xff) / 255f;
							break;
						case 2:
							cmykValue = (cmykColor.getYellow() & 0xff) / 255f;
							break;
						case 3:
							cmykValue = (cmykColor.getBlack() & 0xff) / 255f;
							break;
						default:
							cmykValue = 0;
							break;
					}

					byte gray = (byte)((1 - cmykValue) * 255);
					psrcData[(psrcstride + 0)] = gray;
					psrcData[(psrcstride + 1)] = gray;
					psrcData[(psrcstride + 2)] = gray;
					psrcstride += 4;
				}
				poffset += pdst.getStride();
			}
			isEffectRealized = true;
		}

		int[] rgb = new int[4];

		//Function for transparent mask.
		int cl = 0, cr = 0, cg = 0, ch = 0, cb = 0, cm = 0;
		if (!transparencyMask.lowKey.isEmpty() && !transparencyMask.highKey.isEmpty())
		{
			// The keys bound an inclusive range per channel: rgb[0] is tested against their blue
			// bounds, rgb[1] green and rgb[2] red. Pixels inside all three ranges are zeroed,
			// alpha included.
			cl = transparencyMask.lowKey.getBlue() & 0xff;
			cr = transparencyMask.highKey.getBlue() & 0xff;

			cg = transparencyMask.lowKey.getGreen() & 0xff;
			ch = transparencyMask.highKey.getGreen() & 0xff;

			cb = transparencyMask.lowKey.getRed() & 0xff;
			cm = transparencyMask.highKey.getRed() & 0xff;

			int r, g, b;
			for (int i = 0; i < pdst.getHeight(); i++)
			{
				for (int j = 0; j < pdst.getWidth(); j++)
				{
					pdst.readPixelInto(j, i, rgb);
					r = (int)(rgb[0] & 0xFF);
					g = (int)(rgb[1] & 0xFF);
					b = (int)(rgb[2] & 0xFF);

					if (r >= cl && r <= cr && g >= cg && g <= ch && b >= cb && b <= cm)
					{
						int pixelOffset = (i * pdst.getWidth() + j) * 4;
						psrcData[pixelOffset] = (byte)0;
						psrcData[pixelOffset + 1] = (byte)0;
						psrcData[pixelOffset + 2] = (byte)0;
						psrcData[pixelOffset + 3] = (byte)0;
					}
				}
			}
			isEffectRealized = true;
		}

		if (colorBlend.colorMatrix != null)
		{
			// Colour mode 0 sends every pixel through colorMatrix. In any other mode, pixels with
			// equal R, G and B count as gray: mode 1 leaves them untouched, and other modes use
			// grayMatrix.
			int colorMode = colorBlend.colorMode;
			int lineStride = 0;
			for (int y = 0; y < pdst.getHeight(); y++)
			{
				int pixelOffset = lineStride;
				for (int x = 0; x < pdst.getWidth(); x++)
				{
					int b = psrcData[pixelOffset + 0] & 0xff;
					int g = psrcData[pixelOffset + 1] & 0xff;
					int r = psrcData[pixelOffset + 2] & 0xff;
					int a = psrcData[pixelOffset + 3] & 0xff;

					if (a < 0 || b < 0 || r < 0 || g < 0)
					{
						throw new ArgumentException("a=" + a + ", r=" + r + ", g=" + g + ", b=" + b);
					}

					com.aspose.slides.internal.metafile4.ColorMatrix colorMatrix;
					if (0 != colorMode && b == g && b == r)
					{
						if (1 == colorMode)
						{
							pixelOffset += 4;
							continue;
						}
						colorMatrix = colorBlend.grayMatrix;
					}
					else
					{
						colorMatrix = colorBlend.colorMatrix;
					}

					// Row 0 of the matrix gives alpha from r, g, b, a and a constant 255 term. A
					// result that truncates to 0 (anything between -1 and 1) clears the whole
					// pixel and skips the other rows.
					int aMatrix = (int)(colorMatrix.m00() * r +
							colorMatrix.m01() * g +
							colorMatrix.m02() * b +
							colorMatrix.m03() * a +
							colorMatrix.m04() * 255);
					if (aMatrix == 0)
					{
						psrcData[pixelOffset] = 0;
						psrcData[pixelOffset + 1] = 0;
						psrcData[pixelOffset + 2] = 0;
						psrcData[pixelOffset + 3] = 0;

						pixelOffset += 4;
						continue;
					}

					int rMatrix = (int)(colorMatrix.m10() * r +
							colorMatrix.m11() * g +
							colorMatrix.m12() * b +
							colorMatrix.m13() * a +
							colorMatrix.m14() * 255);
					int gMatrix = (int)(colorMatrix.m20() * r +
							colorMatrix.m21() * g +
							colorMatrix.m22() * b +
							colorMatrix.m23() * a +
							colorMatrix.m24() * 255);
					int bMatrix = (int)(colorMatrix.m30() * r +
							colorMatrix.m31() * g +
							colorMatrix.m32() * b +
							colorMatrix.m33() * a +
							colorMatrix.m34() * 255);

					// Each result is clamped to 0-255 before being stored back in B,G,R,A order:
					// 300 becomes 255 and -20 becomes 0.
					aMatrix = (aMatrix > 255) ? 255 : aMatrix;
					rMatrix = (rMatrix > 255) ? 255 : rMatrix;
					gMatrix = (gMatrix > 255) ? 255 : gMatrix;
					bMatrix = (bMatrix > 255) ? 255 : bMatrix;

					aMatrix = (aMatrix < 0) ? 0 : aMatrix;
					rMatrix = (rMatrix < 0) ? 0 : rMatrix;
					gMatrix = (gMatrix < 0) ? 0 : gMatrix;
					bMatrix = (bMatrix < 0) ? 0 : bMatrix;

					psrcData[pixelOffset] = (byte)(bMatrix & 0xff);
					psrcData[pixelOffset + 1] = (byte)(gMatrix & 0xff);
					psrcData[pixelOffset + 2] = (byte)(rMatrix & 0xff);
					psrcData[pixelOffset + 3] = (byte)(aMatrix & 0xff);

					pixelOffset += 4;
				}
				lineStride += pdst.getStride();
			}
			isEffectRealized = true;
		}
		// The key is rebuilt from the edited bytes only when some effect actually changed a pixel.
		if(isEffectRealized)
		{
			newKey.value = new Identifier(ObjectKey.of(psrcData));
		}
	}

	/**
	 * Draws at (x, y) using the image's bounds in unit 2 as the source rectangle.
	 */
	public void drawImage(PixelFormats image, float x, float y)	{
		if(image == null) {
			throw new ArgumentNullException("Value of 'image' cannot be null");
		}
		RectangleF bounds = image.getBounds(new int[] {2}).cloneRect();
		drawImageWithUnit(image, x, y, bounds, 2);
	}

	/**
	 * Draws into an axis-aligned width-by-height box at (x, y), first shrinking bitmaps through
	 * scaleImage when the settings call for it.
	 */
	public void drawImageSkewed(PixelFormats image, float x, float y, float width, float height) {
		if(image == null) {
			throw new ArgumentNullException("Value of 'image' cannot be null");
		}
		image = scaleImage(image, new SizeF(width, height));
		PointF2[] destPoints = new PointF2[]{new PointF2(x, y), new PointF2(width + x, y), new PointF2(x, y + height)};
		drawImageAffine(image, destPoints, true);
	}

	/**
	 * Converts rect from unit to unit 2 and derives the destination size from the image and device
	 * resolutions. It then snaps the destination corners to device pixels and draws. Unit 1 is
	 * rejected.
	 */
	public void drawImageWithUnit(PixelFormats image, float x, float y, RectangleF rect, int unit) {
		if(image == null) {
			throw new ArgumentNullException("Value of 'image' cannot be null");
		}

		if(unit == 1) {
			throw new ArgumentException("Invalid parameter", "srcUnit");
		}

		float width = 0f;
		float height = 0f;
		rect = UnitConverter.convertRectangle(unit, 2, rect);
		width = rect.getWidth();
		height = rect.getHeight();
		if (!UnitConverter.isDeviceUnit(unit))
		{
			// For non-device units the rectangle is scaled by image DPI over screen DPI. With a
			// screen DPI of 96, a 192-dpi image doubles it.
			Matrix2 mx = Matrix2.createScale(image.getHorizontalResolution() / UnitConverter.getScreenDpiX(), image.getVerticalResolution() / UnitConverter.getScreenDpiY());
			rect = GeometryHelper.wrap(mx, rect.toNativeRect()).toRectangleF();
		}

		float left = rect.getX();
		float top = rect.getY();
		float rectWidth = rect.getWidth();
		float rectHeight = rect.getHeight();
		float scaledWidth;
		float scaledHeight;

		// When both the context's origin setting and unit are device units, size scales by context
		// DPI over image DPI. A 100-pixel, 72-dpi image drawn at 144 dpi becomes 200 wide.
		if (UnitConverter.isDeviceUnit(context.getRenderingOrigin()) && UnitConverter.isDeviceUnit(unit))
		{
			// if source and destination are in pixels then use correction factor to avoid
			// scaling
			scaledWidth = width * (context.getDpiX() / image.getHorizontalResolution());
			scaledHeight = height * (context.getDpiY() / image.getVerticalResolution());
		}
		else
		{
			if (UnitConverter.isDeviceUnit(unit))
			{
				scaledWidth = (float)UnitConverter.convertLength(2,
						context.getRenderingOrigin(), width, image.getHorizontalResolution(), context.getDpiX());
				scaledHeight = (float)UnitConverter.convertLength(2,
						context.getRenderingOrigin(), height, image.getVerticalResolution(), context.getDpiY());
			}
			else
			{
				scaledWidth = (float)UnitConverter.convertLength(2,
						context.getRenderingOrigin(), width, UnitConverter.getScreenDpiX(), context.getDpiX());
				scaledHeight = (float)UnitConverter.convertLength(2,
						context.getRenderingOrigin(), height, UnitConverter.getScreenDpiY(), context.getDpiY());
			}
		}

		// Any rendering origin other than 1 divides the size by the context's gamma value.
		if (context.getRenderingOrigin() != 1)
		{
			scaledWidth /= context.getGamma();
			scaledHeight /= context.getGamma();
		}

		float destX = x;
		float destY = y;
		PointF2[] destPoints = new PointF2[] {
				new PointF2(destX, destY),
				new PointF2(destX + scaledWidth, destY),
				new PointF2(destX, destY + scaledHeight)
		};

		// mxArray holds only the context transforms and is used to locate each destination corner
		// on the device.
		Matrix2 mxArray = buildTransform(destPoints, rect, false);
		buildTransform(destPoints, rect, true);

		// If the native transform's type has either bit of 0x18 set, the snapping adjustment below
		// is skipped.
		boolean hasSpecialEffects = (mxArray.getHandle().getType() & 0x18) != 0;

		// transformPoint returns how far the point moves when its device position is rounded up to
		// whole pixels, mapped back into logical units.
		float[] originShift = transformPoint(destPoints[0].getX(), destPoints[0].getY(),
				mxArray.copy());
		float x0 = originShift[0];
		float y0 = originShift[1];
		// transformVector turns that logical offset into a shift for the source rectangle.
		float[] floats = transformVector(x0, y0, image);
		float shiftX = floats[0];
		float shiftY = floats[1];

		float[] size1 = transformPoint(destPoints[1].getX(), destPoints[1].getY(),
				mxArray.copy());
		float deltaX1 = size1[0] - x0;
		float deltaY1 = size1[1] - y0;

		float[] size2 = transformPoint(destPoints[2].getX(), destPoints[2].getY(),
				mxArray.copy());
		float deltaX2 = size2[0] - x0;
		float deltaY2 = size2[1] - y0;

		float[] vector1 = transformVector(deltaX1, deltaY1, image);
		float width1 = vector1[0];
		float offset1 = vector1[1];
		float[] vector2 = transformVector(deltaX2, deltaY2, image);
		float width2 = vector2[0];
		float offset2 = vector2[1];
		if (!hasSpecialEffects)
		{
			// Source and destination are shifted by the snapping offsets, and the source grows by
			// the horizontal and vertical deltas.
			rect = new RectangleF(left + shiftX, top + shiftY, rectWidth + width1,
					rectHeight + offset2);
			destPoints = new PointF2[] {
					new PointF2((destX = x + x0), (destY = y + y0)),
					new PointF2(destX + scaledWidth + deltaX1, destY),
					new PointF2(destX, destY + scaledHeight + deltaY2)
			};
		}
		// The image is padded only after the source rectangle is fixed, so the rectangle is
		// measured against the unpadded bounds.
		drawImageWarpedCore(padImage(image), destPoints, rect, 2, true, false);
	}

	/**
	 * Integer overload; coordinates widen to float.
	 */
	public void drawImageAt(PixelFormats image, int x, int y) {
		drawImage(image, x, y);
	}

	public void drawImageSkewedAt(PixelFormats image, int x, int y, int width, int height) {
		drawImageSkewed(image, x, y, width, height);
	}

	/**
	 * Integer rectangle overload of drawImageWithUnit.
	 */
	public void drawImageInRegion(PixelFormats image, int x, int y, Rectangle rect, int unit) {
		drawImageWithUnit(image, x, y, RectangleF.fromRectangleF(rect), unit);
	}

	public void drawImageAtPoint(PixelFormats image, PointI point) {
		drawImageAt(image, point.getX(), point.getY());
	}

	public void drawImageAtLocation(PixelFormats image, PointF2 point) {
		drawImage(image, point.getX(), point.getY());
	}

	/**
	 * The destination is the rectangle's top-left, top-right and bottom-left corners, the
	 * three-point form used throughout.
	 */
	public void drawImageInRectangle(PixelFormats image, Rectangle rect) {
		PointI[] points = new PointI[] {
				new PointI(rect.getX(), rect.getY()),
				new PointI(rect.getX() + rect.getWidth(), rect.getY()),
				new PointI(rect.getX(), rect.getY() + rect.getHeight())
		};
		drawImageQuad(image, points);
	}

	/**
	 * Float source rectangle with effects; goes through drawImageWarped with the
	 * source-to-destination mapping enabled.
	 */
	public void drawImageWithEffects(PixelFormats image, Rectangle destRect, float srcX, float srcY, float srcWidth, float srcHeight, int srcUnit, com.aspose.slides.internal.metafile4.ImageEffects pe) {
		PointF2[] destPoints = new PointF2[] {
				new PointF2(destRect.getX(), destRect.getY()),
				new PointF2(destRect.getX() + destRect.getWidth(), destRect.getY()),
				new PointF2(destRect.getX(), destRect.getY() + destRect.getHeight())
		};
		RectangleF srcRect = new RectangleF(srcX, srcY, srcWidth, srcHeight);
		drawImageWarped(image, destPoints, srcRect, srcUnit, pe);
	}

	/**
	 * Same path as drawImageWithEffects, taking an integer source rectangle.
	 */
	public void drawImageWithMatrix(PixelFormats image, Rectangle destRect, int srcX, int srcY, int srcWidth, int srcHeight, int srcUnit, com.aspose.slides.internal.metafile4.ImageEffects pe) {
		PointF2[] destPoints = PointF2.fromPoints(new PointI[] {
				new PointI(destRect.getX(), destRect.getY()),
				new PointI(destRect.getX() + destRect.getWidth(), destRect.getY()),
				new PointI(destRect.getX(), destRect.getY() + destRect.getHeight())
		});
		RectangleF srcRect = new RectangleF(srcX, srcY, srcWidth, srcHeight);
		drawImageWarpedEffects(image, destPoints, srcRect, srcUnit, pe, true);
	}

	public void drawImageBetweenRects(PixelFormats image, Rectangle destRect, Rectangle srcRect, int unit) {
		drawImageMapped(image, RectangleF.fromRectangleF(destRect), RectangleF.fromRectangleF(srcRect), unit);
	}

	public void drawImageInBounds(PixelFormats image, RectangleF bounds) {
		PointF2[] destPoints = new PointF2[] {
				new PointF2(bounds.getX(), bounds.getY()),
				new PointF2(bounds.getX() + bounds.getWidth(), bounds.getY()),
				new PointF2(bounds.getX(), bounds.getY() + bounds.getHeight())
		};
		drawImagePolygon(image, destPoints);
	}

	/**
	 * Draws without effects and with useFullSourceRect set, which skips scale factors and
	 * downsampling in the core path.
	 */
	public void drawImageMapped(PixelFormats image, RectangleF destRect, RectangleF srcRect, int unit) {
		PointF2[] destPoints = new PointF2[] {
				new PointF2(destRect.getX(), destRect.getY()),
				new PointF2(destRect.getX() + destRect.getWidth(), destRect.getY()),
				new PointF2(destRect.getX(), destRect.getY() + destRect.getHeight())
		};
		drawImageWarpedChecked(image, destPoints, srcRect, unit, null, true, true);
	}

	/**
	 * Rounds the current clip with roundRegion, installs it, and draws the image's current paint
	 * with newTransform. A NaN M11 falls back to a default matrix. Metafiles are drawn from their
	 * cached device info. renderTransformed restores the previous clip afterwards.
	 */
	private void applyGraphicsState(PixelFormats image, Matrix2 newTransform) {
		Point clipRegion = context.getFontFamilyCache().getClipRegion();
		Point curClipRegion = clipRegion != null ? roundRegion(new Path2(clipRegion)) : clipRegion;
		context.getFontFamilyCache().setClipRegion(curClipRegion);

		if(Double.isNaN(newTransform.getM11())) {
			newTransform = new Matrix2();
		}

		// perform rendering at the native level
		PixelFormats source = image instanceof MetafileImage
				? ((MetafileImage)image).getCachedDeviceInfo()
				: image;

		context.getFontFamilyCache().drawSource(source.getCurrentState().getPaint(), newTransform);
	}

	/**
	 * Saves the native transform and clip and installs a copy of the context transform. It
	 * combines mx with the native graphics and context transforms, may apply legacy-mode
	 * adjustment and downsampling, then draws under the given clip. The finally block restores
	 * transform and clip even when drawing throws.
	 */
	private void renderTransformed(PixelFormats source, Path2 clipRegion, Matrix2 mx, boolean isFlipX, boolean isFlipY, float[] scale) {
		Matrix2 oldTransform = context.getFontFamilyCache().getTransform();
		Matrix2 newTransform = UnitConverter.copyTransform(context);
		Point oldClip = context.getFontFamilyCache().getClipRegion();

		context.getFontFamilyCache().setTransform(newTransform);
		if(!mx.isInvertible()) {
			mx = Matrix2.Identity.copy();
		}
		try {
			mx.multiplyWithOrder(context.getNativeGraphics(), 1);

			newTransform = UnitConverter.copyTransform(context);
			newTransform.multiply(mx);
			// isFlipX carries the caller's useVirtualTransform flag; in legacy mode it calls
			// prepareTransform with both flips.
			if(isFlipX && context.isLegacyMode()){
				newTransform = prepareTransform(source, newTransform, true, true);
			}

			// isFlipY carries useFullSourceRect, so downsampling runs only when scale factors were
			// computed.
			if (!isFlipY) {
				source = downsampleIfNeeded(source, scale, newTransform);
			}
			if(clipRegion != null) {
				context.getFontFamilyCache().setClipRegion(clipRegion);
			}
			// The saved transform is set back before drawing, and newTransform, which already
			// contains the context transform, is passed explicitly.
			context.getFontFamilyCache().setTransform(oldTransform);
			applyGraphicsState(source, newTransform);
		} finally {
			context.getFontFamilyCache().setTransform(oldTransform);
			context.getFontFamilyCache().setClipRegion(oldClip);
		}
	}

	public void drawImageQuad(PixelFormats image, PointI[] quad) {
		drawImagePolygon(image, PointF2.fromPoints(quad));
	}

	public void drawImageQuadWithEffects(PixelFormats image, PointI[] destPoints, Rectangle srcRect, int srcUnit, com.aspose.slides.internal.metafile4.ImageEffects pe) {
		drawImageWarped(image, PointF2.fromPoints(destPoints), RectangleF.fromRectangleF(srcRect), srcUnit, pe);
	}

	public void drawImagePolygon(PixelFormats image, PointF2[] destPoints) {
		drawImageAffine(image, destPoints, true);
	}

	public void drawImageWarped(PixelFormats image, PointF2[] destPoints, RectangleF srcRect, int srcUnit, com.aspose.slides.internal.metafile4.ImageEffects pe) {
		drawImageWarpedEffects(image, destPoints, srcRect, srcUnit, pe, true);
	}

	private void drawImageWarpedEffects(PixelFormats image, PointF2[] destPoints, RectangleF srcRect, int srcUnit, com.aspose.slides.internal.metafile4.ImageEffects pe, boolean useVirtualTransform) {
		drawImageWarpedChecked(image, destPoints, srcRect, srcUnit, pe, useVirtualTransform, false);
	}

	/**
	 * Checks the arguments, converts the source rectangle to unit 2, and applies clipping and
	 * colour effects from pe to a bitmap. It then snaps the destination points and source corners
	 * to device pixels and forwards to drawImageWarpedCore. Three points are drawn; four throw
	 * NotImplementedException, and any other count throws ArgumentException.
	 */
	private void drawImageWarpedChecked(PixelFormats image, PointF2[] destPoints, RectangleF srcRect, int srcUnit, com.aspose.slides.internal.metafile4.ImageEffects pe, boolean useVirtualTransform, boolean useFullSourceRect) {
		if(image == null) {
			throw new ArgumentNullException("Value of 'image' cannot be null");
		}

		if(destPoints == null) {
			throw new ArgumentNullException("Value of 'destPoints' cannot be null");
		}

		int count = destPoints.length;

		if(count != 3 && count != 4) {
			throw new ArgumentException("Value of 'destPoints' is invalid");
		}

		if(count > 3) {
			throw new NotImplementedException();
		}

		if(srcUnit == 1) {
			throw new ArgumentException("Invalid parameter", "srcUnit");
		}

		PixelFormats source;
		if (image instanceof MetafileImage)
			source = ((MetafileImage)image).getCachedDeviceInfo();
		else
			source = image;

		// Converted to unit 2 first; non-device units are then scaled by image DPI over screen
		// DPI, as in drawImageWithUnit.
		RectangleF newSrcRect = UnitConverter.convertRectangle(srcUnit, 2, srcRect);
		if (!UnitConverter.isDeviceUnit(srcUnit))
		{
			Matrix2 mx = Matrix2.createScale(source.getHorizontalResolution() / UnitConverter.getScreenDpiX(), source.getVerticalResolution() / UnitConverter.getScreenDpiY());
			newSrcRect = GeometryHelper.wrap(mx, newSrcRect.toNativeRect()).toRectangleF();
		}


		if(pe != null) {
			// Effects work on a Bitmap2, so any other source is converted through the Bitmap2
			// constructor.
			Bitmap2 destImage = source instanceof Bitmap2 ? (Bitmap2)source : new Bitmap2((source));
			if (pe.hasClipping())
			{
				RectangleF[] rect = { newSrcRect };
				destImage = applyClipping(destImage, destPoints, rect, pe);
				newSrcRect = rect[0];
			}
			if (hasColorEffects(pe))
			{
				// A non-empty payload after the call becomes the pixel key of a fresh bitmap with
				// the same size and resolution, which replaces destImage.
				Box<Identifier> payload = new Box<>(new Identifier(0L));
				applyColorEffects(destImage, payload, pe);
				if (payload.value != null && !payload.value.isEmpty())
				{
					Bitmap2 newImage = new Bitmap2(destImage.getWidth(), destImage.getHeight());
					newImage.setResolution(destImage.getHorizontalResolution(), destImage.getVerticalResolution());
					com.aspose.slides.internal.metafile4.PixelOptions psrc = newImage.lockBitsEx(new Rectangle(0, 0, newImage.getWidth(), newImage.getHeight()), 3, 2498570, true);
					psrc.setKey(payload.value);
					newImage.addFrame(psrc);
					destImage = newImage;
				}
			}
			source = destImage;
		}

		float srcX = newSrcRect.getX();
		float srcY = newSrcRect.getY();
		float width = newSrcRect.getWidth();
		float height = newSrcRect.getHeight();
		// mxArray locates destination points on the device; mx maps source coordinates through to
		// the device, so the source corners can be snapped as well.
		Matrix2 mxArray = buildTransform(destPoints, newSrcRect, false);
		Matrix2 mx = buildTransform(destPoints, newSrcRect, true);

		float[] originShift = transformPoint(destPoints[0].getX(), destPoints[0].getY(), mxArray.copy());
		float x0 = originShift[0];
		float y0 = originShift[1];
		float[] originDeltas = transformPoint(srcX, srcY, mx.copy());
		float deltaX0 = originDeltas[0];
		float deltaY0 = originDeltas[1];

		float[] deltas1 = transformPoint(destPoints[1].getX(), destPoints[1].getY(), mxArray.copy());
		float deltaX1 = deltas1[0];
		float deltaY1 = deltas1[1];
		float[] deltas1p = transformPoint(srcX + width, srcY, mx.copy());
		float deltaX1p = deltas1p[0];
		float deltaY1p = deltas1p[1];

		float[] deltas2 = transformPoint(destPoints[2].getX(), destPoints[2].getY(), mxArray.copy());
		float deltaX2 = deltas2[0];
		float deltaY2 = deltas2[1];
		float[] deltas2p = transformPoint(srcX, srcY + height, mx.copy());
		float deltaX2p = deltas2p[0];
		float deltaY2p = deltas2p[1];

		// The source origin moves by its corner's snap offset, and the far edges by theirs. Deltas
		// of 0.2 at the origin and 0.5 at the right edge turn x 10, width 100 into x 10.2, width
		// 100.3.
		newSrcRect = new RectangleF(srcX + deltaX0, srcY + deltaY0, width - deltaX0 + deltaX1p,
						height - deltaY0 + deltaY2p);

		PointF2[] newDestPoints = new PointF2[] {
				new PointF2(destPoints[0].getX() + x0, destPoints[0].getY() + y0),
				new PointF2(destPoints[1].getX() + deltaX1, destPoints[1].getY() + deltaY1),
				new PointF2(destPoints[2].getX() + deltaX2, destPoints[2].getY() + deltaY2)
		};
		drawImageWarpedCore(padImage(source), newDestPoints, newSrcRect, 2, useVirtualTransform, useFullSourceRect);
	}

	/**
	 * Repeats the argument checks, builds the clip parallelogram and the matrix mapping srcRect
	 * onto destPoints, and computes scale factors unless useFullSourceRect is set. It passes
	 * useVirtualTransform and useFullSourceRect to renderTransformed as its two flip flags.
	 */
	void drawImageWarpedCore(PixelFormats image, PointF2[] destPoints, RectangleF srcRect, int srcUnit, boolean useVirtualTransform, boolean useFullSourceRect) {
		if(image == null) {
			throw new ArgumentNullException("Value of 'image' cannot be null");
		}
		if(destPoints == null) {
			throw new ArgumentNullException("Value of 'destPoints' cannot be null");
		}
		int count = destPoints.length;
		if(count != 3 && count != 4) {
			throw new ArgumentException("Value of 'destPoints' is invalid");
		}
		if(count > 3) {
			throw new NotImplementedException();
		}
		if(srcUnit == 1) {
			throw new ArgumentException("Invalid parameter", "srcUnit");
		}

		PixelFormats source;
		if (image instanceof MetafileImage)
			source = ((MetafileImage)image).getCachedDeviceInfo();
		else
			source = image;

		Path2 clipRegion = buildClipRegion(destPoints);
		// Maps srcRect's corners onto the three destination points; the fourth corner follows as a
		// parallelogram.
		Matrix2 mx = new Matrix2(srcRect, destPoints);
		float [] scale = null;
		if(!useFullSourceRect) {
			RectangleF bounds = getBoundingRect(destPoints);
			scale = computeScaleFactors(destPoints, bounds.getWidth(), bounds.getHeight(), srcRect);
		}

		renderTransformed(source, clipRegion, mx, useVirtualTransform, useFullSourceRect, scale);
	}

	/**
	 * Draws the whole image onto three destination points, snapping them and the source bounds as
	 * drawImageWarpedChecked does. Its useVirtualTransform argument is forwarded as
	 * useFullSourceRect, and the core always receives true for useVirtualTransform.
	 */
	public void drawImageAffine(PixelFormats image, PointF2[] destPoints, boolean useVirtualTransform) {
		if(image == null) {
			throw new ArgumentNullException("Value of 'image' cannot be null");
		}
		if(destPoints == null) {
			throw new ArgumentNullException("Value of 'destPoints' cannot be null");
		}
		int count = destPoints.length;
		if(count != 3 && count != 4) {
			throw new ArgumentException("Value of 'destPoints' is invalid");
		}
		if(count > 3) {
			throw new NotImplementedException();
		}
		RectangleF srcRect = image.getBounds(new int[] {2});
		float x = srcRect.getX();
		float y = srcRect.getY();
		float width = srcRect.getWidth();
		float height = srcRect.getHeight();
		Matrix2 mxArray = buildTransform(destPoints, srcRect, false);
		Matrix2 mx = buildTransform(destPoints, srcRect, true);

		float[] floats = transformPoint(destPoints[0].getX(), destPoints[0].getY(), mxArray.copy());
		float x0 = floats[0];
		float y0 = floats[1];

		float[] deltasp = transformPoint(x, y, mx.copy());
		float deltaX0 = deltasp[0];
		float deltaY0 = deltasp[1];

		float[] deltas1 = transformPoint(destPoints[1].getX(), destPoints[1].getY(), mxArray.copy());
		float deltaX1 = deltas1[0];
		float deltaY1 = deltas1[1];

		float[] deltas2 = transformPoint(destPoints[2].getX(), destPoints[2].getY(), mxArray.copy());
		float deltaX2 = deltas2[0];
		float deltaY2 = deltas2[1];

		float[] deltas1p = transformPoint(x + width, y, mx.copy());
		float deltaX1p = deltas1p[0];
		float deltaY1p = deltas1p[1];

		float[] deltas2p = transformPoint(x, y + height, mx.copy());
		float deltaX2p = deltas2p[0];
		float deltaY2p = deltas2p[1];

		srcRect = new RectangleF(x + deltaX0, y + deltaY0, width - deltaX0 + deltaX1p,
						height - deltaY0 + deltaY2p);

		PointF2[] sourceCoordinates = new PointF2[] {
				new PointF2(destPoints[0].getX() + x0, destPoints[0].getY() + y0),
				new PointF2(destPoints[1].getX() + deltaX1, destPoints[1].getY() + deltaY1),
				new PointF2(destPoints[2].getX() + deltaX2, destPoints[2].getY() + deltaY2)
		};

		image = padImage(image);
		drawImageWarpedCore(image, sourceCoordinates, srcRect, 2, true, useVirtualTransform);
	}

	/**
	 * Applies the same selection as applyColorEffects to report whether any pixel effect would
	 * run, so pixels are locked only when needed.
	 */
	private boolean hasColorEffects(com.aspose.slides.internal.metafile4.ImageEffects pe)
	{
		if (pe == null)
			return false;

		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment effect1 = pe.getAdjustment(0);
		if (effect1 == null)
			return false;

		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment effect2 = pe.getAdjustment(0);

		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment grayScale = (effect1.mapEntries != null) && (effect1.mapEntries.length > 0) ? effect1 : effect2;
		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment brightness = (effect1.gamma != 0) ? effect1 : effect2;
		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment transparencyMask = (!effect1.highKey.isEmpty() && !effect1.lowKey.isEmpty()) ? effect1 : effect2;
		com.aspose.slides.internal.metafile4.ImageEffects.Adjustment colorBlend = (effect1.colorMatrix != null) ? effect1 : effect2;

		return (grayScale.mapEntries != null && grayScale.mapEntries.length > 0)
				|| brightness.gamma != 0
				|| effect1.thresholdEnabled
				|| effect1.profileEnabled
				|| (!effect1.highKey.isEmpty() && !effect1.lowKey.isEmpty())
				|| colorBlend.colorMatrix != null
				|| (!transparencyMask.lowKey.isEmpty() && !transparencyMask.highKey.isEmpty())
				|| colorBlend.colorMatrix != null;
	}

	/**
	 * Converts a device offset back to unit 2 at screen DPI and multiplies by the context gamma
	 * when the rendering origin is not 1. It then scales the offset down for images below screen
	 * DPI; an image at half screen DPI halves it.
	 */
	private float[] transformVector(float x, float y, PixelFormats image) {
		float dx = (float)UnitConverter.convertLength(context.getRenderingOrigin(), 2, x, context.getDpiX(), UnitConverter.getScreenDpiX());
		float dy = (float)UnitConverter.convertLength(context.getRenderingOrigin(), 2, y, context.getDpiY(), UnitConverter.getScreenDpiY());
		if (context.getRenderingOrigin() != 1)
		{
			dx *= context.getGamma();
			dy *= context.getGamma();
		}

		if (image.getHorizontalResolution() < UnitConverter.getScreenDpiX())
			dx *= image.getHorizontalResolution() / UnitConverter.getScreenDpiX();

		if (image.getVerticalResolution() < UnitConverter.getScreenDpiX())
			dy *= image.getVerticalResolution() / UnitConverter.getScreenDpiX();

		return new float[]{dx, dy};
	}

	/**
	 * Maps the point to the device, rounds each coordinate up, maps it back through the inverse
	 * and returns the difference. A point landing at device x 12.3 moves to 13, and the result is
	 * that 0.7-pixel shift in input space. The matrix is copied, so the argument is not changed.
	 */
	private float[] transformPoint(float x, float y, Matrix2 newMatrix) {
		Matrix2 mx = newMatrix.copy();
		PointF2[] point = new PointF2[] {new PointF2(x, y)};
		mx.transformPointsInPlace(point);
		float traceX = point[0].getX();
		float traceY = point[0].getY();
		point[0].setX((float)Math.ceil(traceX));
		point[0].setY((float)Math.ceil(traceY));

		mx.invert();
		mx.transformPointsInPlace(point);

		return new float[] {point[0].getX() - x, point[0].getY() - y};
	}

	/**
	 * Horizontal scale is the first edge's length over the source width. Vertical scale is the
	 * parallelogram's height above that edge, over the source height. For an unsheared 200x100
	 * destination over a 400x400 source, sides 200, 100 and √50000 give height 100, so the scales
	 * are 0.5 and 0.25.
	 */
	private float[] computeScaleFactors(PointF2[] destPoints, float hLocal, float vLocal, RectangleF srcRect) {
		float[] scale = new float[] {1, 1};
		float side = GraphicsHelper2.distance(destPoints[1], destPoints[2]);
		float semiPerimeter = (hLocal + vLocal + side) / 2;
		// twice the triangle area (Heron's formula) divided by the base gives the height
		float sosc = (float) Math.pow(semiPerimeter * (semiPerimeter - hLocal) * (semiPerimeter - vLocal) * (semiPerimeter - side), 0.5) * 2;
		float siscRLocal = sosc / hLocal;
		scale[0] = hLocal / srcRect.getWidth();
		scale[1] = siscRLocal / srcRect.getHeight();
		return scale;
	}

	ImageRenderer(GraphicsContext context) {
		this.context = context;
	}

	/**
	 * Closes the parallelogram by adding the fourth corner p1 + p2 - p0; for (0,0), (10,0) and
	 * (0,5) it is (10,5).
	 */
	private PathBuilder buildPath(PointF2[] destPoints) {
		PointF2 dest3 = new PointF2(destPoints[1].getX() + destPoints[2].getX() - destPoints[0].getX(),
				destPoints[1].getY() + destPoints[2].getY() - destPoints[0].getY());
		new Path2();

		PathBuilder builder = new PathBuilder();
		builder.moveTo(destPoints[0].getX(), destPoints[0].getY());
		builder.lineTo(destPoints[1].getX(), destPoints[1].getY());
		builder.lineTo(dest3.getX(), dest3.getY());
		builder.lineTo(destPoints[2].getX(), destPoints[2].getY());
		builder.close();
		return builder;
	}
}
