/*
 * Handles one record type by casting the record to LongRecord, so any other record type fails with
 * ClassCastException, and calling its isClosed method.
 */
package com.aspose.slides.internal.handlers;

import com.aspose.slides.internal.buffers.LongRecord;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ScaleRecord;

public class ClosedRecordHandler extends RecordHandler
{
	public ClosedRecordHandler()
	{
	}

	@Override
	public void handleRecord(ScaleRecord record, com.aspose.slides.internal.color.Graphics graphics, WmfDeviceContext context)
	{
		LongRecord r = (LongRecord)record;
		r.isClosed();
	}
}
