package com.aspose.slides.internal.font7;

/** Stand-in for the library's NamedResource (internal.font7, not in the tree): an installed font named by its family; written from its callers under com/aspose. */
public class NamedResource extends FontEntry {
    public NamedResource(String name) {
        super(name, null);
    }
}
