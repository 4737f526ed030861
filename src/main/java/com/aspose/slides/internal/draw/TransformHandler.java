/*
 * Replaces the window extent with the record's two values, keeps the window's location, then
 * recomputes the transform.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.model2.ShortRange;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class TransformHandler extends RecordHandler {
	@Override
	public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
		ShortRange shortRecord = (ShortRange) recordData;
		Rectangle windowOrg = context.getWindowOrg().copy();
		// Second becomes the width and First the height; the edited rectangle goes back through
		// applyWindowOrg before updateTransform runs.
		windowOrg.setWidth(shortRecord.getSecond());
		windowOrg.setHeight(shortRecord.getFirst());
		context.applyWindowOrg(windowOrg.copy());
		context.updateTransform();
	}
}
