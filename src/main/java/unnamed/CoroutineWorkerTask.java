/*
 * Runs one of fifteen small coroutine bodies against the object held in target, with the kind
 * field choosing which one. A caller invokes an instance with a scope and a completion. invoke
 * calls create to get a fresh copy bound to that completion, then runs that copy's invokeSuspend
 * with Unit, where a switch on kind picks the body. Kinds 0 to 8 act on the activity in target by
 * hiding progress, showing an error toast or redrawing a preview. Kind 9 turns a fax attachment
 * into bitmaps, kinds 10 and 11 are worker bodies that report a Result, and kinds 12 to 14 return
 * the target, a merged file list or storage figures. Because create casts target to the type its
 * kind expects, kind and target must be chosen together.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.pdf.PdfRenderer;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.work.ListenableWorker;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.AppInstance;
import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter;
import com.garrenex.printer.fax.model.FaxAttachment;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.notification.MediaFileObserverWorker;
import com.garrenex.printer.notification.RetentionPeriodicWorker;
import com.garrenex.printer.pdftools.ActivityPdfMerge;
import com.garrenex.printer.pdftools.ActivityPdfWatermark;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.photos.ActivityPosterStudio;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;

import kotlin.jdk7.AutoCloseableKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CoroutineWorkerTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Selects the body. Values 0 to 13 match their own case in each switch, and any other value
     * falls to the default branch, which create stores as 14.
     */
    public final int kind;
    /**
     * The object the body acts on. Its type is fixed by kind, for example ActivityPdfMerge for 6,
     * FaxAttachment for 9 and StorageScanHolder for the default branch. Kind 12 accepts any
     * object.
     */
    public final Object target;

    public CoroutineWorkerTask(Object target, Continuation continuation, int kind) {
        // Arity 2 matches Function2, since invoke takes a scope and a completion.
        super(2, continuation);
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a fresh instance for each continuation, copying target and keeping the same kind. The
     * value argument is ignored. Any kind outside 0 to 13 is rebuilt as kind 14, so it stays in the
     * default branch.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each cast checks target against the kind before any body runs. A mismatched pair fails
        // here with ClassCastException instead of partway through the work.
        switch (this.kind) {
            case 0:
                return new CoroutineWorkerTask((ActivityBluetoothPrinter) this.target, continuation, 0);
            case 1:
                return new CoroutineWorkerTask((ActivityCalendarStudio) this.target, continuation, 1);
            case 2:
                return new CoroutineWorkerTask((ActivityCustomPrintStudio) this.target, continuation, 2);
            case 3:
                return new CoroutineWorkerTask((ActivityFrameStudio) this.target, continuation, 3);
            case 4:
                return new CoroutineWorkerTask((ActivityLabelStudio) this.target, continuation, 4);
            case 5:
                return new CoroutineWorkerTask((ActivityMultiPhotoStudio) this.target, continuation, 5);
            case 6:
                return new CoroutineWorkerTask((ActivityPdfMerge) this.target, continuation, 6);
            case 7:
                return new CoroutineWorkerTask((ActivityPdfWatermark) this.target, continuation, 7);
            case 8:
                return new CoroutineWorkerTask((ActivityPosterStudio) this.target, continuation, 8);
            case 9:
                return new CoroutineWorkerTask((FaxAttachment) this.target, continuation, 9);
            case 10:
                return new CoroutineWorkerTask((MediaFileObserverWorker) this.target, continuation, 10);
            case 11:
                return new CoroutineWorkerTask((RetentionPeriodicWorker) this.target, continuation, 11);
            case 12:
                // No cast here, because the kind 12 body only hands target back.
                return new CoroutineWorkerTask(this.target, continuation, 12);
            case 13:
                return new CoroutineWorkerTask((StorageInfoProvider) this.target, continuation, 13);
            default:
                // Negative kinds and kinds above 13 also end here and are renumbered to 14, so
                // target must then be a StorageScanHolder.
                return new CoroutineWorkerTask((StorageScanHolder) this.target, continuation, 14);
        }
    }

    /**
     * Kinds 0 to 8 drop the body's result and return Unit. Kinds 9 to 14 return whatever the body
     * produced. Kind 12 returns its target.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unit is passed to invokeSuspend as the result, so the throwOnFailure check that starts
        // each body never throws on this path.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 1:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 5:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 9:
                // These kinds hand back the body's value: a bitmap list, a worker Result, the
                // target, a sorted file list or storage info.
                return ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 10:
                return ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                return ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 12:
                // Only kind 12 leaves scope uncast. Every other branch requires a CoroutineScope
                // and throws ClassCastException for anything else.
                return ((CoroutineWorkerTask) create(scope, (Continuation) completion)).invokeSuspend(unit);
            case 13:
                return ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            default:
                return ((CoroutineWorkerTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
        }
    }

    /**
     * Each branch first rethrows a failed result through throwOnFailure, then runs straight to its
     * return. None of the calls it makes takes a continuation, so no branch suspends.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                ActivityBluetoothPrinter printer = (ActivityBluetoothPrinter) this.target;
                ActivityBluetoothPrinter.hideProgress(printer);
                Toast.makeText(printer, "Failed to load image", Toast.LENGTH_SHORT).show();
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                ActivityCalendarStudio studio = (ActivityCalendarStudio) this.target;
                // Kinds 1, 2, 3, 4, 5 and 8 refresh the studio's preview.
                studio.refreshPreview();
                return unit;
            }
            case 2: {
                ResultKt.throwOnFailure(result);
                ActivityCustomPrintStudio studio = (ActivityCustomPrintStudio) this.target;
                studio.refreshCanvas();
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                ActivityFrameStudio studio = (ActivityFrameStudio) this.target;
                studio.renderPreview();
                return unit;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                ActivityLabelStudio studio = (ActivityLabelStudio) this.target;
                studio.renderLabelPreview();
                return unit;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                ActivityMultiPhotoStudio studio = (ActivityMultiPhotoStudio) this.target;
                studio.redrawPreview();
                return unit;
            }
            case 6: {
                ResultKt.throwOnFailure(result);
                ActivityPdfMerge merge = (ActivityPdfMerge) this.target;
                // Unlike kind 0, the toast comes before hiding progress. The message is a string
                // resource id, which Toast resolves itself.
                Toast.makeText(merge, R.string.msg_failed_open_pdf, Toast.LENGTH_SHORT).show();
                merge.hideProgress();
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                ActivityPdfWatermark watermark = (ActivityPdfWatermark) this.target;
                // GONE hides the overlay and also removes it from layout. The message uses the
                // long toast duration.
                watermark.binding.loadingOverlay.setVisibility(View.GONE);
                Toast.makeText(watermark, watermark.getString(R.string.msg_error_apply_watermark), Toast.LENGTH_LONG).show();
                return unit;
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                ActivityPosterStudio studio = (ActivityPosterStudio) this.target;
                studio.renderPreview();
                return unit;
            }
            case 9: {
                ResultKt.throwOnFailure(result);
                // The list returned in every outcome. It is empty when the file is missing or
                // cannot be decoded, holds one bitmap for an image or one per page for a PDF, and
                // holds only the pages done so far if rendering stops with an exception.
                List list = new ArrayList<>();
                FaxAttachment attachment = (FaxAttachment) this.target;
                File file = new File(attachment.getFilePath());
                if (file.exists()) {
                    // A file counts as a PDF when its MIME type is exactly application/pdf or its
                    // extension is pdf in any letter case. Everything else is decoded as an image.
                    if (!Intrinsics.areEqual(attachment.getMimeType(), "application/pdf")
                            && !FilesKt.getExtension(file).equalsIgnoreCase("pdf")) {
                        try {
                            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                            // decodeFile returns null for data it cannot decode, which leaves the
                            // list empty.
                            if (bitmap != null) {
                                list.add(bitmap);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            // The renderer is closed before the descriptor, each through
                            // closeFinally, whether the page loop ends normally or throws.
                            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
                            try {
                                PdfRenderer renderer = new PdfRenderer(descriptor);
                                try {
                                    int pageCount = renderer.getPageCount();
                                    for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
                                        PdfRenderer.Page page = renderer.openPage(pageIndex);
                                        // Render at twice the page size, scaled down to fit within 2048px
                                        int width = page.getWidth();
                                        // Zero or negative page sizes are raised to 1 so the later
                                        // bitmap size stays positive, because createBitmap rejects
                                        // a zero dimension.
                                        if (width < 1) {
                                            width = 1;
                                        }
                                        float scaledWidth = width * 2;
                                        int height = page.getHeight();
                                        if (height < 1) {
                                            height = 1;
                                        }
                                        float scaledHeight = height * 2;
                                        float scale;
                                        // A 612 x 792 page doubles to 1224 x 1584; both are within
                                        // 2048, so scale is 1. A 1200 x 1600 page doubles to 2400
                                        // x 3200, so scale is min(0.853, 0.64) = 0.64, giving 1536
                                        // x 2048 with the aspect ratio kept.
                                        if (!(scaledWidth > 2048.0F) && !(scaledHeight > 2048.0F)) {
                                            scale = 1.0F;
                                        } else {
                                            scale = Math.min(2048.0F / scaledWidth, 2048.0F / scaledHeight);
                                        }
                                        int bitmapWidth = (int) (scaledWidth * scale);
                                        // The int cast can truncate to 0 for very thin pages, so
                                        // the size is clamped to 1 again. A 1 x 3000 page gives 2
                                        // x 6000 and scale 0.341, so its width of 0.68 truncates
                                        // to 0.
                                        if (bitmapWidth < 1) {
                                            bitmapWidth = 1;
                                        }
                                        int bitmapHeight = (int) (scaledHeight * scale);
                                        if (bitmapHeight < 1) {
                                            bitmapHeight = 1;
                                        }
                                        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                                        // White background behind the page content
                                        bitmap.eraseColor(-1);
                                        page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                                        // The page is closed before the next openPage, because
                                        // PdfRenderer allows only one open page at a time.
                                        page.close();
                                        list.add(bitmap);
                                    }
                                } catch (Throwable e) {
                                    // closeFinally closes the renderer and adds any close failure
                                    // to e as suppressed before the original is rethrown.
                                    AutoCloseableKt.closeFinally(renderer, e);
                                    throw e;
                                }
                                AutoCloseableKt.closeFinally(renderer, null);
                            } catch (Throwable e) {
                                CloseableKt.closeFinally(descriptor, e);
                                throw e;
                            }
                            CloseableKt.closeFinally(descriptor, null);
                            return list;
                        } catch (Exception e) {
                            // Exceptions from opening or rendering are printed and swallowed, and
                            // the bitmaps already added are still returned below. Errors are not
                            // caught here and propagate.
                            e.printStackTrace();
                        }
                    }
                }
                return list;
            }
            case 10: {
                MediaFileObserverWorker worker = (MediaFileObserverWorker) this.target;
                ResultKt.throwOnFailure(result);
                try {
                    Context applicationContext = worker.getApplicationContext();
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("pfa_retention_prefs",
                            Context.MODE_PRIVATE);
                    // A missing key reads as true, so suggestions stay on until the setting is
                    // stored as false.
                    if (!sharedPreferences.getBoolean("pref_quick_print_suggestions", true)) {
                        return ListenableWorker.Result.success();
                    }
                    int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                    // Suggestions are only checked between 9:00 and 21:00
                    if (hour < 21 && hour >= 9) {
                        boolean inForeground = false;
                        try {
                            inForeground = AppInstance.inForeground;
                        } catch (Exception e) {
                            // treated as not in foreground
                        }
                        // Photos are checked before PDFs, and both run only while the app is not
                        // in the foreground.
                        if (!inForeground) {
                            MediaFileObserverWorker.checkRecentPhotos(worker);
                            MediaFileObserverWorker.checkRecentPdfs(worker);
                        }
                    }
                    // Every path of this body reports success, including the disabled, off-hours
                    // and error paths, so WorkManager neither retries the work nor marks it
                    // failed.
                    return ListenableWorker.Result.success();
                } catch (Exception e) {
                    Log.e("MediaFileObserverWorker", "Error in MediaFileObserverWorker", e);
                    return ListenableWorker.Result.success();
                }
            }
            case 11: {
                RetentionPeriodicWorker worker = (RetentionPeriodicWorker) this.target;
                ResultKt.throwOnFailure(result);
                try {
                    // Quiet hours skip every reminder for this run and still report success.
                    if (FramePdfRenderer.isQuietHours()) {
                        return ListenableWorker.Result.success();
                    }
                    Calendar calendar = Calendar.getInstance();
                    // The weekday picks the reminder only when the month rule below does not
                    // apply: weekends give photos, Monday compress, Wednesday or Thursday scanner
                    // and Friday label. Tuesday shows nothing, and at most one reminder is shown
                    // per run.
                    int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
                    int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                    int lastDayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                    // The month rule wins over any weekday. In a 30-day month lastDayOfMonth is
                    // 30, so days 1, 29 and 30 give the calendar reminder; in a 28-day February
                    // the days are 1, 27 and 28.
                    if (dayOfMonth == 1 || dayOfMonth >= lastDayOfMonth - 1) {
                        // Start and end of the month
                        Context applicationContext = worker.getApplicationContext();
                        String title = worker.getApplicationContext().getString(R.string.notif_calendar_title);
                        String description = worker.getApplicationContext().getString(R.string.notif_calendar_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_menu_calendar, applicationContext,
                                "feature_calendar", title, description);
                    } else if (dayOfWeek == Calendar.SUNDAY || dayOfWeek == Calendar.SATURDAY) {
                        Context applicationContext = worker.getApplicationContext();
                        String title = worker.getApplicationContext().getString(R.string.notif_weekend_photo_title);
                        String description = worker.getApplicationContext().getString(R.string.notif_weekend_photo_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_home_photos, applicationContext,
                                "feature_photo_print", title, description);
                    } else if (dayOfWeek == Calendar.MONDAY) {
                        Context applicationContext = worker.getApplicationContext();
                        String title = worker.getApplicationContext().getString(R.string.notif_pdf_compress_title);
                        String description = worker.getApplicationContext().getString(R.string.notif_pdf_compress_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_tool_compress, applicationContext,
                                "feature_pdf_compress", title, description);
                    } else if (dayOfWeek == Calendar.WEDNESDAY || dayOfWeek == Calendar.THURSDAY) {
                        Context applicationContext = worker.getApplicationContext();
                        String title = worker.getApplicationContext().getString(R.string.notif_scanner_title);
                        String description = worker.getApplicationContext().getString(R.string.notif_scanner_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_home_scanner, applicationContext,
                                "feature_scanner", title, description);
                    } else if (dayOfWeek == Calendar.FRIDAY) {
                        Context applicationContext = worker.getApplicationContext();
                        String title = worker.getApplicationContext().getString(R.string.notif_label_title);
                        String description = worker.getApplicationContext().getString(R.string.notif_label_desc);
                        FramePdfRenderer.showRetentionReminder(R.drawable.ic_menu_label, applicationContext,
                                "feature_label", title, description);
                    }
                    return ListenableWorker.Result.success();
                } catch (Exception e) {
                    // Exceptions are logged and still reported as success, the same as the
                    // quiet-hours and no-reminder paths.
                    Log.e("RetentionPeriodicWorker", "Error in RetentionPeriodicWorker", e);
                    return ListenableWorker.Result.success();
                }
            }
            case 12:
                ResultKt.throwOnFailure(result);
                // Returns target untouched. The result plays no part beyond the failure check.
                return this.target;
            case 13: {
                StorageInfoProvider provider = (StorageInfoProvider) this.target;
                ResultKt.throwOnFailure(result);
                ArrayList list = new ArrayList<>();
                // Holds the absolute paths already listed. It is checked before each media row is
                // added, so a file from the app folder or an earlier row is not listed twice.
                HashSet set = new HashSet<>();
                // Files saved by the app itself
                try {
                    File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "PrintFromAnywhere");
                    if (directory.exists() && directory.isDirectory()) {
                        File[] files = directory.listFiles();
                        List savedFiles;
                        // listFiles returns null on an I/O error, and that case gives no saved
                        // files rather than an exception.
                        if (files != null) {
                            ArrayList nonEmptyFiles = new ArrayList<>();
                            savedFiles = nonEmptyFiles;
                            for (File savedFile : files) {
                                // Only regular files with at least one byte are kept, so
                                // subfolders and empty files are left out.
                                if (savedFile.isFile() && savedFile.length() > 0L) {
                                    nonEmptyFiles.add(savedFile);
                                }
                            }
                        } else {
                            savedFiles = CollectionsKt.emptyList();
                        }
                        for (File savedFile : (List<File>) savedFiles) {
                            String absolutePath = savedFile.getAbsolutePath();
                            set.add(absolutePath);
                            // The app's own files enter with the file's modification time in
                            // milliseconds and its length. They are not counted against the 50-row
                            // limit below.
                            list.add(new CustomFile(savedFile.getName(), savedFile.getName(),
                                    FileTypeUtils.getFileExtension(savedFile),
                                    FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(savedFile)),
                                    savedFile.lastModified(), savedFile.length(), absolutePath,
                                    true, false, true, false, ""));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Up to 50 recent documents and images from the media store
                try {
                    // _data holds the file path, which drives both the suffix filter and the
                    // duplicate check. Rows come newest first by date_modified.
                    String[] projection = {"_data", "_display_name", "date_modified", "_size"};
                    Cursor cursor = provider.context.getContentResolver()
                            .query(MediaStore.Files.getContentUri("external"), projection,
                            "_data LIKE '%.pdf' OR _data LIKE '%.doc' OR _data LIKE '%.docx' OR _data LIKE '%.txt' OR _data LIKE '%.jpg' OR _data LIKE '%.png' OR _data LIKE '%.webp' OR _data LIKE '%.heic' OR _data LIKE '%.heif'",
                            null, "date_modified DESC");
                    if (cursor != null) {
                        try {
                            int dataIndex = cursor.getColumnIndex("_data");
                            int nameIndex = cursor.getColumnIndex("_display_name");
                            int dateIndex = cursor.getColumnIndex("date_modified");
                            int sizeIndex = cursor.getColumnIndex("_size");
                            int count = 0;
                            // count rises only for rows that are actually added, so duplicates,
                            // empty paths and missing files do not use up the 50 slots.
                            while (cursor.moveToNext() && count < 50) {
                                String path;
                                if (dataIndex != -1) {
                                    path = cursor.getString(dataIndex);
                                } else {
                                    // A missing _data column gives an empty path, which the length
                                    // test below rejects, so no media rows are added.
                                    path = "";
                                }
                                if (path.length() > 0 && !set.contains(path)) {
                                    File file = new File(path);
                                    if (file.exists() && file.isFile()) {
                                        set.add(path);
                                        String name;
                                        // A missing display-name column or a null name falls back
                                        // to the file's own name.
                                        if (nameIndex == -1 || (name = cursor.getString(nameIndex)) == null) {
                                            name = file.getName();
                                        }
                                        // MediaStore's date_modified is in seconds, so it is
                                        // scaled to milliseconds to match File.lastModified. For
                                        // example, 1,000 s becomes 1,000,000 ms.
                                        long modified = dateIndex != -1 ? cursor.getLong(dateIndex) * 1000L
                                                : file.lastModified();
                                        // A missing _size column falls back to the file's length
                                        // on disk.
                                        long size = sizeIndex != -1 ? cursor.getLong(sizeIndex) : file.length();
                                        list.add(new CustomFile(name, name, FileTypeUtils.getFileExtension(file),
                                                FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(file)), modified,
                                                size, path, true, false, true, false, ""));
                                        count++;
                                    }
                                }
                            }
                        } catch (Throwable e) {
                            // On any throwable the cursor is closed with the error attached and
                            // then rethrown. The outer catch prints Exceptions and keeps the
                            // entries gathered so far.
                            CloseableKt.closeFinally(cursor, e);
                            throw e;
                        }
                        cursor.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Newest first.
                return CollectionsKt.sortedWith(list, (a, b) -> Long.compare(((CustomFile) b).getLastModified(), ((CustomFile) a).getLastModified()));
            }
            default: {
                ResultKt.throwOnFailure(result);
                // Only the holder's provider is read here. The storage call is static and receives
                // just the path.
                StorageInfoProvider provider = ((StorageScanHolder) this.target).storageInfoProvider;
                // The path is the root of primary external storage.
                String path = Environment.getExternalStorageDirectory().getPath();
                // Throws NullPointerException when the holder has no provider, before any storage
                // is read.
                Objects.requireNonNull(provider);
                return StorageInfoProvider.getStorageInfo(path);
            }
        }
    }
}
