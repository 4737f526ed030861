package com.aspose.slides.internal.odf;

/**
 * Stand-in for the library's ConstraintTypeConverter (not in the tree): maps the attribute's schema names to
 * indices and back, in the order listed; a name outside the list gets the next free index, so that it is written
 * back as read.
 */
public final class ConstraintTypeConverter {
    private static final SchemaNames names = new SchemaNames("none", "alignOff", "begMarg", "bendDist", "begPad", "b", "bMarg", "bOff", "ctrX", "ctrXOff", "ctrY", "ctrYOff", "connDist", "diam", "endMarg", "endPad", "h", "hArH", "hOff", "l", "lMarg", "lOff", "r", "rMarg", "rOff", "primFontSz", "pyraAcctRatio", "secFontSz", "sibSp", "secSibSp", "sp", "stemThick", "t", "tMarg", "tOff", "userA", "userB", "userC", "userD", "userE", "userF", "userG", "userH", "userI", "userJ", "userK", "userL", "userM", "userN", "userO", "userP", "userQ", "userR", "userS", "userT", "userU", "userV", "userW", "userX", "userY", "userZ", "w", "wArH", "wOff");

    public static int parse(String value) {
        return names.parse(value);
    }

    public static String format(int value) {
        return names.format(value);
    }
}
