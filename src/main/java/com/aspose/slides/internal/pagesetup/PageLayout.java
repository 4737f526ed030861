/*
 * Page size plus margins for one kind of page. The size setter rejects null, and the margins are
 * created once, all zero, with no setter, so callers change them through getMargins.
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.internal.css.ArgumentChecks;

public class PageLayout
{
    private PageDimensions pageSize;

    public final PageDimensions getPageSize()
    {
        return this.pageSize;
    }

    public final void setPageSize(PageDimensions value)
    {
        ArgumentChecks.checkNotNull(value, "value");
        this.pageSize = value;
    }

    public PageLayout(PageDimensions pageSizeParam)
    {
        this.setPageSize(pageSizeParam);
        marginsField = new PageMargins();
    }

    static PageLayout createDefault()
    {
        // Unit code 2 is mm, giving a 210 by 297 mm page (A4 portrait); PageSettings starts its
        // any-page layout with this.
        return new PageLayout(new PageDimensions(new Measure(210F, 2), new Measure(297F, 2)));
    }

    private PageMargins marginsField;

    public final PageMargins getMargins()
    {
        return marginsField;
    }

}
