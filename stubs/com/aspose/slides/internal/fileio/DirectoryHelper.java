package com.aspose.slides.internal.fileio;

import com.aspose.slides.exceptions.IOException;

import java.io.File;

/** Stand-in for the library's directory helper (not in the tree): written from its callers under com/aspose. Folders on java.io.File. */
public final class DirectoryHelper {
    private DirectoryHelper() {
    }

    public static boolean exists(String path) {
        return path != null && new File(path).isDirectory();
    }

    public static void create(String path) {
        createDirectory(path);
    }

    public static void createDirectory(String path) {
        File dir = new File(path);
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Could not create the directory '" + path + "'.");
    }

    public static void deleteDirectory(String path) {
        delete(path, true);
    }

    public static void delete(String path, boolean recursive) {
        File dir = new File(path);
        if (!dir.isDirectory()) throw new com.aspose.slides.exceptions.DirectoryNotFoundException("Could not find a part of the path '" + path + "'.");
        deleteTree(dir, recursive);
    }

    private static void deleteTree(File f, boolean recursive) {
        File[] children = f.listFiles();
        if (children != null && children.length > 0) {
            if (!recursive) throw new IOException("The directory is not empty.");
            for (File c : children) {
                if (c.isDirectory()) deleteTree(c, true);
                else if (!c.delete()) throw new IOException("Could not delete '" + c + "'.");
            }
        }
        if (!f.delete()) throw new IOException("Could not delete '" + f + "'.");
    }

    /** The folder at path (getPath gives the path back). */
    public static File getDirectory(String path) {
        if (path == null) throw new com.aspose.slides.exceptions.ArgumentNullException("path");
        return new File(path);
    }

    public static String getCurrentDirectory() {
        return new File("").getAbsolutePath();
    }

    public static String getUserDirectory() {
        return System.getProperty("user.home");
    }

    public static String[] getFiles(String path) {
        return list(path, false, null);
    }

    public static String[] getDirectories(String path) {
        return list(path, true, null);
    }

    /** Folders in path whose names match a pattern with * and ? wildcards (the callers list folders). */
    public static String[] listFiles(String path, String pattern) {
        return list(path, true, pattern);
    }

    private static String[] list(String path, boolean dirs, String pattern) {
        File[] all = new File(path).listFiles();
        if (all == null) throw new com.aspose.slides.exceptions.DirectoryNotFoundException("Could not find a part of the path '" + path + "'.");
        // The pattern is matched case-sensitively. Characters other than '.', '*' and '?' keep
        // their regular-expression meaning, so a '+' or '[' does not match itself. .NET's
        // directory search takes them literally and ignores case on Windows.
        String regex = pattern == null ? null : pattern.replace(".", "\\.").replace("*", ".*").replace("?", ".");
        java.util.ArrayList<String> out = new java.util.ArrayList<String>();
        for (File f : all) {
            if (f.isDirectory() == dirs && (regex == null || f.getName().matches(regex))) out.add(f.getPath());
        }
        return out.toArray(new String[0]);
    }

    public static String[] getFamilyNames(String fontName) {
        throw new UnsupportedOperationException("Font family names from the system are not available here");
    }

    public static String[] getAlternateNames(String fontName) {
        throw new UnsupportedOperationException("Alternate font names from the system are not available here");
    }
}
