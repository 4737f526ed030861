package com.aspose.slides.internal.font7;

import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's FontEntry (internal.font7, not in the tree): an installed font known by its name (and
 * full name) as a font source; opening an installed font by its name is not available here. Written from its
 * callers under com/aspose.
 */
public class FontEntry extends FontSource2 {
    private final String name;
    private final Object fullName;

    public FontEntry(String name, Object fullName) {
        this.name = name;
        this.fullName = fullName;
    }

    public String getName() {
        return name;
    }

    public Object getFullName() {
        return fullName;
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
