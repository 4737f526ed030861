/*
 * Single shared font cache that starts with no folders or files and is filled at run time. Each
 * change happens under a lock and then calls resetCache, so the next getFontCache rebuilds the
 * manager from the current lists.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.internal.fontutils.OpenTypeConverter;
import com.aspose.slides.internal.encoding.Encoding;

public class UserFontStorage extends FontCache {
    private final Object lock = new Object();

    public final void clear() {
        synchronized (lock) {
            // Fresh lists replace the old ones instead of clearing them in place.
            this.setFontFolders(new List<String>());
            this.setFontFiles(new List<byte[]>());
            resetCache();
        }
    }

    public final void addFontsFolder(String fontsFolder) {
        if (fontsFolder == null) {
            throw new ArgumentNullException("fontsFolder");
        }

        synchronized (lock) {
            getFontFolders().addItem(fontsFolder);
            // Resetting after each addition means every added folder is seen on the next cache
            // build.
            resetCache();
        }
    }

    public final void addFontData(byte[] data) {
        if (data == null) {
            throw new ArgumentNullException("fontData");
        }

        synchronized (lock) {
            // CFF-based OpenType data ("OTTO") is converted before it is stored
            if (!"OTTO".equals(Encoding.getUtf8().getString(data, 0, 4))) {
                getFontFiles().addItem(data);
            } else {
                byte[] converted = OpenTypeConverter.convertToTrueType(data);
                getFontFiles().addItem(converted);
            }

            resetCache();
        }
    }

    private UserFontStorage() {
        // Null arguments give empty lists, because the base constructor always creates both lists.
        super(null, null);
    }

    private static final UserFontStorage instance = new UserFontStorage();

    public static UserFontStorage getInstance() {
        return instance;
    }
}
