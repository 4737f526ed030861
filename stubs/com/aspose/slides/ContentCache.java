package com.aspose.slides;

/** Stand-in for the library's ContentCache class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. It is the GlowAttributes of an entry that holds child
 *  entries: its subclass TableGridIndex is built from an ImageEntry and reads getSpContainer, as DiagramNode does. */
public class ContentCache extends GlowAttributes {
    public ContentCache(ImageEntry entry) {
        super(entry);
    }
    /** The entries this cache holds (AnimationDispatcher and TableGridIndex walk them as ImageEntry items). */
    public com.aspose.slides.Collections.Generic.List<ImageEntry> getEntries() {
        throw new UnsupportedOperationException("ContentCache.getEntries is not available here");
    }
    public void loadData() {
        throw new UnsupportedOperationException("ContentCache.loadData is not available here");
    }
}
