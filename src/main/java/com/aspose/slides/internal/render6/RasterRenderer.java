/*
 * Draws raster images and raster-operation fills for metafile records, sending each record-reading
 * phase to the geometry renderer that a subclass supplies. drawImage first maps the destination
 * window through the given matrix and the renderer into canvas pixels. Codes that need no source
 * image become plain fills, and the source-copy code 204 draws the bitmap directly through the
 * renderer. Every other code is composited by hand: the canvas and source bitmaps are locked and
 * copied into int arrays, and each point is mapped between image and canvas space by a
 * scale-and-offset matrix and tested against the renderer's clip region. The source, destination
 * and pattern colors are then combined through RasterOperations and the result is written back to
 * the canvas.
 */
package com.aspose.slides.internal.render6;

import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointF2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.color.SolidBrush;
import com.aspose.slides.internal.j7.RenderHandlerBase;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.graphics.ObjectReader;
import com.aspose.slides.internal.graphics.RasterOperations;
import com.aspose.slides.internal.interop.MemoryCopy;
import com.aspose.slides.internal.layout4.RectangleOps;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.paths.PathCoordinate;
import com.aspose.slides.internal.emf.records.RecordInfo;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

/**
 * Record reader that draws raster images through a geometry renderer.
 */
public abstract class RasterRenderer extends ObjectReader
{
	protected BrushData clipBounds = null;
	
	/** 
	 <summary>
	 Returns geometry renderer which is target of all requests
	 </summary>
	*/
	public abstract RenderHandlerBase getRenderer();

	@Override
	protected void afterRead(RecordInfo recordInfo, GraphicsState graphicsState)
	{
		getRenderer().afterRead(recordInfo, graphicsState);
	}

	@Override
	protected void beforeRead(RecordInfo recordInfo, GraphicsState graphicsState)
	{
		getRenderer().beforeRead(recordInfo, graphicsState);
	}
	
	/**
	 * Final, so the body of every record goes to the renderer's updateImage; subclasses can only
	 * change the before and after hooks.
	 */
	@Override
	protected final void readBody(RecordInfo recordInfo, GraphicsState graphicsState)
	{
		getRenderer().updateImage(recordInfo, graphicsState);
	}
	
	public abstract void readWithRetry(RecordInfo recordInfo, GraphicsState graphicsState);
	
