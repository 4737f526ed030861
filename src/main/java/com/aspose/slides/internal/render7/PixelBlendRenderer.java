/*
 * Blends a bitmap-blit record's source bitmap onto the canvas. The source rectangle is transformed
 * by the record's matrix and rounded. The destination is mapped by the surface matrix and
 * intersected with the canvas, and a scale-and-offset matrix m links source pixels to destination
 * pixels. A nested loop walks whichever side is larger, maps each pixel through m or its inverse,
 * and tests it against the surface clip path. It then combines the source and canvas pixels with
 * the inherited blendPixels, using the record's blend function. Canvas pixels are copied out once
 * and written back once after the loop.
 */
package com.aspose.slides.internal.render7;

import com.aspose.slides.internal.f1.MemoryCopy;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.emf.records.BitmapBlitRecord;
import com.aspose.slides.internal.emf.records.BlendFunction;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.render6.RasterRenderer;
import com.aspose.slides.internal.j7.BitmapBlitRendererBase;
import com.aspose.slides.internal.j7.RenderHandlerBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.lb.PixelCopier;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;

public class PixelBlendRenderer extends BitmapBlitRendererBase
{
	@Override
	public RenderHandlerBase getHandler()
	{
		return handler;
	}

	private final RenderHandler handler = new RenderHandler(this);

	public PixelBlendRenderer()
	{
	}

