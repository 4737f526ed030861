package com.aspose.slides.internal.fontnames;

/** Stand-in for the library's StandardFontNames (internal.fontnames, not in the tree): written from its caller
 * fontmetrics.FontMetrics, which asks for the installed family to fall back on for a standard PDF font name
 * (Helvetica, Times, Courier and their styled names, Symbol, ZapfDingbats); other names give null. */
public class StandardFontNames {
    public static String resolve(String name) {
        if (name == null) return null;
        if (name.startsWith("Helvetica")) return "Arial";
        if (name.startsWith("Times")) return "Times New Roman";
        if (name.startsWith("Courier")) return "Courier New";
        if (name.equals("Symbol")) return "Symbol";
        if (name.equals("ZapfDingbats")) return "Wingdings";
        return null;
    }
}
