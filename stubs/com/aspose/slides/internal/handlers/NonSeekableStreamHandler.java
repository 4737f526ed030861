package com.aspose.slides.internal.handlers;

import com.aspose.slides.internal.blob.BlobHandler;
import com.aspose.slides.internal.blob.BlobManager;
import com.aspose.slides.internal.blob.BlobOptions;
import com.aspose.slides.internal.blob.TempFileService;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.Stream;

/**
 * Stand-in for the library's blob over a stream that can't seek (not in the tree): written from
 * BlobManager. load() reads the source once. The data stays in memory while it is within the options'
 * maxInMemoryDownload and the manager's canDownload check allows it; beyond that it goes to a file of the
 * options' temp file service. A lazy handler loads on first use.
 */
public class NonSeekableStreamHandler implements BlobHandler {
    private Stream source;
    private final BlobOptions options;
    private final BlobManager.CanDownloadHandler canDownload;
    private ByteBufferStream memory;
    private String tempFilePath;
    private long size;
    private boolean loaded;

    public NonSeekableStreamHandler(Stream stream, BlobOptions options, BlobManager.CanDownloadHandler canDownload) {
        this.source = stream;
        this.options = options;
        this.canDownload = canDownload;
    }

    /** Reads the source for load(); ZipEntryHandler reads its entry here. */
    protected int readSource(byte[] buffer, int offset, int count) {
        return source.read(buffer, offset, count);
    }

    protected void closeSource() {
    }

    public boolean canLoad() {
        return !loaded;
    }

    public void load() {
        if (loaded) {
            return;
        }
        try {
            memory = new ByteBufferStream();
            Stream file = null;
            byte[] buffer = new byte[(int) options.getBufferSize()];
            long total = 0;
            try {
                int n;
                while ((n = readSource(buffer, 0, buffer.length)) > 0) {
                    total += n;
                    if (file == null && (total > options.getMaxInMemoryDownload()
                            || !canDownload.canDownload(this, total))) {
                        file = openTempFile();
                        byte[] kept = memory.toArray();
                        file.write(kept, 0, kept.length);
                        memory = null;
                    }
                    (file != null ? file : memory).write(buffer, 0, n);
                }
            } finally {
                if (file != null) {
                    file.dispose();
                }
            }
            size = total;
            loaded = true;
        } finally {
            closeSource();
        }
    }

    private Stream openTempFile() {
        TempFileService service = options.getTempFileService();
        if (!service.getInitialized()) {
            service.init();
        }
        tempFilePath = service.getNextTempFilePath();
        return new FileHandle(tempFilePath, 2, 2);
    }

    @Override
    public byte[] toBytes() {
        load();
        if (memory != null) {
            return memory.toArray();
        }
        Stream stream = getStream();
        try {
            byte[] result = new byte[(int) size];
            int offset = 0;
            int n;
            while (offset < result.length && (n = stream.read(result, offset, result.length - offset)) > 0) {
                offset += n;
            }
            return result;
        } finally {
            stream.dispose();
        }
    }

    @Override
    public long getSize() {
        return size;
    }

    /** A new stream over the data, at its start. */
    @Override
    public Stream getStream() {
        load();
        if (memory != null) {
            return new ByteBufferStream(memory.toArray(), false);
        }
        return new FileHandle(tempFilePath, 3, 1, 1);
    }

    @Override
    public void dispose() {
        memory = null;
        if (tempFilePath != null) {
            FileOps.deleteFile(tempFilePath);
            tempFilePath = null;
        }
        source = null;
    }
}
