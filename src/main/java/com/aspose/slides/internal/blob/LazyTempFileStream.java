/*
 * Gives temporary write access to a file-backed source without touching the original until
 * dispose. getStream opens the original path, or a new temp file when the current source is a
 * FileHandle on that same path. dispose closes the last handle opened and, if a temp file exists,
 * copies it over the original and deletes it. It then reopens the original and passes the new
 * stream to loadedHandler.
 */
package com.aspose.slides.internal.blob;

import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.Delegate;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public class LazyTempFileStream implements IDisposable
{
    private final LoadedHandler loadedHandler;
    private String tempFilePath;
    private final BlobManager manager;
    private Stream sourceStream;
    private FileHandle tempFileStream;
    private final String lockPath;

    /**
     * Reopens the original file and reports the new stream, so the owner can replace the one that
     * was just disposed.
     */
    private void createTempStream(String lockPath)
    {
        sourceStream = new FileHandle(lockPath, 3, 1, 1);
        loadedHandler.onLoaded(sourceStream);
    }

    /**
     * When the source is not a FileHandle on lockPath, the original path is opened directly.
     * Otherwise all pending zip entries are loaded first, and a fresh temp path is drawn on each
     * call.
     */
    public final FileHandle getStream()
    {
        String path;
        if (!hasLiveTempFile())
        {
            path = lockPath;
        }
        else
        {
            manager.loadEntries();
            initTempService();
            path = tempFilePath;
        }
        return openStream(path);
    }

    private FileHandle openStream(String path)
    {
        // Each call overwrites tempFileStream, so dispose sees only the handle opened most
        // recently.
        return tempFileStream = new FileHandle(path, 2, 2);
    }

    private boolean hasLiveTempFile()
    {
        if (!TypeUtil.isTypeOf(sourceStream, FileHandle.class)) return false;

        // Both sides are compared as full paths, because lockPath is stored in full form.
        if (!StringHelper.equals(PathHelper.getFullPath(((FileHandle) sourceStream).getPath()), lockPath)) return false;
        return true;
    }

    public LazyTempFileStream(BlobManager manager, Stream sourceStream, String streamPath,
                              LoadedHandler loadedHandler)
    {
        this.manager = manager;
        this.sourceStream = sourceStream;
        this.loadedHandler = loadedHandler;
        lockPath = PathHelper.getFullPath(streamPath);
    }

    private boolean tempFileExists()
    {
        return !StringHelper.isNullOrEmpty(tempFilePath) && FileOps.fileExists(tempFilePath);
    }

    private void initTempService()
    {
        // The shared temp-file service is initialized on first use. getNextTempFilePath throws if
        // that init failed.
        if (!manager.getTempFileService().getInitialized()) manager.getTempFileService().init();
        tempFilePath = manager.getTempFileService().getNextTempFilePath();
    }

    @Override
    public final void dispose()
    {
        if (tempFileStream != null)
        {
            tempFileStream.dispose();
        }
        // A temp path that was never assigned, or whose file is gone, skips the write-back, so the
        // original stays as it was.
        if (tempFileExists())
        {
            // write the temp copy back over the original file and reopen it
            sourceStream.dispose();
            FileOps.copyFileOverwrite(tempFilePath, lockPath, true);
            FileOps.deleteFile(tempFilePath);

            createTempStream(lockPath);
        }
    }

    public static abstract class LoadedHandler extends Delegate
    {
        public abstract void onLoaded(Stream stream);
    }
}
