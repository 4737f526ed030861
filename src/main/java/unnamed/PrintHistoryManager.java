/*
 * Keeps a print job history as a JSON list of PrintJobRecord in the private preferences file
 * pref_print_history under key_print_jobs_list, using one shared Gson. Every read goes through
 * getPrintJobs, which first applies the day-based retention policy, so addPrintJob and deleteJob
 * work on an already pruned list, edit a copy and write the whole list back. Thumbnails are JPEG
 * files in the app's job_thumbnails directory; records store their paths, and the files are
 * deleted when retention or deleteJob removes a record.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import com.garrenex.printer.model.PrintJobRecord;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class PrintHistoryManager {
    /**
     * Shared by all reads and writes; the TypeToken instances supply the list's element type,
     * which erasure would otherwise hide from Gson.
     */
    public static final Gson gson = new Gson();

    /**
     * Removes records older than key_retention_days days and deletes their thumbnails, writing
     * back only when something was removed. A missing or non-positive setting (default -1)
     * disables retention; missing JSON, JSON that decodes to null, or JSON that fails to parse
     * leaves storage untouched, and a parse failure also prints a stack trace.
     */
    public static void applyRetentionPolicy(SharedPreferences sharedPreferences) {
        String json;
        Gson mapper = gson;
        final int retentionDays = sharedPreferences.getInt("key_retention_days", -1);
        if (retentionDays > 0) {
            String storedJson = sharedPreferences.getString("key_print_jobs_list", null);
            if (storedJson != null) {
                try {
                    Type type = new TypeToken<List<PrintJobRecord>>() {}.getType();
                    List list = (List) mapper.fromJson(storedJson, type);
                    if (list == null) {
                        return;
                    }
                    // The long literal forces long arithmetic: 30 days gives 30 × 86400000 =
                    // 2592000000 ms, which is past Integer.MAX_VALUE.
                    final long retentionMillis = retentionDays * 86400000L;
                    // records older than this moment are dropped
                    final long cutoff = System.currentTimeMillis() - retentionMillis;
                    boolean changed = false;
                    // An explicit iterator lets records be removed during the walk without a
                    // ConcurrentModificationException.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        PrintJobRecord record = (PrintJobRecord) it.next();
                        if (record.getTimestamp() < cutoff) {
                            deleteThumbnail(record.getThumbnailPath());
                            it.remove();
                            changed = true;
                        }
                    }
                    if (changed) {
json = mapper.toJson((Collection) list);
                        // apply updates the in-memory preferences at once, so the getString call
                        // in getPrintJobs sees the pruned list straight away.
                        sharedPreferences.edit().putString("key_print_jobs_list", json).apply();
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        }
    }

    /**
     * Removes the first record whose id equals jobId, deletes its thumbnail and rewrites the list;
     * an unknown id changes nothing, and a null jobId throws NullPointerException at the getClass
     * call.
     */
    public static void deleteJob(Context context, String jobId) {
        Object match;
        jobId.getClass();
        List printJobs = getPrintJobs(context);
        // getPrintJobs may return Kotlin's unmodifiable empty list, so edits go to a mutable copy.
        ArrayList remainingJobs = new ArrayList<>(printJobs);
        Iterator it = remainingJobs.iterator();
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((PrintJobRecord) match).getId(), jobId)) {
                break;
            }
        }
        PrintJobRecord printJobRecord = (PrintJobRecord) match;
        if (printJobRecord != null) {
            remainingJobs.remove(printJobRecord);
            deleteThumbnail(printJobRecord.getThumbnailPath());
            context.getSharedPreferences("pref_print_history", Context.MODE_PRIVATE)
                    .edit()
                    .putString("key_print_jobs_list", gson.toJson((Collection) remainingJobs))
                    .apply();
        }
    }

    /**
     * Null or empty paths are ignored; a delete that fails is not reported, and exceptions are
     * only printed.
     */
    public static void deleteThumbnail(String path) {
        if (path != null && path.length() != 0) {
            try {
                File file = new File(path);
                if (file.exists()) {
                    file.delete();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Retention runs before the read, so the JSON read here has already been pruned; the result is
     * the list decoded by Gson or an unmodifiable empty list.
     */
    public static List<PrintJobRecord> getPrintJobs(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("pref_print_history", Context.MODE_PRIVATE);

        applyRetentionPolicy(sharedPreferences);
        String prefsJson = sharedPreferences.getString("key_print_jobs_list", null);
        if (prefsJson != null) {
            try {
                Type type = new TypeToken<List<PrintJobRecord>>() {}.getType();
                List list = (List) gson.fromJson(prefsJson, type);
                if (list != null) {
                    return list;
                }
            } catch (Exception e) {
                // unreadable history is treated as empty
            }
        }
        return CollectionsKt.emptyList();
    }

    /**
     * Adds a completed print as the newest entry at index 0 and makes a thumbnail for image or PDF
     * sources when the file exists. Thumbnail errors are printed and leave thumbnailPath null, so
     * the record is still saved.
     */
    public static void addPrintJob(Context context, String fileName, String filePath, long fileSize, String mimeType, String printerName, String printerIp, int pageCount, int copyCount, String colorMode, String paperSize, String scaleType, String marginType) {
        List printJobs = getPrintJobs(context);
        ArrayList updatedJobs = new ArrayList<>(printJobs);
        Iterator it = updatedJobs.iterator();
        // an entry for the same file recorded within the last two seconds is replaced
        int matchIndex = 0;
        while (true) {
            if (!it.hasNext()) {
                matchIndex = -1;
                break;
            }
            Object next = it.next();
            if (Intrinsics.areEqual(((PrintJobRecord) next).getFilePath(), filePath) && System.currentTimeMillis() - ((PrintJobRecord) next).getTimestamp() < 2000) {
                break;
            }
            matchIndex++;
        }
        if (matchIndex != -1) {
            updatedJobs.remove(matchIndex);
        }
        // One random UUID serves both as the record id and as part of the thumbnail file name.
        String jobId = UUID.randomUUID().toString();
        jobId.getClass();
        String thumbnailPath = null;
        try {
            File file = new File(filePath);
            if (file.exists()) {
                // The extension is the text after the last dot, or empty when there is no dot,
                // lower-cased in the root locale so the device language cannot alter the
                // comparison.
                String extension = StringsKt.substringAfterLast(fileName, ".", "");
                Locale locale = Locale.ROOT;
                locale.getClass();
                String lowerCase = extension.toLowerCase(locale);
                lowerCase.getClass();
                // The image test ignores case on the image/ prefix and also accepts listed
                // extensions; because the image branch is checked first, a source matching both
                // tests is decoded as an image.
                boolean isImage = StringsKt.startsWith(mimeType, "image/", true) || CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "", "gif", "bmp", "heic", "heif"}).contains(lowerCase);
                boolean isPdf = StringsKt.contains(mimeType, "pdf", true) || lowerCase.equals("pdf");
                File thumbnailDir = new File(context.getFilesDir(), "job_thumbnails");
                if (!thumbnailDir.exists()) {
                    thumbnailDir.mkdirs();
                }
                File thumbnailFile = new File(thumbnailDir, "thumb_" + jobId + ".jpg");
                Bitmap bitmap = null;
                if (isImage) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 4 decodes a quarter of each dimension, so a 4000×3000 photo
                    // becomes about 1000×750.
                    options.inSampleSize = 4;
                    bitmap = BitmapFactory.decodeFile(filePath, options);
                } else if (isPdf) {
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                    PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                    if (pdfRenderer.getPageCount() > 0) {
                        PdfRenderer.Page page = pdfRenderer.openPage(0);
                        page.getClass();
                        // Integer division quarters the first page: a 612×792 page gives a 153×198
                        // bitmap. A PDF with no pages yields no bitmap.
                        bitmap = Bitmap.createBitmap(page.getWidth() / 4, page.getHeight() / 4, Bitmap.Config.ARGB_8888);
                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        page.close();
                    }
                    pdfRenderer.close();
                    descriptor.close();
                }
                // A file is written only when a bitmap was produced: JPEG at quality 80, with the
                // bitmap recycled afterwards to free its pixels.
                if (bitmap != null) {
                    FileOutputStream fileOutputStream = new FileOutputStream(thumbnailFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    bitmap.recycle();
                    thumbnailPath = thumbnailFile.getAbsolutePath();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The record gets status Completed and the current time, which the two-second duplicate
        // check and retention later compare against.
        updatedJobs.add(0, new PrintJobRecord(jobId, fileName, filePath, fileSize, mimeType, System.currentTimeMillis(), "Completed", printerName, printerIp, pageCount, copyCount, colorMode, paperSize, scaleType, marginType, thumbnailPath));
        context.getSharedPreferences("pref_print_history", Context.MODE_PRIVATE).edit().putString("key_print_jobs_list", gson.toJson(updatedJobs)).apply();
    }
}
