/*
 * Stores font name strings in four maps, each keyed by language id and chosen by table index 1, 2,
 * 4 or 6. setName fills the maps. The getters return one name, all names, or the name for one
 * language, preferring language 1033 and otherwise the first stored entry. getNameRecords pairs
 * each table 4 entry with a table 1 name to build FontDescriptor values.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.util.StringChecks;
import com.aspose.slides.ms.System.IDisposable;

public class NameTable {
    private final Dictionary<Integer, String> macNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> isoNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> customNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> otherNames = new Dictionary<Integer, String>();

    /**
     * Same lookup as getEnglishOrFirstName, but a missing name throws InvalidOperationException
     * instead of returning null.
     */
    public final String getRequiredName(int table) {
        String name = this.getEnglishOrFirstName(table);
        if (name == null) {
            throw new InvalidOperationException("Requested a name string that is not present in the font.");
        }
        return name;
    }

    /**
     * Exact language match only, with no 1033 or first-entry fallback. Returns null for an unknown
     * index, an empty map or a missing language.
     */
    public final String getNameForLanguage(int table_index, int language_id) {
        Dictionary<Integer, String> dict = this.getNameMap(table_index);
        if (dict == null) {
            return null;
        }
        if (dict.size() <= 0) {
            return null;
        }
        String[] val = new String[] { null };
        dict.tryGetValue(language_id, val);
        return val[0];
    }

    /**
     * First value in the dictionary's enumeration order, or null for an empty map. The enumerator
     * is disposed either way.
     */
    private static String firstValue(Dictionary<Integer, String> dict) {
        Dictionary.ValueCollection.Enumerator<Integer, String> enumerator = dict.getValues().iterator();
        try {
            if (!enumerator.hasNext()) {
                return null;
            }
            return enumerator.next();
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
    }

    /**
     * Drops names that hasText rejects and unknown table indices. A second name for the same index
     * and language overwrites the first.
     */
    public final void setName(int table_index, int language_id, String name) {
        if (!StringChecks.hasText(name)) {
            return;
        }
        Dictionary<Integer, String> dict = this.getNameMap(table_index);
        if (dict != null) {
            dict.set_Item(language_id, name);
        }
    }

    /**
     * Returns null unless both table 4 and table 1 hold names. Otherwise builds one descriptor per
     * table 4 entry, with a table 1 name as the first argument and the table 4 value as the
     * second. The table 1 name is the one for the same language id, else for 1033, else the first
     * entry. Example: table 4 {1031: "X"} with table 1 {1033: "Y"} gives ("Y", "X").
     */
    public final FontDescriptor[] getNameRecords() {
        Dictionary<Integer, String> dictionary = this.getNameMap(4);
        Dictionary<Integer, String> dictionary2 = this.getNameMap(1);
        if (dictionary.size() == 0 || dictionary2.size() == 0) {
            return null;
        }
        FontDescriptor[] arr = new FontDescriptor[dictionary.size()];
        Dictionary.Enumerator enumerator = dictionary.iterator();
        int i = 0;
        try {
            while (enumerator.hasNext()) {
                KeyValuePair<Integer, String> custom_pair = (KeyValuePair<Integer, String>) enumerator.next();
                String[] val = new String[] { null };
                boolean flag = !dictionary2.tryGetValue(custom_pair.getKey(), val);
                String localizedName = val[0];
                if (flag) {
                    // Fall back to the US English name (1033), then to any name
                    val[0] = localizedName;
                    flag = !dictionary2.tryGetValue(1033, val);
                    localizedName = val[0];
                    if (flag) {
                        localizedName = NameTable.firstValue(dictionary2);
                    }
                }
                arr[i++] = new FontDescriptor(localizedName, custom_pair.getValue());
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return arr;
    }

    /**
     * Indices 1, 2, 4 and 6 select a map; every other value yields null, which the public getters
     * check for.
     */
    private Dictionary<Integer, String> getNameMap(int table_index) {
        switch (table_index) {
            case 1:
                return this.macNames;
            case 2:
                return this.isoNames;
            case 4:
                return this.customNames;
            case 6:
                return this.otherNames;
        }
        return null;
    }

    /**
     * All values of one table in enumeration order. An empty table gives an empty array; an
     * unknown index gives null.
     */
    public final String[] getAllNames(int table) {
        Dictionary<Integer, String> dict = this.getNameMap(table);
        if (dict == null) {
            return null;
        }
        String[] names = new String[dict.size()];
        Dictionary.ValueCollection.Enumerator<Integer, String> enumerator = dict.getValues().iterator();
        int i = 0;
        try {
            while (enumerator.hasNext()) {
                names[i++] = enumerator.next();
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }
        return names;
    }

    /**
     * Prefers language 1033, otherwise the first stored name. Returns null for an unknown index or
     * an empty table.
     */
    public final String getEnglishOrFirstName(int table) {
        String name;
        Dictionary<Integer, String> dict = this.getNameMap(table);
        if (dict == null) {
            return null;
        }
        if (dict.size() <= 0) {
            return null;
        }
        String[] val = new String[] { null };
        boolean flag = !dict.tryGetValue(1033, val);
        name = val[0];
        if (!flag) return name;
        name = NameTable.firstValue(dict);
        return name;
    }
}
