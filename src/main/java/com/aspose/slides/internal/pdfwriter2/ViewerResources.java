/*
 * Loads three embedded resources on first use and caches their bytes in static fields for later
 * callers. Each getter checks its cache, then rechecks it under its own lock before loading, so a
 * resource is not reloaded once its cache is set. Two resources are cached exactly as read. The
 * viewer file is rebuilt from an 8-byte header and a decompressed body, then trimmed at both ends.
 */
package com.aspose.slides.internal.pdfwriter2;

import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.compression.Compressor;
import com.aspose.slides.internal.compression.ResourceLoader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;

public class ViewerResources {
    private static byte[] viewerSwfCache;
    private static byte[] pageAbcCache;
    private static byte[] documentDescriptorAbcCache;
    /**
     * Each cache has its own lock object, so loading one resource does not block callers of the
     * others.
     */
    private static Object viewerLock = new Object();
    private static Object pageLock = new Object();
    private static Object documentLock = new Object();

    public static byte[] getViewerSwf() {
        if (viewerSwfCache == null) {
            synchronized (viewerLock) {
                if (viewerSwfCache == null) {
                    Stream stream = ResourceLoader.getResourceStream("/Aspose/Foundation/Resources/Viewer.swf");
                    try {
                        ByteBufferStream bufferStream = new ByteBufferStream();
                        try {
                            BinaryWriter writer = new BinaryWriter(bufferStream);
                            try {
                                // The first 8 bytes are copied unchanged, and the rest of the
                                // resource is decompressed and appended after them.
                                byte[] header = new byte[8];
                                stream.read(header, 0, header.length);
                                writer.write(header);
                                byte[] compressed = BinaryUtils.peekBytes(stream, (int) (stream.getLength() - 8L));
                                byte[] decompressed = Compressor.decompress(compressed, 0, 1);
                                writer.write(decompressed);
                                // Skip the first 38 bytes and leave out the last 4
                                writer.getBaseStream().setPosition(38L);
                                viewerSwfCache = BinaryUtils.peekBytes(bufferStream,
                                        (int) (bufferStream.getLength() - 42L));
                            } finally {
                                writer.dispose();
                            }
                        } finally {
                            bufferStream.dispose();
                        }
                    } finally {
                        // The stream is null-checked before disposal, so a failed resource lookup
                        // surfaces as the original error rather than a second one here.
                        if (stream != null) {
                            stream.dispose();
                        }
                    }
                }
            }
        }
        return viewerSwfCache;
    }

    public static byte[] getDocumentDescriptorAbcData() {
        if (documentDescriptorAbcCache == null) {
            synchronized (documentLock) {
                if (documentDescriptorAbcCache == null) {
                    Stream stream = ResourceLoader
                            .getResourceStream("/Aspose/Foundation/Resources/DocumentDescriptorAbcData.bin");
                    try {
                        // The whole resource is cached as read, with no header handling.
                        documentDescriptorAbcCache = BinaryUtils.readAllBytes(stream);
                    } finally {
                        if (stream != null) {
                            stream.dispose();
                        }
                    }
                }
            }
        }
        return documentDescriptorAbcCache;
    }

    /**
     * Uses the same two-check lazy loading as getDocumentDescriptorAbcData, for the PageAbcData
     * resource.
     */
    public static byte[] getPageAbcData() {
        if (pageAbcCache == null) {
            synchronized (pageLock) {
                if (pageAbcCache == null) {
                    Stream stream = ResourceLoader
                            .getResourceStream("/Aspose/Foundation/Resources/PageAbcData.bin");
                    try {
                        pageAbcCache = BinaryUtils.readAllBytes(stream);
                    } finally {
                        if (stream != null) {
                            stream.dispose();
                        }
                    }
                }
            }
        }
        return pageAbcCache;
    }
}
