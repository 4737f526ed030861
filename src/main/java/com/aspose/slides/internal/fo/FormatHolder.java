/*
 * Wraps a NumberFormatter built once from the given format, starting value, grouping and
 * prefix/suffix settings, and formats positions through it.
 */
package com.aspose.slides.internal.fo;

import com.aspose.slides.internal.numbering.NumberFormatter;

public class FormatHolder {
    private NumberFormatter formatter;

    public FormatHolder(String format, int initialValue, int groupingSize, int groupingCount, String groupingSeparatorString, String startingPrefixString, String endingSuffixString) {
        formatter = new NumberFormatter(format, initialValue, groupingSize, groupingCount, groupingSeparatorString, startingPrefixString, endingSuffixString);
    }

    /**
     * Each call delegates to the same formatter, so all positions share one set of settings.
     */
    public final String formatAt(int position) {
        return formatter.format(position);
    }
}
