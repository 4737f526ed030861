/*
 * Record player that sets the graphics state's current clip path to null; the record header is not
 * read.
 */
package com.aspose.slides.internal.pathplayers;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.RecordPlayer;

public class ClearTarget extends RecordPlayer
{
	@Override
	public void play(RecordHeader recordHeader, GraphicsState graphicsState)
	{
		graphicsState.setClipRegion(null);
	}
}
