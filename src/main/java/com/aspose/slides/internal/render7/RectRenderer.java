/*
 * Draws an image built from an EMF record state. It first adds the record's palette rectangle to a
 * copy of the host path, and returns early when that region is empty. Otherwise it builds a pixel
 * source from the record's clip-region and brush bitmaps. It transforms the destination rectangle
 * by the record's matrix and fits it to the pixel source's size. It then draws through the surface
 * with pen and point clip set, and finally hands the saved brush state back to the surface.
 */
package com.aspose.slides.internal.render7;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.color.PixelFormats;
import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.brush.BrushData;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.metafile4.ImageAttributes;
import com.aspose.slides.internal.emf.records.EmfRecordState;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.j7.EmfRecordStateRendererBase;
import com.aspose.slides.internal.j7.RenderHandlerBase;

public class RectRenderer extends EmfRecordStateRendererBase
{
	@Override
	public RenderHandlerBase getHandler()
	{
		return handler;
	}

	private final RenderHandler handler = new RenderHandler(this);

	@Override
	protected void renderState(EmfRecordState record, GraphicsState state)
	{
		Matrix2 transform;
		Graphics surface = (Graphics)state.getSurface();
		Rectangle srcRect = record.getPalette().toConstRect().cloneRect();
		Region clip = state.getHostState().copy();
		// The source rectangle is added to the host path before the clip test; if isEmpty is
		// true, nothing is drawn.
		clip.addRectangle(srcRect.cloneRect());
		if (clip.isEmpty(surface))
		{
			return;
		}

		// The destination and source rectangles take the same width and height from getStride and
		// getOffsetY; only their origins come from different fields.
		Rectangle destRect = new Rectangle(record.getFlags(), record.getRecordSize(), record.getStride(), record.getOffsetY());

		srcRect = new Rectangle(record.getDpiY(), record.getMapMode(), record.getStride(), record.getOffsetY());
		PixelFormats pixels = com.aspose.slides.internal.j7.FormatFactory.create(record.getClipRegion().toBitmap(state.getPalette()), record.getBrush().toBitmap(state.getPalette()), new PointI(record.getPixelWidth(), (int) record.getFrameSize()));
		record.getPen();

		transform = record.getTransform().toRectangle();
		record.getColorSpace().getData().copy();

		Region maxPath = new Region(destRect.cloneRect());
		maxPath.transform(transform);
		RectangleF maxf = maxPath.getBounds(surface);
		// destRect is overwritten with the rounded bounds of the transformed rectangle before it
		// is fitted to the pixel source.
		Rectangle.roundFrom(maxf.cloneRect()).copyTo(destRect);

		// The brush state is read before the pen and clip change and is given back through
		// setBrushObject after drawing.
		BrushData brushData = surface.getTextContrast();
		Matrix2 matrix2 = state.createIdentityTransform();
		surface.setPenObjectMode(matrix2, 0);

		surface.setPointClipMode(state.getHostState(), 0);

		com.aspose.slides.internal.layout4.LayoutUtil.fitInto(destRect.cloneRect(), new Rectangle(0, 0, pixels.getWidth(), pixels.getHeight())).copyTo(destRect);

		ImageAttributes attr = new ImageAttributes();
		try
		{
			attr.setWrapMode(3);

			surface.setClipMode(2);
			surface.setFlushMode(7);
			surface.drawImageIntRect(pixels, srcRect.cloneRect(), destRect.getX(), destRect.getY(),
				destRect.getWidth(), destRect.getHeight(), 2, attr);
		}
		finally
		{
			// Disposal sits in finally so a drawing exception does not skip releasing the
			// attributes.
			attr.dispose();
		}

		surface.setBrushObject(brushData);
	}
}
