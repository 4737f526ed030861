/*
 * Maps names to long values, matching keys without regard to case through the invariant hash
 * provider and comparer. A new map can start as a copy of another map's entries. getLong looks the
 * name up, falls back to the "*" entry, returns TypeUtil.toLong(2, 9) when neither exists, and
 * otherwise converts the stored object to long.
 */
package com.aspose.slides.internal.maps;

import com.aspose.slides.Collections.CaseInsensitiveComparer;
import com.aspose.slides.Collections.CaseInsensitiveHashCodeProvider;
import com.aspose.slides.Collections.Hashtable;
import com.aspose.slides.Collections.ICollection;
import com.aspose.slides.internal.util.TypeUtil;

public class CaseInsensitiveLongMap {
    private Hashtable table;

    public CaseInsensitiveLongMap(Object settings) {
        table = new Hashtable(CaseInsensitiveHashCodeProvider.getDefaultInvariant(), CaseInsensitiveComparer.getDefaultInvariant());

        // Any other settings object, including null, leaves the map empty.
        if (settings != null && TypeUtil.isInstance(settings, CaseInsensitiveLongMap.class)) {
            CaseInsensitiveLongMap other = (CaseInsensitiveLongMap) settings;
            for (String key : (ICollection<String>) other.table.getKeys()) {
                table.set_Item(key, other.table.get_Item(key));
            }
        }
    }

    public long getLong(String name) {
        Object value = table.get_Item(name);
        // Fall back to the "*" entry when the name has no entry of its own
        if (value == null)
            value = table.get_Item("*");

        if (value == null) {
            return TypeUtil.toLong(2, 9);
        }

        return TypeUtil.<Long>convert(value, long.class).longValue();
    }
}
