package com.aspose.slides.internal.settings;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.metrics.RecordBase;

/**
 * Stand-in for the WMF record handler base (not in the tree): written from its callers, the render2 record handlers
 * (which extend it) and render3.WmfRenderer (which calls handle for each record it plays).
 */
public abstract class RecordHandler
{
	public abstract void handle(RecordBase record, Graphics graphics, WmfRenderState state);
}
