package com.aspose.slides.internal.emfplusobjects;

/** Stand-in for the metafile library's PointItem (not in the tree): written from its callers under com/aspose. */
public class PointItem {
}
