package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's NamedResource (internal.font7, not in the tree): a font source named after an installed
 * font; opening an installed font by its name is not available here. Written from its callers under com/aspose.
 */
public class NamedResource extends FontSource2 {
    private final String name;

    public NamedResource(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public Stream openStream() {
        throw new UnsupportedOperationException("Opening the installed font " + name + " is not available here");
    }
}
