/*
 * Stores the Count record's count in the state as its map mode code; nothing is drawn.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.Count;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class SingleValueHandler extends RecordHandler
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		Count i = (Count)record;
		state.setMapModeCode(i.getCount());
	}
}