	/**
	 * Changes window in place to the rounded canvas rectangle and, for code 204, to its overlap
	 * with the image. The image may be null only on the compositing path; code 204 reads its size
	 * without a check.
	 */
	public final void drawImage(long recordInfo, Bitmap2 image, Rectangle window, Rectangle imgReg, Color2 transparentColor, Matrix2 blaMatrix, GraphicsState gs)
	{
		long flag = recordInfo;
		// When pframe is false, the pattern operand passed to the raster operation is fixed at
		// opaque black (0xFF000000).
		boolean pframe = PathCoordinate.MinValue(flag);

		// With no brush in the state, a solid brush of the current fill style serves as the
		// pattern.
		Blend brush = gs.getBrush();
		if (brush == null)
			brush = new SolidBrush(gs.getFillStyle().copy());
		boolean isSolid = TypeUtil.is(brush, SolidBrush.class);
		Region image_wndPath = new Region(window.copy());
		image_wndPath.transform(blaMatrix);
		
		RectangleF baseregion = RectangleF.fromRectangleF(getRenderer().toRect(image_wndPath, gs));

		Rectangle wndRect2 = Rectangle.roundFrom(baseregion.cloneRect()).copy();

		// An empty rounded rectangle leaves the caller's window unchanged, so a degenerate mapping
		// still draws at the original window.
		if (Rectangle.differs(wndRect2, Rectangle.Empty))
		{
			wndRect2.copyTo(window);
		}

		// operations that need no source image: 170 keeps the destination, 240 copies the pattern,
		// 255 and 0 fill with a fixed color
		if (flag == 170)
			return;
		else if (flag == 240)
		{
			getRenderer().fillWithBrush(brush, imgReg.copy(), gs);
			return;
		}
		else if (flag == 255)
		{
			getRenderer().fillWithBrush(new SolidBrush(Color2.knownColor164().copy()), imgReg.copy(), gs);
			return;
		}
		else if (flag == 0)
		{
			getRenderer().fillWithBrush(new SolidBrush(Color2.knownColor35().copy()), imgReg.copy(), gs);
			return;
		}
		
		if (flag == 204) // source copy
		{ 

			// Brush data is saved here and restored after drawBitmap, because the draw may change
			// the renderer's brush.
			BrushData bd = getRenderer().getBrushData(gs);

			// Keeps the source window inside the bitmap: a window at (-5,0) of size 20x10 over a
			// 10x10 image becomes (0,0,10,10).
			RectangleOps.intersect(window.copy(), new Rectangle(0, 0, image.getWidth(), image.getHeight())).copyTo(window);

			ImageAttributes ia = new ImageAttributes();

			
			try
			{
				// Elements 0 and 3 are the x and y scale factors (see applyMatrix). A value of -1
				// means that axis is mirrored, and the mirroring is applied by flipping the bitmap
				// itself. Only an unmirrored matrix sets the wrap mode instead.
				if (blaMatrix.getElements()[0] == -1)
				{
					if (blaMatrix.getElements()[3] == -1)
					{
						image.rotateFlip(2);
					}
					else
					{
						image.rotateFlip(4);
					}
				}
				else
				{
					if (blaMatrix.getElements()[3] == -1)
					{
						image.rotateFlip(6);
					}
					else
					{
						ia.setWrapMode(3);
					}

				}
				
				getRenderer().drawBitmap(image, imgReg.copy(), window.copy(), ia, gs);
				
			}
			finally
			{
				// Runs even if drawBitmap throws, so the attributes object is always released.
				ia.dispose();
			}

			getRenderer().setBrush(bd, gs);

			return;

		}
		else
		{
			// The hand compositing path needs a canvas to lock; without one nothing is drawn.
			if (gs.getCanvas() == null)
				return;
			
			Region clip = getRenderer().createPath(gs);
			// Images in any other pixel format are first copied, window area only, into a new
			// bitmap of window size in the format the pixel loop reads. After that, image
			// coordinates start at the window origin.
			if ((image != null) && (image.getPixelFormat() != 2498570))
			{
				Rectangle wndRect = RectangleOps.intersect(window.copy(), new Rectangle(0, 0, image.getWidth(), image.getHeight())).copy();
				Bitmap2 _32bpp = new Bitmap2(window.getWidth(), window.getHeight(), 2498570);
				Graphics newg = Graphics.wrapGraphics(_32bpp);

				try
				{
					ImageAttributes ia = new ImageAttributes();
					try
					{
						ia.setWrapMode(3);


						newg.drawImageIntRect(image, new Rectangle(0, 0, window.getWidth(), window.getHeight()), wndRect.getX(), wndRect.getY(), wndRect.getWidth(), wndRect.getHeight(), 2, ia);
					}
					finally
					{
						ia.dispose();
					}
				}
				finally
				{
					if (newg != null)
					{
						newg.dispose();
					}
				}

				image = _32bpp;
				
			}
			
			// canvasRect is the full destination on the canvas; _bd is that area clipped to the
			// canvas bounds and drives the loop ranges below.
			RectangleF canvasRect = getRenderer().getBounds(imgReg.copy(), gs).cloneRect();

			RectangleF _bd = RectangleF.intersect(canvasRect.cloneRect(), new RectangleF(0, 0, gs.getCanvas().getWidth(), gs.getCanvas().getHeight())).cloneRect();

			PixelOptions sbd = gs.getCanvas().lockBits(new Rectangle(0, 0, gs.getCanvas().getWidth(), gs.getCanvas().getHeight()), 3, 2498570);

			Identifier bmpDataScan0;

			// With no image, the window size stands in for the image size, and blendPixel returns
			// opaque black for every pixel.
			int imgW = window.getWidth();
			int imgH = window.getHeight();
			int[] imgData = null;
			PixelOptions imgDataPreLocked = null;

			if (image != null)
			{
				imgW = image.getWidth();
				imgH = image.getHeight();

				// The lock is released at the end by handing the data back through addFrame.
				imgDataPreLocked = image.lockBits(new Rectangle(0, 0, imgW, imgH), 1, 2498570);


				bmpDataScan0 = imgDataPreLocked.getScan0();
				
				imgData = new int[imgW * imgH];
				MemoryCopy.copyToArray(bmpDataScan0, imgData, 0, imgData.length);
			}

			bmpDataScan0 = sbd.getScan0();

			int[] pixels = new int[sbd.getHeight() * sbd.getWidth()];

			int[] pixels2 = new int[sbd.getWidth() * sbd.getHeight()];

			int[] pixels_s = new int[0];

			// pixels stays an unchanged snapshot of the canvas and is the destination operand for
			// every raster operation, so earlier writes never feed later ones.
			MemoryCopy.copyToArray(bmpDataScan0, pixels, 0, pixels.length);

			// working copy of the canvas pixels; written back at the end
			int[] pixels_orig = TypeUtil.unbox(SystemArray.wrapVector(pixels).deepClone(), int[].class);

			if ((pframe) && (!isSolid))
			{
				// A non-solid pattern is rendered once into an image-sized bitmap, so pixels_s can
				// be read with the same index as the source image.
				Bitmap2 b2 = new Bitmap2(imgW, imgH, 2498570);

				Graphics b2g = Graphics.wrapGraphics(b2);

				try
				{
					b2g.fillRectangleInt(brush, 0, 0, imgW, imgH);
				}
				finally
				{
					if (b2g != null)
					{
						b2g.dispose();
					}
				}

				PixelOptions bd2 = b2.lockBits(new Rectangle(0, 0, imgW, imgH), 1, 2498570);

				pixels_s = new int[bd2.getWidth() * bd2.getHeight()];

				MemoryCopy.copyToArray(bd2.getScan0(), pixels_s, 0, pixels_s.length);

				b2.addFrame(bd2);
			}
			
			float imgViewPortW = imgW;
			float imgViewPortH = imgH;

			// Maps image pixels onto canvasRect. For a 100x50 image and canvasRect (10,20,200,100)
			// the scale is 2 on both axes and the offset is (10,20), so image point (3,4) lands at
			// (16,28). The inverse maps canvas points back to image points.
			Matrix2 ima2vpt = new Matrix2(canvasRect.getWidth() / imgViewPortW, 0, 0, canvasRect.getHeight() / imgViewPortH, canvasRect.getLocation().getX(), canvasRect.getLocation().getY());
			Matrix2 vpt2ima = ima2vpt.copy();
			vpt2ima.invert();

			float[] ima2vptMatrix = ima2vpt.getElements();
			float[] vpt2imaMatrix = vpt2ima.getElements();

			
			// The loop runs over whichever is larger, destination or image. When enlarging, it
			// walks canvas rows and maps each one back, so no destination row is missed. Otherwise
			// it walks image rows and maps each one forward.
			for (int y = 0; y < MathHelper.max(_bd.getHeight(), imgViewPortH); ++y)
			{
				int vy = 0;
				int iy = 0;

				if (_bd.getHeight() > imgViewPortH)
				{
					if (y >= gs.getCanvas().getHeight())
						continue;

					vy = TypeUtil.castToInt(MathHelper.round(y + _bd.getY()), 14);
					// A destination 100 rows high over a 50-row image gives y 0..99, with vy = y +
					// _bd.y, and iy is taken from the inverse mapping of vy.
					iy = TypeUtil.castToInt(MathHelper.round(applyMatrix(0, vy, vpt2imaMatrix)[1]), 14);

				}
				else if (y < imgH)
				{
					// When shrinking, several image rows can round to the same canvas row; those
					// collisions are averaged further down.
					vy = TypeUtil.castToInt(MathHelper.round(applyMatrix(0, y, ima2vptMatrix)[1]), 14);

					iy = y;
				}
				else
				{
					continue;
				}



				// Columns follow the same rule as rows, comparing _bd width with the image width.
				for (int x = 0; x < MathHelper.max(_bd.getWidth(), imgViewPortW); ++x)
				{
					int vx = 0;
					int ix = 0;

					if (_bd.getWidth() > imgViewPortW)
					{
						if (x >= gs.getCanvas().getWidth())
							continue;

						vx = TypeUtil.castToInt(MathHelper.round(x + _bd.getX()), 14);

						ix = TypeUtil.castToInt(MathHelper.round(applyMatrix(vx, 0, vpt2imaMatrix)[0]), 14);

					}
					else if (x < imgW)
					{
						vx = TypeUtil.castToInt(MathHelper.round(applyMatrix(x, 0, ima2vptMatrix)[0]), 14);

						ix = x;
					}
					else
					{
						continue;
					}


						// Points outside the renderer's current clip region are left untouched.
						if (clip.isVisible(vx, vy))
						{
							// Rounding can reach one past the last pixel; mapping 49.6 in a
							// 50-pixel-wide image gives 50, which is clamped to 49.
							ix = MathHelper.min(ix, imgW - 1);
							iy = MathHelper.min(iy, imgH - 1);

							// rx and ry are clamped to the last column and row of the clipped
							// destination area.
							int rx = TypeUtil.castToInt(MathHelper.min(vx, _bd.getRight() - 1), 13);
							int ry = TypeUtil.castToInt(MathHelper.min(vy, _bd.getBottom() - 1), 13);
							// the clamped row stays in effect for the following columns
							vy = ry;
							if (rx < 0)
								continue;

							int pixIndex = iy * imgW + ix;

							// blendPixel receives the canvas-to-image matrix, so its interpolation
							// measures how far each canvas point falls between image pixels.
							long fgColor = blendPixel(recordInfo, gs, _bd.cloneRect(), imgW, rx, vpt2imaMatrix, pixIndex, ix, iy, imgH, ry, imgData);

							// The pattern operand is the solid brush color or the pattern pixel
							// when pframe is set; otherwise it is opaque black. The mask treats it
							// as unsigned.
							long trngColor = (pframe != false) ? ((isSolid == true) ? (TypeUtil.castTo(brush, SolidBrush.class).getColor().toArgb()) : pixels_s[pixIndex]) & 0xFFFFFFFFL : 0xFF000000L;

							// Row-major index into the locked canvas, using the width of the
							// locked area.
							int bgIndex = sbd.getWidth() * ry + rx;

							// A negative rx is skipped above, as it would wrap into the previous
							// row; other indices outside the canvas, such as a negative ry's, are dropped.
							if (bgIndex < pixels.length && bgIndex >= 0)
							{
								// Combines source, destination and pattern according to the
								// operation code, always taking the destination from the untouched
								// snapshot.
								long _rgb = RasterOperations.apply(fgColor & 0xFFFFFFFFL, pixels[bgIndex] & 0xFFFFFFFFL, trngColor, recordInfo);

								int vRgb = pixels_orig[bgIndex];
								
								// A difference from the snapshot means an earlier iteration
								// already wrote this pixel. For example, 0xFF204060 followed by
								// 0xFF6080A0 gives 0xFF406080. Each later hit halves the weight of
								// all earlier ones, and a result equal to the original pixel
								// counts as unwritten.
								if (vRgb != pixels[bgIndex])
								{
									// pixel already drawn: average both colors per channel
									long prevRgb = vRgb & 0xFFFFFFFFL;
									long newRgb = _rgb & 0xFFFFFFFFL;
									pixels_orig[bgIndex] = (int)(((long)(TypeUtil.castToByte((((byte)(prevRgb >> 24) & 0xff) + ((byte)(newRgb >> 24) & 0xff)) / 2f, 13) & 0xff) << 24 & 0xff000000L
											| (TypeUtil.castToByte((((byte)(prevRgb >> 16) & 0xff) + ((byte)(newRgb >> 16) & 0xff)) / 2f, 13) & 0xff) << 16 & 0xff0000L
											| (TypeUtil.castToByte((((byte)(prevRgb >> 8) & 0xff) + ((byte)(newRgb >> 8) & 0xff)) / 2f, 13) & 0xff) << 8 & 0xff00L
											| (TypeUtil.castToByte((((byte)(prevRgb >> 0) & 0xff) + ((byte)(newRgb >> 0) & 0xff)) / 2f, 13) & 0xff) << 0 & 0xffL) & 0xFFFFFFFFL);
								}
								else
								{
									pixels_orig[bgIndex] = (int)_rgb;
								}

							}
						}
					
				}
			}

			// Only the working copy is written back, so the canvas changes once, after the whole
			// loop.
			MemoryCopy.copyFromArray(pixels_orig, 0, bmpDataScan0, pixels_orig.length);

			gs.getCanvas().addFrame(sbd);

			if (image != null)
				image.addFrame(imgDataPreLocked);

			return;
		}
	}

