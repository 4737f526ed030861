package com.aspose.slides.internal.enums;

/** Stand-in for the metafile library's HotkeyPrefix (not in the tree): written from its callers under com/aspose. */
public class HotkeyPrefix {
}
