package com.aspose.slides.internal.text;

/** Stand-in for the WMF text helpers (not in the tree): written from its caller metafile3.WmfRecordPlayer, which maps each byte of a symbol-font string to one character. */
public final class CharHelper {
    private CharHelper() {
    }

    public static char toChar(char c) {
        return c;
    }

    /** Symbol fonts (Symbol, Wingdings, Webdings) draw bytes, not encoded text. */
    public static boolean isSymbolFont(String fontName) {
        if (fontName == null) {
            return false;
        }
        String name = fontName.trim().toLowerCase(java.util.Locale.ROOT);
        return name.equals("symbol") || name.startsWith("wingdings") || name.equals("webdings");
    }
}
