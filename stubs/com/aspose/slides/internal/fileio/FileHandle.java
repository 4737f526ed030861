package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.exceptions.IOException;
import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.exceptions.ObjectDisposedException;

import java.io.File;
import java.io.RandomAccessFile;

/**
 * Stand-in for the library's file stream (not in the tree): written from its callers under com/aspose.
 * A stream on a file through java.io.RandomAccessFile. mode: 1 create new, 2 create, 3 open, 4 open or create,
 * 5 truncate, 6 append; access: 1 read, 2 write, 3 read and write (the callers' numbers).
 */
public class FileHandle extends Stream {
    private final String name;
    private final int access;
    private RandomAccessFile file;

    public FileHandle(String path, int mode) {
        this(path, mode, mode == 6 ? 2 : 3, 1);
    }

    public FileHandle(String path, int mode, int access) {
        this(path, mode, access, 1);
    }

    /**
     * The share argument is ignored, so other opens of the same file are never refused here.
     * .NET's FileStream can deny them according to the share value.
     */
    public FileHandle(String path, int mode, int access, int share) {
        if (path == null || path.length() == 0) throw new ArgumentException("Empty path name is not legal.", "path");
        if (mode < 1 || mode > 6) throw new ArgumentOutOfRangeException("mode");
        if (access < 1 || access > 3) throw new ArgumentOutOfRangeException("access");
        File f = new File(path);
        this.name = f.getAbsolutePath();
        this.access = access;
        boolean exists = f.exists();
        if (mode == 1 && exists) throw new IOException("The file '" + name + "' already exists.");
        if ((mode == 3 || mode == 5) && !exists) throw new com.aspose.slides.exceptions.FileNotFoundException("Could not find file '" + name + "'.");
        if (access == 1 && mode != 3 && mode != 4) throw new ArgumentException("Combining the file mode with read access is invalid.");
        try {
            if (access == 1 && !exists && !f.createNewFile()) throw new IOException("Could not create the file '" + name + "'.");
            file = new RandomAccessFile(f, access == 1 ? "r" : "rw");
            if (mode == 2 || mode == 5) file.setLength(0);
            // Append (6) is accepted with read-write access, and the position may later be moved
            // back before the old end. .NET's FileStream rejects append with anything but
            // write-only access and throws IOException on such a backward seek.
            if (mode == 6) file.seek(file.length());
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    /** The absolute path of the file. */
    public String getName() {
        return name;
    }

    public String getPath() {
        return name;
    }

    private RandomAccessFile file() {
        if (file == null) throw new ObjectDisposedException(null, "Cannot access a closed file.");
        return file;
    }

    @Override
    public boolean canRead() {
        return file != null && (access & 1) != 0;
    }

    @Override
    public boolean canSeek() {
        return file != null;
    }

    @Override
    public boolean canWrite() {
        return file != null && (access & 2) != 0;
    }

    @Override
    protected void dispose(boolean disposing) {
        if (file != null) {
            try {
                file.close();
            } catch (java.io.IOException e) {
                throw new IOException(e.getMessage(), e);
            } finally {
                file = null;
            }
        }
        super.dispose(disposing);
    }

    @Override
    public void flush() {
        file();
    }

    @Override
    public long getLength() {
        try {
            return file().length();
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public long getPosition() {
        try {
            return file().getFilePointer();
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void setPosition(long value) {
        if (value < 0) throw new ArgumentOutOfRangeException("value");
        try {
            file().seek(value);
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int count) {
        // On a closed file canRead is false, so this throws NotSupportedException where .NET's
        // FileStream throws ObjectDisposedException. write and setLength behave the same way
        // through canWrite.
        if (!canRead()) throw new NotSupportedException("Stream does not support reading.");
        try {
            int n = file().read(buffer, offset, count);
            return n < 0 ? 0 : n;
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public long seek(long offset, int origin) {
        // Any origin other than 0 or 1 counts as the end here. .NET's FileStream throws
        // ArgumentException for an origin outside 0 to 2.
        long base = origin == 0 ? 0 : origin == 1 ? getPosition() : getLength();
        if (base + offset < 0) throw new IOException("An attempt was made to move the position before the beginning of the stream.");
        setPosition(base + offset);
        return base + offset;
    }

    @Override
    public void setLength(long value) {
        if (!canWrite()) throw new NotSupportedException("Stream does not support writing.");
        try {
            file().setLength(value);
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }

    @Override
    public void write(byte[] buffer, int offset, int count) {
        if (!canWrite()) throw new NotSupportedException("Stream does not support writing.");
        try {
            file().write(buffer, offset, count);
        } catch (java.io.IOException e) {
            throw new IOException(e.getMessage(), e);
        }
    }
}
