package com.aspose.slides.internal.color;

/**
 * Stand-in for the library's known colour table (not in the tree), written from Color2's calls: the known colours by
 * their index (1 to 174: the system colours with this machine's defaults, Transparent, the named web colours from
 * AliceBlue to YellowGreen, then the later system colours).
 */
final class ColorConverter {
    static final String[] NAMES = {
        "ActiveBorder", "ActiveCaption", "ActiveCaptionText", "AppWorkspace",
        "Control", "ControlDark", "ControlDarkDark", "ControlLight",
        "ControlLightLight", "ControlText", "Desktop", "GrayText",
        "Highlight", "HighlightText", "HotTrack", "InactiveBorder",
        "InactiveCaption", "InactiveCaptionText", "Info", "InfoText",
        "Menu", "MenuText", "ScrollBar", "Window",
        "WindowFrame", "WindowText", "Transparent", "AliceBlue",
        "AntiqueWhite", "Aqua", "Aquamarine", "Azure",
        "Beige", "Bisque", "Black", "BlanchedAlmond",
        "Blue", "BlueViolet", "Brown", "BurlyWood",
        "CadetBlue", "Chartreuse", "Chocolate", "Coral",
        "CornflowerBlue", "Cornsilk", "Crimson", "Cyan",
        "DarkBlue", "DarkCyan", "DarkGoldenrod", "DarkGray",
        "DarkGreen", "DarkKhaki", "DarkMagenta", "DarkOliveGreen",
        "DarkOrange", "DarkOrchid", "DarkRed", "DarkSalmon",
        "DarkSeaGreen", "DarkSlateBlue", "DarkSlateGray", "DarkTurquoise",
        "DarkViolet", "DeepPink", "DeepSkyBlue", "DimGray",
        "DodgerBlue", "Firebrick", "FloralWhite", "ForestGreen",
        "Fuchsia", "Gainsboro", "GhostWhite", "Gold",
        "Goldenrod", "Gray", "Green", "GreenYellow",
        "Honeydew", "HotPink", "IndianRed", "Indigo",
        "Ivory", "Khaki", "Lavender", "LavenderBlush",
        "LawnGreen", "LemonChiffon", "LightBlue", "LightCoral",
        "LightCyan", "LightGoldenrodYellow", "LightGray", "LightGreen",
        "LightPink", "LightSalmon", "LightSeaGreen", "LightSkyBlue",
        "LightSlateGray", "LightSteelBlue", "LightYellow", "Lime",
        "LimeGreen", "Linen", "Magenta", "Maroon",
        "MediumAquamarine", "MediumBlue", "MediumOrchid", "MediumPurple",
        "MediumSeaGreen", "MediumSlateBlue", "MediumSpringGreen", "MediumTurquoise",
        "MediumVioletRed", "MidnightBlue", "MintCream", "MistyRose",
        "Moccasin", "NavajoWhite", "Navy", "OldLace",
        "Olive", "OliveDrab", "Orange", "OrangeRed",
        "Orchid", "PaleGoldenrod", "PaleGreen", "PaleTurquoise",
        "PaleVioletRed", "PapayaWhip", "PeachPuff", "Peru",
        "Pink", "Plum", "PowderBlue", "Purple",
        "Red", "RosyBrown", "RoyalBlue", "SaddleBrown",
        "Salmon", "SandyBrown", "SeaGreen", "SeaShell",
        "Sienna", "Silver", "SkyBlue", "SlateBlue",
        "SlateGray", "Snow", "SpringGreen", "SteelBlue",
        "Tan", "Teal", "Thistle", "Tomato",
        "Turquoise", "Violet", "Wheat", "White",
        "WhiteSmoke", "Yellow", "YellowGreen", "ButtonFace",
        "ButtonHighlight", "ButtonShadow", "GradientActiveCaption", "GradientInactiveCaption",
        "MenuBar", "MenuHighlight",
    };

