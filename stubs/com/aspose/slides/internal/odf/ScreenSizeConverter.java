package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's ScreenSizeConverter (not in the tree): maps the attribute's schema names to indices
 * and back, in the order listed; a name outside the list gets the next free index, so that it is written back as
 * read.
 */
public final class ScreenSizeConverter {
    private static final SchemaNames names = new SchemaNames("544x376", "640x480", "720x512", "800x600", "1024x768", "1152x882", "1152x900", "1280x1024", "1600x1200", "1800x1440", "1920x1200");

    public static int parse(String value) {
        return names.parse(value);
    }

    public static String toXmlString(int value) {
        return names.format(value);
    }
}
