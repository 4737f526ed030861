/*
 * Single shared entry point for font lookup and folder management. It checks the user font storage
 * first and falls back to the font registry. Folder and clear operations act only on the user
 * storage, while the default font and part of the folder list come from the registry.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.SystemArray;

public class FontLocator extends FontLocatorBase {
    @Override
    public FontInfo lookupFont(String name, int style) {
        // The strict name and style match in user storage wins. The registry is consulted only
        // when it returns null.
        FontInfo info = UserFontStorage.getInstance().findFontByNameStrict(name, style);

        if (info == null) {
            info = FontRegistry.getInstance().findFont(name, style);
        }

        return info;
    }

    @Override
    public FontInfo lookupFontWithFallback(String name, int style, String fallbackFontFamily) {
        FontInfo info = UserFontStorage.getInstance().findFontByNameStrict(name, style);

        if (info == null) {
            info = FontRegistry.getInstance().findFont(name, style, fallbackFontFamily);
        }

        return info;
    }

    public final void addFontsFolders(String[] paths, boolean cacheEnabled) {
        if (paths == null) {
            // A null array throws before the cache setting is changed, so a rejected call leaves
            // the storage untouched.
            throw new ArgumentNullException("fontsFolders");
        }

        // In FontSource this flag is passed on as includeSubDirs, so it decides whether added
        // folders are scanned recursively.
        UserFontStorage.getInstance().setCacheEnabled(cacheEnabled);
        for (String path : paths) {
            UserFontStorage.getInstance().addFontsFolder(path);
        }
    }

    public final String[] getFontsFolders() {
        String[] userFolders = UserFontStorage.getInstance().getFontFolderNames();
        String[] registryFolders = FontRegistry.getInstance().getFontFolderNames();
        // User folders come first. Example: 2 user and 3 registry folders fill indices 0 to 1 and
        // 2 to 4.
        String[] res = new String[userFolders.length + registryFolders.length];
        SystemArray.wrapVector(userFolders).copyTo(SystemArray.wrapVector(res), 0);
        SystemArray.wrapVector(registryFolders).copyTo(SystemArray.wrapVector(res), userFolders.length);
        return res;
    }

    private FontLocator() {
    }

    private static final FontLocator instance = new FontLocator();

    public static FontLocator getInstance() {
        return instance;
    }

    public final FontInfo getDefaultFont() {
        return FontRegistry.getInstance().getDefaultFont();
    }

    public final void clearFonts() {
        UserFontStorage.getInstance().clear();
    }
}
