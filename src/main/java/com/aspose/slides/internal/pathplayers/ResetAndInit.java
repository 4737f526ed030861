/*
 * Record player that, when a path is active, stores it as the clip path value, clears the active
 * path and applies a copy of PointI.empty. The store must come before the clear, because getClip
 * returns null afterwards; with no path, nothing happens.
 */
package com.aspose.slides.internal.pathplayers;

import com.aspose.slides.internal.color.PointI;
import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.RecordPlayer;

public class ResetAndInit extends RecordPlayer
{
	@Override
	public void play(RecordHeader recordHeader, GraphicsState graphicsState)
	{
		if (graphicsState.getClip() != null)
		{
			graphicsState.setClipPathValue(graphicsState.getClip());
			graphicsState.setClipRegion(null);
			graphicsState.applyBrush(PointI.empty.copy());
		}
	}
}
