/*
 * A vertically paging PDF viewer: the constructor fills this frame with a ViewPager2 driven by a
 * PdfPagerAdapter, and loadPdf opens a file read-only into the shared PdfTask, then copies the
 * page count into totalPages and the adapter so the pager rebinds. The PdfTask holds the file
 * descriptor and renderer and is handed to the adapter, so both read the same open document.
 * loadPdf closes any earlier document before opening a new one. Detaching from the window closes
 * the document and cancels the coroutine scope the task was built with.
 */
package com.garrenex.pdf.core;

import android.content.Context;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import unnamed.ActionHandler;
import unnamed.PdfPagerAdapter;
import unnamed.PdfTask;
import unnamed.TaggedPageChangeListener;

public final class CustomPdfViewer extends FrameLayout {
    public final ViewPager2 pager;
    public final PdfTask pdfHolder;
    public final PdfPagerAdapter adapter;
    public final CoroutineScope scope;
    public int totalPages = 0;
    public ActionHandler pdfSession;

    public CustomPdfViewer(Context context) {
        this(context, null);
    }

    public CustomPdfViewer(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // A fresh Job on the main dispatcher lets all coroutines in this scope run on the UI
        // thread and be cancelled together in onDetachedFromWindow.
        scope = CoroutineScopeKt.CoroutineScope(JobKt.Job(null).plus(Dispatchers.getMain()));
        pdfHolder = new PdfTask(scope);

        pager = new ViewPager2(context);
        adapter = new PdfPagerAdapter();
        pager.setAdapter(adapter);
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // The listener is given a reference to this viewer.
        pager.registerOnPageChangeCallback(new TaggedPageChangeListener(4, this));
    }

    // Default-argument form: bit 2 of the mask drops the attribute set.
    public CustomPdfViewer(Context context, AttributeSet attrs, int defaultsMask, DefaultConstructorMarker marker) {
        // For example, a mask of 2 or 3 passes null, while 0 or 1 keeps attrs.
        this(context, (defaultsMask & 2) != 0 ? null : attrs);
    }

    public ViewPager2 getPager() {
        return pager;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setOnSingleTapListener(final Function0<Unit> listener) {
        // Only one listener is kept; a later call replaces the earlier one.
        adapter.singleTapListener = listener;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The same holder is reused by loadPdf, so the viewer can load a document again after
        // being reattached.
        pdfHolder.close();
        CoroutineScopeKt.cancel(scope, null);
    }

    public static void loadPdf(final CustomPdfViewer viewer, final File file) {
        PdfTask pdfHolder = viewer.pdfHolder;
        // Closing first releases the previous descriptor and renderer before their fields are
        // overwritten, so a failed load leaves nothing open.
        pdfHolder.close();
        boolean opened;
        try {
            pdfHolder.fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // If open returned null, requireNonNull throws and the generic catch below treats it
            // as a failed load.
            pdfHolder.renderer = new PdfRenderer(Objects.requireNonNull(pdfHolder.fileDescriptor));
            // A document with zero pages counts as a failure, the same as an open error.
            opened = pdfHolder.renderer.getPageCount() > 0;
        } catch (SecurityException e) {
            pdfHolder.close();
            throw e;
        } catch (IOException e) {
            e.printStackTrace();
            pdfHolder.close();
            opened = false;
        } catch (Exception e) {
            e.printStackTrace();
            pdfHolder.close();
            opened = false;
        }
        // On failure, totalPages and the adapter's page count are reset to zero.
        if (!opened) {
            Log.e("CustomPdfViewer", "Failed to open PDF file: ".concat(file.getName()));
            viewer.totalPages = 0;
            viewer.adapter.pageCount = 0;
            viewer.adapter.notifyDataSetChanged();
            return;
        }
        PdfRenderer renderer = pdfHolder.renderer;
        int pageCount = renderer != null ? renderer.getPageCount() : 0;
        viewer.totalPages = pageCount;
        PdfPagerAdapter adapter = viewer.adapter;
        // The adapter gets the holder before the count and the notify, so pages it binds can
        // render from the new document; for example, a 12-page file sets both counts to 12.
        adapter.pdfTask = pdfHolder;
        adapter.pageCount = pageCount;
        adapter.notifyDataSetChanged();
    }
}
