package com.aspose.slides.internal.fileio;

import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.StringExtensions;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * This class is auxiliary and provides methods for reading,
 * writing and creating files
 */
public class FileOps {

    /// <summary>Opens a handle on the file with mode 2 and access 3.</summary>
    public static FileHandle openCreate(String path) {
        return new FileHandle(path, 2, 3);
    }

    /// <summary>Moves a file to a new location. Fails if the destination already exists.</summary>
    public static void moveFile(String sourceFileName, String destFileName) {
        if (sourceFileName == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("sourceFileName");
        }
        if (destFileName == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("destFileName");
        }

        // Empty names are checked before whitespace-only names so that the empty case reports
        // which parameter was at fault.
        if (sourceFileName.length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("An empty file name is not valid.", "sourceFileName");
        }
        if (StringExtensions.trim(sourceFileName).length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("The file name is not valid.");
        }

        if (destFileName.length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("An empty file name is not valid.", "destFileName");
        }
        if (StringExtensions.trim(destFileName).length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("The file name is not valid.");
        }


        File fileSource = new File(sourceFileName);
        File fileDest = new File(destFileName);

        if (!fileSource.exists()) {
            throw new com.aspose.slides.exceptions.FileNotFoundException("No such source file: " + sourceFileName, sourceFileName);
        }

        if (!fileSource.isFile()) {
            throw new com.aspose.slides.exceptions.IOException("Can't move directory: " + sourceFileName);
        }

        // renameTo reports failure by returning false rather than throwing, so the result is
        // checked. Any existing destination, file or directory, is refused.
        if (!fileDest.exists()) {
            if (!fileSource.renameTo(fileDest)) {
                throw new com.aspose.slides.exceptions.IOException("File was not moved");
            }
        } else throw new com.aspose.slides.exceptions.IOException("Such directory already exist: " + fileDest.getAbsolutePath());
    }

    /// <summary>Deletes the specified file.</summary>
    public static void deleteFile(String path) {
        if (path == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("path");
        }
        if (StringExtensions.trim(path).length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("path");
        }

        String dirName = PathHelper.getDirectoryName(path);

        // Only a non-empty directory part is checked; a bare file name skips this test.
        if (!StringExtensions.isNullOrEmpty(dirName) && !DirectoryHelper.exists(dirName)) {
            throw new com.aspose.slides.exceptions.DirectoryNotFoundException(StringExtensions.format("Could not find a part of the path \"{0}\".", path));
        }

        File file = new File(path);
        // A missing path or a directory is ignored without error.
        if (file.isFile() && file.exists()) {
            if (!file.delete()) {
                throw new com.aspose.slides.exceptions.IOException("File was not deleted: " + path);
            }
        }
    }

    /// <summary>Opens a handle on the file with mode 3, access 1 and share 1.</summary>
    public static FileHandle openRead(String path) {
        return new FileHandle(path, 3, 1, 1);
    }

    /// <summary>Opens a handle on the file with the given mode; access is 2 for mode 6
    /// and 3 otherwise.</summary>
    public static FileHandle open(String path, int mode) {
        // Mode 6 selects access 2; every other mode gets access 3.
        return new FileHandle(path, mode, mode == 6
                ? 2
                : 3,
                0);
    }

    /// <summary>This flag checks file existing if returns TRUE
    /// otherwise, it returns FALSE.</summary>
    /// <param name="path">The file for checking</param>
    /// <return>file exist or not</return>
    public static boolean fileExists(String path) {
        boolean flag = false;
        // Null or empty paths report false instead of throwing.
        if (path == null) return false;
        if (path.length() == 0) return false;

        File fp = new File(path);
        // A SecurityException while checking leaves the result false.
        try {
            if (fp.isFile() && fp.exists()) {
                flag = true;
            }
        } catch (SecurityException se) {
        }
        return flag;
    }

    /// <summary> Copies an existing file to a new file. Overwriting a file of the same name is not allowed.</summary>
    public static void copyFile(String sourceFileName, String destinationFileName) {
        // Passing false makes an existing destination an error.
        copyFileOverwrite(sourceFileName, destinationFileName, false);
    }

    /// <summary>
    /// Writes the given text to the file using the UTF-8 encoding.
    /// </summary>
    public static void writeAllText(String path, String contents) {
        useHandleWith(path, contents, Encoding.getUtf8());
    }

    /// <summary>Opens a handle on the file with the given mode and access, sharing nothing.</summary>
    public static FileHandle open(String path, int mode, int access) {
        return new FileHandle(path, mode, access, 0);
    }

    /// <summary>Opens a handle on the file with the given mode, access and share.</summary>
    public static FileHandle openStream(String path, int mode, int access, int share) {
        return new FileHandle(path, mode, access, share);
    }

    /// <summary> Appends the given text to the file.</summary>
    public static void useHandle(String fileName, String value) {
        FileTransfer fs = null;
        try {
            // The true argument appends to existing content; useHandleWith passes false and writes
            // from the start.
            fs = new FileTransfer(fileName, true);
            fs.write(value);
        } finally {
            // fs stays null if the constructor threw, so there is nothing to dispose.
            if (fs != null)
                fs.dispose();
        }
    }

    /// <summary> Writes the given text to the file with the given encoding, without appending.</summary>
    public static void useHandleWith(String fileName, String value, Encoding encoding) {
        FileTransfer fs = null;
        try {
            fs = new FileTransfer(fileName, false, encoding);
            fs.write(value);
        } finally {
            if (fs != null)
                fs.dispose();
        }
    }

