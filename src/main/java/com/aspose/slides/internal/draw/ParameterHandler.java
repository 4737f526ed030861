/*
 * Passes the offset carried by the record to the context's selectObject; no drawing happens on the
 * graphics here.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.OffsetRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class ParameterHandler extends RecordHandler {
	@Override
	public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
		OffsetRecord nodeRecord = (OffsetRecord) recordData;
		context.selectObject(nodeRecord.getOffset());
	}
}
