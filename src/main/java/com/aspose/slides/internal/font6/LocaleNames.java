/*
 * Collects the names of one item keyed by locale code and picks one of them as the preferred name.
 * names works as a set of distinct names, and lcidNames maps each code to the first name added for
 * it. getName returns the name of the first of five listed codes met while iterating the codes,
 * and otherwise the first non-empty name seen. Comparing with a string tests membership in the
 * name set.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.TypeHelper;

public class LocaleNames {

    private Dictionary<Integer, String> lcidNames = new Dictionary<Integer, String>();

    private Dictionary<String, String> names = new Dictionary<String, String>();

    public LocaleNames() {
    }

    public LocaleNames(String name) {
        // 0x409 is the code this constructor files the single name under, and it is one of the
        // codes getName prefers.
        addName(name, 0x409);
    }

    /**
     * Repeated names and codes are ignored, so the first name for a code wins: adding ("A", 0x409)
     * and then ("B", 0x409) keeps A for 0x409, while both A and B count as known names.
     */
    public final void addName(String name, int code) {
        if (!names.containsKey(name)) {
            names.addItem(name, name);
        }

        if (!lcidNames.containsKey(code)) {
            lcidNames.addItem(code, name);
        }
    }

    public final boolean containsName(String name) {
        return names.containsKey(name);
    }

    public final String getName() {
        String name = StringHelper.EMPTY;

        Dictionary.KeyCollection.Enumerator<Integer, String> enumerator = lcidNames.getKeys().iterator();
        try {
            while (enumerator.hasNext()) {
                int localeNumber = TypeUtil.unbox(enumerator.next(), int.class).intValue();
                // The first non-empty name is kept as the fallback for the case where none of the
                // listed codes is present.
                if (StringHelper.isNullOrEmpty(name)) {
                    name = lcidNames.get_Item(localeNumber);
                }

                // The loop stops at the first listed code in iteration order, so when several are
                // present the one iterated first wins, not necessarily 0x409.
                switch (localeNumber) {
                    case 0x409: {
                        return lcidNames.get_Item(localeNumber);
                    }
                    case 0x0c09: {
                        return lcidNames.get_Item(localeNumber);
                    }
                    case 0x0809: {
                        return lcidNames.get_Item(localeNumber);
                    }
                    case 0x1009: {
                        return lcidNames.get_Item(localeNumber);
                    }
                    case 0x1409: {
                        return lcidNames.get_Item(localeNumber);
                    }
                    default:
                        break;
                }
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        // This is the empty string when no names were added.
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        // A string argument is compared by membership, so a LocaleNames equals any of its names;
        // any other object falls back to TypeHelper.objectEquals.
        String name = TypeUtil.tryCast(obj, String.class);
        if (name != null) {
            return containsName(name);
        }

        return TypeHelper.objectEquals(this, obj);
    }
}
