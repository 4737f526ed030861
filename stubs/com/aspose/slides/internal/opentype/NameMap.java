package com.aspose.slides.internal.opentype;

/**
 * Stand-in for the library's map of standard name-table names (internal.opentype, not in the tree): written from its
 * caller opentype.NameTable. The library's key strings are not known here, so the map is empty: no name id has a key.
 */
public class NameMap {
    private static final NameMap INSTANCE = new NameMap();

    private final com.aspose.slides.Collections.Generic.Dictionary<String, Integer> nameIds =
            new com.aspose.slides.Collections.Generic.Dictionary<String, Integer>();

    private final java.util.Map<Integer, String> names = new java.util.HashMap<Integer, String>();

    public static NameMap getInstance() {
        return INSTANCE;
    }

    public com.aspose.slides.Collections.Generic.Dictionary<String, Integer> getNameIds() {
        return nameIds;
    }

    public boolean hasName(int nameId) {
        return names.containsKey(nameId);
    }

    public String getName(int nameId) {
        return names.get(nameId);
    }
}