	/**
	 * Returns the source pixel for a point, or opaque black when there is no image data. For code
	 * 204 the pixel is mixed with its horizontal and then its vertical neighbour by the fractional
	 * part of the exact position, and alpha is always kept from the center pixel.
	 */
	private static long blendPixel(long recordInfo, GraphicsState gs, RectangleF fs, int imgW, int rx, float[] ima2vptMatrix, int pixIndex, int ix, int iy, int imgH, int ry, int[] imgData)
	{
		if (imgData == null)
			return 0xFF000000l;
		long fgColor = imgData[pixIndex] & 0xFFFFFFFFL;
		
		if (recordInfo == 204)
		{
			// Emulate bilinear interpolation horizontally
			if (fs.getWidth() > imgW)
			{
				float exactIX = applyMatrix(rx, 0, ima2vptMatrix)[0];

				// For an exact position of 4.3 with ix 4, the result is 0.7 of pixel 4 plus 0.3 of
				// pixel 5. Red values 100 and 200 then give 130.
				float residualError = MathHelper.abs(exactIX - ix);
				
				float c2ratio = 1 - residualError;
				if (exactIX > ix)
				{
					int d1pixIndex = ((iy * imgW) + ix + 1);
					if ((d1pixIndex < imgData.length) && (d1pixIndex >= 0))
					{
						long d1e1 = imgData[d1pixIndex] & 0xFFFFFFFFL;
						long orig = fgColor & 0xFFFFFFFFL;

						long r = TypeUtil.castToByte(((byte)(orig >> 16 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d1e1 >> 16 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long g = TypeUtil.castToByte(((byte)(orig >> 8 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d1e1 >> 8 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long b = TypeUtil.castToByte(((byte)(orig >> 0 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d1e1 >> 0 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;

						fgColor = (long)(r << 16 & 0xff0000L | g << 8 & 0xff00L | b << 0 & 0xffL |fgColor & 0xff000000L) & 0xFFFFFFFFL;
					}
				}
				else if (exactIX < ix)
				{
					// When the exact position lies left of the rounded one, the left neighbour is
					// mixed in with the same weights.
					int d1pixIndex = (iy * imgW + ix) - 1;
					if ((d1pixIndex < imgData.length) && (d1pixIndex >= 0))
					{
						long d1e1 = imgData[d1pixIndex] & 0xFFFFFFFFL;
						long orig = fgColor & 0xFFFFFFFFL;

						long r = TypeUtil.castToByte(((byte)(orig >> 16 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d1e1 >> 16 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long g = TypeUtil.castToByte(((byte)(orig >> 8 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d1e1 >> 8 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long b = TypeUtil.castToByte(((byte)(orig >> 0 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d1e1 >> 0 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;

						fgColor = (long)(r << 16 & 0xff0000L | g << 8 & 0xff00L | b << 0 & 0xffL | fgColor & 0xff000000L) & 0xFFFFFFFFL;
					}
				}
			}
			else if (fs.getWidth() < imgW)
			{
				gs.getLineJoin();
			}

			// Emulate bilinear interpolation vertically
			if (fs.getHeight() > imgH)
			{
				// The vertical pass starts from the horizontally mixed color and reaches the row
				// below or above by adding or subtracting imgW.
				float exactIY = applyMatrix(0, ry, ima2vptMatrix)[1];

				float residualError = MathHelper.abs(exactIY - iy);

				float c2ratio = 1 - residualError;
				if (exactIY > iy)
				{
					int d2pixIndex = ((iy * imgW + ix) + imgW);
					if ((d2pixIndex < imgData.length) && (d2pixIndex >= 0))
					{
						long d2ey = imgData[d2pixIndex] & 0xFFFFFFFFL;
						long orig = fgColor & 0xFFFFFFFFL;

						long r = TypeUtil.castToByte(((byte)(orig >> 16 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d2ey >> 16 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long g = TypeUtil.castToByte(((byte)(orig >> 8 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d2ey >> 8 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long b = TypeUtil.castToByte(((byte)(orig >> 0 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d2ey >> 0 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;

						fgColor = (r << 16 & 0xff0000L | g << 8 & 0xff00L | b << 0 & 0xffL|fgColor & 0xff000000L) & 0xFFFFFFFFL;
					}
				}
				else if (exactIY < iy)
				{
					int d2pixIndex = ((iy * imgW + ix) - imgW);
					if ((d2pixIndex < imgData.length) && (d2pixIndex >= 0))
					{
						long d2ey = imgData[d2pixIndex] & 0xFFFFFFFFL;
						long orig = fgColor & 0xFFFFFFFFL;

						long r = TypeUtil.castToByte(((byte)(orig >> 16 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d2ey >> 16 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long g = TypeUtil.castToByte(((byte)(orig >> 8 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d2ey >> 8 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;
						long b = TypeUtil.castToByte(((byte)(orig >> 0 & 0xFFFFFFFFL) & 0xff) * c2ratio + ((byte)(d2ey >> 0 & 0xFFFFFFFFL) & 0xff) * residualError, 13) & 0xff;

						fgColor = (r << 16 & 0xff0000L | g << 8 & 0xff00L | b << 0 & 0xffL | fgColor & 0xff000000L) & 0xFFFFFFFFL;
					}
				}
			}
		}
		return fgColor;
	}
	
	/**
	 * Same mapping as applyMatrix, taking and returning points. For the diagonal matrices built in
	 * drawImage it reduces to x*m[0]+m[4] and y*m[3]+m[5].
	 */
	@Deprecated
	public static PointF2  transformPoint(PointF2 p1, Matrix2 matrix)
	{
		float[] m = matrix.getElements();

		float x = m[0] * p1.getX() + m[1] * p1.getY() + m[4];
		float y = m[2] * p1.getX() + m[3] * p1.getY() + m[5];

		return new PointF2(x, y);
	}

	/**
	 * Returns a new two-element array on each call. With elements {2,0,0,2,10,20}, the point (3,4)
	 * maps to (16,28).
	 */
	public static float[] applyMatrix(float x, float y, float[] matrix)
	{
		float[] xy = new float[2];
		xy[0] = matrix[0] * x + matrix[1] * y + matrix[4];
		xy[1] = matrix[2] * x + matrix[3] * y + matrix[5];
		return xy;
	}
}
