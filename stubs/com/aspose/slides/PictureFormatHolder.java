package com.aspose.slides;

/** Stand-in for the library's PictureFormatHolder class (not in the tree): the marker-layout holder a ChartColorizer keeps
 *  beside its ChartElementFormats; written from its one caller, it only keeps its owner. */
public class PictureFormatHolder {
    private final ChartColorizer owner;
    public PictureFormatHolder(ChartColorizer owner) {
        this.owner = owner;
    }
    public final ChartColorizer getOwner() {
        return owner;
    }
}
