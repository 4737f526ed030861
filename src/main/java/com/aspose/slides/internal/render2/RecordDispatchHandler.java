/*
 * Forwards a PointRecord to the handler that RecordHandlerRegistry.find returns for the record's X
 * value. The same record, graphics and state are passed unchanged, so the chosen handler does all
 * the work.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.settings.RecordHandlerRegistry;
import com.aspose.slides.internal.metrics.PointRecord;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class RecordDispatchHandler extends RecordHandler
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		PointRecord i = (PointRecord)record;
		RecordHandlerRegistry.find(i.getX()).handle(i, graphics, state);
	}
}
