package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.fileio.MemoryStream;
import com.aspose.slides.internal.fileio.Stream;

/** Stand-in for the library's FileStream (internal.font6, not in the tree): font data read from a file; written from its callers under com/aspose. */
public class FileStream extends FontStreamSource {
    private final String fileName;

    public FileStream(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public Stream openStream() {
        try {
            return new MemoryStream(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(fileName)));
        } catch (java.io.IOException e) {
            throw new com.aspose.slides.exceptions.IOException(e.getMessage());
        }
    }

    @Override
    public Object createReader() {
        return new FontDataReader(this);
    }
}
