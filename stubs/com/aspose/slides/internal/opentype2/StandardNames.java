package com.aspose.slides.internal.opentype2;

/**
 * Stand-in for the library's standard name-table names (internal.opentype2, not in the tree): written from its caller
 * opentype2.NameTable. The library's key strings are not known here, so the map is empty: no name id has a key.
 */
public class StandardNames {
    private static final StandardNames NAMES = new StandardNames();

    private final com.aspose.slides.Collections.Generic.Dictionary<String, Integer> map =
            new com.aspose.slides.Collections.Generic.Dictionary<String, Integer>();

    private final java.util.Map<Integer, String> names = new java.util.HashMap<Integer, String>();

    public static StandardNames getNames() {
        return NAMES;
    }

    public com.aspose.slides.Collections.Generic.Dictionary<String, Integer> getMap() {
        return map;
    }

    public boolean contains(int nameId) {
        return names.containsKey(nameId);
    }

    public String getName(int nameId) {
        return names.get(nameId);
    }
}
