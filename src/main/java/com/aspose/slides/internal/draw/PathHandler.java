/*
 * Renders the record's node into a bitmap with the inherited renderToBitmap, then draws it from a
 * source rectangle into a destination rectangle through drawImage.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.model2.ShortFlagsRecord;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class PathHandler extends ImageBlendPainter {
	@Override
	public void drawRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
		ShortFlagsRecord flagsRecord = (ShortFlagsRecord) recordData;
		// x comes from B and D and y from A and C; the source size is Third by First and the
		// destination size is Fifth by Fourth.
		Rectangle sourceRectangle = new Rectangle(flagsRecord.getB(), flagsRecord.getA(),
				flagsRecord.getThird(), flagsRecord.getFirst());
		Rectangle destinationRectangle = new Rectangle(flagsRecord.getD(), flagsRecord.getC(),
				flagsRecord.getFifth(), flagsRecord.getFourth());
		Bitmap2 bitmap = renderToBitmap(flagsRecord.isMismatch(), flagsRecord.getNode(), context);
		// The same isMismatch value reaches both renderToBitmap and drawImage, so the two calls
		// agree.
		drawImage(flagsRecord.getValue(), bitmap, sourceRectangle.copy(), destinationRectangle.copy(),
				flagsRecord.isMismatch(), dc, context);
	}
}
