/*
 * Shifts the window origin by the record's two values, width as x and height as y, then recomputes
 * the transform so later records map through the moved origin.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.ShortPairRecordF;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class StyleHandler extends RecordHandler {
	@Override
	public void applyRecord(ValueNode recordNode, Graphics dc, WmfDeviceContext context) {
		ShortPairRecordF styleRecord = (ShortPairRecordF) recordNode;
		context.getWindowOrg().offset(styleRecord.getWidth(), styleRecord.getHeight());
		context.updateTransform();
	}
}
