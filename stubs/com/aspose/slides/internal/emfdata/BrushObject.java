package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's BrushObject (not in the tree): written from its callers under com/aspose. */
public class BrushObject {
}
