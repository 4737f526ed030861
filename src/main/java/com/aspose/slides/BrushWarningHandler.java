/*
 * Event handler that turns a brush-data failure into a conversion warning sent to the save
 * options' warning callback. It does this only when both the options and the callback exist.
 */
package com.aspose.slides;

import com.aspose.slides.internal.events.BrushDataException;
import com.aspose.slides.internal.events.EventHandler;
import com.aspose.slides.internal.eh.GenericException;
import com.aspose.slides.internal.imageutil.ConversionWarning;

class BrushWarningHandler implements EventHandler
{

	private final ISaveOptions saveOptions;

	public BrushWarningHandler(ISaveOptions saveOptions)
	{
		this.saveOptions = saveOptions;
	}

	@Override
	public boolean onEvent(GenericException ex)
	{
		if (ex instanceof BrushDataException && saveOptions != null && saveOptions.getWarningCallback() != null)
		{
			(new ConversionWarning("Brush data cannot be rendered", 1)).sendWarning(saveOptions.getWarningCallback());
		}
		// Returns true for every event, whether or not a warning was sent.
		return true;
	}

}
