package com.aspose.slides.internal.font6;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the library's GlyphListBase (internal.font6, not in the tree): a table from Unicode code to glyph names; written from its callers under com/aspose. */
public class GlyphListBase {
    private static final String[] NONE = new String[0];
    private final Map<Character, List<String>> names = new HashMap<Character, List<String>>();

    /** Adds a glyph name for a Unicode code; a code may have several names, kept in the order added. */
    protected final void addName(String name, int code) {
        List<String> list = names.get((char) code);
        if (list == null) {
            list = new ArrayList<String>();
            names.put((char) code, list);
        }
        list.add(name);
    }

    /** The glyph names of a code, or an empty array. */
    public String[] getNames(char code) {
        List<String> list = names.get(code);
        return list == null ? NONE : list.toArray(new String[0]);
    }
}
