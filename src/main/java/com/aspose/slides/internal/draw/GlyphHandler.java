/*
 * Draws a bitmap taken from the record's cursor from a source rectangle into a destination
 * rectangle through the inherited drawImage, passing along the record's value.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.model2.IntRefFlagsRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class GlyphHandler extends ImageBlendPainter {
	@Override
	public void drawRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
		IntRefFlagsRecord formatRecord = (IntRefFlagsRecord) recordData;
		// B and D give the x positions and A and C the y positions; Second and Third, then Fifth
		// and Fourth, give the widths and heights.
		Rectangle sourceRectangle = new Rectangle(formatRecord.getB(), formatRecord.getA(),
				formatRecord.getSecond(), formatRecord.getThird());
		Rectangle destinationRectangle = new Rectangle(formatRecord.getD(), formatRecord.getC(),
				formatRecord.getFifth(), formatRecord.getFourth());
		// The flag is true here, the value for which TextRunHandler passes a bitmap instead of
		// null.
		drawImage(formatRecord.getValue(), formatRecord.getCursor().toBitmap(context.getRegion()),
				sourceRectangle.copy(), destinationRectangle.copy(), true, dc, context);
	}
}
