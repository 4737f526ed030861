package com.aspose.slides;

/** Stand-in for the library's information about a chart's origin: written from its callers in com.aspose.slides
 *  (DataTableContext); plain data only. */
public class ChartInfo {
    private boolean canOverrideTheme = true;
    public boolean canOverrideTheme() { return canOverrideTheme; }
}
