/*
 * Runs one of three coroutine bodies, chosen by mode, over a PDF file and a context. Modes 0 and 1
 * run on a preview or quiz activity: they hide its progress view, then open the file through an
 * intent when the flag is set and the file exists, or report failure. Mode 2 renders each page of
 * the PDF to a bitmap and saves it as JPEG or PNG under the public Pictures folder. It then
 * registers the images with the media store and scanner and returns the list of written files.
 * invoke builds a fresh copy through create and runs invokeSuspend on it at once.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.media.MediaScannerConnection;
import android.graphics.Color;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.widget.FrameLayout;
import android.view.View;
import android.widget.Toast;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.printables.ActivityPrintablePreview;
import com.garrenex.printer.printables.ActivityQuizStudio;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.Pair;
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

public final class PdfExportTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // 0: open the printable preview PDF, 1: open the quiz PDF, 2: export the PDF pages as images
    public final int mode;
    /**
     * Must be an ActivityPrintablePreview in mode 0 and an ActivityQuizStudio in mode 1, because
     * create and invokeSuspend cast it; mode 2 uses it only for the content resolver and media
     * scanner.
     */
    public final Context context;
    /**
     * In modes 0 and 1 this gates opening the file; in mode 2 true picks JPEG at quality 90 and
     * false picks PNG.
     */
    public final boolean jpeg;
    /**
     * The PDF to open in modes 0 and 1, or to read page by page in mode 2.
     */
    public final File file;

    /**
     * Arity 2 matches the scope and completion arguments that invoke receives.
     */
    public PdfExportTask(AppBaseActivity appBaseActivity, boolean succeeded, File pdfFile, Continuation continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.context = appBaseActivity;
        this.jpeg = succeeded;
        this.file = pdfFile;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the task onto the new continuation with the same mode, file and flag; cases 0 and
        // 1 throw ClassCastException if the context is not the expected activity.
        switch (this.mode) {
            case 0:
                ActivityPrintablePreview activityPrintablePreview = (ActivityPrintablePreview) this.context;
                return new PdfExportTask(activityPrintablePreview, this.jpeg, this.file, continuation, 0);
            case 1:
                ActivityQuizStudio activityQuizStudio = (ActivityQuizStudio) this.context;
                return new PdfExportTask(activityQuizStudio, this.jpeg, this.file, continuation, 1);
            default:
                return new PdfExportTask(this.file, this.jpeg, this.context, continuation);
        }
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation continuation = (Continuation) completion;
        // Modes 0 and 1 discard the body's result and return Unit, while mode 2 passes back the
        // list of saved image files.
        switch (this.mode) {
            case 0:
                ((PdfExportTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            case 1:
                ((PdfExportTask) create(coroutineScope, continuation)).invokeSuspend(unit);
                return unit;
            default:
                return ((PdfExportTask) create(coroutineScope, continuation)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0:
                ResultKt.throwOnFailure(result);
                ActivityPrintablePreview activityPrintablePreview = (ActivityPrintablePreview) this.context;
                var printablePreviewBinding = activityPrintablePreview.binding;
                if (printablePreviewBinding != null) {
                    // The progress view is hidden before opening the file or
                    // showing the failure.
                    printablePreviewBinding.progressView.setVisibility(View.GONE);
                    if (this.jpeg && this.file.exists()) {
                        File sourceFile = this.file;
                        String name = sourceFile.getName();
                        String name2 = sourceFile.getName();
                        String extension = FileTypeUtils.getFileExtension(sourceFile);
                        // Falls back to pdf when the name has no extension, and the next check
                        // falls back to application/pdf when no MIME type is found.
                        if (extension.length() == 0) {
                            extension = "pdf";
                        }
                        String mimeType = FileTypeUtils.getMimeType(FileTypeUtils.getFileExtension(sourceFile));
                        if (mimeType.length() == 0) {
                            mimeType = "application/pdf";
                        }
                        // Both name arguments are the bare file name, and the size comes from
                        // FileTypeUtils.getTotalSize rather than File.length.
                        CustomFile customFile = new CustomFile(name, name2, extension, mimeType, sourceFile.lastModified(), FileTypeUtils.getTotalSize(sourceFile), sourceFile.getAbsolutePath(), true, false, true, false, "");
                        activityPrintablePreview.startActivity(PrintLayoutUtils.createOpenFileIntent(activityPrintablePreview, customFile, true, 12));
                    } else {
                        FileTypeUtils.showToast(activityPrintablePreview, activityPrintablePreview.getString(R.string.msg_failed_printable_pdf));
                    }
                    return Unit.INSTANCE;
                }
                // A null lateinit binding ends here in UninitializedPropertyAccessException
                // instead of a NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                ResultKt.throwOnFailure(result);
                ActivityQuizStudio activityQuizStudio = (ActivityQuizStudio) this.context;
                var printerFragmentBinding = activityQuizStudio.binding;
                if (printerFragmentBinding != null) {
                    ((FrameLayout) printerFragmentBinding.progressContainer).setVisibility(View.GONE);
                    if (this.jpeg && this.file.exists()) {
                        // Unlike mode 0, extension and MIME type are fixed to pdf and
                        // application/pdf, and the size is File.length.
                        CustomFile quizCustomFile = new CustomFile(this.file.getName(), this.file.getName(), "pdf", "application/pdf", this.file.lastModified(), this.file.length(), this.file.getAbsolutePath(), true, false, true, false, "");
                        activityQuizStudio.startActivity(PrintLayoutUtils.createOpenFileIntent(activityQuizStudio, quizCustomFile, true, 12));
                    } else {
                        Toast.makeText(activityQuizStudio, R.string.msg_failed_generate_pdf_2, Toast.LENGTH_SHORT).show();
                    }
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                ResultKt.throwOnFailure(result);
                // Returned even when an exception stops the loop, so callers get only the pages
                // written before the failure, or an empty list if opening the PDF failed.
                ArrayList arrayList = new ArrayList();
                try {
                    ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(this.file, ParcelFileDescriptor.MODE_READ_ONLY);
                    PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                    String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                    String baseName = FilesKt.getNameWithoutExtension(this.file);
                    // Every character outside letters, digits, dot, underscore and hyphen becomes
                    // an underscore, so a PDF named My Report (1).pdf gives the base
                    // My_Report__1_.
                    Pattern compile = Pattern.compile("[^a-zA-Z0-9._-]");
                    String safeName = compile.matcher(baseName).replaceAll("_");
                    File outputDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "PrintFromAnywhere");
                    // If the folder still does not exist, the FileOutputStream below throws and
                    // the outer catch ends the export.
                    if (!outputDir.exists()) {
                        outputDir.mkdirs();
                    }
                    int pageCount = pdfRenderer.getPageCount();
                    for (int i = 0; i < pageCount; i++) {
                        PdfRenderer.Page page = pdfRenderer.openPage(i);
                        // Supplies the bitmap width and height as a pair, computed from the page
                        // size with the arguments 2.0 and 2480.
                        Pair fitPageSizeScaled = CompatHelper.fitPageSizeScaled(page.getWidth(), page.getHeight(), 2.0f, 2480);
                        Bitmap pageBitmap = Bitmap.createBitmap(((Number) fitPageSizeScaled.getFirst()).intValue(), ((Number) fitPageSizeScaled.getSecond()).intValue(), Bitmap.Config.ARGB_8888);
                        // Filling first gives transparent page areas a white
                        // background in the saved image.
                        new Canvas(pageBitmap).drawColor(Color.WHITE);
                        // The page is closed at once because
                        // PdfRenderer allows only one open page at a time.
                        page.render(pageBitmap, (Rect) null, (Matrix) null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                        page.close();
                        String imageExtension = this.jpeg ? "jpg" : "png";
                        // Page numbers start at 1 and one timestamp is shared by the run, so page
                        // 1 of My_Report__1_ saved as JPEG becomes My_Report__1__page_1_ followed
                        // by the stamp and .jpg.
                        File outputFile = new File(outputDir, safeName + "_page_" + (i + 1) + "_" + stamp + "." + imageExtension);
                        FileOutputStream fileOutputStream = new FileOutputStream(outputFile);
                        try {
                            if (this.jpeg) {
                                pageBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
                            } else {
                                pageBitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            }
                        } catch (Throwable th) {
                            // A compress failure closes the stream with that failure attached,
                            // then rethrows to the outer catch.
                            CloseableKt.closeFinally(fileOutputStream, th);
                            throw th;
                        }
                        fileOutputStream.close();
                        // On Android 10 and later the image is also inserted into MediaStore under
                        // Pictures/PrintFromAnywhere; an insert failure is ignored and the file
                        // still counts as saved.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentValues contentValues = new ContentValues();
                            contentValues.put("_display_name", outputFile.getName());
                            contentValues.put("mime_type", this.jpeg ? "image/jpeg" : "image/png");
                            contentValues.put("relative_path", Environment.DIRECTORY_PICTURES + "/PrintFromAnywhere");
                            contentValues.put("_data", outputFile.getAbsolutePath());
                            try {
                                this.context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                            } catch (Exception unused) {
                            }
                        }
                        arrayList.add(outputFile);
                        // Frees the page's pixel memory before the next page is rendered.
                        pageBitmap.recycle();
                    }
                    pdfRenderer.close();
                    descriptor.close();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        arrayList2.add(((File) it.next()).getAbsolutePath());
                    }
                    // One scan covers all saved paths; passing null MIME types leaves the scanner
                    // to infer them.
                    MediaScannerConnection.scanFile(this.context, (String[]) arrayList2.toArray(new String[0]), (String[]) null, (MediaScannerConnection.OnScanCompletedListener) null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return arrayList;
        }
    }

    /**
     * Mode 2 constructor, which accepts any Context because no activity binding is used.
     */
    public PdfExportTask(File pdfFile, boolean jpeg, Context context, Continuation continuation) {
        super(2, continuation);
        this.mode = 2;
        this.file = pdfFile;
        this.jpeg = jpeg;
        this.context = context;
    }
}
