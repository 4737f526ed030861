/*
 * Maps paper size names to positions in a fixed name list and back: for example,
 * parsePaperSize("A4") gives index 2, and formatPaperSize(2) gives "A4".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PaperSizes {
    private static final NameIndex paperSizeNames = new NameIndex(new String[] { "screen4x3", "letter", "A4",
            "35mm", "overhead", "banner", "custom", "ledger", "A3", "B4ISO", "B5ISO", "B4JIS", "B5JIS", "hagakiCard",
            "screen16x9", "screen16x10" });

    public static int parsePaperSize(String value) {
        return paperSizeNames.indexOf(value);
    }

    public static String formatPaperSize(int value) {
        return paperSizeNames.nameAt(value);
    }

}
