package com.aspose.slides.internal.layout4;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Stand-in for the base of the WMF record handlers (not in the tree): written from its callers,
 * TokenTable (one handler per record type) and the handlers in internal.draw, which apply one
 * record to the graphics and the device context. The record player (metafile.render.WmfRenderer)
 * looks a handler up by record type and applies each record through it.
 */
public abstract class RecordHandler {
    public abstract void applyRecord(ValueNode record, Graphics graphics, WmfDeviceContext context);
}
