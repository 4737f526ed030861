package com.aspose.slides.internal.handlers;

import com.aspose.slides.internal.blob.BlobManager;
import com.aspose.slides.internal.blob.BlobOptions;
import com.aspose.slides.internal.zip.ZipEntry;
import com.aspose.slides.internal.zip.ZipEntryStream;

/**
 * Stand-in for the library's blob over a zip entry (not in the tree): written from BlobManager. It loads
 * the entry's uncompressed bytes the way NonSeekableStreamHandler loads a stream; before loading, its
 * size is the entry's uncompressed size.
 */
public class ZipEntryHandler extends NonSeekableStreamHandler {
    private final ZipEntry entry;
    private ZipEntryStream reader;

    public ZipEntryHandler(ZipEntry entry, BlobOptions options, BlobManager.CanDownloadHandler canDownload) {
        super(null, options, canDownload);
        this.entry = entry;
    }

    @Override
    protected int readSource(byte[] buffer, int offset, int count) {
        if (reader == null) {
            reader = entry.openReader();
        }
        return reader.read(buffer, offset, count);
    }

    @Override
    protected void closeSource() {
        if (reader != null) {
            reader.dispose();
            reader = null;
        }
    }

    @Override
    public long getSize() {
        return canLoad() ? entry.getUncompressedSize() : super.getSize();
    }
}
