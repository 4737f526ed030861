package com.aspose.slides;

/** Stand-in for the library's Audio class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class Audio implements IAudio {
    public byte[] getBinaryData() {
        throw new UnsupportedOperationException("Audio.getBinaryData is not available here");
    }
    /** The audio's file name, as the reader sets it (getFileInfo) and the binary writer reads it (getFile). */
    public static final class FileName {
        private String name;
        public String getName() {
            return name;
        }
        public void setName(String value) {
            name = value;
        }
    }
    private final FileName file = new FileName();
    public FileName getFile() {
        return file;
    }
    public FileName getFileInfo() {
        return file;
    }
    public Object getMediaInfo() {
        throw new UnsupportedOperationException("Audio.getMediaInfo is not available here");
    }
    private String contentType;
    /** The media type the reader takes from the audio part. */
    public void setContentType(String value) {
        contentType = value;
    }
    public String getContentType() {
        return contentType;
    }
    public void setExtension(String p0) {
        throw new UnsupportedOperationException("Audio.setExtension is not available here");
    }
}
