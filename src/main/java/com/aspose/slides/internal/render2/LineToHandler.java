/*
 * Rescales the clip rectangle's size by two ratios taken from an ExtentRecord, keeping its
 * location. It then has the state recompute its device scale and view origin, in that order, after
 * the new rectangle is applied.
 */
package com.aspose.slides.internal.render2;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.metrics.ExtentRecord;
import com.aspose.slides.internal.metrics.RecordBase;
import com.aspose.slides.internal.settings.RecordHandler;
import com.aspose.slides.internal.settings.WmfRenderState;

public class LineToHandler extends RecordHandler
{
	@Override
	public void handle(RecordBase record, Graphics graphics, WmfRenderState state)
	{
		ExtentRecord m = (ExtentRecord)record;
		float OldWidth = state.getClipRect().getWidth();
		float OldHeight = state.getClipRect().getHeight();

		// The new width is oldWidth * windowX / viewportX + 0.5, passed to toFixed with 14; for
		// example, 100 * 3 / 2 + 0.5 = 150.5. The arithmetic is float, so a zero divisor yields
		// infinity or NaN rather than an exception.
		state.applyClipRect(new Rectangle(state.getClipRect().getLocation(),
				new Size2(TypeUtil.toFixed(OldWidth * m.getWindowX() / m.getViewportX() + 0.5, 14),
						TypeUtil.toFixed(OldHeight * m.getViewportY() / m.getExtentX() + 0.5, 14))));

		state.applyDeviceScale();
		state.refreshViewOrigin();
	}
}
