package com.aspose.slides.internal.coding;

/** Stand-in for the library's image/codec helper ReducedTableBuilder (not in the tree): written from its callers under com/aspose. */
public class ReducedTableBuilder
{
}
