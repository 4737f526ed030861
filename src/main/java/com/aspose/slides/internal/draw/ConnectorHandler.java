/*
 * Passes a Blend and a Region, both looked up by index in the context's object table, to the
 * graphics' fillPoint.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Blend;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Region;
import com.aspose.slides.internal.model2.IntPairRecordB;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class ConnectorHandler extends RopRecordHandler {
	@Override
	public void drawRecord(ValueNode recordNode, Graphics dc, WmfDeviceContext context) {
		IntPairRecordB indexedRecord = (IntPairRecordB) recordNode;
		// Both indexes are masked to unsigned 16 bits first, so an index of -1 becomes 65535 and
		// fails the length check instead of passing it as a negative number.
		if ((indexedRecord.getY() & 0xFFFF) < context.getObjectTable().length
				&& (indexedRecord.getX() & 0xFFFF) < context.getObjectTable().length) {
			Blend colorBlend = context.getPathObject(indexedRecord.getY());
			Region path = context.getBrushObject(indexedRecord.getX());
			if (colorBlend != null && path != null) {
				dc.fillPoint(colorBlend, path);
			}
		}
	}
}
