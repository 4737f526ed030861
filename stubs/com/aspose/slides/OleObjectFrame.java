package com.aspose.slides;

/** Stand-in for the library's OleObjectFrame class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class OleObjectFrame extends GraphicalObject {
    public boolean displayAsIcon;
    public OleObjectFrame(ParentObject parent) {
        super(parent);
    }
    public String getLinkPathLong() {
        throw new UnsupportedOperationException("OleObjectFrame.getLinkPathLong is not available here");
    }
    public byte[] getObjectData() {
        throw new UnsupportedOperationException("OleObjectFrame.getObjectData is not available here");
    }
    public String getObjectProgId() {
        throw new UnsupportedOperationException("OleObjectFrame.getObjectProgId is not available here");
    }
    public IPictureFillFormat getSubstitutePictureFormat() {
        throw new UnsupportedOperationException("OleObjectFrame.getSubstitutePictureFormat is not available here");
    }
    public boolean isObjectLink() {
        throw new UnsupportedOperationException("OleObjectFrame.isObjectLink is not available here");
    }
}
