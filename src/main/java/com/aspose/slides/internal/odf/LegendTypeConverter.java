/*
 * Converts legend type names to and from their byte position in a fixed name list, so "series"
 * parses to 1 and formatting 5 gives "allPts".
 */
package com.aspose.slides.internal.odf;

public class LegendTypeConverter
{
    private static final com.aspose.slides.internal.imageutil.NameIndex legendTypeNames;
    
    public static byte parseLegendType(final String s) {
        return (byte)LegendTypeConverter.legendTypeNames.indexOf(s);
    }
    
    public static String formatLegendType(final byte b) {
        return LegendTypeConverter.legendTypeNames.nameAt(b);
    }
    
    static {
        legendTypeNames = new com.aspose.slides.internal.imageutil.NameIndex(new String[] { "gridLegend", "series", "category", "ptInSeries", "ptInCategory", "allPts" });
    }
}
