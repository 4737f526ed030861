package com.aspose.slides.internal.emfplustypes;

/** Stand-in for the metafile library's guid check (not in the tree): written from its callers under com/aspose. */
public final class GuidValidator {
    private GuidValidator() {
    }

    /** True for a guid in its 8-4-4-4-12 hexadecimal form, braces allowed. */
    public static boolean isValid(String value) {
        if (value == null) return false;
        String s = value.startsWith("{") && value.endsWith("}") ? value.substring(1, value.length() - 1) : value;
        return s.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    }
}
