package com.aspose.slides;

/** Stand-in for the library's PartEntry class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class PartEntry {
    public PartEntry(String p0, int p1, boolean p2) {
    }
    public PartEntry(String p0, int p1, byte p2) {
    }
    public int getId() {
        throw new UnsupportedOperationException("PartEntry.getId is not available here");
    }
    public int getKind() {
        throw new UnsupportedOperationException("PartEntry.getKind is not available here");
    }
    public String getName() {
        throw new UnsupportedOperationException("PartEntry.getName is not available here");
    }
    public String getPartName() {
        throw new UnsupportedOperationException("PartEntry.getPartName is not available here");
    }
    public byte getType() {
        throw new UnsupportedOperationException("PartEntry.getType is not available here");
    }
    public boolean isRelationships() {
        throw new UnsupportedOperationException("PartEntry.isRelationships is not available here");
    }
    public void setText(String p0) {
        throw new UnsupportedOperationException("PartEntry.setText is not available here");
    }
}
