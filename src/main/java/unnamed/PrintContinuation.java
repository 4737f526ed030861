/*
 * One coroutine body class serves many screens: the kind field picks which branch of invokeSuspend
 * runs, and state and captured carry that branch's two inputs. Each launch goes through invoke,
 * which calls create for a fresh instance of the same kind and then runs its invokeSuspend. For
 * kinds 3, 5, 12 and 25 to 29, create stores the launch argument (a File or a List) into state;
 * for the rest, both inputs are fixed when the instance is built. The branches dismiss dialogs and
 * show toasts after printing, build preview bitmaps, render PDFs and cache files, probe a
 * Bluetooth printer, resolve a shared file and refresh fragment lists and counters. Some branches
 * return a value to the awaiting caller and others return Unit; any Throwable is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.bluetooth.ActivityBluetoothPrinter;
import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;
import com.garrenex.printer.bluetooth.ActivityReceiptPreview;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.model.CanvasImageItem;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.PaperSizeOption;
import com.garrenex.printer.model.PrintJobRecord;
import com.garrenex.printer.pdftools.ActivityOcrExtract;
import com.garrenex.printer.pdftools.ActivityPdfResult;
import com.garrenex.printer.pdftools.ActivityPdfWatermark;
import com.garrenex.printer.photos.ActivityCalendarStudio;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.photos.ActivityFrameStudio;
import com.garrenex.printer.photos.ActivityLabelStudio;
import com.garrenex.printer.photos.ActivityMultiPhotoStudio;
import com.garrenex.printer.photos.ActivityPosterStudio;
import com.garrenex.printer.projects.db.StudioProjectEntity;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.view.InteractivePrintCanvasView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PrintContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Branch selector, set once per instance. create passes it on to the copy it builds, except in
     * its default branch, which always builds kind 29.
     */
    public final int kind;
    /**
     * Not final because create assigns it after construction for the kinds whose input arrives as
     * the launch argument. Otherwise it holds the activity, fragment, intent, context, file or Ref
     * that the branch acts on.
     */
    public Object state;
    /**
     * Second input of the branch: a payload such as bytes, a bitmap, an exception, a path or a
     * list, or the screen itself when state holds the launch argument.
     */
    public final Object captured;

    /**
     * Arity 2 is passed to the base class to match the two parameters of Function2. Used when both
     * inputs are known before launch.
     */
    public PrintContinuation(Object state, Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.state = state;
        this.captured = captured;
    }

    /**
     * Leaves state null. create fills it with the launch argument right after calling this
     * constructor.
     */
    public PrintContinuation(Object captured, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Kind 24 body. It stores captured as the fragment's job list, sums copies times pages, counts
     * finished jobs and writes three statistics before refreshing the list. Example: jobs of 2
     * copies x 3 pages and 1 copy x 5 pages give 11 total pages.
     */
    private final Object updatePrintJobStats(Object result) {
        ResultKt.throwOnFailure(result);
        PrintJobsFragment fragment = (PrintJobsFragment) state;
        // The assignment happens inside the size expression, so fragment.jobs already holds the
        // new list when refreshList and updateFilterChips run at the end.
        int totalJobs = (fragment.jobs = (List) captured).size();
        int completedJobs = 0;
        int totalPages = 0;
        for (PrintJobRecord record : (List<PrintJobRecord>) fragment.jobs) {
            int pageCount = record.getPageCount();
            totalPages += record.getCopyCount() * pageCount;
        }
        Iterable jobs = (Iterable) fragment.jobs;
        // For an empty collection the counting loop is skipped and completedJobs stays 0.
        // Non-Collection iterables are always walked.
        if (!(jobs instanceof Collection) || !((Collection) jobs).isEmpty()) {
            for (PrintJobRecord record : (Iterable<PrintJobRecord>) jobs) {
                // A job counts as finished when its status equals "Completed" or "Printed",
                // ignoring case. Any other status, such as a failed or pending one, lowers the
                // rate.
                if ((StringsKt.equals(record.getStatus(), "Completed", true)
                        || StringsKt.equals(record.getStatus(), "Printed", true))
                        && ++completedJobs < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }
        // The division is done in double and then truncated. Example: 1 finished job of 3 gives
        // 33.33, shown as 33%. With no jobs at all the rate is reported as 100%, not 0%.
        int successRate = totalJobs > 0 ? (int) ((double) completedJobs / totalJobs * 100.0) : 100;
        PrintJobsBinding binding = fragment.binding;
        binding.tvStatTotalJobs.setText(String.valueOf(totalJobs));
        binding.tvStatTotalPages.setText(String.valueOf(totalPages));
        binding.tvStatSuccessRate.setText(successRate + "%");
        // Runs after the statistics are written. It reads the list that was just stored in
        // fragment.jobs.
        fragment.refreshList();
        fragment.updateFilterChips();
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 body. It groups the project list in state by studio type, takes a thumbnail path for
     * each type and hands the non-empty paths to the featured slider adapter of the
     * PrinterFragment in captured.
     */
    private final Object updateStudioThumbnails(Object result) {
        List projects = (List) state;
        ResultKt.throwOnFailure(result);
        // LinkedHashMap keeps types in the order they first appear in the project list. The
        // adapter map built later keeps the same order.
        LinkedHashMap<String, List<StudioProjectEntity>> projectsByType = new LinkedHashMap<>();
        for (Object item : (Iterable) projects) {
            StudioProjectEntity project = (StudioProjectEntity) item;
            String studioType = project.getStudioType();
            List<StudioProjectEntity> group = projectsByType.get(studioType);
            if (group == null) {
                group = new ArrayList<>();
                projectsByType.put(studioType, group);
            }
            group.add(project);
        }
        // mapCapacity sizes the map for the known number of types, so filling it causes no rehash.
        LinkedHashMap<String, String> thumbnailByType =
                new LinkedHashMap<>(MapsKt.mapCapacity(projectsByType.size()));
        for (Map.Entry<String, List<StudioProjectEntity>> entry : projectsByType.entrySet()) {
            // First project of the type that has a thumbnail
            StudioProjectEntity withThumbnail = null;
            for (StudioProjectEntity project : entry.getValue()) {
                if (project.getThumbnailPath() != null) {
                    withThumbnail = project;
                    break;
                }
            }
            // A type whose projects all lack a thumbnail still gets an entry, with a null path.
            // That entry is filtered out below.
            String thumbnailPath = null;
            if (withThumbnail != null) {
                thumbnailPath = withThumbnail.getThumbnailPath();
            }
            thumbnailByType.put(entry.getKey(), thumbnailPath);
        }
        MixedListAdapter adapter = ((PrinterFragment) captured).featuredSliderAdapter;
        // If the fragment has no slider adapter, the computed map is simply dropped and nothing is
        // redrawn.
        if (adapter != null) {
            LinkedHashMap thumbnails = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : thumbnailByType.entrySet()) {
                String value = entry.getValue();
                // Null or empty paths are left out. Example: frame -> "x", poster -> null gives
                // the adapter only frame -> "x".
                if (value != null && value.length() != 0) {
                    thumbnails.put(entry.getKey(), entry.getValue());
                }
            }
            adapter.extra = thumbnails;
            // The whole list is redrawn because the thumbnails can change for any slide.
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 27 body. It shows the number of saved projects in a badge on the StudioHubFragment in
     * captured.
     */
    private final Object updateSavedCountBadge(Object result) {
        List projects = (List) state;
        ResultKt.throwOnFailure(result);
        int count = projects.size();
        StudioHubFragment fragment = (StudioHubFragment) captured;
        FragmentStudioHubBinding binding = fragment.binding;
        // A null binding makes this a no-op, so a late result does not touch views that are gone.
        if (binding != null) {
            // The badge is read as a TextView but held as a View, since only visibility is changed
            // through this reference.
            View badge = (TextView) binding.tvSavedCountBadge;
            // A count of zero hides the badge completely instead of showing "0".
            if (count > 0) {
                badge.setVisibility(View.VISIBLE);
                ((TextView) binding.tvSavedCountBadge).setText(String.valueOf(count));
            } else {
                badge.setVisibility(View.GONE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 28 body. It fills the saved-projects adapter with the list in state, switches between
     * the empty card and the list, then scrolls to a pending project.
     */
    private final Object showSavedProjects(Object result) {
        List projects = (List) state;
        ResultKt.throwOnFailure(result);
        SavedProjectsFragment fragment = (SavedProjectsFragment) captured;
        ProjectsAdapter adapter = fragment.projectsAdapter;
        // Throws UninitializedPropertyAccessException if the adapter was never assigned. This
        // happens before any view is changed.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("projectsAdapter");
            throw null;
        }
        List items = adapter.projects;
        // The adapter's own list is cleared and refilled in place. The adapter keeps the same list
        // object, and notifyDataSetChanged makes it redraw.
        items.clear();
        items.addAll((Collection) projects);
        adapter.notifyDataSetChanged();
        int count = projects.size();
        FragmentStudioSavedBinding binding = fragment.binding;
        // Exactly one of the empty card and the list is visible: the card when there are no
        // projects, the list otherwise.
        if (count > 0) {
            ((MaterialCardView) binding.emptyProjectsCard).setVisibility(View.GONE);
            ((RecyclerView) binding.projectsList).setVisibility(View.VISIBLE);
        } else {
            ((MaterialCardView) binding.emptyProjectsCard).setVisibility(View.VISIBLE);
            ((RecyclerView) binding.projectsList).setVisibility(View.GONE);
        }
        // Called last so the adapter already holds the new projects when the scroll target is
        // looked up.
        fragment.scrollToPendingProject();
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh instance with the same inputs for each launch, so reused instances never
     * share mutable state. The kinds that take the launch argument store value into state. All
     * other kinds ignore value.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each branch casts state and captured to the types its invokeSuspend branch expects. A
        // wrong type fails here with ClassCastException.
        switch (kind) {
            case 0:
                return new PrintContinuation((ActivityBluetoothPrinter) state, (byte[]) captured, completion, 0);
            case 1:
                return new PrintContinuation((ActivityBluetoothPrinter) state, (Exception) captured, completion, 1);
            case 2:
                return new PrintContinuation((ActivityBluetoothReceiptMaker) state, captured, completion, 2);
            case 3:
                {
                    // The calendar activity goes into captured, and the target File from the
                    // launch argument goes into state.
                    PrintContinuation continuation =
                            new PrintContinuation((ActivityCalendarStudio) captured, completion, 3);
                    continuation.state = value;
                    return continuation;
                }
            case 4:
                return new PrintContinuation((ActivityCalendarStudio) state, (Bitmap) captured, completion, 4);
            case 5:
                {
                    PrintContinuation continuation =
                            new PrintContinuation((ActivityCustomPrintStudio) captured, completion, 5);
                    continuation.state = value;
                    return continuation;
                }
            case 6:
                return new PrintContinuation((ActivityCustomPrintStudio) state, (ArrayList) captured, completion, 6);
            case 7:
                return new PrintContinuation((ActivityFrameStudio) state, (Bitmap) captured, completion, 7);
            case 8:
                // Kinds 8 and 16 carry a Ref.ObjectRef whose element is read only when the body
                // runs. A value set on the Ref after construction is still seen.
                return new PrintContinuation((Ref.ObjectRef) state, (ActivityImageEditor) captured, completion, 8);
            case 9:
                return new PrintContinuation((ActivityImageEditor) state, (String) captured, completion, 9);
            case 10:
                return new PrintContinuation((ActivityImageEditor) state, (Exception) captured, completion, 10);
            case 11:
                return new PrintContinuation((ActivityLabelStudio) state, (Bitmap) captured, completion, 11);
            case 12:
                {
                    PrintContinuation continuation =
                            new PrintContinuation((ActivityMultiPhotoStudio) captured, completion, 12);
                    continuation.state = value;
                    return continuation;
                }
            case 13:
                return new PrintContinuation((ActivityMultiPhotoStudio) state, (ArrayList) captured, completion, 13);
            case 14:
                return new PrintContinuation((ActivityOcrExtract) state, (String) captured, completion, 14);
            case 15:
                return new PrintContinuation((ActivityOcrExtract) state, (Uri) captured, completion, 15);
            case 16:
                return new PrintContinuation((Ref.ObjectRef) state, (ActivityPdfResult) captured, completion, 16);
            case 17:
                return new PrintContinuation((ActivityPdfWatermark) state, (Bitmap) captured, completion, 17);
            case 18:
                return new PrintContinuation((ActivityPosterStudio) state, (Bitmap) captured, completion, 18);
            case 19:
                return new PrintContinuation((ActivityReceiptPreview) state, captured, completion, 19);
            case 20:
                return new PrintContinuation((CustomFile) state, (FileAdapter) captured, completion, 20);
            case 21:
                return new PrintContinuation((Context) state, (String) captured, completion, 21);
            case 23:
                return new PrintContinuation((Intent) state, (Context) captured, completion, 23);
            case 24:
                return new PrintContinuation((PrintJobsFragment) state, (List) captured, completion, 24);
            case 25:
                {
                    PrintContinuation continuation =
                            new PrintContinuation((PrinterFragment) captured, completion, 25);
                    continuation.state = value;
                    return continuation;
                }
            case 26:
                {
                    PrintContinuation continuation =
                            new PrintContinuation((CategoryTemplatesFragment) captured, completion, 26);
                    continuation.state = value;
                    return continuation;
                }
            case 27:
                {
                    PrintContinuation continuation =
                            new PrintContinuation((StudioHubFragment) captured, completion, 27);
                    continuation.state = value;
                    return continuation;
                }
            case 28:
                {
                    PrintContinuation continuation =
                            new PrintContinuation((SavedProjectsFragment) captured, completion, 28);
                    continuation.state = value;
                    return continuation;
                }
            // Any kind not listed above, not only 29, yields a StudioTemplatesFragment instance
            // with kind 29.
            default:
                {
                    PrintContinuation continuation =
                            new PrintContinuation((StudioTemplatesFragment) captured, completion, 29);
                    continuation.state = value;
                    return continuation;
                }
        }
    }

    /**
     * Function2 entry point. The first argument is a CoroutineScope, a File (kinds 3, 5, 12) or a
     * List (kinds 25 to 29), and the second is the completion. The new instance is resumed with
     * Unit as its result.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // For this kind, and for kinds 1, 2, 8 to 10, 16, 17, 19 and 24 to 29, the body's
            // return value is discarded and Unit is returned. Only UI work happens there.
            case 0:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 3:
                // For this kind, and for kinds 4 to 7, 11 to 15, 18, 20, 21 and 23, the body's
                // result (a File, Bitmap, Integer, render result or outcome object) is passed back
                // to the awaiting caller.
                return ((PrintContinuation) create((File) first, (Continuation) second)).invokeSuspend(unit);
            case 4:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 5:
                return ((PrintContinuation) create((File) first, (Continuation) second)).invokeSuspend(unit);
            case 6:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 7:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 8:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 11:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 12:
                return ((PrintContinuation) create((File) first, (Continuation) second)).invokeSuspend(unit);
            case 13:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 14:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 15:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 16:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 17:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 18:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 19:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 20:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 21:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 23:
                return ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
            case 24:
                {
                    ((PrintContinuation) create((CoroutineScope) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 25:
                {
                    ((PrintContinuation) create((List) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 26:
                {
                    ((PrintContinuation) create((List) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 27:
                {
                    ((PrintContinuation) create((List) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            case 28:
                {
                    ((PrintContinuation) create((List) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    ((PrintContinuation) create((List) first, (Continuation) second)).invokeSuspend(unit);
                    return unit;
                }
        }
    }

    /**
     * No branch suspends, so each run finishes in one call. Every branch first calls
     * ResultKt.throwOnFailure, which rethrows a failed resume result before any work starts.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // Default toast text for kinds 2 and 19. It is used when the print result is a failure
            // whose exception has no message.
            String failureMessage = "Print failed. Check printer connection.";
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        ResultKt.throwOnFailure(result);
                        ActivityBluetoothPrinter activity = (ActivityBluetoothPrinter) state;
                        // The progress dialog is closed before printing starts. printBytes then
                        // shows its own status text.
                        ActivityBluetoothPrinter.dismissProgress(activity);
                        byte[] data = (byte[]) captured;
                        ActivityBluetoothPrinter.printBytes(activity, data, "Printing photo to thermal paper\u2026");
                        return unit;
                    }
                case 1:
                    {
                        ResultKt.throwOnFailure(result);
                        ActivityBluetoothPrinter activity = (ActivityBluetoothPrinter) state;
                        ActivityBluetoothPrinter.dismissProgress(activity);
                        // getLocalizedMessage may be null, which shows "Error: null". The long
                        // toast duration gives the text more time on screen.
                        Toast.makeText(activity, "Error: " + ((Exception) captured).getLocalizedMessage(), Toast.LENGTH_LONG).show();
                        return unit;
                    }
                case 2:
                    {
                        ResultKt.throwOnFailure(result);
                        ActivityBluetoothReceiptMaker activity = (ActivityBluetoothReceiptMaker) state;
                        try {
                            // The dialog field is read a second time before dismiss in case it
                            // changed in between. A failing dismiss is swallowed so the result
                            // toast still shows.
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog current = activity.progressDialog;
                                if (current != null) {
                                    current.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            // The dialog may already be detached; nothing to dismiss then
                        }
                        // captured is a boxed kotlin Result. Any value other than Result.Failure
                        // counts as success, whatever that value is.
                        if (!(captured instanceof Result.Failure)) {
                            Toast.makeText(activity, activity.getString(R.string.print_completed_success), Toast.LENGTH_SHORT).show();
                        } else {
                            // The exception's message replaces the default text when present.
                            // Example: a failure carrying "Bluetooth is turned off" shows exactly
                            // that.
                            Throwable error = ((Result.Failure) captured).exception;
                            if (error != null) {
                                String message = error.getMessage();
                                if (message != null) {
                                    failureMessage = message;
                                }
                            }
                            Toast.makeText(activity, failureMessage, Toast.LENGTH_LONG).show();
                        }
                        return unit;
                    }
                case 3:
                    {
                        // state holds the File passed at launch. The renderer writes the current
                        // month's page into it with the activity's current settings.
                        File file = (File) state;
                        ResultKt.throwOnFailure(result);
                        ActivityCalendarStudio studio = (ActivityCalendarStudio) captured;
                        CalendarPdfRenderer renderer = studio.renderer;
                        // Returns the renderer's result to the caller unchanged.
                        return renderer.exportPageToFile(file, studio.year, studio.month, studio.globalImage,
                                studio.monthTransforms, studio.theme, studio.layoutPreset, studio.pageSize,
                                studio.landscape, studio.pageMarginDp, studio.pageBgColor, true);
                    }
                case 4:
                    {
                        ResultKt.throwOnFailure(result);
                        // Prefers the rendered preview. The first fallback is the bitmap in
                        // captured, and the result is null if neither is usable.
                        Bitmap rendered = ((ActivityCalendarStudio) state).previewBitmap;
                        Bitmap preview;
                        if (rendered != null) {
                            if (!rendered.isRecycled()) {
                                // A recycled preview cannot be read, so it is skipped and the
                                // source bitmap is scaled instead.
                                preview = Bitmap.createBitmap(rendered);
                            } else {
                                preview = null;
                            }
                            if (preview != null) {
                                return preview;
                            }
                        }
                        Bitmap source = (Bitmap) captured;
                        // Unlike kinds 7, 11 and 18, a null source is accepted here and gives a
                        // null result.
                        if (source != null && !source.isRecycled()) {
                            // Scale to 300 px wide, keeping the aspect ratio
                            int height = (int) (source.getHeight() * 300.0F / source.getWidth());
                            preview = Bitmap.createScaledBitmap(source, 300, height < 1 ? 1 : height, true);
                        } else {
                            preview = null;
                        }
                        return preview;
                    }
                case 5:
                    {
                        File file = (File) state;
                        ResultKt.throwOnFailure(result);
                        ActivityCustomPrintStudio studio = (ActivityCustomPrintStudio) captured;
                        // Each of the three canvas reads below checks the binding again and throws
                        // UninitializedPropertyAccessException if it is still unset.
                        MultiPhotoBinding binding = studio.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        List<CanvasImageItem> items = ((InteractivePrintCanvasView) binding.cvCanvas).getItems();
                        MultiPhotoBinding binding1 = studio.binding;
                        if (binding1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        PaperSizeOption paperSizeOption =
                                ((InteractivePrintCanvasView) binding1.cvCanvas).getPaperSizeOption();
                        MultiPhotoBinding binding2 = studio.binding;
                        if (binding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Items, paper size and orientation come from the live canvas view. The
                        // PDF goes into the File from the launch argument.
                        return CustomPrintPdfRenderer.render(file, items, paperSizeOption,
                                ((InteractivePrintCanvasView) binding2.cvCanvas).isLandscape);
                    }
                case 6:
                    {
                        ActivityCustomPrintStudio studio = (ActivityCustomPrintStudio) state;
                        ResultKt.throwOnFailure(result);
                        Bitmap preview;
                        try {
                            MultiPhotoBinding binding = studio.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Width and height are each raised to at least 200 px. A view that has
                            // not been laid out yet (size 0) still gives a 200x200 bitmap instead
                            // of failing in createBitmap.
                            int width = ((InteractivePrintCanvasView) binding.cvCanvas).getWidth();
                            int minSize = 200;
                            if (width < 200) {
                                width = 200;
                            }
                            MultiPhotoBinding binding1 = studio.binding;
                            if (binding1 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            int height = ((InteractivePrintCanvasView) binding1.cvCanvas).getHeight();
                            preview = Bitmap.createBitmap(width, height >= 200 ? height : minSize,
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(preview);
                            MultiPhotoBinding binding2 = studio.binding;
                            if (binding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((InteractivePrintCanvasView) binding2.cvCanvas).draw(canvas);
                        } catch (Exception e) {
                            // Any failure while drawing the canvas falls back to scaling the first
                            // photo in captured. The result is null when the list is empty or that
                            // photo is recycled.
                            Bitmap source = (Bitmap) CollectionsKt.firstOrNull((List) (ArrayList) captured);
                            if (source != null && !source.isRecycled()) {
                                int height = (int) (source.getHeight() * 300.0F / source.getWidth());
                                preview = Bitmap.createScaledBitmap(source, 300, height < 1 ? 1 : height, true);
                            } else {
                                preview = null;
                            }
                        }
                        return preview;
                    }
                case 7:
                    {
                        ResultKt.throwOnFailure(result);
                        // Same preview order as kind 4, using renderBitmap. Here captured must be
                        // non-null, because it is used without a check.
                        Bitmap rendered = ((ActivityFrameStudio) state).renderBitmap;
                        Bitmap preview;
                        if (rendered != null) {
                            if (!rendered.isRecycled()) {
                                preview = Bitmap.createBitmap(rendered);
                            } else {
                                preview = null;
                            }
                            if (preview != null) {
                                return preview;
                            }
                        }
                        Bitmap source = (Bitmap) captured;
                        if (!source.isRecycled()) {
                            int height = (int) (source.getHeight() * 300.0F / source.getWidth());
                            preview = Bitmap.createScaledBitmap(source, 300, height < 1 ? 1 : height, true);
                        } else {
                            preview = null;
                        }
                        return preview;
                    }
                case 8:
                    {
                        // state holds a Ref filled elsewhere with a loaded bitmap. Nothing happens
                        // when its element is still null.
                        ActivityImageEditor editor = (ActivityImageEditor) captured;
                        ResultKt.throwOnFailure(result);
                        Object loaded = ((Ref.ObjectRef) state).element;
                        if (loaded != null) {
                            Bitmap bitmap = (Bitmap) loaded;
                            Bitmap.Config config = bitmap.getConfig();
                            // The editor keeps a mutable copy, not the loaded bitmap itself. When
                            // getConfig returns null, ARGB_8888 is used so copy gets a real
                            // config.
                            editor.sourceBitmap = bitmap.copy(config == null ? Bitmap.Config.ARGB_8888 : config, true);
                            // Fitting the preview, then the filter thumbnails, then the undo and
                            // redo buttons all work on the new sourceBitmap, so it must be
                            // assigned first.
                            editor.fitPreviewToFrame();
                            editor.updateFilterThumbnails();
                            editor.updateUndoRedoButtons();
                        }
                        return unit;
                    }
                case 9:
                    {
                        ResultKt.throwOnFailure(result);
                        ActivityImageEditor editor = (ActivityImageEditor) state;
                        // The flag is cleared before finish, so the editor's unsaved-changes
                        // handling sees the image as saved. The saved path goes back through the
                        // "extra_image_path" extra.
                        editor.hasUnsavedChanges = false;
                        Intent intent = new Intent();
                        intent.putExtra("extra_image_path", (String) captured);
                        editor.setResult(Activity.RESULT_OK, intent);
                        editor.finish();
                        return unit;
                    }
                case 10:
                    {
                        ResultKt.throwOnFailure(result);
                        Context context = (ActivityImageEditor) state;
                        // A null exception message is replaced by an empty string in the formatted
                        // error text.
                        String message = ((Exception) captured).getMessage();
                        Toast.makeText(context, context.getString(R.string.msg_error_saving_image,
                                message == null ? "" : message), Toast.LENGTH_SHORT).show();
                        return unit;
                    }
                case 11:
                    {
                        ResultKt.throwOnFailure(result);
                        // Same preview order as kind 7, using the label studio's renderBitmap.
                        // captured must be non-null here.
                        Bitmap rendered = ((ActivityLabelStudio) state).renderBitmap;
                        Bitmap preview;
                        if (rendered != null) {
                            if (!rendered.isRecycled()) {
                                preview = Bitmap.createBitmap(rendered);
                            } else {
                                preview = null;
                            }
                            if (preview != null) {
                                return preview;
                            }
                        }
                        Bitmap source = (Bitmap) captured;
                        if (!source.isRecycled()) {
                            int height = (int) (source.getHeight() * 300.0F / source.getWidth());
                            preview = Bitmap.createScaledBitmap(source, 300, height < 1 ? 1 : height, true);
                        } else {
                            preview = null;
                        }
                        return preview;
                    }
                case 12:
                    {
                        File file = (File) state;
                        ResultKt.throwOnFailure(result);
                        ActivityMultiPhotoStudio studio = (ActivityMultiPhotoStudio) captured;
                        // Passes the slot bitmaps and every layout setting of the multi-photo
                        // activity to the page renderer, writing into the File from the launch
                        // argument. The renderer's result is returned.
                        return PrintLayoutUtils.renderPagesToFile(file, studio.slotBitmaps, studio.gridMode,
                                studio.slotSettings, studio.photoSpacing, studio.pageMargin, studio.cornerRadius,
                                studio.borderWidth, studio.borderColor, studio.pageBgColor, studio.pageSize,
                                studio.isLandscape);
                    }
                case 13:
                    {
                        ResultKt.throwOnFailure(result);
                        // Same preview order as kind 4. The fallback is the first bitmap in the
                        // captured list, and an empty list gives null.
                        Bitmap rendered = ((ActivityMultiPhotoStudio) state).previewBitmap;
                        Bitmap preview;
                        if (rendered != null) {
                            if (!rendered.isRecycled()) {
                                preview = Bitmap.createBitmap(rendered);
                            } else {
                                preview = null;
                            }
                            if (preview != null) {
                                return preview;
                            }
                        }
                        Bitmap source = (Bitmap) CollectionsKt.firstOrNull((List) (ArrayList) captured);
                        if (source != null && !source.isRecycled()) {
                            int height = (int) (source.getHeight() * 300.0F / source.getWidth());
                            preview = Bitmap.createScaledBitmap(source, 300, height < 1 ? 1 : height, true);
                        } else {
                            preview = null;
                        }
                        return preview;
                    }
                case 14:
                    {
                        ResultKt.throwOnFailure(result);
                        // Kind 14 turns the text in captured into an A4 PDF in the cache directory
                        // and returns the File. It returns null on any exception.
                        ActivityOcrExtract activity = (ActivityOcrExtract) state;
                        String text = (String) captured;
                        TextPaint paint = new TextPaint();
                        paint.setAntiAlias(true);
                        paint.setColor(Color.parseColor("#111827"));
                        // Font size comes from the activity. Width 507 plus the 44 pt left offset
                        // used when drawing leaves 44 pt on the right of the 595 pt page.
                        paint.setTextSize(activity.fontSize);
                        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
                        // This full layout is used only to find line boundaries and heights. Each
                        // page is laid out again from its own substring.
                        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, 507)
                                .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(4.0F, 1.15F)
                                .setIncludePad(false).build();
                        PdfDocument document = new PdfDocument();
                        try {
                            int pageNumber = 1;
                            int lineCount = layout.getLineCount();
                            int end;
                            // A4 page (595 x 842 pt); lines are split into pages of at most 746 pt of text
                            for (int start = 0; start < lineCount; start = end) {
                                int lineTop = layout.getLineTop(start);
                                // Extends the page while the bottom of line end, measured from the
                                // top of line start, stays within 746 pt (842 minus 48 pt top and
                                // bottom). Example: with 25 pt lines, 29 lines fit (725) and the
                                // 30th would reach 750.
                                for (end = start; end < lineCount && layout.getLineBottom(end) - lineTop <= 746; end++) {}
                                // A single line taller than 746 pt would leave end equal to start.
                                // Forcing one line onto the page guarantees progress and avoids an
                                // endless loop.
                                if (end == start) {
                                    end++;
                                }
                                PdfDocument.Page page = document.startPage(
                                        new PdfDocument.PageInfo.Builder(595, 842, pageNumber).create());
                                Canvas canvas = page.getCanvas();
                                canvas.drawColor(Color.WHITE);
                                // The page text is cut by the character offsets of its first and
                                // last lines, so no character is dropped or repeated between
                                // pages.
                                String pageText = text.substring(layout.getLineStart(start), layout.getLineEnd(end - 1));
                                Layout pageLayout = StaticLayout.Builder.obtain(pageText, 0, pageText.length(), paint, 507)
                                        .setAlignment(Layout.Alignment.ALIGN_NORMAL).setLineSpacing(4.0F, 1.15F)
                                        .setIncludePad(false).build();
                                canvas.save();
                                // The drawing origin is moved to the page margins for this page
                                // only. restore undoes the move before the page is finished.
                                canvas.translate(44.0F, 48.0F);
                                pageLayout.draw(canvas);
                                canvas.restore();
                                document.finishPage(page);
                                pageNumber++;
                            }
                            // Second-resolution timestamp with the US locale, so digits stay
                            // ASCII. Two exports in the same second get the same file name.
                            String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
                            File externalCacheDir = activity.getExternalCacheDir();
                            // Falls back to the internal cache when external storage is
                            // unavailable.
                            File file = new File(externalCacheDir == null ? activity.getCacheDir() : externalCacheDir,
                                    "OCR_TEXT_" + timestamp + ".pdf");
                            FileOutputStream stream = new FileOutputStream(file);
                            try {
                                document.writeTo(stream);
                            } catch (Throwable writeError) {
                                CloseableKt.closeFinally(stream, writeError);
                                throw writeError;
                            }
                            stream.close();
                            return file;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        } finally {
                            // Runs on every path, including after the successful return, so the
                            // PdfDocument is always closed.
                            document.close();
                        }
                    }
                case 15:
                    {
                        // Kind 15 copies the image behind the captured Uri into the cache,
                        // re-encodes it with decodeScaledBitmap at 2400 and returns the resulting
                        // File. It returns null on failure.
                        ActivityOcrExtract activity = (ActivityOcrExtract) state;
                        ResultKt.throwOnFailure(result);
                        try {
                            File externalCacheDir = activity.getExternalCacheDir();
                            File rawFile = new File(externalCacheDir == null ? activity.getCacheDir() : externalCacheDir,
                                    "OCR_RAW_" + System.currentTimeMillis() + ".jpg");
                            // openInputStream may return null. Then nothing is copied, and the
                            // existence check below returns null.
                            InputStream input = activity.getContentResolver().openInputStream((Uri) captured);
                            if (input != null) {
                                try {
                                    FileOutputStream output = new FileOutputStream(rawFile);
                                    try {
                                        // Copies in 8192-byte chunks. Both streams are closed on
                                        // success, and on failure each is closed with the error
                                        // attached before it is rethrown.
                                        ByteStreamsKt.copyTo(input, output, 8192);
                                    } catch (Throwable copyError) {
                                        CloseableKt.closeFinally(output, copyError);
                                        throw copyError;
                                    }
                                    output.close();
                                } catch (Throwable readError) {
                                    CloseableKt.closeFinally(input, readError);
                                    throw readError;
                                }
                                input.close();
                            }
                            // A missing or zero-length copy means the source had no readable data,
                            // so no OCR input is produced.
                            if (!rawFile.exists() || rawFile.length() == 0L) {
                                return null;
                            }
                            Bitmap bitmap = ActivityOcrExtract.decodeScaledBitmap(activity, rawFile, 2400);
                            // If the image cannot be decoded, the raw copy is returned as is,
                            // still in its original encoding.
                            if (bitmap == null) {
                                return rawFile;
                            }
                            File scaledFileDir = activity.getExternalCacheDir();
                            File scaledFile = new File(scaledFileDir == null ? activity.getCacheDir() : scaledFileDir,
                                    "OCR_ORIG_" + System.currentTimeMillis() + ".jpg");
                            FileOutputStream output = new FileOutputStream(scaledFile);
                            try {
                                // JPEG at quality 95. The scaled bitmap is then recycled and the
                                // raw copy deleted, so only the re-encoded file stays in the
                                // cache.
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 95, output);
                            } catch (Throwable compressError) {
                                CloseableKt.closeFinally(output, compressError);
                                throw compressError;
                            }
                            output.close();
                            bitmap.recycle();
                            rawFile.delete();
                            return scaledFile;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return null;
                        }
                    }
                case 16:
                    {
                        ResultKt.throwOnFailure(result);
                        // The Ref element is the PDF's first-page thumbnail, or null if none was
                        // made. Null shows the generic PDF icon instead.
                        Object thumbnail = ((Ref.ObjectRef) state).element;
                        ResultBinding binding = ((ActivityPdfResult) captured).binding;
                        if (thumbnail != null) {
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.previewImage).setImageBitmap((Bitmap) thumbnail);
                        } else {
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((ImageView) binding.previewImage).setImageResource(R.drawable.ic_file_pdf);
                        }
                        return unit;
                    }
                case 17:
                    {
                        ResultKt.throwOnFailure(result);
                        ActivityPdfWatermark activity = (ActivityPdfWatermark) state;
                        WatermarkBinding binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) binding.previewImage).setImageBitmap((Bitmap) captured);
                        activity.refreshPreview();
                        return unit;
                    }
                case 18:
                    {
                        ResultKt.throwOnFailure(result);
                        Bitmap rendered = ((ActivityPosterStudio) state).renderBitmap;
                        if (rendered != null) {
                            Bitmap copy;
                            if (!rendered.isRecycled()) {
                                copy = Bitmap.createBitmap(rendered);
                            } else {
                                copy = null;
                            }
                            if (copy != null) {
                                return copy;
                            }
                        }
                        Bitmap source = (Bitmap) captured;
                        Object preview = null;
                        if (!source.isRecycled()) {
                            int height = (int) (source.getHeight() * 300.0F / source.getWidth());
                            preview = Bitmap.createScaledBitmap(source, 300, height < 1 ? 1 : height, true);
                        }
                        return preview;
                    }
                case 19:
                    {
                        ResultKt.throwOnFailure(result);
                        // Same dialog-dismiss and Result-checking flow as kind 2, for the receipt
                        // preview screen.
                        ActivityReceiptPreview activity = (ActivityReceiptPreview) state;
                        try {
                            Dialog dialog = activity.progressDialog;
                            if (dialog != null && dialog.isShowing()) {
                                Dialog current = activity.progressDialog;
                                if (current != null) {
                                    current.dismiss();
                                }
                            }
                        } catch (Exception e) {
                            // The dialog may already be detached; nothing to dismiss then
                        }
                        if (!(captured instanceof Result.Failure)) {
                            Toast.makeText(activity, activity.getString(R.string.print_completed_success), Toast.LENGTH_SHORT).show();
                        } else {
                            Throwable error = ((Result.Failure) captured).exception;
                            if (error != null) {
                                String message = error.getMessage();
                                if (message != null) {
                                    failureMessage = message;
                                }
                            }
                            Toast.makeText(activity, failureMessage, Toast.LENGTH_LONG).show();
                        }
                        return unit;
                    }
                case 20:
                    {
                        ResultKt.throwOnFailure(result);
                        // listFiles returns null when the path is not a readable directory. The
                        // count then stays 0.
                        File[] files = ((CustomFile) state).getFile().listFiles();
                        int count = 0;
                        if (files != null) {
                            count = 0;
                            for (File file : files) {
                                // Hidden files are skipped unless the setting allows them
                                if (!SettingsStore.isShowHiddenFiles(((FileAdapter) captured).context)) {
                                    String name = file.getName();
                                    if (StringsKt.startsWith(name, ".", false)) {
                                        continue;
                                    }
                                }
                                count++;
                            }
                        }
                        // The count is returned boxed, as the coroutine's result to the caller.
                        return new Integer(count);
                    }
                case 21:
                    {
                        ResultKt.throwOnFailure(result);
                        // Kind 21 tests whether the device at the captured address accepts an
                        // RFCOMM connection. The result is a boxed Boolean on success or a Result
                        // failure object, so the caller must treat the return value as a kotlin
                        // Result.
                        Context context = (Context) state;
                        Object outcome;
                        // Missing permissions, a null adapter and Bluetooth being off each produce
                        // a failure with its own message. No connection is attempted in those
                        // cases.
                        if (!BluetoothPermissions.hasBluetoothPermissions(context)) {
                            SecurityException e = new SecurityException("Bluetooth permissions not granted");
                            outcome = ResultKt.createFailure(e);
                        } else {
                            BluetoothAdapter adapter = BluetoothPermissions.getBluetoothAdapter(context);
                            if (adapter == null) {
                                IllegalStateException e = new IllegalStateException("Bluetooth adapter not available");
                                outcome = ResultKt.createFailure(e);
                            } else if (!adapter.isEnabled()) {
                                IllegalStateException e = new IllegalStateException("Bluetooth is turned off");
                                outcome = ResultKt.createFailure(e);
                            } else {
                                BluetoothSocket socket = null;
                                Object connectResult;
                                try {
                                    // An invalid address makes getRemoteDevice throw. That
                                    // exception ends up in the failure result like any connect
                                    // error.
                                    BluetoothDevice remoteDevice = adapter.getRemoteDevice((String) captured);
                                    // An ongoing device discovery slows or breaks RFCOMM
                                    // connections, so it is stopped before connecting.
                                    adapter.cancelDiscovery();
                                    BluetoothSocket created;
                                    try {
                                        created = remoteDevice.createRfcommSocketToServiceRecord(BluetoothPermissions.SPP_UUID);
                                    } catch (Exception e) {
                                        // Fall back to the hidden RFCOMM channel 1 method
                                        Object fallback = remoteDevice.getClass().getMethod("createRfcommSocket", int.class)
                                                .invoke(remoteDevice, new Integer(1));
                                        created = (BluetoothSocket) fallback;
                                    }
                                    // Kept outside the inner try so the catch below can close a
                                    // socket that was created but failed to connect.
                                    socket = created;
                                    created.connect();
                                    boolean connected = created.isConnected();
                                    // The socket is closed right after the check. This branch only
                                    // probes the connection and never prints.
                                    created.close();
                                    connectResult = connected;
                                } catch (Exception e) {
                                    // Errors from close are ignored, so the original connect error
                                    // is the one reported.
                                    if (socket != null) {
                                        try {
                                            socket.close();
                                        } catch (Exception closeError) {}
                                    }
                                    connectResult = ResultKt.createFailure(e);
                                }
                                outcome = connectResult;
                            }
                        }
                        return outcome;
                    }
                case 23:
                    {
                        // Kind 23 resolves the file an Intent refers to. It checks path extras
                        // first, then the first Uri found, and returns null when nothing exists or
                        // any step throws.
                        Intent intent = (Intent) state;
                        ResultKt.throwOnFailure(result);
                        Object found = null;
                        if (intent != null) {
                            try {
                                Uri data = intent.getData();
                                // Uri lookup order: getData, then the first ClipData item, then a
                                // single EXTRA_STREAM, then the first element of an EXTRA_STREAM
                                // list.
                                if (data == null && intent.getClipData() != null) {
                                    ClipData clipData = intent.getClipData();
                                    if ((clipData != null ? clipData.getItemCount() : 0) > 0) {
                                        ClipData clipItems = intent.getClipData();
                                        if (clipItems != null) {
                                            ClipData.Item item = clipItems.getItemAt(0);
                                            if (item != null) {
                                                data = item.getUri();
                                            } else {
                                                data = null;
                                            }
                                        } else {
                                            data = null;
                                        }
                                    }
                                }
                                if (data == null) {
                                    // From API 33 the typed getParcelableExtra is used. Older
                                    // releases use the untyped call with a cast.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        data = intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
                                    } else {
                                        data = (Uri) intent.getParcelableExtra("android.intent.extra.STREAM");
                                    }
                                }
                                if (data == null) {
                                    ArrayList streams;
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                        streams = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
                                    } else {
                                        streams = intent.getParcelableArrayListExtra("android.intent.extra.STREAM");
                                    }
                                    if (streams != null) {
                                        data = (Uri) CollectionsKt.firstOrNull((List) streams);
                                    } else {
                                        data = null;
                                    }
                                }
                                // The path extras are tried in this order: "filePath",
                                // "KeyModelPath", then "path". The first that is non-null is used,
                                // even if a later one would name an existing file.
                                String path = intent.getStringExtra("filePath");
                                if (path == null) {
                                    path = intent.getStringExtra("KeyModelPath");
                                    if (path == null) {
                                        path = intent.getStringExtra("path");
                                    }
                                }
                                // A path extra naming an existing file wins over any Uri. A
                                // missing file falls through to the Uri lookup.
                                if (path != null) {
                                    File file = new File(path);
                                    if (file.exists()) {
                                        return file;
                                    }
                                }
                                if (data != null) {
                                    // Resolves the Uri to a local path with the Context in
                                    // captured. An empty or null path, or one that does not exist,
                                    // leaves the result null.
                                    String cachedPath = FileTypeUtils.getCachedFilePath((Context) captured, data);
                                    if (cachedPath != null && cachedPath.length() != 0) {
                                        File file = new File(cachedPath);
                                        if (file.exists()) {
                                            found = file;
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return found;
                    }
                case 24:
                    return updatePrintJobStats(result);
                case 25:
                    return updateStudioThumbnails(result);
                case 26:
                    {
                        List templates = (List) state;
                        ResultKt.throwOnFailure(result);
                        // Throws if the templates adapter was never assigned. Otherwise the list
                        // in state is handed to submitList.
                        CategoryTemplateAdapter adapter = ((CategoryTemplatesFragment) captured).templatesAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("templatesAdapter");
                            throw null;
                        }
                        adapter.submitList(templates);
                        return unit;
                    }
                case 27:
                    return updateSavedCountBadge(result);
                case 28:
                    return showSavedProjects(result);
                default:
                    {
                        // Default branch, kind 29. It groups the projects in state into one
                        // section per studio type, in the fixed order of the list below. Types
                        // with no projects are left out.
                        List projects = (List) state;
                        ResultKt.throwOnFailure(result);
                        StudioTemplatesFragment fragment;
                        // Each Triple holds a studio type, its display title and its icon
                        // resource. The order here sets the order of sections on screen.
                        List studios = CollectionsKt.listOf(new Triple[]{new Triple(StudioType.FRAME,
                                (fragment = (StudioTemplatesFragment) captured).getString(R.string.photo_frame_studio),
                                new Integer(R.drawable.ic_adv_frame_studio)),
                                new Triple(StudioType.MULTI_PHOTO, fragment.getString(R.string.multi_photo_studio),
                                new Integer(R.drawable.ic_adv_multi_photo)),
                                new Triple(StudioType.POSTER, fragment.getString(R.string.wall_poster_studio),
                                new Integer(R.drawable.ic_adv_poster_studio)),
                                new Triple(StudioType.CALENDAR, fragment.getString(R.string.calendar_studio_title),
                                new Integer(R.drawable.ic_menu_calendar)),
                                new Triple(StudioType.LABEL, fragment.getString(R.string.label_studio_title),
                                new Integer(R.drawable.ic_menu_label)),
                                new Triple(StudioType.CUSTOM_PRINT, fragment.getString(R.string.custom_print_sheet),
                                new Integer(R.drawable.ic_adv_custom_print_studio))});
                        ArrayList sections = new ArrayList<>();
                        for (Triple style : (List<Triple>) studios) {
                            StudioType studioType = (StudioType) style.getFirst();
                            String title = (String) style.getSecond();
                            int iconRes = ((Number) style.getThird()).intValue();
                            ArrayList matching = new ArrayList<>();
                            for (Object project : (Iterable) projects) {
                                // A project matches when its stored studio type string equals the
                                // type's key. Example: a poster project and a label project give
                                // two sections, poster first, whatever their order in the list.
                                if (Intrinsics.areEqual(((StudioProjectEntity) project).getStudioType(),
                                        studioType.getKey())) {
                                    matching.add(project);
                                }
                            }
                            if (!matching.isEmpty()) {
                                sections.add(new CategoryItem(studioType, title, iconRes, matching));
                            }
                        }
                        StudioCategoryAdapter adapter = fragment.sectionsAdapter;
                        if (adapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("sectionsAdapter");
                            throw null;
                        }
                        // Throws if the sections adapter was never assigned. Otherwise the new
                        // sections replace the previous list.
                        adapter.submitList(sections);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the same Throwable, so this throw statement only satisfies
            // the compiler and never runs.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, as the Kotlin code does
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original Throwable is thrown with its type and
        // stack trace unchanged.
        throw (T) thrown;
    }
}
