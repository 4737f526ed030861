/*
 * Stores the record's target object in the context's object table through addObject; nothing is
 * drawn.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.model2.ObjectHolder;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class ImageHandler extends RecordHandler {
	@Override
	public void applyRecord(ValueNode recordNode, Graphics dc, WmfDeviceContext context) {
		ObjectHolder objectHolder = (ObjectHolder) recordNode;
		context.addObject(objectHolder.getTarget());
	}
}
