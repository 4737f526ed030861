/*
 * Stores font name strings in four dictionaries keyed by language id, and getNameTable picks one
 * of them by platform id (6, 1, 2 or 4; any other id has none). setName fills them, ignoring
 * values that fail BinaryUtils.isNotNullOrEmpty and ids with no dictionary. findName reads back by
 * exact language. getNameOrDefault prefers language 1033 and otherwise takes the first enumerated
 * value, and getRequiredName throws when even that finds nothing. getNames turns each platform-4
 * entry, paired with a platform-1 string, into a NameRecord.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;

public class NameTable {
    /**
     * Each map goes from language id to string; getNameTable returns this one for id 1,
     * microsoftNames for 2, unicodeNames for 4 and otherNames for 6.
     */
    private final Dictionary<Integer, String> macNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> microsoftNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> unicodeNames = new Dictionary<Integer, String>();
    private final Dictionary<Integer, String> otherNames = new Dictionary<Integer, String>();

    /**
     * Does the same lookup as getNameOrDefault, but a null result (unknown platform id or empty
     * map) raises InvalidOperationException instead of returning null.
     */
    public final String getRequiredName(int id) {
        String name = getNameOrDefault(id);
        if (name == null) {
            throw new InvalidOperationException(
                "Requested a name string that is not present in the font.");
        }
        return name;
    }

    /**
     * Looks up the exact language with no fallback, returning null for an unknown platform id, an
     * empty map or a language that is not stored.
     */
    public final String findName(int id, int languageId) {
        Dictionary<Integer, String> names = getNameTable(id);
        if (names == null) {
            return null;
        }
        if (names.size() <= 0) {
            return null;
        }

        String[] namesOut = new String[] { null };
        names.tryGetValue(languageId, namesOut);
        String result = namesOut[0];
        return result;
    }

    /**
     * Returns whichever value the dictionary's enumerator yields first, or null for an empty
     * dictionary; the finally block disposes the enumerator even on the early return.
     */
    private static String firstValue(Dictionary<Integer, String> namesDict) {
        Dictionary.ValueCollection.Enumerator<Integer, String> enumerator = namesDict.getValues().iterator();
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

    public final void setName(int id, int languageId, String value) {
        // Values failing this check are dropped, so they never replace an entry that is already
        // stored.
        if (!BinaryUtils.isNotNullOrEmpty(value)) {
            return;
        }

        Dictionary<Integer, String> names = getNameTable(id);
        // An unknown platform id is ignored silently; a known one overwrites any existing entry
        // for the same language.
        if (names != null) {
            names.set_Item(languageId, value);
        }
    }

    /**
     * Builds one NameRecord per platform-4 entry and takes the record's name from platform 1: the
     * same language first, then language 1033, then the first platform-1 value. For example,
     * platform 4 {1033:"A", 1031:"B"} with platform 1 {1033:"X"} gives the records (X, A) and (X,
     * B).
     */
    public final NameRecord[] getNames() {
        Dictionary<Integer, String> platformDict = getNameTable(4);
        Dictionary<Integer, String> macDict = getNameTable(1);
        // Returns null, not an empty array, when either map is empty; this also guarantees that
        // firstValue below finds a value.
        if (platformDict.size() == 0 || macDict.size() == 0) {
            return null;
        }

        // The array is sized by the platform-4 map and counter advances once per entry, so every
        // slot gets filled.
        NameRecord[] result = new NameRecord[platformDict.size()];
        int counter = 0;
        Dictionary.Enumerator<Integer, String> enumerator = platformDict.iterator();
        try {
            while (enumerator.hasNext()) {
                KeyValuePair<Integer, String> pair = enumerator.next();
                String macValue;
                String[] macValueOut = new String[] { null };
                if (!macDict.tryGetValue(pair.getKey(), macValueOut)) {
                    if (!macDict.tryGetValue(1033, macValueOut)) {
                        macValue = firstValue(macDict);
                    } else {
                        macValue = macValueOut[0];
                    }
                } else {
                    macValue = macValueOut[0];
                }

                result[counter++] = new NameRecord(macValue, pair.getValue());
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return result;
    }

    /**
     * Ids other than 6, 1, 2 and 4 give null, which the other methods treat as "nothing stored";
     * getNames passes only 4 and 1, which always map.
     */
    private Dictionary<Integer, String> getNameTable(int platformId) {
        switch (platformId) {
            case 6:
                return this.otherNames;

            case 1:
                return this.macNames;

            case 2:
                return this.microsoftNames;

            case 4:
                return this.unicodeNames;
        }

        return null;
    }

    /**
     * Returns all values of one platform in enumeration order; an unknown platform id gives null
     * and an empty map gives an empty array.
     */
    public final String[] getNameValues(int platformId) {
        Dictionary<Integer, String> v = getNameTable(platformId);
        if (v == null) {
            return null;
        }

        String[] names = new String[v.size()];
        int counter = 0;
        Dictionary.ValueCollection.Enumerator<Integer, String> enumerator = v.getValues().iterator();
        try {
            while (enumerator.hasNext()) {
                names[counter++] = enumerator.next();
            }
        } finally {
            if (TypeUtil.isInstance(enumerator, IDisposable.class)) {
                enumerator.dispose();
            }
        }

        return names;
    }

    /**
     * Prefers language 1033 and otherwise takes the first enumerated value, e.g. {1031:"B"} gives
     * "B"; an unknown platform id or an empty map gives null.
     */
    public final String getNameOrDefault(int id) {
        Dictionary<Integer, String> namesTable = getNameTable(id);
        if (namesTable == null) {
            return null;
        }
        if (namesTable.size() <= 0) {
            return null;
        }

        String[] namesOut = new String[] { null };
        // missing is true when there is no 1033 entry; v2 is used only when missing is false.
        boolean missing = !namesTable.tryGetValue(1033, namesOut);
        String v2 = namesOut[0];
        return missing ? firstValue(namesTable) : v2;
    }
}
