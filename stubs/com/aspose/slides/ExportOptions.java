package com.aspose.slides;

/** Stand-in for the library's ExportOptions class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class ExportOptions {
    public void flush() {
        throw new UnsupportedOperationException("ExportOptions.flush is not available here");
    }
    public static ExportOptions getCurrent() {
        throw new UnsupportedOperationException("ExportOptions.getCurrent is not available here");
    }
    public static int getExportFlags() {
        throw new UnsupportedOperationException("ExportOptions.getExportFlags is not available here");
    }
    public static int getFormat() {
        throw new UnsupportedOperationException("ExportOptions.getFormat is not available here");
    }
    public static int getLevel() {
        throw new UnsupportedOperationException("ExportOptions.getLevel is not available here");
    }
    public static int getLicenseState() {
        throw new UnsupportedOperationException("ExportOptions.getLicenseState is not available here");
    }
    public static int getMode() {
        throw new UnsupportedOperationException("ExportOptions.getMode is not available here");
    }
    public static int getSaveFormat() {
        throw new UnsupportedOperationException("ExportOptions.getSaveFormat is not available here");
    }
}
