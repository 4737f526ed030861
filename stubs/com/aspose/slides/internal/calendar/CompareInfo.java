package com.aspose.slides.internal.calendar;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Locale;

/**
 * Stand-in for the library's .NET culture string comparison (not in the tree): written from its callers under
 * com/aspose, on top of java.text.Collator. Option bit 1 ignores case.
 */
public class CompareInfo {
    private final Collator caseSensitive;
    private final Collator ignoreCase;

    CompareInfo(Locale locale) {
        caseSensitive = Collator.getInstance(locale);
        caseSensitive.setStrength(Collator.TERTIARY);
        ignoreCase = Collator.getInstance(locale);
        ignoreCase.setStrength(Collator.SECONDARY);
    }

    private Collator collator(long options) {
        return (options & 1L) != 0 ? ignoreCase : caseSensitive;
    }

    public int compare(String a, String b, long options) {
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        synchronized (this) {
            return collator(options).compare(a, b);
        }
    }

    public synchronized CollationKey getSortKey(String s, long options) {
        return collator(options).getCollationKey(s);
    }
}
