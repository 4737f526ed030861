package com.aspose.slides.internal.handlers;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ScaleRecord;

/** Stand-in for the handler RecordHandlerRegistry gives for unregistered record types (not in the tree): such records are skipped. */
public class DefaultRecordHandler extends RecordHandler
{
	@Override
	public void handleRecord(ScaleRecord record, Graphics graphics, WmfDeviceContext context)
	{
	}
}
