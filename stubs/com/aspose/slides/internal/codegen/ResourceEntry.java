package com.aspose.slides.internal.codegen;

import com.aspose.slides.internal.brushes.VersionedObject;

/** Stand-in for an EMF+ object-table entry of RenderContext (not in the tree), written from its caller: the object made
 * for a record (pen, brush, path, font, ...) and the record data it was made from (read back as its own record type). */
public class ResourceEntry {
    private final Object resource;
    private final VersionedObject entryData;

    public ResourceEntry(Object resource, VersionedObject entryData) {
        this.resource = resource;
        this.entryData = entryData;
    }

    public Object getResource() {
        return resource;
    }

    public Object getEntryData() {
        return entryData;
    }
}
