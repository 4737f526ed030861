package com.aspose.slides.internal.items;

/** Stand-in for an item of an EMF+ indexed-array comment (not in the tree): written from its caller emf.records.IndexedArrayProperty, which only holds, compares and hashes them; no member is called. */
public class ArrayItem {
}
