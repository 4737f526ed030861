package com.aspose.slides.internal.enums;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;

/** Stand-in for the library's enum-to-name table helper (not in the tree): written from its caller internal.pdfwriter.PdfNameTables. */
public final class EnumNameHelper {
    private EnumNameHelper() {
    }

    /** The name stored for the value, or null when the table has none. */
    public static String lookupName(Dictionary<Integer, String> names, int value) {
        Object[] found = new Object[1];
        return names.tryGetValue(value, found) ? (String) found[0] : null;
    }

    /** Copies every entry of source into target (replacing equal keys). The third argument is null at every call. */
    public static void copyEntries(Dictionary<Integer, String> source, Dictionary<Integer, String> target, Object unused) {
        Dictionary.Enumerator<Integer, String> e = source.iterator();
        while (e.hasNext()) {
            KeyValuePair<Integer, String> entry = e.next();
            target.set_Item(entry.getKey(), entry.getValue());
        }
    }
}
