/*
 * Base class for font providers that lazily builds a FontManager from two inputs: font folder
 * paths and raw font byte arrays. loadFontCache runs collectFontNames and then collectFontFiles
 * under a lock, once, and later calls reuse the result. resetCache drops the manager so the next
 * getFontCache rebuilds it from the current lists. Subclasses supply the lookups and can observe
 * each file name or data block through onFontNameAdded and onFontDataAdded.
 */
package com.aspose.slides.internal.font7;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.IGenericCollection;
import com.aspose.slides.Collections.Generic.IGenericDictionary;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.conversion.DictionaryFactory;
import com.aspose.slides.internal.fontutils.FontNameCollector;
import com.aspose.slides.internal.fontutils.OpenTypeConverter;
import com.aspose.slides.internal.fileio.DirectoryHelper;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.internal.binary.BinaryUtils;
import com.aspose.slides.internal.binary.PlatformInfo;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public abstract class FontSource implements FontLoader {
    private void collectFontNames(IGenericCollection<FontEntry> lst) {
        // Names go into a dictionary first, so a path reached twice produces one NamedResource.
        if (getFontFolders() != null) {
            Dictionary dict = DictionaryFactory.newDictionary();
            List.Enumerator<String> folders = getFontFolders().iterator();
            try {
                while (folders.hasNext()) {
                    String folder = folders.next();
                    // Null or empty folder entries are skipped without error.
                    if (!BinaryUtils.isNotNullOrEmpty(folder)) {
                        continue;
                    }
                    addFontNames(folder, getCacheEnabled(), dict);
                    // On Windows, names from FontNameCollector are merged once for a folder that
                    // matches any of its names; the break stops a second merge for the same
                    // folder.
                    if (PlatformInfo.isWindows) {
                        for (String name : FontNameCollector.getInstance().getNames()) {
                            if (StringHelper.isMatch(name, folder)) {
                                FontNameCollector.getInstance().collectNames(dict);
                                break;
                            }
                        }
                    }
                }
            } finally {
                // Disposal runs in finally, so the enumerator is released even if scanning throws.
                if (TypeUtil.isInstanceOf(folders, IDisposable.class)) {
                    folders.dispose();
                }
            }

            Dictionary.KeyCollection.Enumerator names = dict.getKeys().iterator();
            try {
                while (names.hasNext()) {
                    String name = (String) names.next();
                    lst.addItem(new NamedResource(name));
                }
            } finally {
                if (TypeUtil.isInstanceOf(names, IDisposable.class)) {
                    names.dispose();
                }
            }
        }
    }

    private void collectFontFiles(IGenericCollection<FontEntry> lst) {
        if (getFontFiles() != null) {
            List.Enumerator<byte[]> fontFiles = getFontFiles().iterator();
            try {
                while (fontFiles.hasNext()) {
                    byte[] fontFile = fontFiles.next();
                    // CFF-based OpenType data ("OTTO") is converted before use
                    if (!"OTTO".equals(Encoding.getUtf8().getString(fontFile, 0, 4))) {
                        // Non-converted data goes through the same hook and entry type as
                        // converted data, so consumers see only one form.
                        onFontDataAdded(fontFile);
                        lst.addItem(new PathCoordinate(fontFile));
                    } else {
                        byte[] ttf = OpenTypeConverter.convertToTrueType(fontFile);
                        onFontDataAdded(ttf);
                        lst.addItem(new PathCoordinate(ttf));
                    }
                }
            } finally {
                if (TypeUtil.isInstanceOf(fontFiles, IDisposable.class)) {
                    fontFiles.dispose();
                }
            }
        }
    }

    private List<String> fontFolders;
    private List<byte[]> fontFiles;

    protected final void setFontFolders(List<String> fontFolders) {
        this.fontFolders = fontFolders;
    }

    protected final void setFontFiles(List<byte[]> fontFiles) {
        this.fontFiles = fontFiles;
    }


    public abstract FontInfo findFallbackFont(String name, int style);

    public abstract FontInfo findFont(String name, int style);

    public abstract FontInfo getFontByIndex(int index);

    /** The lookup by name and style with the strict flag set (FontRegistry and FontCache implement it). */
    public abstract FontInfo findFontByNameStrict(String name, int style);

    /**
     * Each file path is used as both key and value. set_Item overwrites, so repeated paths stay
     * single.
     */
    private void addFontNames(String basePath, boolean includeSubDirs, IGenericDictionary<String, String> nameDict) {
        // folders and files that cannot be read are skipped
        try {
            for (String fileName : DirectoryHelper.getFiles(basePath)) {
                nameDict.set_Item(fileName, fileName);
                // A failing hook is ignored for that one file, and scanning continues with the
                // next.
                try {
                    onFontNameAdded(fileName);
                } catch (RuntimeException ignored) {
                }
            }

            if (includeSubDirs) {
                for (String path : DirectoryHelper.getDirectories(basePath)) {
                    addFontNames(path, includeSubDirs, nameDict);
                }
            }
        } catch (RuntimeException ignored) {
        }
    }

    private final Object lock = new Object();

    protected void resetCache() {
        // The manager is dropped rather than cleared, so loadFontCache builds a new one from the
        // current folders and files.
        fontCache = null;
    }

    private boolean cacheEnabled = true;

    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    protected void onFontDataAdded(byte[] fontData) {
    }

    protected void onFontNameAdded(String fileName) {
    }

    protected FontSource(String[] fontFolders, byte[][] fontFiles) {
        // Both lists are created even for null input, so the getters never return null after
        // construction.
        this.setFontFolders(new List<String>());
        if (fontFolders != null) {
            getFontFolders().addRange(SystemArray.asGenericList(fontFolders));
        }

        this.setFontFiles(new List<byte[]>());
        if (fontFiles != null) {
            getFontFiles().addRange(SystemArray.toEnumerable(SystemArray.wrapRankedFlag(fontFiles, 1, true)));
        }
    }

    private FontManager fontCache = null;

    public final void clearCache() {
        // Unlike resetCache, this keeps the same manager object and only empties it.
        if (fontCache != null) {
            fontCache.clear();
        }
    }

    public final FontManager getFontCache() {
        loadFontCache();
        return fontCache;
    }

    protected final List<String> getFontFolders() {
        return fontFolders;
    }

    protected final List<byte[]> getFontFiles() {
        return fontFiles;
    }

    public abstract FontFormat[] getFontFormats();

    protected final void loadFontCache() {
        // Double-checked locking: the inner test stops a second thread from building the manager
        // again after it waited on the lock.
        if (fontCache == null) {
            synchronized (lock) {
                if (fontCache == null) {
                    List<FontEntry> list = new List<FontEntry>();
                    collectFontNames(list);
                    collectFontFiles(list);
                    fontCache = new FontManager(list.toArray(new FontEntry[0]));
                }
            }
        }
    }

    public final String[] getFontFolderNames() {
        // A null list yields an empty array instead of null.
        return fontFolders == null ? new String[0] : fontFolders.toArray(new String[0]);
    }

    public final boolean getCacheEnabled() {
        return cacheEnabled;
    }
}
