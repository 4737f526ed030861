package com.aspose.slides.internal.zip;

import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's archive entry (not in the tree): written from its callers under com/aspose. Holds the
 * entry's name, time and bytes. ZipArchiveEntry and ZipEntry are the same under the callers' other names.
 */
public abstract class ArchiveEntry {
    private String name;
    private final long lastModified;
    private final byte[] data;

    protected ArchiveEntry(String name, long lastModified, byte[] data) {
        this.name = name;
        this.lastModified = lastModified;
        this.data = data;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        name = value;
    }

    /** Milliseconds since 1970, or -1 when the archive gives no time. */
    public long getLastModified() {
        return lastModified;
    }

    public boolean isDirectory() {
        return name.endsWith("/");
    }

    public long getSize() {
        return data.length;
    }

    public long getUncompressedSize() {
        return data.length;
    }

    byte[] getData() {
        return data;
    }

    public EntryInputStream open() {
        return new EntryInputStream(data);
    }

    public EntryInputStream openStream() {
        return open();
    }

    public EntryInputStream openReader() {
        return open();
    }

    public EntryInputStream getInputStream() {
        return open();
    }

    /** Writes the entry's bytes to a stream. */
    public void extractTo(Stream stream) {
        stream.write(data, 0, data.length);
    }

    public void readInto(Stream stream) {
        extractTo(stream);
    }
}
