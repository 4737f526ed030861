/*
 * Per-export configuration read by PageExporter: a name, a visibility flag (true by default) that
 * sets font embedding, the PageSettings with its layouts, and LayoutSettings built from the
 * current screen. getAnyPageSize and getAnyPageMargins expose the any-page layout that
 * PageLayoutScaler needs, and they throw InvalidOperationException once odd/even layouts have
 * replaced it.
 */
package com.aspose.slides.internal.pagesetup;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.layout5.LayoutSettings;
import com.aspose.slides.internal.binary.ScreenSizeProvider;

public class PageSetup
{
    /**
     * Runs once per PageSetup through the field initializer, querying the screen each time. The
     * body size is filled from screen info before the page size is filled from its own bounds, and
     * setPageHeight gets 1 for a page at least as wide as it is tall (800 by 600) and 0 otherwise
     * (600 by 800).
     */
    private static LayoutSettings createFontSettings()
    {
        LayoutSettings settings = new LayoutSettings();
        settings.setPageWidth(7);
        settings.fillBodySize(ScreenSizeProvider.getScreenSize().getScreenInfo());
        settings.fillPageSize(settings.getPageSize().getBounds());
        settings.setPageHeight(settings.getPageSize().getWidth() >= settings.getPageSize().getHeight() ? 1 : 0);

        return settings;
    }

    private String name;
    private boolean visible = true;
    private PageSettings pageSettings = new PageSettings();
    private LayoutSettings fontSettings = createFontSettings();

    public final PageSettings getPageSettings()
    {
        return pageSettings;
    }

    public final LayoutSettings getFontSettings()
    {
        return fontSettings;
    }

    @Deprecated
    public final PageDimensions getAnyPageSize()
    {
        if (pageSettings.getAnyPageValue() == null)
        {
            throw new InvalidOperationException("PageSetup.AnyPage is not defined.");
        }
        return pageSettings.getAnyPageValue().getPageSize();
    }

    public final boolean isVisible()
    {
        return visible;
    }

    @Deprecated
    public final PageMargins getAnyPageMargins()
    {
        if (pageSettings.getAnyPageValue() == null)
        {
            throw new InvalidOperationException("PageSetup.AnyPage is not defined.");
        }
        return pageSettings.getAnyPageValue().getMargins();
    }

    public final Measure getPageSize()
    {
        return pageSettings.getPageSize();
    }

    /**
     * Reports only the PageSettings enabled flag; it does not check whether an any-page layout
     * exists.
     */
    public final boolean hasAnyPage()
    {
        return pageSettings.isEnabled();
    }

    public final String getName()
    {
        return name;
    }
}
