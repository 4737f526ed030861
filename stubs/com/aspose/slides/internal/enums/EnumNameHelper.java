package com.aspose.slides.internal.enums;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;

/** Stand-in for the library's table-based enum name helper (not in the tree): written from its callers under com/aspose. */
public final class EnumNameHelper {
    private EnumNameHelper() {
    }

    /** The name stored for value, or the value's digits when the table has none. */
    public static String lookupName(Dictionary<Integer, String> names, int value) {
        return names.containsKey(value) ? names.get_Item(value) : Integer.toString(value);
    }

    /** Copies every entry of source into target; a non-null prefix is put before each name. */
    public static void copyEntries(Dictionary<Integer, String> source, Dictionary<Integer, String> target, String prefix) {
        Dictionary.Enumerator<Integer, String> it = source.iterator();
        while (it.hasNext()) {
            KeyValuePair<Integer, String> entry = it.next();
            String name = prefix != null ? prefix + entry.getValue() : entry.getValue();
            if (target.containsKey(entry.getKey())) target.set_Item(entry.getKey(), name);
            else target.addItem(entry.getKey(), name);
        }
    }
}
