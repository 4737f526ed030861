/*
 * Converts between the bibliography field keywords listed below and integer codes held in one
 * shared static NameIndex. parse turns a keyword into its code and format turns a code back into a
 * keyword, both working over the same table.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class BibliographyField
{
    private static final NameIndex names = new NameIndex(1,
            new String[]{
                    "address",
                    "annote",
                    "author",
                    "bibliography-type",
                    "booktitle",
                    "chapter",
                    "custom1",
                    "custom2",
                    "custom3",
                    "custom4",
                    "custom5",
                    "edition",
                    "editor",
                    "howpublished",
                    "identifier",
                    "institution",
                    "isbn",
                    "issn",
                    "journal",
                    "month",
                    "note",
                    "number",
                    "organizations",
                    "pages",
                    "publisher",
                    "report-type",
                    "school",
                    "series",
                    "title",
                    "url",
                    "volume",
                    "year"
            });

    /**
     * contains is checked first, so a keyword outside the list, such as "doi", yields 0 instead of
     * whatever indexOf gives for a miss. Callers can therefore read 0 as "no recognised value".
     */
    public static int parse(String value)
    {
        if (names.contains(value))
            return names.indexOf(value);
        return 0;
    }

    /**
     * Reads the same table parse uses, so the codes passed in should be ones that parse produced.
     */
    public static String format(int offset)
    {
        return names.nameAt(offset);
    }
}