	@Override
	protected void renderBitmapBlit(BitmapBlitRecord record, GraphicsState state)
	{
		Graphics g = (Graphics)state.getSurface();
		record.getBounds().toConstRect().cloneRect();
		Rectangle src = new Rectangle(record.getXSrc(), record.getYSrc(), record.getCxSrc(), record.getCySrc());
		Rectangle dst = new Rectangle(record.getXDest(), record.getYDest(), record.getCxDest(), record.getCyDest());
		BlendFunction blendFunction = record.getBlendFunction();

		Matrix2 xForm = record.getXform().toRectangle();

		Region maxPath = new Region(src.cloneRect());
		maxPath.transform(xForm);
		RectangleF maxf = maxPath.getBounds(g);
		// src now holds the rounded bounds of the transformed source, and these set the scale
		// factors in m below.
		Rectangle.roundFrom(maxf.cloneRect()).copyTo(src);

		record.getBkColor().getData().copy();
		Bitmap2 cp = record.getSourceBitmap().toBitmap(state.getPalette());

		// The clip path is expressed in device space: the clip bounds are mapped by the surface's
		// native matrix, the same way RenderHandler.createPath builds it.
		Region hostPath = g.getClipBounds();
		hostPath.transform(g.getNativeGraphics());

		RectangleF dstBounds = getHandler().getBounds(dst.cloneRect(), state).cloneRect();
		// Intersecting with the canvas bounds keeps the destination walk within pixels the canvas
		// actually has.
		RectangleF clipRectangle = RectangleF.intersect(dstBounds.cloneRect(), new RectangleF(0, 0, state.getCanvas().getWidth(),
			state.getCanvas().getHeight())).cloneRect();

		PixelOptions canvasData = state.getCanvas().lockBits(new Rectangle(0, 0, state.getCanvas().getWidth(),
			state.getCanvas().getHeight()), 3, 2498570);

		Identifier scan0Dst = canvasData.getScan0();

		// Source pixels arrive as an int array with one int per pixel, indexed as row * cpW +
		// column.
		int[] dstData = PixelCopier.copyPixels(cp);

		int dstSize = canvasData.getWidth() * canvasData.getHeight();

		int[] dstArr = new int[dstSize];
		MemoryCopy.copyBlock(scan0Dst, dstArr, 0, dstSize);

		// Example: a source 50 pixels wide drawn into 100 device pixels starting at x=10 gives
		// scale 2 and offset 10, so source column 5 lands on device column 20.
		Matrix2 m = new Matrix2(dstBounds.getWidth() / src.getWidth(), 0, 0, dstBounds.getHeight() / src.getHeight(), dstBounds.getLocation().getX(), dstBounds.getLocation().getY());
		Matrix2 inverted = m.copy();
		inverted.invert();

		float[] elements = m.getElements();
		float[] invertedElements = inverted.getElements();

		Region clipPath = new Region(clipRectangle.cloneRect());
		clipPath.transform(inverted);
		// drawRectClip is the visible destination mapped back into source coordinates, and its
		// size decides which side each loop iterates over.
		RectangleF drawRectClip = clipPath.getBounds(g).cloneRect();

		float drawrecY = clipRectangle.getY();
		float drawrecX = clipRectangle.getX();
		float drawrecH = clipRectangle.getHeight();
		float drawrecW = clipRectangle.getWidth();
		float drawrecR = clipRectangle.getRight();
		float drawrecB = clipRectangle.getBottom();
		float clipRecH = drawRectClip.getHeight();
		float clipRecW = drawRectClip.getWidth();
		float clipRecY = drawRectClip.getTop();
		float clipRecB = drawRectClip.getBottom();
		float clipRecX = drawRectClip.getLeft();
		float clipRecR = drawRectClip.getRight();

		int stateH = state.getCanvas().getHeight();
		int stateW = state.getCanvas().getWidth();
		int cpW = cp.getWidth();

		// Walk whichever of the destination or source area is larger and blend the mapped pixels
		for (int y = 0; y < MathHelper.max(drawrecH, clipRecH); y++)
		{
			int yIndexSome;
			int xIndexSome;

			if (drawrecH > clipRecH)
			{
				if (y >= stateH)
				{
					continue;
				}

				yIndexSome = TypeUtil.convert(MathHelper.round(y + drawrecY), 14);
				xIndexSome = TypeUtil.convert(MathHelper.round(RasterRenderer.applyMatrix(0.0F, yIndexSome, invertedElements)[1]), 14);
			}
			else
			{
				if (y >= clipRecH)
				{
					continue;
				}

				xIndexSome = TypeUtil.convert(MathHelper.round(clipRecY), 14) + y;
				yIndexSome = TypeUtil.convert(MathHelper.round(RasterRenderer.applyMatrix(0.0F, xIndexSome, elements)[1]), 14);
			}

			// Columns follow the same rule as rows: destination columns from drawrecX when the
			// destination is wider, otherwise source columns from clipRecX.
			for (int x = 0; x < MathHelper.max(drawrecW, clipRecW); x++)
			{
				int xsome;
				int ysome;

				if (drawrecW > clipRecW)
				{
					if (x >= stateW)
					{
						continue;
					}

					xsome = TypeUtil.convert(MathHelper.round(x + drawrecX), 14);
					ysome = TypeUtil.convert(MathHelper.round(RasterRenderer.applyMatrix(xsome, 0.0F, invertedElements)[0]), 14);
				}
				else
				{
					if (x >= clipRecW)
					{
						continue;
					}

					ysome = TypeUtil.convert(MathHelper.round(clipRecX), 14) + x;
					xsome = TypeUtil.convert(MathHelper.round(RasterRenderer.applyMatrix(ysome, 0.0F, elements)[0]), 14);
				}

				float xsome_ = (float)xsome;
				float ysome_ = (float)yIndexSome;

				if (hostPath.isVisible(xsome_, ysome_))
				{
					// Clamping keeps the source index below the mapped clip's right and bottom
					// edges, and the destination index below the clip's right and bottom edges.
					int xsome1 = TypeUtil.convert(MathHelper.min(ysome, clipRecR - 1.0F), 13);
					xIndexSome = TypeUtil.convert(MathHelper.min(xIndexSome, clipRecB - 1.0F), 13);
					int xsome2 = TypeUtil.convert(MathHelper.min(xsome_, drawrecR - 1.0F), 13);
					yIndexSome = TypeUtil.convert(MathHelper.min(ysome_, drawrecB - 1.0F), 13);

					int indexDst = yIndexSome * stateW + xsome2;
					int indexSrc = xIndexSome * cpW + xsome1;

					// Both indices are bounds-checked against their buffers, because clamping only
					// limits them to the rectangles and not to the buffer lengths.
					if (indexDst < dstSize && indexDst >= 0 && indexSrc < dstData.length && indexSrc >= 0)
					{
						// Pixels are widened to unsigned longs so the top byte is not treated as a
						// sign bit; the blended result is cast back to int.
						long srcPixel = dstData[indexSrc] & 0xFFFFFFFFL;
						long dstPixel = dstArr[indexDst] & 0xFFFFFFFFL;
						dstArr[indexDst] = (int)blendPixels(srcPixel, dstPixel, blendFunction, true);
					}
				}
			}
		}

		// The canvas is written back once, after every pixel is blended, and then handed to
		// addFrame.
		MemoryCopy.writeBack(dstArr, 0, scan0Dst, dstSize);
		state.getCanvas().addFrame(canvasData);
	}
}
