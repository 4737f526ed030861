package com.aspose.slides.internal.odf;

import java.util.ArrayList;

/**
 * Stand-in helper (not in the tree) for the schema value converters of internal/odf that are missing from the tree:
 * a list of names whose index is the value; a name outside the list is added at the next free index, so that any
 * value read is written back as read. A null name reads as -1 and -1 writes as null.
 */
final class SchemaNames {
    private final ArrayList<String> names = new ArrayList<String>();

    SchemaNames(String... seed) {
        for (String s : seed) {
            names.add(s);
        }
    }

    synchronized int parse(String value) {
        if (value == null) {
            return -1;
        }
        int i = names.indexOf(value);
        if (i < 0) {
            names.add(value);
            i = names.size() - 1;
        }
        return i;
    }

    synchronized String format(int value) {
        return value >= 0 && value < names.size() ? names.get(value) : null;
    }
}
