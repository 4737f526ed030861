package com.aspose.slides.internal.emfplusenums;

/** Stand-in for the metafile library's EmfPlusRecordType (not in the tree): written from its callers under com/aspose. */
public class EmfPlusRecordType {
}
