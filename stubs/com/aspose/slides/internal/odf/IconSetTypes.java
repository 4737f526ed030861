package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/** Stand-in for the library's icon set type (ST_IconSetType) (not in the tree): maps the schema's names to their indices and back. */
public class IconSetTypes {
    private static final NameIndex values = new NameIndex(0, new String[] {"3Arrows", "3ArrowsGray", "3Flags", "3TrafficLights1", "3TrafficLights2", "3Signs", "3Symbols", "3Symbols2", "4Arrows", "4ArrowsGray", "4RedToBlack", "4Rating", "4TrafficLights", "5Arrows", "5ArrowsGray", "5Rating", "5Quarters"});

    /** A name not in the list parses to 0. */
    public static int parse(String value) {
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value) {
        return values.nameAt(value);
    }

    public static String toXmlValue(int value) {
        return format(value);
    }
}
