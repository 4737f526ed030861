package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.ShortPairRecordD;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class SettingHandler extends RecordHandler {
	@Override
	public void applyRecord(ValueNode recordNode, Graphics dc, WmfDeviceContext context) {
		ShortPairRecordD settingRecord = (ShortPairRecordD) recordNode;
		// Moves the viewport origin by the record's x and y. The transform is recomputed so later
		// records use it.
		// META_OFFSETVIEWPORTORG holds the y offset, then the x offset (a, b).
		context.getViewportOrg().offset(settingRecord.getB(), settingRecord.getA());
		context.updateTransform();
	}
}
