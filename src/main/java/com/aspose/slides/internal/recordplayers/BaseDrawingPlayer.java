/*
 * Replays records by handing each reading step to the renderer from getRenderer, and draws a
 * bitmap onto the context's surface under a ternary raster operation code. drawRecord first maps
 * the target rectangle through the matrix to device bounds and writes them back into target. It
 * then picks one path by code: return, brush fill, fixed-colour fill, direct image draw, or a
 * per-pixel software pass. The software pass combines source, surface and brush mask pixels
 * through RasterOperations.apply. All drawing state (surface, brushes, pen colour, clip) is read
 * from the GraphicsState passed in.
 */
package com.aspose.slides.internal.recordplayers;

import com.aspose.slides.internal.bitblt.DrawingHandler;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.color.TextureBrush;
import com.aspose.slides.internal.paths.PathCoordinate;
import com.aspose.slides.ms.System.ArrayUtil;
import com.aspose.slides.internal.metafile5.MetricsHelper;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.graphics.RasterOperations;
import com.aspose.slides.internal.objecttable.RecordReader;
import com.aspose.slides.internal.settings.DrawingUtils;
import com.aspose.slides.ms.System.Identifier;

/// Replays records and draws them through the renderer, applying raster operations where needed.
public abstract class BaseDrawingPlayer extends RecordReader
{
	
	/// <summary>
	/// Gets the renderer that performs the drawing.
	/// </summary>

	public abstract DrawingHandler getRenderer();
	
	
	/**
	 * Set to null by the constructor and not read by any method shown here.
	 */
	protected BrushData buffer;
	
	public BaseDrawingPlayer()
	{
		buffer = null;
	}
	
	/**
	 * Applies the affine formula x' = a0*x + a1*y + a4, y' = a2*x + a3*y + a5 to the matrix
	 * elements; e.g. elements (2,0,0,3,10,20) map (1,1) to (12,23).
	 */
	@Deprecated
	public static PointF2 transformPoint(PointF2 p, Matrix2 m)
	{
		float[] a = m.getElements();
		
		return new PointF2(
				a[0] * p.getX() + a[1] * p.getY() + a[4],
				a[2] * p.getX() + a[3] * p.getY() + a[5]);
	}
	
	/// <summary>
	/// Draws the source bitmap onto the surface of the context, applying the specified ternary raster operation.
	/// </summary>
	/// <param name="rop">Rop3Code for pixel processing.</param>
	/// <param name="argb">Source image.</param>
	/// <param name="target">Target rectangle; updated with the computed bounds.</param>
	/// <param name="tileBounds">Bounds of the area to draw.</param>
	/// <param name="color">Color argument; not used here.</param>
	/// <param name="matrix">Transformation matrix.</param>
	/// <param name="context">The context to use while drawing.</param>

