package com.aspose.slides;

/** Stand-in for the library's Audio class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Audio implements IAudio {
    public byte[] getBinaryData() {
        throw new UnsupportedOperationException("Audio.getBinaryData is not available here");
    }
    public Object getFile() {
        throw new UnsupportedOperationException("Audio.getFile is not available here");
    }
    public FontInfo getFileInfo() {
        throw new UnsupportedOperationException("Audio.getFileInfo is not available here");
    }
    public Object getMediaInfo() {
        throw new UnsupportedOperationException("Audio.getMediaInfo is not available here");
    }
    public void setExtension(String p0) {
        throw new UnsupportedOperationException("Audio.setExtension is not available here");
    }
}
