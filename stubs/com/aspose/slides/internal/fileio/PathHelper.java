package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.ArgumentException;

import java.io.File;

/** Stand-in for the library's path helper (not in the tree): written from its callers under com/aspose. Path strings on java.io.File. */
public final class PathHelper {
    public static final char DIRECTORY_SEPARATOR_CHAR = File.separatorChar;
    public static final char directorySeparator = File.separatorChar;

    private PathHelper() {
    }

    private static boolean isSeparator(char c) {
        // Both slash and backslash count as separators on every system, and nameStart also splits
        // at ':'. On Unix .NET's Path treats '\' and ':' as ordinary name characters, so there
        // "a\b.txt" is one file name, while here it gives "b.txt".
        return c == '/' || c == '\\' || c == File.separatorChar;
    }

    public static String combine(String path1, String path2) {
        if (path1 == null || path2 == null) throw new ArgumentException(path1 == null ? "path1" : "path2");
        if (path2.length() == 0) return path1;
        if (path1.length() == 0 || new File(path2).isAbsolute() || isSeparator(path2.charAt(0))) return path2;
        return isSeparator(path1.charAt(path1.length() - 1)) ? path1 + path2 : path1 + File.separatorChar + path2;
    }

    private static int nameStart(String path) {
        for (int i = path.length() - 1; i >= 0; i--) {
            char c = path.charAt(i);
            if (isSeparator(c) || c == ':') return i + 1;
        }
        return 0;
    }

    /** The folder part of a path; null for null or a root. */
    public static String getDirectoryName(String path) {
        if (path == null) return null;
        int i = nameStart(path);
        if (i == 0) return "";
        String dir = path.substring(0, i - 1);
        if (dir.length() == 0 || dir.endsWith(":")) return path.equals(dir + path.charAt(i - 1)) ? null : dir + path.charAt(i - 1);
        return dir;
    }

    public static String getParent(String path) {
        File parent = new File(path).getParentFile();
        return parent == null ? null : parent.getPath();
    }

    public static String getRoot(String path) {
        if (path == null) return null;
        if (path.length() >= 2 && path.charAt(1) == ':') return path.length() > 2 && isSeparator(path.charAt(2)) ? path.substring(0, 3) : path.substring(0, 2);
        return path.length() > 0 && isSeparator(path.charAt(0)) ? path.substring(0, 1) : "";
    }

    public static String getFileName(String path) {
        return path == null ? null : path.substring(nameStart(path));
    }

    /** The extension with its dot, or "" when there is none. */
    public static String getExtension(String path) {
        if (path == null) return null;
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 || dot == name.length() - 1 ? "" : name.substring(dot);
    }

    public static String getFileNameWithoutExtension(String path) {
        if (path == null) return null;
        String name = getFileName(path);
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(0, dot);
    }

    public static String getFullPath(String path) {
        if (path == null || path.length() == 0) throw new ArgumentException("The path is not of a legal form.", "path");
        return new File(path).getAbsoluteFile().toPath().normalize().toString();
    }

    /** The folder for temporary files, with a trailing separator. */
    public static String getTempPath() {
        String tmp = System.getProperty("java.io.tmpdir");
        return tmp.endsWith(File.separator) ? tmp : tmp + File.separator;
    }

    public static String getTempDirectory() {
        return getTempPath();
    }

    /** The user's application data folder. */
    public static String getApplicationDataPath() {
        // Always gives the .config folder under the user's home. .NET's ApplicationData folder is
        // the roaming AppData folder on Windows and follows XDG_CONFIG_HOME on Unix.
        return combine(System.getProperty("user.home"), ".config");
    }
}
