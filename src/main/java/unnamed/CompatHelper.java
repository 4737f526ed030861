package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.graphics.pdf.PdfRenderer;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import kotlin.Pair;
import kotlin.io.ByteStreamsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * The app's PDF and storage helpers. (The library roles R8 merged into this class are left out;
 * see removed.md.)
 */
public final class CompatHelper {
    /**
     * Returns a Cloud_Downloads folder inside the first usable base: the named public Documents
     * folder, then app-specific external Documents, then internal files.
     */
    public static File getDownloadDir(Context context) {
        context.getClass();
        File file;
        try {
            file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere");
            if (!file.exists()) {
                file.mkdirs();
            }
            // Fall back to app-specific storage when the public folder is unusable.
            if (!file.canWrite() || !file.exists()) {
                file = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
                if (file == null) {
                    file = context.getFilesDir();
                }
            }
        } catch (Exception unused) {
            File file2 = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            file = file2 == null ? context.getFilesDir() : file2;
        }
        File file3 = new File(file, "Cloud_Downloads");
        if (!file3.exists()) {
            file3.mkdirs();
        }
        return file3;
    }

    // Missing sizes default to A4 points; larger pages are scaled down to fit 842.
    public static final Pair<Integer, Integer> fitPageSize(int i, int i2) {
        float f;
        if (i <= 0) {
            i = 595;
        }
        if (i2 <= 0) {
            i2 = 842;
        }
        // Example: 1190x1684 is scaled by 0.5 to 595x842. A page within 842x842 keeps its size.
        // Truncation can reach 0, so each side is clamped to 1.
        if (i > 842 || i2 > 842) {
            f = Math.min(842.0f / i, 842.0f / i2);
        } else {
            f = 1.0f;
        }
        int i3 = (int) (i * f);
        if (i3 < 1) {
            i3 = 1;
        }
        int i4 = (int) (i2 * f);
        if (i4 < 1) {
            i4 = 1;
        }
        return new Pair<>(i3, i4);
    }

    /**
     * Like fitPageSize, but first multiplies by f and fits into size instead of 842. Example:
     * 595x842 at f=2 with size 1000 gives about 706x1000.
     */
    public static final Pair<Integer, Integer> fitPageSizeScaled(int i, int i2, float f, int size) {
        if (i <= 0) {
            i = 595;
        }
        if (i2 <= 0) {
            i2 = 842;
        }
        float f2 = i * f;
        float f3 = i2 * f;
        float f4 = (float) size;
        float min = (f2 > f4 || f3 > f4) ? Math.min(f4 / f2, f4 / f3) : 1.0f;
        int f5 = (int) (f2 * min);
        if (f5 < 1) {
            f5 = 1;
        }
        int f6 = (int) (f3 * min);
        if (f6 < 1) {
            f6 = 1;
        }
        return new Pair<>(f5, f6);
    }

    // Tries the platform renderer first, then PDFBox, then a raw search for "/Encrypt".
    public static boolean isEncryptedPdf(File file) {
        boolean z;
        boolean z2;
        file.getClass();
        // A missing or empty file counts as not encrypted.
        if (!file.exists() || file.length() <= 0) {
            return false;
        }
        try {
            // This flag value is ParcelFileDescriptor.MODE_READ_ONLY.
            ParcelFileDescriptor open = ParcelFileDescriptor.open(file, 268435456);
            PdfRenderer pdfRenderer = new PdfRenderer(open);
            pdfRenderer.getPageCount();
            pdfRenderer.close();
            open.close();
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (Exception unused) {
            try {
                PDDocument load = PDDocument.load(file);
                z = load.isEncrypted();
                load.close();
            } catch (InvalidPasswordException e2) {
                z = true;
            } catch (Exception unused2) {
                try {
                    // Last resort. If the file cannot be read, it counts as not encrypted.
                    byte[] bytes = FilesKt.readBytes(file);
                    z2 = StringsKt.contains(new String(bytes, Charsets.UTF_8), "/Encrypt", false);
                } catch (Exception unused3) {
                    z2 = false;
                }
                z = z2;
            }
            return z;
        }
    }

    /**
     * Copies a picked document into the cache as IMPORT_DOC_<display name> so the PDF tools can work on a file.
     * Returns null when it cannot be read.
     */
    public static File importToCache(Context context, Uri uri) {
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null) {
            name = uri.getLastPathSegment() == null ? "document.pdf" : new File(uri.getLastPathSegment()).getName();
        }
        File file = new File(context.getCacheDir(), "IMPORT_DOC_" + name);
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             FileOutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                return null;
            }
            ByteStreamsKt.copyTo(input, output, 8192);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads page ranges such as "1-3, 5" into zero-based page indexes, in the order given and without repeats.
     * Pages outside 1..pageCount and unreadable parts are left out.
     */
    public static java.util.List<Integer> parsePageRanges(String text, int pageCount) {
        java.util.LinkedHashSet<Integer> pages = new java.util.LinkedHashSet<>();
        for (String part : text.split(",")) {
            String range = part.trim();
            if (range.isEmpty()) {
                continue;
            }
            try {
                int dash = range.indexOf('-');
                int from = Integer.parseInt((dash < 0 ? range : range.substring(0, dash)).trim());
                int to = dash < 0 ? from : Integer.parseInt(range.substring(dash + 1).trim());
                for (int page = Math.min(from, to); page <= Math.max(from, to); page++) {
                    if (page >= 1 && page <= pageCount) {
                        pages.add(page - 1);
                    }
                }
            } catch (NumberFormatException ignored) {
                // An unreadable part selects nothing.
            }
        }
        return new java.util.ArrayList<>(pages);
    }

    /** Writes an unprotected copy of a password-protected PDF; false when the password is wrong or it fails. */
    public static boolean unlockPdf(File source, File target, String password) {
        try (PDDocument document = PDDocument.load(source, password)) {
            document.setAllSecurityToBeRemoved(true);
            document.save(target);
            return target.exists() && target.length() > 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