    private static final int[] ARGB = {
        0xFFB4B4B4, 0xFF99B4D1, 0xFF000000, 0xFFABABAB, 0xFFF0F0F0, 0xFFA0A0A0,
        0xFF696969, 0xFFE3E3E3, 0xFFFFFFFF, 0xFF000000, 0xFF000000, 0xFF6D6D6D,
        0xFF3399FF, 0xFFFFFFFF, 0xFF0066CC, 0xFFF4F7FC, 0xFFBFCDDB, 0xFF000000,
        0xFFFFFFE1, 0xFF000000, 0xFFF0F0F0, 0xFF000000, 0xFFC8C8C8, 0xFFFFFFFF,
        0xFF646464, 0xFF000000, 0x00FFFFFF, 0xFFF0F8FF, 0xFFFAEBD7, 0xFF00FFFF,
        0xFF7FFFD4, 0xFFF0FFFF, 0xFFF5F5DC, 0xFFFFE4C4, 0xFF000000, 0xFFFFEBCD,
        0xFF0000FF, 0xFF8A2BE2, 0xFFA52A2A, 0xFFDEB887, 0xFF5F9EA0, 0xFF7FFF00,
        0xFFD2691E, 0xFFFF7F50, 0xFF6495ED, 0xFFFFF8DC, 0xFFDC143C, 0xFF00FFFF,
        0xFF00008B, 0xFF008B8B, 0xFFB8860B, 0xFFA9A9A9, 0xFF006400, 0xFFBDB76B,
        0xFF8B008B, 0xFF556B2F, 0xFFFF8C00, 0xFF9932CC, 0xFF8B0000, 0xFFE9967A,
        0xFF8FBC8B, 0xFF483D8B, 0xFF2F4F4F, 0xFF00CED1, 0xFF9400D3, 0xFFFF1493,
        0xFF00BFFF, 0xFF696969, 0xFF1E90FF, 0xFFB22222, 0xFFFFFAF0, 0xFF228B22,
        0xFFFF00FF, 0xFFDCDCDC, 0xFFF8F8FF, 0xFFFFD700, 0xFFDAA520, 0xFF808080,
        0xFF008000, 0xFFADFF2F, 0xFFF0FFF0, 0xFFFF69B4, 0xFFCD5C5C, 0xFF4B0082,
        0xFFFFFFF0, 0xFFF0E68C, 0xFFE6E6FA, 0xFFFFF0F5, 0xFF7CFC00, 0xFFFFFACD,
        0xFFADD8E6, 0xFFF08080, 0xFFE0FFFF, 0xFFFAFAD2, 0xFFD3D3D3, 0xFF90EE90,
        0xFFFFB6C1, 0xFFFFA07A, 0xFF20B2AA, 0xFF87CEFA, 0xFF778899, 0xFFB0C4DE,
        0xFFFFFFE0, 0xFF00FF00, 0xFF32CD32, 0xFFFAF0E6, 0xFFFF00FF, 0xFF800000,
        0xFF66CDAA, 0xFF0000CD, 0xFFBA55D3, 0xFF9370DB, 0xFF3CB371, 0xFF7B68EE,
        0xFF00FA9A, 0xFF48D1CC, 0xFFC71585, 0xFF191970, 0xFFF5FFFA, 0xFFFFE4E1,
        0xFFFFE4B5, 0xFFFFDEAD, 0xFF000080, 0xFFFDF5E6, 0xFF808000, 0xFF6B8E23,
        0xFFFFA500, 0xFFFF4500, 0xFFDA70D6, 0xFFEEE8AA, 0xFF98FB98, 0xFFAFEEEE,
        0xFFDB7093, 0xFFFFEFD5, 0xFFFFDAB9, 0xFFCD853F, 0xFFFFC0CB, 0xFFDDA0DD,
        0xFFB0E0E6, 0xFF800080, 0xFFFF0000, 0xFFBC8F8F, 0xFF4169E1, 0xFF8B4513,
        0xFFFA8072, 0xFFF4A460, 0xFF2E8B57, 0xFFFFF5EE, 0xFFA0522D, 0xFFC0C0C0,
        0xFF87CEEB, 0xFF6A5ACD, 0xFF708090, 0xFFFFFAFA, 0xFF00FF7F, 0xFF4682B4,
        0xFFD2B48C, 0xFF008080, 0xFFD8BFD8, 0xFFFF6347, 0xFF40E0D0, 0xFFEE82EE,
        0xFFF5DEB3, 0xFFFFFFFF, 0xFFF5F5F5, 0xFFFFFF00, 0xFF9ACD32, 0xFFF0F0F0,
        0xFFFFFFFF, 0xFFA0A0A0, 0xFFB9D1EA, 0xFFD7E4F2, 0xFFF0F0F0, 0xFF3399FF,
    };

    private ColorConverter() {
    }

    private static boolean isKnown(int index) {
        return index >= 1 && index <= NAMES.length;
    }

    /**
     * The known colour with the same ARGB value, the named web colours (Transparent to YellowGreen) taken first
     * and the system colours after them; Empty when none has it (SystemColors keeps the raw colour then).
     */
    static Color2 convertColor(Color2 color) {
        int argb = color.toArgb();
        for (int index = 27; index <= 167; index++) {
            if (ARGB[index - 1] == argb) {
                return fromKnownColor(index);
            }
        }
        for (int index = 1; index <= NAMES.length; index++) {
            if (ARGB[index - 1] == argb) {
                return fromKnownColor(index);
            }
        }
        return Color2.Empty.copy();
    }

    static Color2 fromKnownColor(int index) {
        if (!isKnown(index)) {
            return Color2.fromArgb(0);
        }
        int v = ARGB[index - 1];
        return Color2.createKnownColor((v >>> 24) & 0xff, (v >>> 16) & 0xff, (v >>> 8) & 0xff, v & 0xff, NAMES[index - 1], index);
    }

    static String getColorName(int index) {
        return isKnown(index) ? NAMES[index - 1] : null;
    }

    static String getKnownColorName(int index) {
        return getColorName(index);
    }
}
