/*
 * Draws the bitmap carried by a style record. The layout rectangle is transformed by the record's
 * matrix, and its rounded bounds replace the layout, before one of two paths runs. When the
 * bitmap's pixel format is 2498570, the top byte of each source pixel is copied onto the locked
 * canvas inside the host path, and the canvas's lower 24 bits are kept. Otherwise the bitmap is
 * filled with the record's background and drawn through the surface with pen and point clip set.
 * The brush state read first is handed back at the end.
 */
package com.aspose.slides.internal.render7;

import com.aspose.slides.internal.f1.MemoryCopy;
import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.metafile4.PixelOptions;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.emf.records.StyleRecord;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.render6.RasterRenderer;
import com.aspose.slides.internal.j7.RenderHandlerBase;
import com.aspose.slides.internal.j7.StyleRendererBase;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.MathHelper;

public class ImageRenderer extends StyleRendererBase
{
	private final RenderHandler handler = new RenderHandler(this);

	public ImageRenderer()
	{
	}

	@Override
	public RenderHandlerBase getHandler()
	{
		return handler;
	}

	@Override
	protected void renderStyle(StyleRecord record, GraphicsState state)
	{
		Graphics graphics = (Graphics)state.getSurface();
		record.getTag().toConstRect().cloneRect();
		// Record fields are read by position into the layout and clip rectangles, and layout is
		// later replaced by its transformed bounds.
		Rectangle layout = new Rectangle(record.getTop(), record.getSize4(), record.getRight(), record.getHeight());
		Rectangle clip = new Rectangle(record.getWeight(), record.getStyle(), record.getAlignment(), record.getCount());
		Color2 background = record.getPen().getData().copy();
		Matrix2 editorTransform = record.getOffset().toRectangle();

		Region textArea = new Region(layout.cloneRect());
		textArea.transform(editorTransform);
		RectangleF destinationBounds = textArea.getBounds(graphics);
		// The rounded bounds overwrite layout in place, so the later fitInto step starts from the
		// transformed area, not the raw record values.
		Rectangle.roundFrom(destinationBounds.cloneRect()).copyTo(layout);

		record.getFont().getData().copy();
		Bitmap2 pixelsBitmap = record.getBrush().toBitmap(state.getPalette());

		if (pixelsBitmap.getPixelFormat() == 2498570)
		{
			// Copy the alpha channel of the source bitmap onto the canvas pixels inside the host path
			Region hostPath = state.getHostState().copy();
			Matrix2 identity = state.createIdentityTransform();
			hostPath.transform(identity);
			// The clip rectangle is mapped through the surface's native matrix, which gives the
			// device area the source pixels are scaled into.
			RectangleF clipRectangle = getHandler().getBounds(clip.cloneRect(), state).cloneRect();

			PixelOptions dst = state.getCanvas().lockBits(new Rectangle(0, 0, state.getCanvas().getWidth(),
				state.getCanvas().getHeight()), 3, 2498570);
			PixelOptions src = pixelsBitmap.lockBits(new Rectangle(0, 0, pixelsBitmap.getWidth(), pixelsBitmap.getHeight()), 1, 2498570);

			Identifier scan0Dst = dst.getScan0();
			Identifier scan0Src = src.getScan0();

			// Sizes count pixels, not bytes, because each int holds one pixel; for a 10x10 canvas,
			// dstSize is 100.
			int srcSize = src.getWidth() * src.getHeight();
			int dstSize = dst.getWidth() * dst.getHeight();

			int[] dstArr = new int[dstSize];
			int[] srcArr = new int[srcSize];

			MemoryCopy.copyBlock(scan0Dst, dstArr, 0, dstSize);
			MemoryCopy.copyBlock(scan0Src, srcArr, 0, srcSize);

			// m maps source pixel coordinates into the clip rectangle, scaling by clip size over
			// source size and shifting by the clip origin. Example: a clip 200 wide at x=50 over a
			// 100-pixel source gives x'=2x+50, and inverted maps back with (x-50)/2.
			Matrix2 m = new Matrix2(clipRectangle.getWidth() / src.getWidth(), 0,
				0, clipRectangle.getHeight() / src.getHeight(),
				clipRectangle.getLocation().getX(), clipRectangle.getLocation().getY());
			Matrix2 inverted = m.copy();
			inverted.invert();

			// Loops over the larger of the clip and source heights, so an enlarged draw visits
			// every destination row and a shrunk one every source row. Rows past the canvas or
			// bitmap height are skipped.
			for (int y = 0; y < MathHelper.max(clipRectangle.getHeight(), src.getHeight()); y++)
			{
				int yIndexSome = 0;
				int xIndexSome = 0;

				if (clipRectangle.getHeight() > src.getHeight())
				{
					if (y >= state.getCanvas().getHeight())
					{
						continue;
					}

					yIndexSome = TypeUtil.convert(MathHelper.round(y + clipRectangle.getY()), 14);
					xIndexSome = TypeUtil.convert(MathHelper.round(RasterRenderer.transformPoint(PointI.toPointF(new PointI(0, yIndexSome)).clonePoint(), inverted).getY()), 14);
				}
				else
				{
					if (y >= pixelsBitmap.getHeight())
					{
						continue;
					}

					yIndexSome = TypeUtil.convert(MathHelper.round(RasterRenderer.transformPoint(PointI.toPointF(new PointI(0, y)).clonePoint(), m).getY()), 14);
					xIndexSome = y;
				}

				for (int x = 0; x < MathHelper.max(clipRectangle.getWidth(), src.getWidth()); x++)
				{
					int xsome = 0;
					int ysome = 0;

					if (clipRectangle.getWidth() > src.getWidth())
					{
						if (x >= state.getCanvas().getWidth())
						{
							continue;
						}

						xsome = TypeUtil.convert(MathHelper.round(x + clipRectangle.getX()), 14);
						ysome = TypeUtil.convert(MathHelper.round(RasterRenderer.transformPoint(PointI.toPointF(new PointI(xsome, 0)).clonePoint(), inverted).getX()), 14);
					}
					else
					{
						if (x >= pixelsBitmap.getWidth())
						{
							continue;
						}

						xsome = TypeUtil.convert(MathHelper.round(RasterRenderer.transformPoint(PointI.toPointF(new PointI(x, 0)).clonePoint(), m).getX()), 14);
						ysome = x;
					}

					float xsome_ = (float)xsome;
					float ysome_ = (float)yIndexSome;

					if (hostPath.isVisible(xsome_, ysome_))
					{
						// Clamps the source column and row to the last valid index, and the
						// destination to the clip's last column and row, so rounding at an edge
						// cannot step one pixel past it.
						int xsome1 = MathHelper.min(ysome, src.getWidth() - 1);
						xIndexSome = MathHelper.min(xIndexSome, src.getHeight() - 1);

						xsome = TypeUtil.convert(MathHelper.min(xsome_, (clipRectangle.getRight() - 1)), 13);
						if (xsome < 0 || xsome >= dst.getWidth())
						{
							continue;
						}
						yIndexSome = TypeUtil.convert(MathHelper.min(ysome_, (clipRectangle.getBottom() - 1)), 13);

						int indexSrc = (src.getWidth() * xIndexSome) + xsome1;
						int indexDst = (dst.getWidth() * yIndexSome) + xsome;

						// Flat indices are checked again because the clip rectangle can extend
						// beyond the canvas or the source buffer.
						if (indexDst < dstSize && indexDst >= 0 && indexSrc < srcSize && indexSrc >= 0)
						{
							// Keeps the canvas pixel's lower 24 bits and takes only the top byte
							// from the source; for example, canvas 0x80112233 with source
							// 0x40FFFFFF gives 0x40112233.
							dstArr[indexDst] = dstArr[indexDst] & 0xFFFFFF | (int)(srcArr[indexSrc] & 0xFF000000);

							MemoryCopy.writeBack(dstArr, 0, scan0Dst, dstSize);

							state.getCanvas().addFrame(dst);
							pixelsBitmap.addFrame(src);
						}
					}
				}
			}
		}
		else
		{
			pixelsBitmap.renderRegion(background.copy());

			// The current brush state is read before the pen and clip change and is given back
			// through setBrushObject at the end.
			BrushData brushData = graphics.getTextContrast();
			Matrix2 identity = state.createIdentityTransform();
			graphics.setPenObjectMode(identity, 0);

			graphics.setPointClipMode(state.getHostState(), 0);

			// fitInto adjusts layout against the bitmap's own size, and the result overwrites
			// layout before drawing.
			com.aspose.slides.internal.layout4.LayoutUtil.fitInto(layout.cloneRect(), new Rectangle(0, 0, pixelsBitmap.getWidth(), pixelsBitmap.getHeight())).copyTo(layout);

			ImageAttributes attr = new ImageAttributes();
			try
			{
				attr.setWrapMode(3);

				graphics.setClipMode(2);
				graphics.setFlushMode(7);
				graphics.drawImageIntRect(pixelsBitmap, clip.cloneRect(), layout.getX(), layout.getY(),
					layout.getWidth(), layout.getHeight(), 2, attr);
			}
			finally
			{
				// Disposal sits in finally so the attributes are released even when drawing
				// throws.
				attr.dispose();
			}

			graphics.setBrushObject(brushData);
		}
	}
}
