/*
 * Computes the body region's rectangle on a page. It subtracts the two inline-axis margins, picked
 * by writing mode, from the width, and the optimum space-before and space-after from the height.
 * readAttributes must run first, since measure reads the margins it stores; readAttributes also
 * reports a property conflict when the width enum exceeds 1 and the overflow code is 126.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.properties.EnumProperty;
import com.aspose.slides.internal.properties.LengthContext;
import com.aspose.slides.internal.properties.NumericProperty;
import com.aspose.slides.internal.properties.PageExtent;
import com.aspose.slides.internal.spacing.MarginProperties;
import com.aspose.slides.internal.xmlwriter2.FormattingNode;
import com.aspose.slides.internal.xmlwriter2.GuideValue;

public class RegionBody extends AbstractRegion {


    private MarginProperties margins;

    private NumericProperty widthProperty;

    private EnumProperty heightProperty;


    @Override
    public RectangleF measure(PageExtent extent) {

        // The inline and block contexts are both built with argument 5 and used for every length
        // below.
        LengthContext inlineContext = getInlineContext(5);



        LengthContext blockContext = getBlockContext(5);


        int firstMargin;
        NumericProperty secondMargin;
        // The margins used on the inline axis depend on the writing mode.
        switch (getWritingMode().getCode()) {
            // Code 121 takes the right margin as the leading offset, codes 205 and 140 take top
            // and bottom, and every other code takes left then right.
            case 121:
                firstMargin = this.margins.right.getLength(inlineContext);
                secondMargin = this.margins.left;
                break;
            case 205:
            case 140:
                firstMargin = this.margins.top.getLength(inlineContext);
                secondMargin = this.margins.bottom;
                break;
            default:
                firstMargin = this.margins.left.getLength(inlineContext);
                secondMargin = this.margins.right;
        }

        int second_margin = secondMargin.getLength(inlineContext);

        // The space is resolved in the block context and its optimum length is used, not a minimum
        // or maximum.
        int before = this.margins.spaceBefore.resolve(blockContext).getOptimum().getLength(blockContext);

        int after = this.margins.spaceAfter.resolve(blockContext).getOptimum().getLength(blockContext);


        // For example, an 800 by 600 extent with leading margin 50, trailing margin 30, before 20
        // and after 10 gives a rectangle at (50, 20) of size 720 by 570.
        RectangleF result = new RectangleF(firstMargin, before, extent.width - firstMargin - second_margin, extent.height - before - after);

        return result;
    }


    @Override
    public void readAttributes(GuideValue properties) {
        super.readAttributes(properties);

        this.margins = properties.getMargins();




        this.widthProperty = properties.getProperty(74).getNumeric();

        this.heightProperty = properties.getProperty(75).getEnumProperty();

        // The conflict is only reported; both properties stay stored.
        if (this.getWidth() > 1 && this.getOverflow() == 126) {
            getErrorHandler().reportPropertyConflict(this, this.getSourceId(), this.getSourceLocation());
        }

    }

    public RegionBody(FormattingNode parent) {
        super(parent);

    }


    @Override
    public String getLocalName() {
        return "region-body";
    }


    @Override
    public int getElementId() {
        return 58;
    }


    @Override
    public String getRegionName() {
        return "xsl-region-body";
    }


    public final int getWidth() {
        // Needs readAttributes to have stored widthProperty.
        return this.widthProperty.getEnum();
    }

    public final int getHeight() {
        return heightProperty.getEnum();
    }

}
