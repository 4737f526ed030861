package com.aspose.slides.internal.fonttable;

/** Stand-in for the library's ContainerTable (internal.fonttable, not in the tree): written from its callers under com/aspose. */
public class ContainerTable {
}
