package com.aspose.slides.internal.draw;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.color.Rectangle;
import com.aspose.slides.internal.color.Size2;
import com.aspose.slides.internal.model2.ShortRecordC;
import com.aspose.slides.internal.model2.ValueNode;
import com.aspose.slides.internal.layout4.RecordHandler;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.util.TypeUtil;

public class ScaleHandler extends RecordHandler {
	@Override
	public void applyRecord(ValueNode recordData, Graphics dc, WmfDeviceContext context) {
		ShortRecordC shortRecordData = (ShortRecordC) recordData;
		float width = context.getViewportOrg().getWidth(), height = context.getViewportOrg().getHeight();
		// Scale the viewport extent by the given ratios, rounding to the nearest integer. The record holds the
		// META_SCALEVIEWPORTEXT fields in file order: y denominator, y numerator, x denominator, x numerator (a..d).
		context.applyViewport(new Rectangle(context.getViewportOrg().getLocation().copy(), new Size2(
				TypeUtil.toInt(Double.valueOf(width * shortRecordData.getD()
						/ shortRecordData.getC() + 0.5), 14),
				TypeUtil.toInt(Double.valueOf(height * shortRecordData.getB()
						/ shortRecordData.getA() + 0.5), 14))));
		context.updateMetricExtent();
		// The transform is recomputed last, after the metric extent reflects the new viewport.
		context.updateTransform();
	}
}
