package com.aspose.slides.internal.truetype;

/** Stand-in for the library's TableTags (internal.truetype, not in the tree): written from its callers under com/aspose. */
public class TableTags {
    public static Integer EXCLUDED;

    public static Integer NAME;

    public static Integer LOCA;

    public static boolean CLEARED;

    public static Integer REDUCED;

    public static Integer HEAD;

    public static Object CMAP;

    public static Object OS2;
}
