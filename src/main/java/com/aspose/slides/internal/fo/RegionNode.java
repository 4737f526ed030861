/*
 * Base class for the side regions. Its adjustSpan is called by RegionStart and RegionEnd after
 * they build their strip. It finds the before and after regions by id, and for each whose
 * precedence code is 149 it adds that region's extent to a total. Only the before extent also
 * moves the strip down.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.pagination.WritingMode;
import com.aspose.slides.internal.properties.LengthContext;
import com.aspose.slides.internal.xmlwriter2.FormattingNode;
import com.aspose.slides.internal.xmlwriter2.GuideValue;

public abstract class RegionNode extends StyledElement {
    // Moves the bounds below the before region and shrinks them by the extent of the before and after regions.
    protected final void adjustSpan(RectangleF bounds, WritingMode computing, LengthContext start) {
        int total = 0;
        // The region with id 57 is looked up and cast to RegionBefore; a null result skips this
        // step.
        RegionBefore before = (RegionBefore) this.findRegionById(57);

        if (before != null) {
            if (before.getPrecedence() == 149) {
                int space = before.getStyle().getLength(start);
                total += space;
                float current_height = bounds.getHeight();
                // Shifts the strip down by the before extent and then restores the height read
                // before the shift.
                bounds.setY(bounds.getY() + space);
                bounds.setHeight(current_height);
            }
        }

        RegionAfter after = (RegionAfter) this.findRegionById(56);

        if (after != null) {
            if (after.getPrecedence() == 149) {
                // The after extent only adds to the total; it does not move the strip.
                int space = after.getStyle().getLength(start);
                total += space;

            }
        }

        // For example, a before extent of 40 and an after extent of 30 in a horizontal mode move y
        // by 40 and reduce height by 70.
        if (total > 0) {
            // Horizontal writing modes trim the height; every other mode trims the width.
            if (computing == WritingMode.LEFT_TO_RIGHT || computing == WritingMode.RIGHT_TO_LEFT) {
                bounds.setHeight(bounds.getHeight() - total);
            } else {
                bounds.setWidth(bounds.getWidth() - total);
            }
        }

    }

    @Override
    public void readAttributes(GuideValue reader) {
        super.readAttributes(reader);
    }

    protected RegionNode(FormattingNode owner) {
        super(owner);
    }
}
