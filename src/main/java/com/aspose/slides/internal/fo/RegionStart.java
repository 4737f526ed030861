/*
 * Places the start region as a strip of its own extent length on the page edge chosen by writing
 * mode, then calls adjustSpan. The span adjustment uses the parent node's writing mode, not this
 * region's.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.properties.LengthContext;
import com.aspose.slides.internal.properties.PageExtent;
import com.aspose.slides.internal.xmlwriter2.FormattingNode;

public class RegionStart extends RegionNode {
    public RegionStart(FormattingNode parent) {
        super(parent);
    }


    @Override
    public String getLocalName() {
        return "region-start";
    }

    @Override
    public RectangleF measure(PageExtent extent) {
        LengthContext inlineContext = this.getInlineContext(0);

        LengthContext blockContext = this.getBlockContext(0);

        RectangleF rectangle = new RectangleF();

        // The context passed on for the span adjustment follows the writing mode.
        switch (this.getWritingMode().getCode()) {
            case 121:
                // For code 121 the strip sits at the right edge: an 800-wide extent with a start
                // extent of 100 gives x = 700, 100 wide.
                rectangle = new RectangleF(extent.width - this.getStyle().getLength(inlineContext), 0, this.getStyle().getLength(inlineContext), extent.height);
                inlineContext = blockContext;
                break;
            case 205:
            case 140:
                // For codes 205 and 140 the strip starts at the origin, and the inline context is
                // kept for adjustSpan.
                rectangle = new RectangleF(0, 0, extent.height, this.getStyle().getLength(blockContext));
                break;
            default:
                // Otherwise the strip sits at x = 0 with full page height, and adjustSpan gets the
                // block context.
                rectangle = new RectangleF(0, 0, this.getStyle().getLength(inlineContext), extent.height);
                inlineContext = blockContext;
        }

        this.adjustSpan(rectangle, parentNode.getWritingMode(), inlineContext);

        return rectangle;

    }


    @Override
    public int getElementId() {
        return 61;

    }


    @Override
    public String getRegionName() {
        return "xsl-region-start";
    }

}
