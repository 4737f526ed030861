/*
 * These are plain public fields with no defaults or checks, so each value is whatever the caller,
 * such as CultureTable, stores.
 */
package com.aspose.slides.internal.globalization;

/** Stand-in for the library's per-culture number format values (not in the tree): written from its callers under com/aspose. */
public final class NumberFormatData {
    public int numberDecimalDigits;
    public String numberDecimalSeparator;
    public String numberGroupSeparator;
    public int[] numberGroupSizes;
    public int currencyPositivePattern;
    public int currencyNegativePattern;
    public String currencySymbol;
    public String nanSymbol;
    public String negativeInfinitySymbol;
    public String negativeSign;
    public int currencyDecimalDigits;
    public String percentDecimalSeparator;
    public String percentGroupSeparator;
    public int[] currencyGroupSizes;
    public int numberNegativePattern;
    public int percentDecimalDigits;
    public String currencyDecimalSeparator;
    public String currencyGroupSeparator;
    public int[] percentGroupSizes;
    public int percentPositivePattern;
    public int percentNegativePattern;
    public String percentSymbol;
    public String perMilleSymbol;
    public String positiveInfinitySymbol;
    public String positiveSign;
    public String[] nativeDigits;
}
