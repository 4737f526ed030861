/*
 * Font cache that loads fonts from files or byte arrays into the inherited registry. Each source
 * is hashed, a file by its full path and a byte array by its contents, and the hash is remembered
 * so that a repeated load is skipped. Loading asks the graphics environment to parse the source
 * and adds every returned family to the registry under the shared lock. Releasing resources drops
 * both the registry and the hash set.
 */
package com.aspose.slides.internal.fonts;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.FileNotFoundException;
import com.aspose.slides.internal.fileio.PathHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.font5.ByteFontData;
import com.aspose.slides.internal.font5.FileFontData;
import com.aspose.slides.internal.font5.FontDataSource;
import com.aspose.slides.internal.fontcache.FontCacheHelper;
import com.aspose.slides.internal.fontfaces.FontFamily;
import com.aspose.slides.ms.System.Identifier;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.backend.System.Drawing.GraphicsEnv;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;

public final class FontFileRegistry extends FontCacheBase {

    private int hashBytes(byte[] data) {
        return java.util.Arrays.hashCode(data);
    }

    private void loadFont(FontDataSource dataSource) {
        // A stream is opened from the source before registering and is disposed in finally,
        // whatever registration does.
        Stream stream = null;
        try {
            try {
                stream = dataSource.createSource();
                registerFonts(dataSource);
            } finally {
                if (stream != null)
                    stream.dispose();
            }
        } catch (ArgumentException ex) {
            throw ex;
        } catch (Exception e) {
            String message = "File not found";
            if (dataSource instanceof FileFontData) {
                message = StringHelper.format("The specified font '{0}' is not supported or the font file cannot be found", ((FileFontData) dataSource).getFileName());
            }
            throw new FileNotFoundException(message, e);
        }
    }

    /**
     * Hashes of sources already loaded; path hashes and content hashes share this one set.
     */
    private HashSet<Integer> loadedHashes;

    public FontFileRegistry() {
        super(FontCacheHelper.newFontMap());
        loadedHashes = new HashSet<Integer>();
    }

    public void loadFontData(Identifier ptr, int length) {
        if (ptr == null)
            throw new ArgumentException("Pointer can't be null");

        try {
            byte[] data = (byte[]) ptr.getValue().getTarget();
            // A longer backing array is cut to length so the hash covers only the font bytes. A
            // shorter one is padded with zero bytes by Arrays.copyOfRange.
            if (data.length != length)
                data = Arrays.copyOfRange(data, 0, length);

            int hashCode = hashBytes(data);
            // The hash is recorded only after loadFont returns, so a failed load can be tried
            // again.
            if (!loadedHashes.contains(hashCode)) {
                loadFont(new ByteFontData(data));
                loadedHashes.add(hashCode);
            }
        } catch (Exception e) {
            throw new FileNotFoundException("File not found", e);
        }

    }

    private void registerFonts(FontDataSource dataSource) {
        Collection<FontFamily> fonts = GraphicsEnv.getInstance().loadFonts(dataSource);
        // Parsing happens outside the lock, and only the registry updates are synchronized, on the
        // same lock getFontFaces uses.
        synchronized (lock) {
            for (FontFamily font : fonts) {
                fontManager.addFont(font);
            }
        }
    }

    private int hashString(String text) {
        return text.hashCode();
    }

    public void loadFontFile(String fileName) throws FileNotFoundException {
        if (fileName == null)
            throw new ArgumentNullException("filename");

        // The full path is used so that different relative spellings of one file share a hash.
        String fontName = PathHelper.getFullPath(fileName);
        int pathHash = hashString(fontName);
        if (!loadedHashes.contains(pathHash)) {
            loadFont(new FileFontData(fontName));
            loadedHashes.add(pathHash);
        }
    }

    @Override
    protected void releaseResources(boolean disposing) {
        // Reached from both dispose and finalize through the base class.
        fontManager = null;
        loadedHashes = null;

        super.releaseResources(disposing);
    }

    public static boolean isEqual(FontFileRegistry first, FontFileRegistry second) {
        return false;
    }
}
