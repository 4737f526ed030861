package com.aspose.slides.internal.font6;

/** Stand-in for the library's StreamWriter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class StreamWriter {
    public StreamWriter(com.aspose.slides.internal.fileio.Stream arg0, boolean arg1) {
    }

    public void write(byte[] arg0) {
        throw new UnsupportedOperationException("StreamWriter.write is not available here");
    }

    public void dispose() {
        throw new UnsupportedOperationException("StreamWriter.dispose is not available here");
    }
}
