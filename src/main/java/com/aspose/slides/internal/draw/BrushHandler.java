/*
 * Applies a record carrying one short value by passing that value to the context's restoreDc;
 * nothing is drawn on the graphics.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.ShortRecordE;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class BrushHandler extends RecordHandler {
	@Override
	public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
		short index = ((ShortRecordE) recordData).getA();
		context.restoreDc(index);
	}
}
