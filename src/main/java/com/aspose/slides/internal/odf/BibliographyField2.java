/*
 * Converts between 32 bibliography field keywords, from address to year, and int codes held in one
 * static NameIndex shared by parse and format.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BibliographyField2 {

    private static final NameIndex values = new NameIndex(1, new String[] { "address", "annote", "author",
        "bibliography-type", "booktitle", "chapter", "custom1", "custom2", "custom3", "custom4", "custom5",
        "edition", "editor", "howpublished", "identifier", "institution", "isbn", "issn", "journal", "month",
        "note", "number", "organizations", "pages", "publisher", "report-type", "school", "series", "title", "url", "volume", "year" });

    public static int parse(String text) {
        NameIndex values = BibliographyField2.values;
        // Checks contains first, so a keyword outside the list, or one spelt differently, yields 0
        // rather than whatever indexOf gives for a miss.
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
