/*
 * Writes a debug warning and then stores the record's Counter2 value in the state through
 * setSaveCount. Nothing is drawn.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.diagnostics.Debug;
import com.aspose.slides.internal.metrics.Counter2;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class SetLayoutHandler extends RecordHandler
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		Debug.writeLine("warning: WmfSetLayout currently not used");
		Counter2 si = (Counter2)record;
		state.setSaveCount(si.getValue());
	}
}
