package com.aspose.slides.internal.common;

import com.aspose.slides.Collections.Generic.KeyValuePair;

import java.util.Comparator;

/** Stand-in for the library's order of package parts (not in the tree): written from ChartDataWorkbook, its caller, which sorts (part name, part) pairs by name. */
public final class PartOrdering {
    /** Ordinal order of the pairs' keys. */
    public static final Comparator<KeyValuePair> ascendingOrder = new Comparator<KeyValuePair>() {
        @Override
        public int compare(KeyValuePair a, KeyValuePair b) {
            return String.valueOf(a.getKey()).compareTo(String.valueOf(b.getKey()));
        }
    };

    private PartOrdering() {
    }
}
