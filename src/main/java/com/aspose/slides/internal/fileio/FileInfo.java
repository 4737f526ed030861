/*
 * Represents one file path, keeping the caller's string for display and error messages and a
 * resolved full path for every file-system query and for deletion.
 */
package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.ms.System.StringHelper;

import java.io.File;

public final class FileInfo extends FileSystemEntry {
    public FileInfo(String fileName) {
        if (fileName == null) {
            throw new ArgumentNullException("fileName");
        }
        checkPath(fileName);
        this.originalPath = fileName;
        fullPath = PathHelper.getFullPath(fileName);
    }

    @Override
    public String toString() {
        return originalPath;
    }

    public boolean exists2() {
        return new File(fullPath).exists();
    }

    public boolean exists() {
        return exists2();
    }

    public String getExtension() {
        return PathHelper.getExtension(fullPath);
    }

    public long getLength() {
        // java.io.File.length returns 0 for a missing file, so existence is checked first to
        // report a missing file as FileNotFoundException rather than as zero length.
        if (!exists2()) {
            throw new FileNotFoundException(StringHelper.concat("Could not find file \"", originalPath, "\"."), originalPath);
        }
        return new File(fullPath).length();
    }

    @Override
    public String getName() {
        return PathHelper.getFileName(fullPath);
    }

    public void delete() {
        FileOps.deleteFile(fullPath);
    }

}
