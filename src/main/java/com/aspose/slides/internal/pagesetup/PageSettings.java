/*
 * Holds the page layouts a PageSetup can use: an any-page layout that starts as the 210 by 297 mm
 * default, plus odd, even and default layouts, a name, an enabled flag and a page size Measure.
 * The constructor is package-private, so instances come from PageSetup's field initializer.
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.internal.css.ArgumentChecks;

public class PageSettings
{
    private PageLayout evenPage;

    private String name;

    private PageLayout defaultPage;

    private boolean enabled;

    private PageLayout anyPage;

    private PageLayout oddPage;

    private PageLayout anyPageValue = PageLayout.createDefault();

    /**
     * Unit code 0 maps to px, so this prints as "13px".
     */
    private Measure pageSize = new Measure(13, 0);

    public final Measure getPageSize()
    {
        return this.pageSize;
    }

    public final void setDefaultPage(PageLayout value)
    {
        this.defaultPage = value;
    }

    public final void setOddEvenPages(PageLayout oddPage, PageLayout evenPage)
    {
        ArgumentChecks.checkNotNull(oddPage, "oddPage");
        ArgumentChecks.checkNotNull(evenPage, "evenPage");
        this.oddPage = oddPage;
        this.evenPage = evenPage;
        // Choosing odd and even layouts drops the any-page layout. PageSetup.getAnyPageSize and
        // getAnyPageMargins then throw, and no method here sets it again.
        this.anyPageValue = null;
    }

    PageSettings()
    {
    }

    public final PageLayout getAnyPage()
    {
        return this.anyPage;
    }

    public final String getName()
    {
        return this.name;
    }

    public final PageLayout getOddPage()
    {
        return this.oddPage;
    }

    public final boolean isEnabled()
    {
        return this.enabled;
    }

    public final PageLayout getEvenPage()
    {
        return this.evenPage;
    }

    public final PageLayout getAnyPageValue()
    {
        return this.anyPageValue;
    }

    public final PageLayout getDefaultPage()
    {
        return this.defaultPage;
    }

}
