package com.aspose.slides.internal.recordplayers;

/** Stand-in for the metafile library's BitBltRecord2Player (not in the tree): written from its callers under com/aspose. */
public class BitBltRecord2Player {
}
