package com.aspose.slides.internal.drawing;

/**
 * Stand-in for the library's SystemFonts (internal.drawing, not in the tree): the system's default font; on Android
 * the default typeface's family is "sans-serif". Written from its callers under com/aspose.
 */
public class SystemFonts {
    private static final SystemFonts INSTANCE = new SystemFonts();

    /** A system font family by name. */
    public static class SystemFont {
        private final String familyName;

        SystemFont(String familyName) {
            this.familyName = familyName;
        }

        public String getFamilyName() {
            return familyName;
        }
    }

    public static SystemFonts getInstance() {
        return INSTANCE;
    }

    public SystemFont getDefault() {
        return new SystemFont("sans-serif");
    }
}
