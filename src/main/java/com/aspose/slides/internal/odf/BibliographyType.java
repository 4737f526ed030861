/*
 * Converts between 22 entry-type keywords, from article to www, and int codes held in one static
 * NameIndex; parse checks contains first and returns 0 for any text outside the list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BibliographyType {

    private static final NameIndex values = new NameIndex(1, new String[] { "article", "book", "booklet", "conference",
        "custom1", "custom2", "custom3", "custom4", "custom5", "email", "inbook", "incollection",
        "inproceedings", "journal", "manual", "mastersthesis", "misc", "phdthesis", "proceedings", "techreport",
        "unpublished", "www" });

    public static int parse(String text) {
        NameIndex values = BibliographyType.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
