package com.aspose.slides.internal.model;

/** Stand-in for the library's loaded-resource holder (not in the tree): written from its callers (the SVG
 *  resource loaders); it holds the resource's bytes, null when nothing was loaded. */
public class ResourceData {
    private final byte[] data;

    public ResourceData(byte[] data) {
        this.data = data;
    }

    public final byte[] getData() {
        return data;
    }
}
