package com.aspose.slides.internal.fileio;

/** Stand-in for the library's base of file system entries (not in the tree): the path as given and as a full path. */
public abstract class FileSystemEntry {
    protected String originalPath;
    protected String fullPath;

    /** Rejects an empty path or one with characters no path may hold. */
    protected static void checkPath(String path) {
        if (path.trim().length() == 0) throw new com.aspose.slides.exceptions.ArgumentException("The path is not of a legal form.");
        if (path.indexOf('\0') >= 0) throw new com.aspose.slides.exceptions.ArgumentException("Illegal characters in path.");
    }

    public abstract String getName();
}
