package com.aspose.slides.internal.fonttable;

/** Stand-in for the library's ContainerTable (internal.fonttable, not in the tree): written from its callers under com/aspose. */
public class ContainerTable {
    public ContainerTable() {
    }

    public static class Builder {
    }

    public ContainerTable(com.aspose.slides.internal.tables.CellAddress arg0, com.aspose.slides.internal.fontdata.ReadableData arg1) {
    }

    public byte[] data;
}
