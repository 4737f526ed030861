package com.aspose.slides.internal.emfdata;

/** Stand-in for the metafile library's EMF+ object base (an item of an EMF+ record with a byte size) (not in the tree): written from its callers under com/aspose. */
public abstract class MetafileRecord {
    /** Size of the item in bytes, as stored in the metafile. */
    public abstract int getSize();

    /** Items that are built from one stored value override this. */
    public void loadFrom(Object value) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " is not loaded from a single value");
    }
}
