/*
 * Record player that starts a path only when none is active: it sets an empty GraphicsPath and
 * applies a copy of the current pen position. If a path already exists, the record is ignored.
 */
package com.aspose.slides.internal.pathplayers;

import com.aspose.slides.internal.brush.GraphicsPath;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.RecordPlayer;

public class InitDefault extends RecordPlayer
{
	@Override
	public void play(RecordHeader recordHeader, GraphicsState graphicsState)
	{
		if (graphicsState.getClip() == null)
		{
			graphicsState.setClipRegion(new GraphicsPath());
			graphicsState.applyBrush(graphicsState.getPenPosition().copy());
		}
	}
}
