/*
 * Kotlin suspend lambda whose four fields hold different things in each mode. create copies them
 * into a fresh instance for the new completion, and invoke runs that copy's invokeSuspend with
 * Unit. invokeSuspend does all the work without suspending and first rethrows a failed prior
 * result. Only mode 2 passes its result out of invoke: a Boolean saying whether the PDF was
 * written, while the other modes yield Unit. Exceptions from file and stream work in modes 2 and 3
 * are printed and swallowed rather than propagated.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.settings.ActivitySetting;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;
import android.view.View;
import androidx.documentfile.provider.DocumentFile;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with four behaviours picked by mode: 1 fills a section (progress bar, title,
 * subtitle and detail views), 2 exports chosen PDF pages, 3 saves a studio project
 * (StudioProjectRepository.persistEntity), and any other value shows printer status.
 */
public final class StudioTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Per-mode target: the section view array in mode 1, a Context in mode 2, the project entity
     * in mode 3, or a Ref.BooleanRef online flag otherwise.
     */
    public final Object subject;
    /**
     * Title in mode 1, page index list in mode 2, list passed to exportProject in mode 3, and
     * first status format argument otherwise.
     */
    public final Object firstArg;
    /**
     * Subtitle in mode 1, output PDF file in mode 2, project bitmap in mode 3, and second status
     * format argument otherwise.
     */
    public final Object secondArg;
    /**
     * Detail text in mode 1, source PDF file in mode 2, StudioProjectRepository in mode 3, and
     * ActivitySetting otherwise.
     */
    public final Object thirdArg;
    /**
     * Selects the branch in create, invoke and invokeSuspend; any value other than 1 to 3 takes
     * the status branch, and create rebuilds it with 0.
     */
    public final int mode;

    /**
     * The third argument comes before the first and second, matching how create passes them back;
     * a caller that swaps them puts values into the wrong fields.
     */
    public StudioTaskCoroutine(Object subject, Object third, Object first, Object second, Continuation completion, int mode) {
        // Arity 2 matches Function2: the coroutine scope and the completion continuation.
        super(2, completion);
        this.mode = mode;
        this.subject = subject;
        this.thirdArg = third;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * Mode 1 only, with the arguments in their natural first, second, third order. The views are
     * the section's progress bar, title, subtitle and detail, in that order.
     */
    public StudioTaskCoroutine(View[] sectionViews, String title, String subtitle, String detail, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.subject = sectionViews;
        this.firstArg = title;
        this.secondArg = subtitle;
        this.thirdArg = detail;
    }

    /**
     * Rebuilds the lambda for a new completion by casting each field to its mode's type, so a
     * field of the wrong type fails here with ClassCastException; the scope value is not stored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.mode) {
            case 1:
                return new StudioTaskCoroutine((View[]) this.subject, (String) this.firstArg, (String) this.secondArg, (String) this.thirdArg, continuation);
            case 2:
                return new StudioTaskCoroutine((Context) this.subject, (File) this.thirdArg, (List) this.firstArg, (File) this.secondArg, continuation, 2);
            case 3:
                return new StudioTaskCoroutine((StudioProjectEntity) this.subject, (StudioProjectRepository) this.thirdArg, (List) this.firstArg, (Bitmap) this.secondArg, continuation, 3);
            default:
                return new StudioTaskCoroutine(this.subject, (ActivitySetting) this.thirdArg, (String) this.firstArg, (String) this.secondArg, continuation, 0);
        }
    }

    /**
     * Mode 2 returns invokeSuspend's Boolean, while the other modes discard the result and return
     * Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        switch (this.mode) {
            case 1:
                ((StudioTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return ((StudioTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
            case 3:
                ((StudioTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((StudioTaskCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 1:
                // Mode 1: hides the progress bar and then shows the three texts.
                ResultKt.throwOnFailure(result);
                // The array needs at least four entries, with a ProgressBar at index 0 and
                // TextViews at 1 to 3, or the casts below fail.
                View[] sectionViews = (View[]) this.subject;
                ((ProgressBar) sectionViews[0]).setVisibility(View.GONE);
                ((TextView) sectionViews[1]).setText((String) this.firstArg);
                ((TextView) sectionViews[2]).setText((String) this.secondArg);
                ((TextView) sectionViews[3]).setText((String) this.thirdArg);
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(result);
                Context context = (Context) this.subject;
                // Mode 2: renders the listed pages of thirdArg into a new PDF at secondArg.
                // Preferences are opened in private mode.
                SharedPreferences sharedPreferences = context.getSharedPreferences("pfa_studio_prefs", Context.MODE_PRIVATE);
                // "high" is used when no quality has been saved.
                String savedKey = sharedPreferences.getString("key_global_studio_quality", "high");
                ImageQuality[] qualities = ImageQuality.values();
                int length = qualities.length;
                int i = 0;
                ImageQuality selectedQuality = null;
                // Linear search for the quality whose key matches the saved one, ignoring case, so
                // a saved value that differs only in case still matches.
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    ImageQuality candidate = qualities[i];
                    if (candidate.key.equalsIgnoreCase(savedKey)) {
                        selectedQuality = candidate;
                        break;
                    }
                    i++;
                }
                // An unknown saved key leaves selectedQuality null, so HIGH is used.
                if (selectedQuality == null) {
                    selectedQuality = ImageQuality.HIGH;
                }
                boolean written = false;
                // The writer is created outside the try so that closeFinally always closes it,
                // passing on any rethrown Throwable so that a close error does not hide it.
                PdfWriter pdfWriter = new PdfWriter(selectedQuality.pdfQuality);
                Throwable failure = null;
                try {
                    try {
                        // The source PDF is only read.
                        ParcelFileDescriptor descriptor = ParcelFileDescriptor.open((File) this.thirdArg, ParcelFileDescriptor.MODE_READ_ONLY);
                        PdfRenderer pdfRenderer = new PdfRenderer(descriptor);
                        // Entries are read as Number, so the list must hold numeric indexes; a
                        // duplicate index adds the same page again.
                        for (Object pageNumber : (List) this.firstArg) {
                            int pageIndex = ((Number) pageNumber).intValue();
                            // Out-of-range indexes such as -1 or getPageCount() are skipped rather
                            // than ending the export.
                            if (pageIndex < 0 || pageIndex >= pdfRenderer.getPageCount()) {
                                continue;
                            }
                            PdfRenderer.Page page = pdfRenderer.openPage(pageIndex);
                            // Only the bitmap size uses the quality's scale and maxSide; the
                            // output page size below comes from fitPageSize, which takes no
                            // quality value.
                            Pair fitPageSizeScaled = CompatHelper.fitPageSizeScaled(page.getWidth(), page.getHeight(), selectedQuality.scale, selectedQuality.maxSide);
                            int bitmapWidth = ((Number) fitPageSizeScaled.getFirst()).intValue();
                            int bitmapHeight = ((Number) fitPageSizeScaled.getSecond()).intValue();
                            Pair fitPageSize = CompatHelper.fitPageSize(page.getWidth(), page.getHeight());
                            int pageWidth = ((Number) fitPageSize.getFirst()).intValue();
                            int pageHeight = ((Number) fitPageSize.getSecond()).intValue();
                            Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                            try {
                                Canvas canvas = new Canvas(bitmap);
                                // A new ARGB bitmap starts transparent; filling it white
                                // gives pages without a background a white one.
                                canvas.drawColor(Color.WHITE);
                                // With null clip and transform, PdfRenderer scales the whole page
                                // onto the bitmap, drawn over the white fill in print mode.
                                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_PRINT);
                            } finally {
                                // The page is closed even if rendering throws, because PdfRenderer
                                // allows only one open page at a time; errors from close are
                                // ignored.
                                try {
                                    page.close();
                                } catch (Exception ignored) {
                                }
                            }
                            // The bitmap is recycled right after addPage, so addPage must be
                            // finished with its pixels by the time it returns.
                            pdfWriter.addPage(bitmap, pageWidth, pageHeight);
                            bitmap.recycle();
                        }
                        // The renderer and then the descriptor close only after every page has
                        // been added, and the file is written last; written stays false if
                        // anything above throws.
                        pdfRenderer.close();
                        descriptor.close();
                        written = pdfWriter.writeTo((File) this.secondArg);
                    } catch (Exception e) {
                        // Exceptions are printed and swallowed, so the coroutine returns false
                        // instead of failing.
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    // Throwables that are not Exceptions, such as Errors, are recorded for
                    // closeFinally and rethrown.
                    failure = th;
                    throw th;
                } finally {
                    kotlin.jdk7.AutoCloseableKt.closeFinally(pdfWriter, failure);
                }
                return Boolean.valueOf(written);
            case 3:
                ResultKt.throwOnFailure(result);
                StudioProjectEntity studioProjectEntity = (StudioProjectEntity) this.subject;
                // The file name is derived from the id, so id 42 gives "project_42.pfa"; the same
                // name is used for the local file and the document tree copy.
                StringBuilder sb = new StringBuilder("project_");
                sb.append(studioProjectEntity.getId());
                sb.append(".pfa");
                String fileName = sb.toString();
                // The cache is updated before either write, so it holds the entity even if both
                // writes fail.
                StudioProjectRepository.projectCache.put(new Long(studioProjectEntity.getId()), studioProjectEntity);
                try {
                    // This local copy goes in the repository's projects directory, and
                    // FileOutputStream truncates any existing file of that name.
                    File file = new File(((StudioProjectRepository) this.thirdArg).projectsDirectory(), fileName);
                    FileOutputStream fileOutputStream = new FileOutputStream(file);
                    try {
                        StudioFileCodec.exportProject(studioProjectEntity, (List) this.firstArg, (Bitmap) this.secondArg, fileOutputStream);
                    } catch (Throwable th) {
                        // closeFinally closes the stream while keeping th as the primary error,
                        // and th then reaches the outer catch.
                        CloseableKt.closeFinally(fileOutputStream, th);
                        throw th;
                    }
                    fileOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Second copy, written to the folder from DocumentTreeHelper.getRootFolder; it is
                // skipped when there is no such folder or it cannot be written.
                try {
                    Context treeContext = ((StudioProjectRepository) this.thirdArg).context;
                    DocumentFile treeEntry = DocumentTreeHelper.getRootFolder(treeContext);
                    if (treeEntry != null && treeEntry.canWrite()) {
                        DocumentFile projectEntry = treeEntry.findFile(fileName);
                        // An existing file of the same name is reused; otherwise one is created,
                        // and a failed creation leaves projectEntry null so nothing is written.
                        if (projectEntry == null) {
                            Uri uri = treeEntry.getUri();
                            Uri createdUri = null;
                            try {
                                createdUri = DocumentsContract.createDocument(treeContext.getContentResolver(), uri, "application/octet-stream", fileName);
                            } catch (Exception ignored) {
                            }
                            projectEntry = createdUri != null ? DocumentFile.fromSingleUri(treeContext, createdUri) : null;
                        }
                        if (projectEntry != null) {
                            // Mode "wt" truncates the document, so a shorter new export leaves no
                            // trailing bytes from an older, longer one.
                            OutputStream output = ((StudioProjectRepository) this.thirdArg).context.getContentResolver().openOutputStream(projectEntry.getUri(), "wt");
                            if (output != null) {
                                try {
                                    StudioFileCodec.exportProject(studioProjectEntity, (List) this.firstArg, (Bitmap) this.secondArg, output);
                                } catch (Throwable th) {
                                    CloseableKt.closeFinally(output, th);
                                    throw th;
                                }
                                output.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    // A failure in the tree copy is printed and ignored and does not undo the
                    // local copy.
                    e.printStackTrace();
                }
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                // The flag picks the online or the offline string; both are formatted with
                // firstArg and secondArg.
                if (((Ref.BooleanRef) this.subject).element) {
                    ActivitySetting activitySetting = (ActivitySetting) this.thirdArg;
                    ActivitySetting.Binding binding = activitySetting.binding;
                    // If binding was never set, Kotlin's uninitialized-property exception naming
                    // "binding" is thrown.
                    if (binding != null) {
                        binding.printerValue.setText(activitySetting.getString(R.string.status_printer_online, this.firstArg, this.secondArg));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    ActivitySetting activitySetting2 = (ActivitySetting) this.thirdArg;
                    ActivitySetting.Binding binding2 = activitySetting2.binding;
                    if (binding2 != null) {
                        binding2.printerValue.setText(activitySetting2.getString(R.string.status_printer_offline, this.firstArg, this.secondArg));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
