package com.aspose.slides.internal.pdfstructure;

/** Stand-in for one entry of the structure parent tree (not in the tree): written from its caller NumberTree. The value written after the key, and the page's parent array when the entry has one. */
public class NumberTreeEntry {
    private final String value;
    private final ParentArray parentArray;

    public NumberTreeEntry(String value, ParentArray parentArray) {
        this.value = value;
        this.parentArray = parentArray;
    }

    public final String getValue() {
        return value;
    }

    public final ParentArray getParentArray() {
        return parentArray;
    }
}
