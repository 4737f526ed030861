/*
 * Static helpers for the app's PDF tools: picking a writable output folder, shrinking page sizes
 * to a bound, detecting password protection, copying a picked document into the cache, parsing
 * page-range text and removing a known password. The methods share no state, so they can be called
 * in any order. Most file failures become false, null or a fallback value instead of an exception.
 */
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
 * The app's PDF and storage helpers.
 */
public final class CompatHelper {
    /**
     * Returns a Cloud_Downloads folder inside the first usable base: public
     * Documents/PrintFromAnywhere, then the app's external Documents folder, then internal files
     * storage. The folder is created if it is missing, but the result of that creation is not
     * checked.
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
            // Any exception while probing public storage falls back to the app's own folders, in
            // the same order.
            File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
            file = externalDir == null ? context.getFilesDir() : externalDir;
        }
        File downloadDir = new File(file, "Cloud_Downloads");
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        return downloadDir;
    }

    // Missing sizes default to A4 points; larger pages are scaled down to fit 842.
    public static final Pair<Integer, Integer> fitPageSize(int width, int height) {
        float scale;
        if (width <= 0) {
            width = 595;
        }
        if (height <= 0) {
            height = 842;
        }
        // Only oversize pages are scaled, by the smaller of the two ratios so that both sides fit.
        // For example, 1190x1684 gives min(0.707, 0.5)=0.5 and so 595x842, while 300x400 stays as
        // it is.
        if (width > 842 || height > 842) {
            scale = Math.min(842.0f / width, 842.0f / height);
        } else {
            scale = 1.0f;
        }
        int fittedWidth = (int) (width * scale);
        // Truncation can reach 0 for very thin pages, so each side is kept at least 1.
        if (fittedWidth < 1) {
            fittedWidth = 1;
        }
        int fittedHeight = (int) (height * scale);
        if (fittedHeight < 1) {
            fittedHeight = 1;
        }
        return new Pair<>(fittedWidth, fittedHeight);
    }

    /**
     * Like fitPageSize, but first multiplies by scale and fits into size instead of 842. Example:
     * 595x842 at scale 2 with size 1000 gives about 706x1000.
     */
    public static final Pair<Integer, Integer> fitPageSizeScaled(int width, int height, float scale, int size) {
        if (width <= 0) {
            width = 595;
        }
        if (height <= 0) {
            height = 842;
        }
        float scaledWidth = width * scale;
        float scaledHeight = height * scale;
        float maxSize = (float) size;
        // Pages that already fit after scaling are never enlarged: 300x400 at scale 1 with size
        // 1000 keeps min at 1.
        float min = (scaledWidth > maxSize || scaledHeight > maxSize) ? Math.min(maxSize / scaledWidth, maxSize / scaledHeight) : 1.0f;
        int fittedWidth = (int) (scaledWidth * min);
        if (fittedWidth < 1) {
            fittedWidth = 1;
        }
        int fittedHeight = (int) (scaledHeight * min);
        if (fittedHeight < 1) {
            fittedHeight = 1;
        }
        return new Pair<>(fittedWidth, fittedHeight);
    }

    // Tries the platform renderer first, then PDFBox, then a raw search for "/Encrypt".
    public static boolean isEncryptedPdf(File file) {
        boolean encrypted;
        boolean hasEncryptMarker;
        file.getClass();
        // A missing or empty file counts as not encrypted.
        if (!file.exists() || file.length() <= 0) {
            return false;
        }
        try {
            // If the platform renderer can open the file and count its pages, the file is treated
            // as unencrypted.
            ParcelFileDescriptor open = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            PdfRenderer pdfRenderer = new PdfRenderer(open);
            pdfRenderer.getPageCount();
            pdfRenderer.close();
            open.close();
            return false;
        } catch (SecurityException e) {
            return true;
        } catch (Exception unused) {
            try {
                // Any other renderer failure, such as a damaged file, falls back to PDFBox. A load
                // that needs a password throws InvalidPasswordException.
                PDDocument load = PDDocument.load(file);
                encrypted = load.isEncrypted();
                load.close();
            } catch (InvalidPasswordException e2) {
                encrypted = true;
            } catch (Exception unused2) {
                try {
                    // As a last resort, the whole file is read into memory and its text is
                    // searched, case-sensitively, for the PDF /Encrypt key.
                    byte[] bytes = FilesKt.readBytes(file);
                    hasEncryptMarker = StringsKt.contains(new String(bytes, Charsets.UTF_8), "/Encrypt", false);
                } catch (Exception unused3) {
                    hasEncryptMarker = false;
                }
                encrypted = hasEncryptMarker;
            }
            return encrypted;
        }
    }

    /**
     * Copies a picked document into the cache as IMPORT_DOC_<display name> so the PDF tools can work on a file.
     * Returns null when it cannot be read.
     */
    public static File importToCache(Context context, Uri uri) {
        String name = null;
        // Asks the content provider for the display name. A failed or empty query leaves name
        // null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (name == null) {
            // Without a display name, File.getName cuts the last path segment down to its final
            // part. If there is no segment, document.pdf is used.
            name = uri.getLastPathSegment() == null ? "document.pdf" : new File(uri.getLastPathSegment()).getName();
        }
        File file = new File(context.getCacheDir(), "IMPORT_DOC_" + name);
        try (InputStream input = context.getContentResolver().openInputStream(uri);
             FileOutputStream output = new FileOutputStream(file)) {
            if (input == null) {
                return null;
            }
            // Copies in 8192-byte chunks. Both streams close on return or on exception.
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
        // A LinkedHashSet drops repeats and keeps first-seen order. For example, "5-3, 2, 5, 9"
        // with pageCount 6 walks 3..5 to get indexes 2,3,4, then adds 1, skips the repeated 5 and
        // the out-of-range 9, giving [2,3,4,1].
        java.util.LinkedHashSet<Integer> pages = new java.util.LinkedHashSet<>();
        for (String part : text.split(",")) {
            String range = part.trim();
            if (range.isEmpty()) {
                continue;
            }
            try {
                int dash = range.indexOf('-');
                // A leading dash leaves an empty first number, and a second dash, as in 1-2-3,
                // leaves an unreadable second number. Both throw, so the whole part is dropped.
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
            // Marks the loaded document so that save writes it without encryption. Only the target
            // file is written.
            document.setAllSecurityToBeRemoved(true);
            document.save(target);
            // Success means the target exists and is non-empty. try-with-resources closes the
            // document either way.
            return target.exists() && target.length() > 0L;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
