package com.aspose.slides;

/** Stand-in for the library's FontDataHolder class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FontDataHolder {
    public FontDataHolder(FontDataHolder p0) {
    }
    public FontDataHolder() {
    }
    private byte[] dataBytes;
    public byte[] getDataBytes() {
        return this.dataBytes;
    }
    public byte getSize() {
        throw new UnsupportedOperationException("FontDataHolder.getSize is not available here");
    }
    public void setDataBytes(byte[] p0) {
        this.dataBytes = p0;
    }
    public ChartCategory setValue(byte p0) {
        throw new UnsupportedOperationException("FontDataHolder.setValue is not available here");
    }
}
