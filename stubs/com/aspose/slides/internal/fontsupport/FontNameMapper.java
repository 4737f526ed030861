package com.aspose.slides.internal.fontsupport;

/**
 * Stand-in for the library's FontNameMapper (internal.fontsupport, not in the tree): written from its caller
 * color.FontFamily, which retries a family it cannot find under the mapped name. The generic family names map
 * to the logical names (SansSerif, Serif, Monospaced) that FontFamily treats as generic; other names stay.
 */
public class FontNameMapper {
    public static String map(String name) {
        if (name == null) {
            return null;
        }
        String key = name.trim().toLowerCase(java.util.Locale.ROOT).replace("-", "").replace(" ", "");
        switch (key) {
            case "sansserif":
            case "sans":
                return "SansSerif";
            case "serif":
                return "Serif";
            case "monospace":
            case "monospaced":
            case "mono":
                return "Monospaced";
            default:
                return name;
        }
    }
}
