package com.aspose.slides.internal.blob;

import com.aspose.slides.ms.System.IDisposable;

/**
 * Stand-in for the library's temp file service interface (not in the tree): written from
 * BlobTempFileService, which implements it, and its users BlobOptions, BlobManager and LazyTempFileStream.
 */
public interface TempFileService extends IDisposable {
    boolean getInitialized();

    void init();

    String getNextTempFilePath();
}
