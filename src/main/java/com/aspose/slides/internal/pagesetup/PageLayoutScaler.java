/*
 * Converts Measures to points and places rendered pages within the any-page margins. The PageSetup
 * constructor computes, in points, a content width (page width minus right margin) and a
 * left-margin origin. adjustRuns then replaces each page with a copy of the same size and index
 * whose elements all sit inside one StyledElement laid out over that horizontal band. The
 * no-argument constructor leaves both at 0.
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.internal.color.RectangleF;
import com.aspose.slides.internal.geometry4.Page;
import com.aspose.slides.internal.geometry4.StyledElement;
import com.aspose.slides.internal.geometry4.TextLine;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.StringHelper;

public class PageLayoutScaler
{
    private float dpi = 96.0F;

    private float width;

    private float originX;

    /**
     * Returns thousandths of a point. The dpi argument receives points per pixel from convertUnit,
     * so 100 px at 0.75 gives 75000; an unknown unit gives 0.
     */
    private static int convertToPoints(double value, String unit, float dpi)
    {
        if (StringHelper.areEqual("px", unit)) {
            value *= 1000 * dpi;
        } else if (StringHelper.areEqual("in", unit)) {
            value *= 1000 * 72;
        } else if (StringHelper.areEqual("cm", unit)) {
            value *= 28346.4567;
        } else if (StringHelper.areEqual("mm", unit)) {
            value *= 2834.64567;
        } else if (StringHelper.areEqual("pt", unit)) {
            value *= 1000;
        } else if (StringHelper.areEqual("pc", unit)) {
            value *= 1000 * 12;
        } else if (StringHelper.areEqual("mpt", unit)) {
            // already in thousandths of a point
        } else {
            value = 0;
        }

        return TypeUtil.toInt(value, 14);
    }

    public PageLayoutScaler()
    {
    }

    public PageLayoutScaler(PageSetup pageSetup)
    {
        PageDimensions anyPageSize = pageSetup.getAnyPageSize();
        this.width = convertUnit(anyPageSize.getWidth()).getValue();
        this.width -= convertUnit(pageSetup.getAnyPageMargins().getRight()).getValue();
        this.originX = convertUnit(pageSetup.getAnyPageMargins().getLeft()).getValue();
    }

    public final Measure convertUnit(Measure m)
    {
        // At 96 dpi the scale is 0.75 pt per px. 210 mm becomes 210 × 2834.64567, about 595276
        // thousandths, returned as about 595.3 pt in unit 4.
        float scale = 72.0F / this.dpi;

        int value = convertToPoints(m.getValue(), Measure.unitName(m.getUnit()), scale);

        return new Measure(value / 1000.0F, 4);
    }

    public final Page[] adjustRuns(Page[] runs)
    {
        for (int i = 0; i < runs.length; i++)
        {
            Page run = runs[i];
            Page newRun = new Page(run.getBounds().getSize(), run.getIndex());
            StyledElement newElement = new StyledElement();
            // The band is widened by 1 pt on each side: a 20 pt left margin and a content width of
            // 580 give a rectangle from x 19, 582 wide, over the page's full height. The input
            // array is modified in place and also returned.
            newElement.setLayout(TextLine.createFromRange(new RectangleF(this.originX - 1, 0, this.width + 2, run.getHeight())));
            for (int j = 0; j < run.getElementCount(); j++)
            {
                newElement.add(run.getElement(j));
            }
            newRun.addElement(newElement);
            runs[i] = newRun;
        }
        return runs;
    }
}
