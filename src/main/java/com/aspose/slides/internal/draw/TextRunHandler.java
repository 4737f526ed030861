/*
 * Copies a region of a bitmap taken from the record to another position at the same size, through
 * the inherited drawImage.
 */
package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Bitmap2;
import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.graphics2.CharValue;
import com.aspose.slides.internal.model2.ValueBaseWithCharRef;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.WmfDeviceContext;

public class TextRunHandler extends ImageBlendPainter {
	/**
	 * Builds the bitmap only when the flag is set; otherwise drawImage receives null, and it
	 * receives the same flag.
	 */
	private Bitmap2 resolveFont(boolean resolveRef, CharValue charRef, WmfDeviceContext context) {
		return (resolveRef ? charRef.toBitmap(context.getRegion()) : null);
	}

	@Override
	public void drawRecord(ValueNode recordNode, Graphics dc, WmfDeviceContext context) {
		ValueBaseWithCharRef recordData = (ValueBaseWithCharRef) recordNode;
		Rectangle sourceRect = new Rectangle(recordData.getB(), recordData.getA(), recordData.getD(),
				recordData.getC());
		// The destination reuses the source width and height (D and C), so only its position
		// differs, taken from getType and getIndex.
		Rectangle destRect = new Rectangle(recordData.getType(), recordData.getIndex(), recordData.getD(),
				recordData.getC());

		drawImage(recordData.getValue(),
				resolveFont(recordData.isLengthInconsistent(), recordData.getFont(), context), sourceRect.copy(),
				destRect.copy(), recordData.isLengthInconsistent(), dc, context);
	}
}
