/*
 * Sets the state's raster flag to true only when the low 32 bits of the record's timestamp are
 * zero.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.metrics.Timestamp;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class FlagHandler extends RecordHandler
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		Timestamp ci = (Timestamp)record;
		// The mask keeps only the low 32 bits, so -1 gives 0xFFFFFFFF and sets false, while a
		// value of exactly 0 sets true.
		state.setRasterFlag((ci.getTimestamp() & 0xFFFFFFFFL) == 0);
	}
}