    /// <summary>Copies an existing file to a new file</summary>
    public static void copyFileOverwrite(String sourceFileName, String destinationFileName, boolean overwrite) {
        if (sourceFileName == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("sourceFileName");
        }
        if (destinationFileName == null) {
            throw new com.aspose.slides.exceptions.ArgumentNullException("destFileName");
        }

        if (sourceFileName.length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("An empty file name is not valid.", "sourceFileName");
        }
        if (StringExtensions.trim(sourceFileName).length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("The file name is not valid.");
        }

        if (destinationFileName.length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("An empty file name is not valid.", "destFileName");
        }
        if (StringExtensions.trim(destinationFileName).length() == 0) {
            throw new com.aspose.slides.exceptions.ArgumentException("The file name is not valid.");
        }

        FileInputStream in = null;
        FileOutputStream out = null;
        File fileSource = new File(sourceFileName);
        File fileDest = new File(destinationFileName);

        if (!fileSource.exists()) {
            throw new com.aspose.slides.exceptions.FileNotFoundException("FileCopy: no such source file: " + sourceFileName, sourceFileName);
        }

        if (!fileSource.isFile()) {
            throw new com.aspose.slides.exceptions.IOException("FileCopy: can't copy directory: " + sourceFileName);
        }

        if (!fileSource.canRead()) {
            throw new com.aspose.slides.exceptions.IOException("FileCopy: source file is unreadable: " + sourceFileName);
        }

        // Only a destination spelled exactly like the source is rejected here.
        if (sourceFileName.equals(destinationFileName)) {
            throw new com.aspose.slides.exceptions.IOException("Can't copy file to itsalf : " + sourceFileName);
        }

        // A directory destination receives the file under the source's own name, so copying
        // "a/b.txt" to "out" writes "out/b.txt"; the later checks apply to that path.
        if (fileDest.isDirectory()) {
            fileDest = new File(fileDest, fileSource.getName());
        }

        // With overwrite set, an existing destination is truncated by the output stream below and
        // then rewritten.
        if (fileDest.exists()) {
            if (!overwrite) {
                throw new com.aspose.slides.exceptions.IOException("Destination file alresdy exist :" + fileDest.getAbsolutePath());
            }
        } else {
            // A bare file name has no parent, so its directory is the working directory.
            String parent = fileDest.getParent();
            if (parent == null) {
                parent = System.getProperty("user.dir");
            }
            File dir = new File(parent);

            if (!dir.exists()) {
                throw new com.aspose.slides.exceptions.IOException("FileCopy: destination " +
                        "directory doesn't exist: " + parent);
            }

            if (dir.isFile()) {
                throw new com.aspose.slides.exceptions.IOException("FileCopy: destination " +
                        "is not a directory: " + parent);
            }

            if (!dir.canWrite()) {
                throw new com.aspose.slides.exceptions.IOException("FileCopy: destination " +
                        "directory is unwriteable: " + parent);
            }
        }

        try {
            in = new FileInputStream(fileSource);
            out = new FileOutputStream(fileDest);

            byte[] buf = new byte[4096];

            int sz;
            while ((sz = in.read(buf)) != -1) {
                // Only sz bytes are written because the last read may fill just part of the
                // buffer.
                out.write(buf, 0, sz);
            }
        } catch (java.io.FileNotFoundException e) {
            throw new com.aspose.slides.exceptions.FileNotFoundException(e.getMessage());
        } catch (java.io.IOException e) {
            throw new com.aspose.slides.exceptions.IOException(e.getMessage());
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (java.io.IOException ignored) {
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
    }

    /// <summary>Creates a new file, writes the specified byte array to the file, and then closes the file.</summary>
    public static void writeAllBytes(String path, byte[] bytes) {
        // The handle is opened before the try, so a failed open leaves nothing to dispose.
        FileHandle fs = openCreate(path);
        try {
            fs.write(bytes, 0, bytes.length);
        } finally {
            if (fs != null)
                fs.dispose();
        }
    }

    /// <summary> Opens a binary file, reads the contents of the file into a byte array, and then closes the file.</summary>
    public static byte[] readAllBytes(String path) {
        FileHandle fs = openRead(path);
        try {
            final long fsLen = fs.getLength();
            // Casting a larger length to int would wrap, for example 3,000,000,000 to a negative
            // size, so such files are rejected before allocating.
            if (fsLen > Integer.MAX_VALUE) {
                throw new com.aspose.slides.exceptions.IOException("Reading more than 2GB with this call is not supported");
            }

            int len = (int)fsLen;
            byte[] content = new byte[len];

            int offset = 0;
            int bytesread;
            // Reads may return fewer bytes than asked, so offset and len track progress; for a
            // 10-byte file read as 6 then 4, offset ends at 10 and len at 0. A read of 0 ends the
            // loop early.
            while (len > 0 && (bytesread = fs.read(content, offset, len)) != 0) {
                offset += bytesread;
                len -= bytesread;
            }
            // Bytes still missing mean the file ended before the length reported at open time.
            if (len > 0) {
                throw new com.aspose.slides.exceptions.IOException("Unexpected end of stream");
            }

            return content;
        } finally {
            if (fs != null)
                fs.dispose();
        }
    }

    /// <summary>Opens a text file, reads all the text in the file, and then closes the file.</summary>
    public static String readAllText(String path) {
        // The reader is created outside the try so that dispose runs only on a reader that was
        // constructed.
        TextReader reader = new TextReader(path);
        try {
            return reader.readAllText();
        } finally {
            reader.dispose();
        }
    }

    /// <summary>Opens a text file.</summary>
    public static TextReader openTextReader(String path) {
        return new TextReader(path);
    }

    /// <summary>Opens a handle on the file with mode 4, access 2 and share 0.</summary>
    public static FileHandle openAppend(String path) {
        return new FileHandle(path, 4, 2, 0); 
    }
};
