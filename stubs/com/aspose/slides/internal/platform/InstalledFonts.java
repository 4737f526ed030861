package com.aspose.slides.internal.platform;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the library's InstalledFonts (internal.platform, not in the tree): the fonts that the system has, from
 * Android's android.graphics.fonts.SystemFonts (the font file names, without extension). Written from its callers
 * under com/aspose.
 */
public class InstalledFonts {
    private static final InstalledFonts INSTANCE = new InstalledFonts();

    public static InstalledFonts getInstance() {
        return INSTANCE;
    }

    public String[] getFontNames() {
        List<String> names = new ArrayList<String>();
        for (android.graphics.fonts.Font font : android.graphics.fonts.SystemFonts.getAvailableFonts()) {
            java.io.File file = font.getFile();
            if (file == null) continue;
            String name = file.getName();
            int dot = name.lastIndexOf('.');
            names.add(dot > 0 ? name.substring(0, dot) : name);
        }
        return names.toArray(new String[0]);
    }
}
