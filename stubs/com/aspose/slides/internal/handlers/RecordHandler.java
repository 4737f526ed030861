package com.aspose.slides.internal.handlers;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ScaleRecord;

/**
 * Stand-in for the base of this package's WMF record handlers (not in the tree): written from its callers,
 * RecordHandlerRegistry (handler by record type) and ClosedRecordHandler, which handle one record with the graphics
 * and the device context.
 */
public abstract class RecordHandler
{
	public abstract void handleRecord(ScaleRecord record, Graphics graphics, WmfDeviceContext context);
}