	public final void drawRecord(long rop, Bitmap2 argb, Rectangle target, Rectangle tileBounds, Color2 color,
												  Matrix2 matrix, GraphicsState context) {
		boolean needRop = PathCoordinate.MinValue(rop);
		Blend brush = context.getStrokeBrush();
		// With no stroke brush set, a solid brush built from the pen colour is used, so blend is
		// never null below.
		Blend blend = brush == null ? new SolidBrush(context.getPenFactory().copy()) : brush;
		boolean maskIsSolid = TypeUtil.isInstance(blend, SolidBrush.class);

		Region drawPath = new Region(target.copy());
		drawPath.transform(matrix);
		// Device-space bounds of the transformed target, rounded to whole pixels.
		Rectangle bounds = Rectangle.roundFrom(RectangleF.fromRectangleF(getRenderer().getRegionBounds(drawPath, context)).cloneRect()).copy();

		// target acts as an output parameter and is overwritten only when the computed bounds are
		// non-empty.
		if (Rectangle.differs(bounds, Rectangle.Empty))
			bounds.copyTo(target);

		// For this code only the bounds update above takes effect and nothing is drawn.
		if (rop == 170)
			return;

		if (rop == 240) {
			// A texture brush is rescaled so its x scale is viewport width / m[0] and its y scale
			// is viewport height / m[3]; e.g. m[0] = 2 with width 100 gives 50. The other elements
			// are copied unchanged.
			if (TypeUtil.isInstance(blend, TextureBrush.class))
            {
                Graphics graphics = ((Graphics) context.getSurface());
                Matrix2 oldMatrix = graphics.getNativeGraphics();
                ((TextureBrush) blend).setTransform(new Matrix2(1 / oldMatrix.getElements()[0] * context.getOwnerSurface().getViewport().getWidth(),
                        oldMatrix.getElements()[1], oldMatrix.getElements()[2],
                        1 / oldMatrix.getElements()[3] * context.getOwnerSurface().getViewport().getHeight(),
                        oldMatrix.getElements()[4],
                        oldMatrix.getElements()[5]));
            }

			getRenderer().fillRectangle(blend, tileBounds.copy(), context);
		}
		else if (rop == 0) {
			getRenderer().fillRectangle(new SolidBrush(Color2.knownColor35().copy()), tileBounds.copy(), context);
		}
		else if (rop == 255) {
			getRenderer().fillRectangle(new SolidBrush(Color2.knownColor164().copy()), tileBounds.copy(), context);
		}
		else if (rop == 204 || context.getSurfaceFactory() == null || context.getSurfaceFactory().getHeight() <= 1) {
			BrushData backup = getRenderer().saveState(context);
			// Clamps target to the bitmap's extent; e.g. (-5,0,20,10) on a 10x10 bitmap becomes
			// (0,0,10,10).
			Rectangle.intersect(target.copy(), new Rectangle(0, 0, argb.getWidth(), argb.getHeight())).copyTo(target);

			ImageAttributes ctx = new ImageAttributes();

			try {
				// The diagonal elements of matrix choose the setBlankPixel argument: both -1, only
				// element 0, or only element 3. Any other matrix sets mode 3 on the attributes
				// instead.
				if (matrix.getElements()[0] == -1 && matrix.getElements()[3] == -1)
					argb.setBlankPixel(2);
				else if (matrix.getElements()[0] == -1)
					argb.setBlankPixel(4);
				else if (matrix.getElements()[3] == -1)
					argb.setBlankPixel(6);
				else
					ctx.setMode(3);

				getRenderer().drawImage(argb, tileBounds.copy(), target.copy(), ctx, context);
			} finally {
				ctx.dispose();
			}

			getRenderer().restoreState(backup, context);
		}
		else if (context.getSurfaceFactory() != null && argb != null) {
			Region pathToPaint = getRenderer().getClip(context);
			// Tile bounds in device pixels; this rectangle sizes the offscreen bitmap and places
			// it on the surface.
			Rectangle clipRect = Rectangle.roundFrom(getRenderer().transformRect(tileBounds.copy(), context).cloneRect()).copy();

			// An empty clip rectangle draws nothing.
			if (clipRect.getWidth() == 0 || clipRect.getHeight() == 0)
				return;

			// A negative origin is moved to 0 without reducing the width; e.g. x = -3, width 10
			// becomes x = 0, width 10.
			if (clipRect.getX() < 0)
				clipRect.setX(0);

			if (clipRect.getY() < 0)
				clipRect.setY(0);

			// If the clip runs past the surface, nothing is drawn at all rather than a partial
			// area; e.g. x 95 + width 10 on a 100-wide surface returns.
			if (context.getSurfaceFactory().getWidth() < clipRect.getX() + clipRect.getWidth() ||
					context.getSurfaceFactory().getHeight() < clipRect.getY() + clipRect.getHeight())
				return;

			Bitmap2 operationBitmap = new Bitmap2(clipRect.getWidth(), clipRect.getHeight(), 2498570);
			Graphics operationGraphics = Graphics.wrapGraphics(operationBitmap);
			try {
				ImageAttributes ctx = new ImageAttributes();

				try {
					ctx.setMode(3);
					Rectangle srcRect = new Rectangle(0, 0, clipRect.getWidth(), clipRect.getHeight());
					// Draws the whole source bitmap, scaled, into a clip-sized rectangle at the
					// origin of the offscreen bitmap.
					operationGraphics.drawImageIntRect(argb, srcRect, 0, 0,
							argb.getWidth(), argb.getHeight(), 2, ctx);
				} finally {
					ctx.dispose();
				}
			} finally {
				operationGraphics.dispose();
			}

			// Stays empty unless a patterned mask is built below; the loop reads it only under the
			// same condition that fills it.
			int[] maskPixels = new int[0];

			if (needRop && !maskIsSolid) {
				// A non-solid brush varies per pixel, so it is painted into a clip-sized bitmap to
				// give one mask value per pixel.
				Bitmap2 mask = new Bitmap2(operationBitmap.getWidth(), operationBitmap.getHeight(), 2498570);
				Graphics maskOperation = Graphics.wrapGraphics(mask);

				try {
					maskOperation.fillPathWithBrush(blend, new Rectangle(0,
	0, operationBitmap.getWidth(), operationBitmap.getHeight()));
				} finally {
					maskOperation.dispose();
				}

				PixelOptions maskPixelsObject = mask.lockBits(new Rectangle(0,
	0, operationBitmap.getWidth(), operationBitmap.getHeight()), 1, 2498570);
				// The locked pixels are copied into an int array, then the locked data is passed
				// back through addFrame.
				int len = maskPixelsObject.getWidth() * maskPixelsObject.getHeight();
				maskPixels = new int[len];
				ArrayUtil.copyFrom(maskPixelsObject.getData(), maskPixels, 0, len);

				mask.addFrame(maskPixelsObject);
			}

			PixelOptions operationPixelsObject = operationBitmap.lockBits(new Rectangle(0,
	0, operationBitmap.getWidth(), operationBitmap.getHeight()), 1, 2498570);
			Identifier pixels = operationPixelsObject.getData();
			int len = operationBitmap.getWidth() * operationBitmap.getHeight();
			int[] operationPixels = new int[len];
			ArrayUtil.copyFrom(pixels, operationPixels, 0, len);
			// The entire surface is locked and copied, so indexes below use the surface width as
			// the row stride.
			PixelOptions backgroundData = context.getSurfaceFactory().lockBits(
					new Rectangle(0, 0,
							context.getSurfaceFactory().getWidth(),
							context.getSurfaceFactory().getHeight()), 3, 2498570);
			Identifier backgroundPixels = backgroundData.getData();
			len = context.getSurfaceFactory().getWidth() * context.getSurfaceFactory().getHeight();
			int[] backgroundPixelsArray = new int[len];
			ArrayUtil.copyFrom(backgroundPixels, backgroundPixelsArray, 0, len);
			// Pen colour as an unsigned 32-bit value, used to blend partly transparent surface
			// pixels.
			long colorLong = context.getPenFactory().toArgb() & 0xFFFFFFFFL;

			for (int y = 0; y < operationPixelsObject.getHeight(); ++y) {
				for (int x = 0; x < operationPixelsObject.getWidth(); ++x) {
					// The path is tested in surface coordinates, shifted by the clip origin.
					if (pathToPaint.containsPixel(x + clipRect.getX(), y + clipRect.getY())) {
						// Row-major surface index; e.g. clip origin (10,5), x = 2, y = 1, width
						// 100 gives (5+1)*100 + 12 = 612.
						int backgroundIndex = (clipRect.getY() + y) * backgroundData.getWidth()
								+ (x + clipRect.getX());
						// Masked to an unsigned 32-bit value so the raster operation sees no sign
						// extension.
						long src = operationPixels[(x) + y * operationPixelsObject.getWidth()] & 0xFFFFFFFFL;
						long mask;

						// Mask source: the solid brush colour, the per-pixel mask, or a fixed
						// constant when needRop is false.
						if (needRop)
							mask = (maskIsSolid
									? TypeUtil.cast(blend, SolidBrush.class).getColor().toArgb()
									: maskPixels[(x) + y * operationPixelsObject.getWidth()]) & 0xFFFFFFFFL;
						else mask = 4278190080L;

						long dst = (backgroundPixelsArray[backgroundIndex] & 0xFFFFFFFFL
								& 0xFFFFFFFFL & 0xFFFFFFFFL);

						// The alpha byte is the top 8 bits of the surface pixel; b is that byte
						// read as 0 to 255.
						byte a = (byte)(((dst & 0xFFFFFFFFL) >> 24) & 0xFFFFFFFFL & 0xFF & 0xFFFFFFFFL);

						int b = a & 0xFF;

						// blend partially transparent background pixels with the pen color first
						if (b > 0 && b < 255)
							dst = MetricsHelper.blendColor(dst, colorLong, (byte)a);
						// The 32-bit result replaces the surface pixel. Pixels outside the clip
						// path keep their copied values.
						backgroundPixelsArray[backgroundIndex] = (int)RasterOperations.apply(src, dst, mask, rop);
					}
				}
			}

			// The whole array is written back, then handed to addFrame so the surface receives the
			// changes.
			ArrayUtil.copyTo(backgroundPixelsArray, 0, backgroundPixels, len);

			context.getSurfaceFactory().addFrame(backgroundData);

			operationBitmap.addFrame(operationPixelsObject);
		}
	}

	@Override
	protected final void readBody(RecordHeader record, GraphicsState context) {
		// The record body is rendered by beginRender on the renderer.
		getRenderer().beginRender(record, context);
	}

	@Override
	protected void beforeRead(RecordHeader record, GraphicsState state) {
		// Paired with restoreTransform in afterRead, so each record's transform changes are undone
		// after it is read.
		getRenderer().saveTransform(record, state);
	}

	@Override
	protected void afterRead(RecordHeader record, GraphicsState state) {
		getRenderer().restoreTransform(record, state);
	}

	public abstract void readChecked(RecordHeader record, GraphicsState state);

	/**
     Transforms a point using the specified transformation matrix.
     
     @param x      X coordinate of the point.
     @param y      Y coordinate of the point.
     @param matrix Transformation matrix elements.
     @return Transformed point.
    */
	public static float[] transformCoordinates(float x, float y, float[] matrix) {
		// Same formula as transformPoint on a raw array, which needs at least six elements.
		return new float[]{
				matrix[0] * x + matrix[1] * y + matrix[4],
				matrix[2] * x + matrix[3] * y + matrix[5]
		};
	}
}
