/*
 * Manages one temp folder per instance, whose location comes from TempFileInfo. init first deletes
 * older folders with the same prefix under the root. It then creates this folder and keeps a .pid
 * file open inside it as a marker. getNextTempFilePath returns unique paths inside the folder, but
 * only after init has succeeded. dispose closes the marker and deletes the folder, and the lock
 * guards all of this state.
 */
package com.aspose.slides.internal.blob;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.fileio.FileHandle;
import com.aspose.slides.internal.fileio.FileOps;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.ms.System.Guid;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;

public final class BlobTempFileService implements TempFileService
{
    private final ErrorHandler errorHandler;
    private final TempFileInfo tempFileInfo;
    private boolean initialized;
    private String pidFilePath;
    private final Object lock = new Object();
    private FileHandle pidFileStream;

    /**
     * Lists the entries under the root that match the prefix followed by *. If opening a folder's
     * .pid throws, that folder is skipped without logging. If deleting a folder fails, the error
     * is logged and the loop goes on.
     */
    private void cleanupStaleFiles()
    {
        String[] dirs =
                DirectoryHelper.listFiles(tempFileInfo.getRootPath(), StringHelper.format("{0}*", tempFileInfo.getPrefix()));

        // folders left by earlier runs are removed unless their .pid file cannot be opened
        for (String dir : dirs)
        {
            String pidFile = PathHelper.combine(dir, ".pid");

            try
            {
                // The probe handle is closed at once, so it does not itself hold the file during
                // the delete below.
                IDisposable test = FileOps.openStream(pidFile, 3, 3, 0);

                if (test != null) test.dispose();
                try
                {
                    DirectoryHelper.delete(dir, true);
                }
                catch (RuntimeException e)
                {
                    errorHandler.logError(e.toString());
                }
            }
            catch (RuntimeException e)
            {
            }
        }
    }

    @Override
    public final void dispose()
    {
        // If init created the folder but then failed to open .pid, initialized is still false.
        // This branch still deletes the folder in that case.
        synchronized (lock)
        {
            if (!initialized)
            {
                if (DirectoryHelper.exists(tempFileInfo.getFilePath()))
                {
                    DirectoryHelper.deleteDirectory(tempFileInfo.getFilePath());
                }
                return;
            }
            if (pidFileStream != null)
            {
                // The marker handle is closed before its file and folder are deleted.
                pidFileStream.close();
                FileOps.deleteFile(pidFilePath);
            }
            DirectoryHelper.deleteDirectory(tempFileInfo.getFilePath());
        }
    }

    public final TempFileInfo getTempFileInfo()
    {
        return tempFileInfo;
    }

    @Override
    public final boolean getInitialized()
    {
        synchronized (lock)
        {
            return initialized;
        }
    }

    @Override
    public final String getNextTempFilePath()
    {
        // The GUID in "N" format (32 hex digits, no hyphens) is generated outside the lock. Only
        // the check and the path join are guarded.
        String uniqueName = Guid.newGuid().formatAs("N");

        synchronized (lock)
        {
            // This also throws when init ran but logged an error and returned early.
            if (!initialized)
                throw new InvalidOperationException("Blob temp file service is not initialized successfully");
            return PathHelper.combine(tempFileInfo.getFilePath(), uniqueName);
        }
    }

    /**
     * A second successful call throws. If creating the folder or the .pid file fails, the error is
     * logged and initialized stays false, so a later init can try again.
     */
    @Override
    public final void init()
    {
        synchronized (lock)
        {
            if (initialized) throw new InvalidOperationException("Already initialized");

            // Cleanup runs before this instance's own folder exists, so the folder can never be
            // removed as stale.
            cleanupStaleFiles();

            pidFilePath = PathHelper.combine(tempFileInfo.getFilePath(), ".pid");
            try
            {
                DirectoryHelper.createDirectory(tempFileInfo.getFilePath());
                pidFileStream = new FileHandle(pidFilePath, 1);
            }
            catch (RuntimeException e)
            {
                errorHandler.logError(e.toString());
                return;
            }
            initialized = true;
        }
    }

    /**
     * The folder goes under the system temp path and errors are logged through LogErrorHandler.
     */
    public BlobTempFileService()
    {
        initialized = false;
        errorHandler = new LogErrorHandler();
        tempFileInfo = new DefaultTempFileInfo();
    }

    public BlobTempFileService(ErrorHandler errorHandler, TempFileInfo tempFileInfo)
    {
        initialized = false;
        if (errorHandler == null) throw new ArgumentNullException("errorHandler");

        if (tempFileInfo == null) throw new ArgumentNullException("tempFileInfo");

        this.errorHandler = errorHandler;
        this.tempFileInfo = tempFileInfo;
    }

    /**
     * DefaultTempFileInfo throws if rootPath is null or does not exist.
     */
    public BlobTempFileService(String rootPath)
    {
        initialized = false;
        errorHandler = new LogErrorHandler();
        tempFileInfo = new DefaultTempFileInfo(rootPath);
    }
}
