/*
 * Record player that outlines the current clip path with the state's fill brush; when no path
 * exists, the record does nothing.
 */
package com.aspose.slides.internal.pathplayers;

import com.aspose.slides.internal.metafile2.RecordHeader;
import com.aspose.slides.internal.objecttable.GraphicsState;
import com.aspose.slides.internal.recordplayers.RecordPlayer;

public class ForwardTarget extends RecordPlayer
{
	@Override
	public void play(RecordHeader recordHeader, GraphicsState graphicsState)
	{
		if (graphicsState.getClip() != null)
		{
			graphicsState.getClip().outline(graphicsState.getFillBrush());
		}
	}
}
