package com.aspose.slides.ms.System;

/** Stand-in for the library's change callback under the name ChangeListener (not in the tree): written from its callers under com/aspose. */
public interface ChangeListener {
    void onChange(Object sender, EventArgs args);
}
