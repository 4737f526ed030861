/*
 * Renders a second-form bit-block-transfer record. It builds source and destination rectangles and
 * reads the raster operation, background color and source transform. It converts the source bitmap
 * with the state's palette when one is present and passes everything to the inherited drawImage.
 */
package com.aspose.slides.internal.render7;

import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.emf.records.BitBltRecord2;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.j7.BitBltRecord2RendererBase;
import com.aspose.slides.internal.j7.RenderHandlerBase;

public class ShapeRenderer extends BitBltRecord2RendererBase
{
	private final RenderHandler handler = new RenderHandler(this);

	@Override
	public RenderHandlerBase getHandler()
	{
		return handler;
	}

	@Override
	protected void renderBitBltRecord2(BitBltRecord2 record, GraphicsState state)
	{
		// Both rectangles take their width and height from the destination extents, so they are
		// the same size and differ only in origin.
		Rectangle src = new Rectangle(record.getXSrc(), record.getYSrc(), record.getCxDest(), record.getCyDest());
		Rectangle dst = new Rectangle(record.getXDest(), record.getYDest(), record.getCxDest(), record.getCyDest());
		long rasterOp = record.getBitBltRasterOperation();
		Color2 color = record.getBkColorSrc().getData().copy();
		Matrix2 matrix = record.getXformSrc().toRectangle();

		// A record without a source bitmap passes null as the image.
		drawImage(rasterOp, record.getSourceBitmap() != null ? record.getSourceBitmap().toBitmap(state.getPalette()) : null,
			src.cloneRect(), dst.cloneRect(), color.copy(), matrix, state);
	}
}
