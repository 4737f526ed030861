/*
 * Converts between the side names b, l, r and t and integer codes through one shared NameIndex:
 * parseSide looks up a name, and formatSide returns the name for a code.
 */
package com.aspose.slides.internal.odf;

public class SideCodec {
    private static final com.aspose.slides.internal.imageutil.NameIndex sideCodec =
            new com.aspose.slides.internal.imageutil.NameIndex(
                    new String[]{"b", "l", "r", "t"}
            );

    public static int parseSide(String side) {
        return sideCodec.indexOf(side);
    }

    public static String formatSide(int side) {
        return sideCodec.nameAt(side);
    }
}
