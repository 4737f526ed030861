/*
 * Renders a bit-block-transfer record. It converts the record's source bitmap, if there is one,
 * using the state's palette. When the signs of the source and destination extents disagree, it
 * sets the bitmap's orientation to match. It then passes the raster operation, bitmap, source and
 * destination rectangles, an empty color and a newly built Matrix2 to the inherited drawImage.
 */
package com.aspose.slides.internal.render7;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Color2;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.brush.Matrix2;
import com.aspose.slides.internal.emf.records.BitBltRecord;
import com.aspose.slides.internal.graphics.GraphicsState;
import com.aspose.slides.internal.j7.BitBltRendererBase;
import com.aspose.slides.internal.j7.RenderHandlerBase;
import com.aspose.slides.ms.System.MathHelper;

public class FillRenderer extends BitBltRendererBase
{
	/**
	 * Each renderer owns one handler bound to itself, and getHandler returns that handler.
	 */
	private final RenderHandler handler = new RenderHandler(this);

	public FillRenderer()
	{
	}

	@Override
	public RenderHandlerBase getHandler()
	{
		return handler;
	}

	@Override
	protected void renderBitBlt(BitBltRecord record, GraphicsState state)
	{
		// Stays null when the record has no source bitmap, so the orientation step is skipped and
		// drawImage receives null as the image.
		Bitmap2 image = null;

		if (record.getSourceBitmap() != null)
		{
			image = record.getSourceBitmap().toBitmap(state.getPalette());
		}

		Matrix2 transform = new Matrix2();
		int cxSrc = record.getCxSrc();
		int cySrc = record.getCySrc();
		int cxDest = record.getCxDest();
		int cyDest = record.getCyDest();

		// Mirror the image when source and destination extents differ in sign
		if (image != null)
		{
			// Example: with cxSrc=100 and cxDest=-100 the signs differ, so this branch runs and
			// the y signs choose between two orientation values. A mismatch on y alone selects the
			// third value, and matching signs on both axes leave the orientation untouched.
			if (MathHelper.signum(cxSrc) != MathHelper.signum(cxDest))
			{
				boolean flipY = MathHelper.signum(cySrc) != MathHelper.signum(cyDest);
				image.setOrientation(flipY ? 2 : 4);
			}
			else
			{
				if (MathHelper.signum(cySrc) != MathHelper.signum(cyDest))
				{
					image.setOrientation(6);
				}
			}
		}

		Rectangle src = toRectangle(record.getXSrc(), record.getYSrc(), cxSrc, cySrc).cloneRect();
		Rectangle dest = toRectangle(record.getXDest(), record.getYDest(), cxDest, cyDest).cloneRect();

		drawImage(record.getRasterOperation(), image, src.cloneRect(), dest.cloneRect(),
			Color2.Empty.copy(), transform, state);
	}
}
