package com.aspose.slides.internal.metafile5;

/** Stand-in for the metafile library's ImageRecord (not in the tree): written from its callers under com/aspose.
 * The common base of the objects an EMF object table holds (pens, brushes, fonts, palettes, DIBs); copy() is a
 * field-by-field copy, as ObjectTable.copy needs. */
public class ImageRecord implements Cloneable {
    public ImageRecord copy() throws CloneNotSupportedException {
        return (ImageRecord) super.clone();
    }
}
