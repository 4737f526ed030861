package com.aspose.slides;

/** Stand-in for the library's metered-licence settings (not in the tree): written from its callers. No metered licence
 *  is set here and none can be: every state reads 0 (never 1, so each restriction that waits for 1 stays in force),
 *  and there is no current metered session to flush usage to. */
public class ExportOptions {
    private static final int NOT_SET = 0;
    public void flush() {
        throw new UnsupportedOperationException("metered licensing is not available here");
    }
    public static ExportOptions getCurrent() {
        return null;
    }
    public static int getExportFlags() {
        return NOT_SET;
    }
    public static int getFormat() {
        return NOT_SET;
    }
    public static int getLevel() {
        return NOT_SET;
    }
    public static int getLicenseState() {
        return NOT_SET;
    }
    public static int getMode() {
        return NOT_SET;
    }
    public static int getSaveFormat() {
        return NOT_SET;
    }
}
