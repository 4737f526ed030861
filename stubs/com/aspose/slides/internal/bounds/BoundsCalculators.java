package com.aspose.slides.internal.bounds;

import com.aspose.slides.internal.color.Graphics;
import com.aspose.slides.internal.layout4.Rect2;
import com.aspose.slides.internal.layout4.WmfDeviceContext;
import com.aspose.slides.internal.model2.ValueNode;

/**
 * Stand-in for the metafile library's BoundsCalculators (not in the tree): written from its caller,
 * layout4.SegmentBuilder, which asks each WMF record for the area it draws on a device context. Measuring a record's
 * drawing needs the record's parameters and a graphics device: not available here.
 */
public final class BoundsCalculators {
    private BoundsCalculators() {
    }

    /** The area one WMF record draws, in device units (an uninitialized Rect2 when it draws nothing). */
    public interface BoundsCalculator {
        Rect2 calculate(ValueNode record, Graphics graphics, WmfDeviceContext context);
    }

    public static BoundsCalculator forRecordType(int recordType) {
        return (record, graphics, context) -> {
            throw new UnsupportedOperationException("WMF record bounds (record type " + recordType + ") are not available here");
        };
    }
}
