package com.aspose.slides.internal.metafile3;

/** Stand-in for the metafile library's RegionEntry (not in the tree): written from its caller RegionRecord, which reads
 * one 32-bit value per entry of a palette/region object. */
public class RegionEntry {
    private final int value;

    public RegionEntry(int value) {
        this.value = value;
    }
}
