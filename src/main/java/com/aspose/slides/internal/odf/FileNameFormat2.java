/*
 * Converts between the keywords full, path, name, name-and-extension, area and title and int
 * codes; parse returns 0 for text outside that list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class FileNameFormat2 {

    private static final NameIndex values =
        new NameIndex(1, new String[] { "full", "path", "name", "name-and-extension", "area", "title" });

    public static int parse(String text) {
        NameIndex values = FileNameFormat2.values;
        return values.contains(text) ? values.indexOf(text) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }
}
