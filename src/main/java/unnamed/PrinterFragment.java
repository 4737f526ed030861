/*
 * Runs the home screen: it shows whether a printer is set up, a premium badge, a grid of feature
 * cards, a featured slider with dot indicators, a recent-projects list and an animated scanner
 * button, and it copies picked documents or photos into the cache before opening another screen on
 * them. The view binding is built in onCreateView, used by nearly every method, and set back to
 * null in onDestroyView, so most methods must run between those two calls. One main-looper handler
 * carries the repeating slider task and brings results from the background copy threads back to
 * the UI. onViewCreated wires listeners, adapters and startup jobs once per view. onResume
 * refreshes status and restarts the slider timer and animations, and onPause and onDestroyView
 * stop them again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.MimeTypeMap;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.scan.ActivityScanReview;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Home screen fragment: printer status, feature cards, featured slider and recent projects.
 */
public final class PrinterFragment extends Fragment {

    /**
     * Holds every view used by this fragment. It is null before onCreateView finishes and after
     * onDestroyView. Most methods check it with getClass(), which throws NullPointerException on a
     * null binding, so they may only run while the view exists.
     */
    public PrinterFragmentBinding binding;
    /**
     * Assigned in onViewCreated to back the recent-projects list. It is null before then, and the
     * read in onViewCreated checks for that.
     */
    public RecentProjectsAdapter recentProjectsAdapter;
    /**
     * Assigned in onViewCreated as the adapter of the featured slider. The size of its items list
     * fixes how many indicator dots are built.
     */
    public MixedListAdapter featuredSliderAdapter;
    /**
     * The repository is built on the first getValue, which onResume makes. Because the lambda
     * calls requireContext, that first read must happen while the fragment is attached, or it
     * throws IllegalStateException.
     */
    public final Lazy lazyViewModel;
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread. Both the slider
     * task and the results of the background copies go through it.
     */
    public final Handler handler;
    /**
     * A single instance is posted and removed by identity. Every post is preceded by
     * removeCallbacks with this same object, so the posts made in this class leave at most one
     * pending copy in the queue.
     */
    public final HideIndicatorTask sliderRunnable;

    /**
     * The three animator fields are kept so stopAnimations can cancel whatever onResume started.
     * Each is null when no animation of that kind is running.
     */
    public ObjectAnimator fabBounceAnimator;
    public ObjectAnimator cardPulseAnimator;
    public ValueAnimator fadeInAnimator;
    /**
     * Launcher for a single document through the system OpenDocument contract. Its result goes to
     * handlePickedDocument.
     */
    public final ActivityResultLauncher documentPickResult;
    /**
     * Uses the same contract and the same callback as photoPickResult, so both launchers hand
     * their picks to handlePickedPhotos in the same way.
     */
    public final ActivityResultLauncher scanPickResult;

    public final ActivityResultLauncher photoPickResult;

    /**
     * All three launchers are registered here, in the constructor. registerForActivityResult must
     * be called before the fragment is created, and the field initialisers run early enough to
     * meet that.
     */
    public PrinterFragment() {
        // Only the factory is stored here, so no Context is needed at construction time. The
        // context is read when the lazy value is first requested.
        lazyViewModel = LazyKt.lazy(() -> new StudioProjectRepository(requireContext()));

        handler = new Handler(Looper.getMainLooper());

        // Built once and reused for every post, so removeCallbacks(sliderRunnable) can find and
        // remove an earlier post.
        sliderRunnable = new HideIndicatorTask(12, this);

        // OpenDocument hands back the chosen Uri, or null when the user backs out of the picker.
        ActivityResultLauncher activityResultLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            // A cancelled pick gives a null Uri, and nothing happens.
            if (uri != null) {
                // The extension only names the copy when the Uri has no file name.
                String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(requireContext().getContentResolver().getType(uri));
                // The MIME type from the resolver is turned into an extension. When no extension
                // is found, "pdf" is used instead. For example, a provider reporting
                // "application/pdf" gives "pdf".
                handlePickedDocument(uri, ext != null ? ext : "pdf");
            }
        });

        // getClass() throws only if the launcher is null. Its result is discarded, and the same
        // pattern follows each registration.
        activityResultLauncher.getClass();
        documentPickResult = activityResultLauncher;

        // GetMultipleContents returns an empty list when the user cancels, so the emptiness check
        // keeps a cancelled pick from starting a copy thread.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
            if (uris != null && !uris.isEmpty()) handlePickedPhotos(uris);
        });

        activityResultLauncher.getClass();
        scanPickResult = activityResultLauncher;

        // Same contract and handler as scanPickResult. The two launchers differ only in which
        // field holds them.
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.GetMultipleContents(), uris -> {
            if (uris != null && !uris.isEmpty()) handlePickedPhotos(uris);
        });

        activityResultLauncher.getClass();
        photoPickResult = activityResultLauncher;
    }
    /**
     * Copies the picked photo URIs into the app's cache directory on a background thread,
     * then opens ActivityScanReview with the copies.
     */

    public final void handlePickedPhotos(List uris) {
        // Ordinary exceptions from a single URI are caught inside the loop. This outer catch
        // rethrows unchanged an IllegalStateException from requireContext, which runs here once.
        try {
            // The context is taken once, on the calling thread, and captured by the worker.
            // requireContext throws if the fragment is detached at call time, and the worker keeps
            // using this context even if the fragment detaches later.
            Context context = requireContext();

            // The copies can be slow for several large or remote photos, so they run off the main
            // thread.
            new Thread(() -> {
            // Collects absolute paths of the copies that succeeded, in pick order.
            ArrayList<String> localPaths = new ArrayList<>();

            // The position is counted for every URI, including ones that later fail. This keeps
            // each name unique within one call even when several photos are copied in the same
            // second.
            int idx = 0;
            Iterator uriIterator = uris.iterator();

            // The loop runs on the worker thread, one URI after another.
            while (uriIterator.hasNext()) {
                // For example, with three URIs copied within one second, the files end in _0, _1
                // and _2 after the same date-and-time part, so none overwrites another. Digits are
                // not pattern letters in SimpleDateFormat, so position passes through as literal
                // text.
                int position = idx++;
                Uri uri = (Uri) uriIterator.next();

                // Each URI has its own try block, so an unreadable or failing source drops only
                // that item and the loop moves on to the next. Catching Exception here rather than
                // Throwable lets Errors escape the copy thread.
                try {
                    // Generate unique file name
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss_" + position, Locale.US)
                            .format(System.currentTimeMillis());

                    // getExternalCacheDir returns null when shared storage is unavailable. The
                    // internal cache directory is then used, so a destination folder is always
                    // found.
                    File scanDir = context.getExternalCacheDir();
                    if (scanDir == null) {
                        scanDir = context.getCacheDir();
                    }

                    // Every copy gets a .jpg name whatever the source format, because the name is
                    // built without looking at the MIME type.
                    File dest = new File(scanDir, "PHOTO_" + timeStamp + ".jpg");
                    // The resolver may return null instead of throwing. In that case no file is
                    // written, and the size check below skips this URI.
                    InputStream is = context.getContentResolver().openInputStream(uri);

                    if (is != null) {
                        try {
                            // Creating the stream creates or truncates the destination file, so a
                            // leftover file with the same name would be overwritten.
                            FileOutputStream fileOutputStream = new FileOutputStream(dest);
                            try {
                                // Streams the whole source in 8192-byte chunks, so memory use does
                                // not grow with photo size.
                                ByteStreamsKt.copyTo(is, fileOutputStream, 8192);
                            } catch (Throwable inner) {
                                try {
                                    throw inner;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(fileOutputStream, inner);
                                    throw rethrown;
                                }
                            }
                            // On success the output stream is closed before the input stream, so
                            // the file is complete before the check below reads its length.
                            fileOutputStream.close();
                        } catch (Throwable outer) {
                            try {
                                throw outer;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(is, outer);
                                throw rethrown;
                            }
                        }

                        // Reached only after a clean copy and a closed output stream.
                        is.close();
                    }

                    // Validate file
                    if (dest.exists() && dest.length() > 0L) {
                        // A zero-length copy is left on disk but not listed. Such a URI adds
                        // nothing to the review screen.
                        localPaths.add(dest.getAbsolutePath());
                    }

                } catch (Exception e) {
                    // Logging is the only reaction. The loop goes on with the next URI and this
                    // one is simply missing from the result.
                    e.printStackTrace();
                }
            }

            // Send to preview screen
            if (!localPaths.isEmpty()) {
                // The paths keep input order, minus any skipped items. The screen is started on the
                // main thread, and only if the fragment is still added once the copies are made.
                Intent intent = new Intent(context, ActivityScanReview.class);
                // The review screen gets the absolute cache paths under this key, in the same
                // order as the surviving picks.
                intent.putStringArrayListExtra("key_scan_paths", localPaths);
                // A fixed tag passed next to the paths.
                intent.putExtra("key_source_type", "PHOTO");
                // startActivity is posted to the main-looper handler because this code is still on
                // the worker thread.
                handler.post(() -> {
                    // If the fragment was removed while copying, the result is dropped and the
                    // copies stay in the cache.
                    if (!isAdded()) return;
                    startActivity(intent);
                });
            }
            }).start();
        } catch (Throwable th) {
            // Rethrows the throwable unchanged, without wrapping it or declaring it.
            throw sneakyThrow(th);
        }
    }

    /**
     * Copies one picked document into the cache on a worker thread and then asks the system to
     * open the copy. A failed copy, or a failed launch, shows a toast built by showLoadFailure.
     */
    public final void handlePickedDocument(Uri uri, String typeExt) {
        try {
            // getContext is used rather than requireContext, so a detached fragment makes the call
            // do nothing at all.
            Context context = getContext();

            if (context != null) {
                // The copy can be slow for large or remote files, so it runs off the main thread.
                new Thread(() -> {
                try {
                    // For a single-segment URI, the whole segment is returned.
                    String fileName = uri.getLastPathSegment();

                    if (fileName == null) {
                        // The extension is added without a dot. For example, typeExt "pdf" gives
                        // "Document_pdf".
                        fileName = "Document_".concat(typeExt);
                    } else {
                        // Document ids may contain folder separators; keep only the file name part
                        fileName = fileName.substring(fileName.lastIndexOf('/') + 1);
                    }

                    // The stamp has one-second resolution and no counter, unlike the photo names.
                    // Its only role is to keep copies from different moments apart.
                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US)
                            .format(System.currentTimeMillis());

                    File scanDir = context.getExternalCacheDir();
                    if (scanDir == null) {
                        scanDir = context.getCacheDir();
                    }

                    // For example, a last segment "docs/report.pdf" is cut at its last slash to
                    // "report.pdf", giving DOC_ plus the stamp plus "_report.pdf". A segment
                    // without a slash is kept whole, because lastIndexOf returns -1 and
                    // substring(0) returns the whole string.
                    File dest = new File(scanDir, "DOC_" + timeStamp + "_" + fileName);
                    // A null stream skips the copy. The file then does not exist, and nothing is
                    // opened.
                    InputStream is = context.getContentResolver().openInputStream(uri);

                    if (is != null) {
                        try {
                            FileOutputStream output = new FileOutputStream(dest);
                            try {
                                // Copies in 8192-byte chunks, as the photo path does.
                                ByteStreamsKt.copyTo(is, output, 8192);
                            } catch (Throwable inner) {
                                try {
                                    throw inner;
                                } catch (Throwable rethrown) {
                                    CloseableKt.closeFinally(output, inner);
                                    throw rethrown;
                                }
                            }
                            output.close();
                        } catch (Throwable outer) {
                            try {
                                throw outer;
                            } catch (Throwable rethrown) {
                                CloseableKt.closeFinally(is, outer);
                                throw rethrown;
                            }
                        }

                        is.close();
                    }

                    // An empty or missing copy is neither opened nor reported. The user sees no
                    // toast in that case.
                    if (dest.exists() && dest.length() > 0L) {
                        // The intent is built on the worker thread, so the main thread only has to
                        // start it.
                        Intent intent = FileIntentFactory.createOpenIntent(context,
                                dest.getAbsolutePath());

                        // Posted because startActivity and Toast must run on the UI thread.
                        handler.post(() -> {
                            // Skips both the launch and the toast once the fragment is no longer
                            // added.
                            if (!isAdded()) return;
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Uses the context captured before the thread started, which works
                                // even though the fragment's own getContext may now be null.
                                showLoadFailure(context, e);
                            }
                        });
                    }

                } catch (Exception e) {
                    // Only Exception is caught here, so Errors are not handled. A startActivity
                    // failure, such as no app able to handle the intent, is a runtime exception and
                    // is reported on the main thread with the same toast.
                    e.printStackTrace();

                    // The worker thread has no Looper, so the toast is posted to the main handler
                    // instead of being shown here. This post does not check isAdded and uses the
                    // captured context.
                    handler.post(() -> showLoadFailure(context, e));
                }
                }).start();
            }
        } catch (Throwable th) {
            // Passes on any Throwable from the code above unchanged.
            throw sneakyThrow(th);
        }
    }

    /**
     * The exception message fills the string's placeholder, and a null message becomes an empty
     * string. For example, an exception with message "x" produces the resource text with "x"
     * inserted.
     */
    private void showLoadFailure(Context context, Exception e) {
        Toast.makeText(context,
                context.getString(R.string.msg_failed_load_file,
                        e.getMessage() != null ? e.getMessage() : ""), Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels and forgets all three animators and hides the halo. It checks binding for null
     * itself, so it can run from onDestroyView and onPause as well as at the start of onResume,
     * before new animators are made.
     */
    public final void stopAnimations() {
        Animator animator = fabBounceAnimator;
        if (animator != null) {
            animator.cancel();
        }
        // Set to null even when nothing was running, so a later cancel cannot reach a stale
        // animator.
        fabBounceAnimator = null;

        Animator pulseAnimator = cardPulseAnimator;
        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }
        cardPulseAnimator = null;

        ValueAnimator valueAnimator = fadeInAnimator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        fadeInAnimator = null;

        PrinterFragmentBinding printerFragmentBinding = binding;
        // The halo keeps the alpha the fade last gave it, so it is cleared here to leave nothing
        // half-visible while paused.
        if (printerFragmentBinding != null) {
            ((View) printerFragmentBinding.viewFabPulseHalo).setAlpha(0.0f);
        }
    }

    /**
     * Refreshes the premium icon in the toolbar. It runs from onViewCreated, onResume and the
     * purchase event, and it needs a live binding.
     */
    public final void updatePremiumBadge() {
        Context context = getContext();

        // With no context, nothing happens and the binding is not read.
        if (context != null) {
            PrinterFragmentBinding printerFragmentBinding = binding;

            // Throws NullPointerException if the view has already been destroyed.
            printerFragmentBinding.getClass();

            ExtensionPremiumKt.setupToolbarPremiumBadge((ImageView) printerFragmentBinding.ivPremium, context);
        }
    }

    /**
     * Exactly one of the connected and not-connected rows is shown, based on whether setup is
     * done. A live binding is required.
     */
    public final void updatePrinterStatus() {
        Context context = getContext();

        if (context != null) {
            // The result decides which of the two status rows is visible.
            boolean isSetupDone = CalendarPdfRenderer.isSetupDone(context);

            // For example, once setup is done the not-connected row is hidden and the connected
            // row shows the saved printer name.
            if (isSetupDone) {
                PrinterFragmentBinding printerFragmentBinding = binding;

                printerFragmentBinding.getClass();

                ((LinearLayout) printerFragmentBinding.llPrinterNotConnected).setVisibility(View.GONE);

                printerFragmentBinding = binding;

                printerFragmentBinding.getClass();

                ((LinearLayout) printerFragmentBinding.llPrinterConnected).setVisibility(View.VISIBLE);

                // A null saved name falls back to the generic saved-printer string, so the title
                // is never set to null.
                String saved = CalendarPdfRenderer.getSavedPrinterName(context);
                if (saved == null) {
                    String fallbackName = getString(R.string.status_saved_printer);

                    fallbackName.getClass();
                    saved = fallbackName;
                }

                printerFragmentBinding = binding;

                printerFragmentBinding.getClass();

                ((TextView) printerFragmentBinding.tvConnectedPrinterTitle).setText(CalendarPdfRenderer.sanitizePrinterName(saved));

                printerFragmentBinding = binding;

                printerFragmentBinding.getClass();

                ((TextView) printerFragmentBinding.tvConnectedPrinterSubTitle).setText(getString(R.string.printer_ready_to_print));
            } else {
                PrinterFragmentBinding printerFragmentBinding = binding;

                printerFragmentBinding.getClass();

                ((LinearLayout) printerFragmentBinding.llPrinterConnected).setVisibility(View.GONE);

                printerFragmentBinding = binding;

                printerFragmentBinding.getClass();

                ((LinearLayout) printerFragmentBinding.llPrinterNotConnected).setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Builds the binding by hand. Each required view is looked up in order, and the first one
     * missing ends the method with a NullPointerException naming that view. Some looked-up views
     * are not stored in the binding, but their lookups still make inflation fail when they are
     * absent.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getClass() throws NullPointerException if the inflater is null. The result is discarded.
        inflater.getClass();

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_printer, container, false);

        // id is set before each lookup, so when a lookup returns null it still holds that view's id
        // for the failure message below.
        int id = R.id.fabScanner;
        // The lookups are nested so that the code following a successful chain can only run with
        // all views non-null.
        MaterialCardView fabScanner = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
        if (fabScanner != null) {
            id = R.id.flScannerFabContainer;
            FrameLayout flScannerFabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flScannerFabContainer != null) {
                id = R.id.ivAdvancedFormats;
                ImageView ivAdvancedFormats = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivAdvancedFormats != null) {
                    id = R.id.ivConnectedPrinterIcon;
                    ImageView ivConnectedPrinterIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivConnectedPrinterIcon != null) {
                        id = R.id.ivDocuments;
                        ImageView ivDocuments = (ImageView) ViewBindings.findChildViewById(rootView, id);
                        if (ivDocuments != null) {
                            id = R.id.ivEmails;
                            ImageView ivEmails = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (ivEmails != null) {
                                id = R.id.ivFabScannerIcon;
                                ImageView ivFabScannerIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                if (ivFabScannerIcon != null) {
                                    id = R.id.ivFax;
                                    ImageView ivFax = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                    if (ivFax != null) {
                                        id = R.id.ivNotConnectedChevron;
                                        ImageView ivNotConnectedChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                        if (ivNotConnectedChevron != null) {
                                            id = R.id.ivPhotos;
                                            ImageView ivPhotos = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (ivPhotos != null) {
                                                id = R.id.ivPremium;
                                                ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                if (ivPremium != null) {
                                                    id = R.id.ivPrintSetup;
                                                    ImageView ivPrintSetup = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                    if (ivPrintSetup != null) {
                                                        id = R.id.ivPrintables;
                                                        ImageView ivPrintables = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                        if (ivPrintables != null) {
                                                            id = R.id.ivQuizzes;
                                                            ImageView ivQuizzes = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                            if (ivQuizzes != null) {
                                                                id = R.id.ivSetting;
                                                                ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                if (ivSetting != null) {
                                                                    id = R.id.ivWebPage;
                                                                    ImageView ivWebPage = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (ivWebPage != null) {
                                                                        id = R.id.llFeaturedSliderSection;
                                                                        LinearLayout llFeaturedSliderSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (llFeaturedSliderSection != null) {
                                                                            id = R.id.llPrinterConnected;
                                                                            LinearLayout llPrinterConnected = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                            if (llPrinterConnected != null) {
                                                                                id = R.id.llPrinterNotConnected;
                                                                                LinearLayout llPrinterNotConnected = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                if (llPrinterNotConnected != null) {
                                                                                    id = R.id.llRecentProjectsSection;
                                                                                    LinearLayout llRecentProjectsSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (llRecentProjectsSection != null) {
                                                                                        id = R.id.llSliderDots;
                                                                                        LinearLayout llSliderDots = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (llSliderDots != null) {
                                                                                            id = R.id.llTestPrintStrip;
                                                                                            LinearLayout llTestPrintStrip = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                            if (llTestPrintStrip != null) {
                                                                                                id = R.id.mcvAdvancedFormats;
                                                                                                MaterialCardView mcvAdvancedFormats = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                if (mcvAdvancedFormats != null) {
                                                                                                    id = R.id.mcvDocuments;
                                                                                                    MaterialCardView mcvDocuments = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (mcvDocuments != null) {
                                                                                                        id = R.id.mcvEmails;
                                                                                                        MaterialCardView mcvEmails = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (mcvEmails != null) {
                                                                                                            id = R.id.mcvFax;
                                                                                                            MaterialCardView mcvFax = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (mcvFax != null) {
                                                                                                                id = R.id.mcvPhotos;
                                                                                                                MaterialCardView mcvPhotos = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (mcvPhotos != null) {
                                                                                                                    id = R.id.mcvPrintSetup;
                                                                                                                    MaterialCardView mcvPrintSetup = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (mcvPrintSetup != null) {
                                                                                                                        id = R.id.mcvPrintables;
                                                                                                                        MaterialCardView mcvPrintables = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (mcvPrintables != null) {
                                                                                                                            id = R.id.mcvQuizzes;
                                                                                                                            MaterialCardView mcvQuizzes = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (mcvQuizzes != null) {
                                                                                                                                id = R.id.mcvWebPage;
                                                                                                                                MaterialCardView mcvWebPage = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (mcvWebPage != null) {
                                                                                                                                    id = R.id.nsvHome;
                                                                                                                                    NestedScrollView nsvHome = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (nsvHome != null) {
                                                                                                                                        id = R.id.rvRecentProjects;
                                                                                                                                        RecyclerView rvRecentProjects = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (rvRecentProjects != null) {
                                                                                                                                            id = R.id.tvAdvancedFormatsTitle;
                                                                                                                                            TextView tvAdvancedFormatsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (tvAdvancedFormatsTitle != null) {
                                                                                                                                                id = R.id.tvConnectedChangeBtn;
                                                                                                                                                TextView tvConnectedChangeBtn = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (tvConnectedChangeBtn != null) {
                                                                                                                                                    id = R.id.tvConnectedPrinterSubTitle;
                                                                                                                                                    TextView tvConnectedPrinterSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (tvConnectedPrinterSubTitle != null) {
                                                                                                                                                        id = R.id.tvConnectedPrinterTitle;
                                                                                                                                                        TextView tvConnectedPrinterTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (tvConnectedPrinterTitle != null) {
                                                                                                                                                            id = R.id.tvContinue;
                                                                                                                                                            TextView tvContinue = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (tvContinue != null) {
                                                                                                                                                                id = R.id.tvDocumentTitle;
                                                                                                                                                                TextView tvDocumentTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (tvDocumentTitle != null) {
                                                                                                                                                                    id = R.id.tvEmailTitle;
                                                                                                                                                                    TextView tvEmailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (tvEmailTitle != null) {
                                                                                                                                                                        id = R.id.tvFaxTitle;
                                                                                                                                                                        TextView tvFaxTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (tvFaxTitle != null) {
                                                                                                                                                                            id = R.id.tvNewTagCreativeStudios;
                                                                                                                                                                            TextView tvNewTagCreativeStudios = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (tvNewTagCreativeStudios != null) {
                                                                                                                                                                                id = R.id.tvNewTagFax;
                                                                                                                                                                                TextView tvNewTagFax = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvNewTagFax != null) {
                                                                                                                                                                                    id = R.id.tvPhotoTitle;
                                                                                                                                                                                    TextView tvPhotoTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvPhotoTitle != null) {
                                                                                                                                                                                        id = R.id.tvPrintSetupSubTitle;
                                                                                                                                                                                        TextView tvPrintSetupSubTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvPrintSetupSubTitle != null) {
                                                                                                                                                                                            id = R.id.tvPrintSetupTitle;
                                                                                                                                                                                            TextView tvPrintSetupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvPrintSetupTitle != null) {
                                                                                                                                                                                                id = R.id.tvPrintableTitle;
                                                                                                                                                                                                TextView tvPrintableTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvPrintableTitle != null) {
                                                                                                                                                                                                    id = R.id.tvQuizzeTitle;
                                                                                                                                                                                                    TextView tvQuizzeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (tvQuizzeTitle != null) {
                                                                                                                                                                                                        id = R.id.tvRecentProjectsTitle;
                                                                                                                                                                                                        TextView tvRecentProjectsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (tvRecentProjectsTitle != null) {
                                                                                                                                                                                                            id = R.id.tvSeeAllRecentProjects;
                                                                                                                                                                                                            TextView tvSeeAllRecentProjects = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (tvSeeAllRecentProjects != null) {
                                                                                                                                                                                                                id = R.id.tvSkipNow;
                                                                                                                                                                                                                TextView tvSkipNow = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (tvSkipNow != null) {
                                                                                                                                                                                                                    id = R.id.tvTestPrintCta;
                                                                                                                                                                                                                    TextView tvTestPrintCta = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (tvTestPrintCta != null) {
                                                                                                                                                                                                                        id = R.id.tvWebPageTitle;
                                                                                                                                                                                                                        TextView tvWebPageTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (tvWebPageTitle != null) {
                                                                                                                                                                                                                            id = R.id.viewFabPulseHalo;
                                                                                                                                                                                                                            View viewFabPulseHalo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (viewFabPulseHalo != null) {
                                                                                                                                                                                                                                id = R.id.viewScanLaser;
                                                                                                                                                                                                                                View viewScanLaser = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (viewScanLaser != null) {
                                                                                                                                                                                                                                    id = R.id.vpFeaturedSlider;
                                                                                                                                                                                                                                    ViewPager2 vpFeaturedSlider = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (vpFeaturedSlider != null) {
                                                                                                                                                                                                                                        // The root of the layout must be a FrameLayout, or
                                                                                                                                                                                                                                        // this cast throws ClassCastException.
                                                                                                                                                                                                                                        FrameLayout frameLayout = (FrameLayout) rootView;
                                                                                                                                                                                                                                        PrinterFragmentBinding printerFragmentBinding = new PrinterFragmentBinding();
                                                                                                                                                                                                                                        printerFragmentBinding.rootLayout = frameLayout;
                                                                                                                                                                                                                                        printerFragmentBinding.fabScanner = fabScanner;
                                                                                                                                                                                                                                        printerFragmentBinding.flScannerFabContainer = flScannerFabContainer;
                                                                                                                                                                                                                                        printerFragmentBinding.ivPremium = ivPremium;
                                                                                                                                                                                                                                        printerFragmentBinding.ivSetting = ivSetting;
                                                                                                                                                                                                                                        printerFragmentBinding.llFeaturedSliderSection = llFeaturedSliderSection;
                                                                                                                                                                                                                                        printerFragmentBinding.llPrinterConnected = llPrinterConnected;
                                                                                                                                                                                                                                        printerFragmentBinding.llPrinterNotConnected = llPrinterNotConnected;
                                                                                                                                                                                                                                        printerFragmentBinding.llRecentProjectsSection = llRecentProjectsSection;
                                                                                                                                                                                                                                        printerFragmentBinding.llSliderDots = llSliderDots;
                                                                                                                                                                                                                                        printerFragmentBinding.llTestPrintStrip = llTestPrintStrip;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvAdvancedFormats = mcvAdvancedFormats;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvDocuments = mcvDocuments;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvEmails = mcvEmails;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvFax = mcvFax;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvPhotos = mcvPhotos;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvPrintSetup = mcvPrintSetup;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvPrintables = mcvPrintables;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvQuizzes = mcvQuizzes;
                                                                                                                                                                                                                                        printerFragmentBinding.mcvWebPage = mcvWebPage;
                                                                                                                                                                                                                                        printerFragmentBinding.nsvHome = nsvHome;
                                                                                                                                                                                                                                        printerFragmentBinding.rvRecentProjects = rvRecentProjects;
                                                                                                                                                                                                                                        printerFragmentBinding.tvConnectedChangeBtn = tvConnectedChangeBtn;
                                                                                                                                                                                                                                        printerFragmentBinding.tvConnectedPrinterSubTitle = tvConnectedPrinterSubTitle;
                                                                                                                                                                                                                                        printerFragmentBinding.tvConnectedPrinterTitle = tvConnectedPrinterTitle;
                                                                                                                                                                                                                                        printerFragmentBinding.tvNewTagCreativeStudios = tvNewTagCreativeStudios;
                                                                                                                                                                                                                                        printerFragmentBinding.tvNewTagFax = tvNewTagFax;
                                                                                                                                                                                                                                        printerFragmentBinding.tvSeeAllRecentProjects = tvSeeAllRecentProjects;
                                                                                                                                                                                                                                        printerFragmentBinding.tvTestPrintCta = tvTestPrintCta;
                                                                                                                                                                                                                                        printerFragmentBinding.viewFabPulseHalo = viewFabPulseHalo;
                                                                                                                                                                                                                                        printerFragmentBinding.viewScanLaser = viewScanLaser;
                                                                                                                                                                                                                                        printerFragmentBinding.vpFeaturedSlider = vpFeaturedSlider;
                                                                                                                                                                                                                                        // The binding is stored before EventBus
                                                                                                                                                                                                                                        // registration, so an event handler reading it after
                                                                                                                                                                                                                                        // registration finds it set.
                                                                                                                                                                                                                                        this.binding = printerFragmentBinding;

                                                                                                                                                                                                                                        // EventBus throws if the same subscriber is
                                                                                                                                                                                                                                        // registered twice. The check allows this method to
                                                                                                                                                                                                                                        // run again for a new view while the old
                                                                                                                                                                                                                                        // registration is still in place.
                                                                                                                                                                                                                                        if (!EventBus.getDefault().isRegistered(this)) {
                                                                                                                                                                                                                                            EventBus.getDefault().register(this);
                                                                                                                                                                                                                                        }

                                                                                                                                                                                                                                        PrinterFragmentBinding binding = this.binding;

                                                                                                                                                                                                                                        binding.getClass();

                                                                                                                                                                                                                                        // The root is returned from the stored binding, so
                                                                                                                                                                                                                                        // the view returned and the views referenced by the
                                                                                                                                                                                                                                        // binding come from the same inflation.
                                                                                                                                                                                                                                        FrameLayout root = (FrameLayout) binding.rootLayout;

                                                                                                                                                                                                                                        root.getClass();
                                                                                                                                                                                                                                        return root;
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup failed. getResourceName turns id into the full entry name,
        // ending for example in id/fabScanner. null is returned only if the reporting call comes
        // back normally.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    /**
     * Tears down in a fixed order. The slider task is removed, the animations are stopped while
     * the binding still exists so the halo can be reset, the event subscription is dropped, and
     * only then is the binding cleared.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Without this, the posted slider task could still run after the views are gone.
        handler.removeCallbacks(sliderRunnable);

        stopAnimations();

        // Unregistering here pairs with registration in onCreateView, so purchase events only
        // arrive while a binding exists.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Clears the references to the destroyed views. Any later call that reads the binding
        // through getClass() will then throw.
        this.binding = null;
    }

    /**
     * Delivered on the main thread, so the badge is updated on the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventPurchasePremium(PurchasePremiumEvent event) {
        // getClass() throws on a null event, and the event's contents are not otherwise used.
        event.getClass();

        updatePremiumBadge();
    }

    /**
     * Stops the slider timer and all animations while the screen is not in front. onResume starts
     * both again.
     */
    @Override
    public final void onPause() {
        super.onPause();

        handler.removeCallbacks(sliderRunnable);

        stopAnimations();
    }


    /**
     * Each return to the screen refreshes the printer status, the badge, the new tags and the
     * repository, and then restarts the slider timer and the animations from scratch.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updatePrinterStatus();
        updatePremiumBadge();
        // The new-tag checks are skipped when the fragment has no context, but the rest of the
        // method still runs.
        Context context = getContext();
        if (context != null) {
            PrinterFragmentBinding printerFragmentBinding = binding;
            printerFragmentBinding.getClass();
            TextView textView = (TextView) printerFragmentBinding.tvNewTagCreativeStudios;

            // The new tag stays visible until the visited flag is true; a missing key counts as
            // not visited.
            int tagVisibility = context.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean("key_visited_creative_studios", false) ? View.GONE : View.VISIBLE;

            textView.setVisibility(tagVisibility);
            printerFragmentBinding = binding;
            printerFragmentBinding.getClass();

            textView = (TextView) printerFragmentBinding.tvNewTagFax;

            // Same rule for the second tag. For example, once the fax flag is true the tag is
            // hidden, while the creative-studios tag stays visible until its own flag is set.
            tagVisibility = context.getSharedPreferences("PrintFromAnywhere", Context.MODE_PRIVATE).getBoolean("key_visited_fax", false) ? View.GONE : View.VISIBLE;

            textView.setVisibility(tagVisibility);
        }
        ((StudioProjectRepository) lazyViewModel.getValue()).refresh();

        // The repository was refreshed just above through the lazy field, which is the first point
        // where it is created.
        Handler handler = this.handler;
        HideIndicatorTask sliderRunnable = this.sliderRunnable;

        handler.removeCallbacks(sliderRunnable);
        // The removeCallbacks just before it cancels a pending post from onViewCreated or an
        // earlier resume, so the timer restarts at 3800 ms.
        handler.postDelayed(sliderRunnable, 3800L);

        // Any animators left from an earlier resume are cancelled before new ones are made, so
        // repeated resumes do not stack infinite animations on the same views.
        stopAnimations();

        // A detached fragment or a missing binding skips the animations. stopAnimations has
        // already left everything still.
        if (isAdded()) {
            PrinterFragmentBinding printerFragmentBinding = binding;
            if (printerFragmentBinding != null) {
                // The amplitude scales with screen density. For example, at a density of 2.0 it is
                // 14 px, so the laser moves between -14 and +14 px.
                float amplitudePx = (getResources().getDisplayMetrics().density * 7.0f);

                PrinterFragmentBinding currentBinding = binding;
                currentBinding.getClass();

                // Moves the scan laser view up and down by the same amount on either side of its
                // layout position.
                ObjectAnimator bounceAnimator = ObjectAnimator.ofFloat((View) currentBinding.viewScanLaser, "translationY", -amplitudePx, amplitudePx);
                bounceAnimator.setDuration(1300L);
                // Each pass takes 1300 ms, so a full
                // down-and-back cycle takes 2600 ms.
                bounceAnimator.setRepeatMode(ValueAnimator.REVERSE);
                // Runs until stopAnimations cancels it. The field assignment below is what makes
                // that cancel possible.
                bounceAnimator.setRepeatCount(ValueAnimator.INFINITE);
                bounceAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                bounceAnimator.start();
                fabBounceAnimator = bounceAnimator;

                // One duration drives the card pulse directly, and 200 ms less of it drives the
                // halo fade.
                int pulseHaloRaiseDurationMs = 2400;

                // The card scales from 1.0 to 1.045 and back within each 2400 ms pass. RESTART
                // joins seamlessly because every pass starts and ends at 1.0.
                ObjectAnimator cardPulseAnimator = ObjectAnimator.ofPropertyValuesHolder((MaterialCardView) currentBinding.fabScanner, PropertyValuesHolder.ofFloat("scaleX", new float[]{1.0f, 1.045f, 1.0f}),
                        PropertyValuesHolder.ofFloat("scaleY", new float[]{1.0f, 1.045f, 1.0f}));

                // At 2400 ms, the card reaches the 1.045 peak scale at the midpoint of each pass,
                // which the interpolator sets at about 1200 ms.
                cardPulseAnimator.setDuration(pulseHaloRaiseDurationMs);
                cardPulseAnimator.setRepeatCount(ValueAnimator.INFINITE);
                cardPulseAnimator.setRepeatMode(ValueAnimator.RESTART);
                cardPulseAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                cardPulseAnimator.start();
                this.cardPulseAnimator = cardPulseAnimator;

                currentBinding = binding;
                currentBinding.getClass();

                ((View) currentBinding.viewFabPulseHalo).setScaleX(0.64f);
                currentBinding = binding;
                currentBinding.getClass();

                ((View) currentBinding.viewFabPulseHalo).setScaleY(0.64f);
                currentBinding = binding;
                currentBinding.getClass();

                ((View) currentBinding.viewFabPulseHalo).setAlpha(0.0f);

                ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);

                // 2400 - 200 gives 2200 ms per pass. The fade cycle is therefore 200 ms shorter
                // than the card pulse, and the two drift apart over time.
                fadeInAnimator.setDuration(pulseHaloRaiseDurationMs - 200);
                fadeInAnimator.setRepeatCount(ValueAnimator.INFINITE);
                fadeInAnimator.setRepeatMode(ValueAnimator.RESTART);
                fadeInAnimator.setInterpolator(new DecelerateInterpolator(1.2f));
                // The fraction from 0 to 1 is handed to this listener on each frame. The animator
                // changes no view property itself.
                fadeInAnimator.addUpdateListener(new PulseUpdateListener(2, this));
                fadeInAnimator.start();
                // Stored so stopAnimations can cancel the fade and reset the halo's alpha.
                this.fadeInAnimator = fadeInAnimator;
            }
        }
    }

    /**
     * Runs once per view. It wires every click, touch and scroll listener, rearranges the layout
     * on tablets, sets up the slider and its dots, attaches the recent-projects adapter and
     * launches three startup jobs.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();

        super.onViewCreated(view, savedInstanceState);

        // Also called from onResume, so a purchase made while the screen was away shows up when it
        // comes back.
        updatePremiumBadge();

        PrinterFragmentBinding printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        ImageView settingButton = (ImageView) printerFragmentBinding.ivSetting;

        // The click listeners created in this method use the integer tags 0 to 12, each exactly
        // once, one for each click target.
        settingButton.setOnClickListener(new FragmentClickListener(this, 10));


        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        TextView textView = (TextView) printerFragmentBinding.tvSeeAllRecentProjects;

        textView.setOnClickListener(new FragmentClickListener(this, 3));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        MaterialCardView fab = (MaterialCardView) printerFragmentBinding.fabScanner;

        fab.setOnClickListener(new FragmentClickListener(this, 9));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.fabScanner;

        // The touch listener only adds scaling feedback. For example, a press shrinks the button
        // to 94% in 90 ms, and release or cancel restores it in 120 ms.
        fab.setOnTouchListener((v, event) -> {
            // Pressed feedback only: returning false lets the click through.
            int action = event.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                v.animate().scaleX(0.94f).scaleY(0.94f).setDuration(90L).start();
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                v.animate().scaleX(1.0f).scaleY(1.0f).setDuration(120L).start();
            }
            // Returning false leaves the event unconsumed, so the click listener set above still
            // fires.
            return false;
        });

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        NestedScrollView nestedScrollView = (NestedScrollView) printerFragmentBinding.nsvHome;

        // The binding is read when each scroll event arrives rather than captured at setup, so
        // events after onDestroyView find null and return early.
        nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The scanner button slides away while scrolling down and comes back when scrolling up.
            PrinterFragmentBinding current = this.binding;
            if (current == null) return;
            View fabContainer = (View) current.flScannerFabContainer;
            // For example, with a 56 px container, scrolling down targets 84 px, which is 1.5
            // times the height and fully off its resting spot. Scrolling up, or a scroll with no
            // vertical change, targets 0.
            float target = scrollY > oldScrollY ? fabContainer.getHeight() * 1.5f : 0f;
            // Once the slide has finished, later scroll events in the same direction find the
            // target already reached and start no new animation.
            if (fabContainer.getTranslationY() != target) fabContainer.animate().translationY(target).setDuration(200L).start();
        });

        // One handler instance is shared by the test-print strip and its call-to-action, with tags
        // 0 and 1 telling the two apart.
        HubActionHandler hubAction = new HubActionHandler(this, 0);

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        LinearLayout testPrintStrip = (LinearLayout) printerFragmentBinding.llTestPrintStrip;

        testPrintStrip.setOnClickListener(new ActionClickListener(hubAction, 0));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        textView = (TextView) printerFragmentBinding.tvTestPrintCta;

        textView.setOnClickListener(new ActionClickListener(hubAction, 1));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvPrintSetup;

        fab.setOnClickListener(new FragmentClickListener(this, 4));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        textView = (TextView) printerFragmentBinding.tvConnectedChangeBtn;

        textView.setOnClickListener(new FragmentClickListener(this, 5));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvDocuments;

        fab.setOnClickListener(new FragmentClickListener(this, 6));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvPhotos;

        fab.setOnClickListener(new FragmentClickListener(this, 7));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvAdvancedFormats;

        fab.setOnClickListener(new FragmentClickListener(this, 8));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvPrintables;

        fab.setOnClickListener(new FragmentClickListener(this, 11));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvEmails;

        fab.setOnClickListener(new FragmentClickListener(this, 12));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvFax;

        fab.setOnClickListener(new FragmentClickListener(this, 0));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvWebPage;

        fab.setOnClickListener(new FragmentClickListener(this, 1));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        fab = (MaterialCardView) printerFragmentBinding.mcvQuizzes;

        fab.setOnClickListener(new FragmentClickListener(this, 2));

        Context context = getContext();
        // All the layout changes below apply only to tablets. On phones the XML layout is used
        // unchanged.
        if (context != null && PrintLayoutUtils.isTablet(context)) {
            boolean isTabletLandscape = PrintLayoutUtils.isTabletLandscape(context);
            if (isTabletLandscape) {
                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                // The setup card is moved only when its direct parent is a LinearLayout. With any
                // other parent, this step is skipped.
                ViewParent parent = ((MaterialCardView) printerFragmentBinding.mcvPrintSetup).getParent();

                LinearLayout linearLayout;
                if (parent instanceof LinearLayout) {
                    linearLayout = (LinearLayout) parent;
                } else {
                    linearLayout = null;
                }

                if (linearLayout != null) {
                    printerFragmentBinding = binding;
                    printerFragmentBinding.getClass();

                    MaterialCardView setupCard = (MaterialCardView) printerFragmentBinding.mcvPrintSetup;
                    printerFragmentBinding = binding;
                    printerFragmentBinding.getClass();

                    LinearLayout featuredSlider = (LinearLayout) printerFragmentBinding.llFeaturedSliderSection;
                    Context layoutContext = linearLayout.getContext();

                    layoutContext.getClass();
                    // Checked again with the parent's own context before any view is moved.
                    if (PrintLayoutUtils.isTabletLandscape(layoutContext)) {
                        int setupIndex = linearLayout.indexOfChild(setupCard);
                        int sliderIndex = linearLayout.indexOfChild(featuredSlider);

                        // Both views must be direct children of the same LinearLayout. Otherwise
                        // the row is not built and nothing is removed.
                        if (setupIndex >= 0 && sliderIndex >= 0) {
                            // The row goes where the earlier of the two views was. For example,
                            // with the setup card at index 2 and the slider at 4, removing both
                            // leaves indices 0 and 1 unchanged, and the row is inserted at 2.
                            int rowIndex = Math.min(setupIndex, sliderIndex);
                            linearLayout.removeView(setupCard);
                            linearLayout.removeView(featuredSlider);

                            // The 12 dp gap becomes the setup card's end margin in the new row.
                            int gapPx = PrintLayoutUtils.dpToPx(layoutContext, 12.0F);
                            LinearLayout row = new LinearLayout(layoutContext);

                            row.setOrientation(LinearLayout.HORIZONTAL);
                            row.setGravity(Gravity.CENTER_VERTICAL);
                            row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            row.setClipChildren(false);
                            row.setClipToPadding(false);

                            // -2 is WRAP_CONTENT. With zero width and weights of 1.0 and 1.15, the
                            // row width left after the gap is split in a ratio of 1 to 1.15, about
                            // 46.5% for the card and 53.5% for the slider.
                            LinearLayout.LayoutParams setupParams = new LinearLayout.LayoutParams(0, -2, 1.0F);
                            setupParams.setMarginEnd(gapPx);
                            setupCard.setLayoutParams(setupParams);

                            LinearLayout.LayoutParams sliderParams = new LinearLayout.LayoutParams(0, -2, 1.15F);
                            featuredSlider.setLayoutParams(sliderParams);

                            row.addView(setupCard);
                            row.addView(featuredSlider);
                            linearLayout.addView(row, rowIndex);
                        }
                    }
                }
            }
            // Unlike the row built above, the card grid below is rearranged on every tablet, in
            // landscape or portrait.
            printerFragmentBinding = binding;

            printerFragmentBinding.getClass();

            // The card's grandparent is taken as the container that arrangeIntoRows reorganises.
            ViewParent grandParent = ((MaterialCardView) printerFragmentBinding.mcvDocuments).getParent();

            LinearLayout linearLayout;
            // A card with no parent makes the grandparent null, and the grid step is skipped.
            if (grandParent != null) {
                grandParent = grandParent.getParent();
            } else {
                grandParent = null;
            }

            if (grandParent instanceof LinearLayout) {
                linearLayout = (LinearLayout) grandParent;
            } else {
                linearLayout = null;
            }

            if (linearLayout != null) {
                // The eight cards are passed in this fixed order, which is the order
                // arrangeIntoRows receives them.
                MaterialCardView[] cards = new MaterialCardView[8];

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[0] = (MaterialCardView) printerFragmentBinding.mcvDocuments;

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[1] = (MaterialCardView) printerFragmentBinding.mcvPhotos;

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[2] = (MaterialCardView) printerFragmentBinding.mcvAdvancedFormats;

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[3] = (MaterialCardView) printerFragmentBinding.mcvPrintables;

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[4] = (MaterialCardView) printerFragmentBinding.mcvEmails;

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[5] = (MaterialCardView) printerFragmentBinding.mcvFax;

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[6] = (MaterialCardView) printerFragmentBinding.mcvWebPage;

                printerFragmentBinding = binding;
                printerFragmentBinding.getClass();

                cards[7] = (MaterialCardView) printerFragmentBinding.mcvQuizzes;

                // Passes 4 columns in tablet landscape and 3 in tablet portrait. The last
                // argument, 10.0F, is passed unchanged.
                PrintLayoutUtils.arrangeIntoRows(linearLayout, CollectionsKt.listOf(cards), isTabletLandscape ? 4 : 3, 10.0F);
            }
        }

        // Created once per view. The slider gets a new adapter each time onViewCreated runs.
        this.featuredSliderAdapter = new MixedListAdapter(new HubActionHandler(this, 1));

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();
        ViewPager2 slider = (ViewPager2) printerFragmentBinding.vpFeaturedSlider;

        MixedListAdapter featuredSliderAdapter = this.featuredSliderAdapter;
        // The field was assigned just above on this thread, so this check does not throw here. The
        // throw null after it is unreachable and only ends the branch for the compiler.
        if (featuredSliderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featuredSliderAdapter");
            throw null;
        }
        slider.setAdapter(featuredSliderAdapter);
        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();
        slider = (ViewPager2) printerFragmentBinding.vpFeaturedSlider;

        // Padding and child clipping are both disabled so the neighbouring pages, shifted by the
        // transformer below, can draw outside the current page's bounds.
        slider.setClipToPadding(false);
        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        slider = (ViewPager2) printerFragmentBinding.vpFeaturedSlider;

        slider.setClipChildren(false);
        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        slider = (ViewPager2) printerFragmentBinding.vpFeaturedSlider;

        // Keeps three pages on each side created and laid out, so the pulled-in neighbours are
        // already drawn when they come into view.
        slider.setOffscreenPageLimit(3);

        float density = getResources().getDisplayMetrics().density;

        // The offset grows with density. For example, at a density of 3.0 it is 24 px.
        int horizontalOffset = (int) (8.0f * density);

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();

        // ViewPager2 holds its pages in an internal RecyclerView as its first child. The
        // instanceof check means any other child is left alone.
        View child = ((ViewPager2) printerFragmentBinding.vpFeaturedSlider).getChildAt(0);
        RecyclerView recyclerView;
        if (child instanceof RecyclerView) {
            recyclerView = (RecyclerView) child;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            recyclerView.setClipToPadding(false);
            recyclerView.setClipChildren(false);
            // The internal list's padding is removed, so the shift between pages comes only from
            // the transformer.
            recyclerView.setPadding(0, 0, 0, 0);
        }

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();

        // Neighbouring slides are pulled in by the offset, so their edges show beside the current one.
        ViewPager2.PageTransformer offsetPageTransformer = (page, position) -> page.setTranslationX(-horizontalOffset * position);

        compositePageTransformer.addTransformer(offsetPageTransformer);
        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();
        slider = (ViewPager2) printerFragmentBinding.vpFeaturedSlider;

        slider.setPageTransformer(compositePageTransformer);

        MixedListAdapter sliderAdapter = this.featuredSliderAdapter;

        if (sliderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("featuredSliderAdapter");
            throw null;
        }

        // The dot count is fixed here from the items present now. The dots are not rebuilt in this
        // method when the items change later.
        int itemCount = ((List) sliderAdapter.items).size();
        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();
        LinearLayout dotsContainer = (LinearLayout) printerFragmentBinding.llSliderDots;

        // Clears any dots left in the container, so running this method again does not double
        // them.
        dotsContainer.removeAllViews();

        Context sliderContext = getContext();

        if (sliderContext != null) {
            float dotDensity = getResources().getDisplayMetrics().density;

            // Inactive dots are 5 dp squares with 2.5 dp margins on each side. For example, at a
            // density of 2.0 they are 10 px wide with 5 px margins, and the first, active dot is
            // 28 px wide.
            int dotSize = (int) (dotDensity * 5.0f);
            int dotMargin = (int) (dotDensity * 2.5f);

            int i = 0;

            // With zero items, the loop does not run and the container stays empty.
            while (i < itemCount) {
                int dotIndex = i++;
                ImageView imageView = new ImageView(sliderContext);

                // Only index 0 starts as the active dot, matching the slider's first page.
                int dotRes = dotIndex == 0 ? R.drawable.bg_indicator_dot_active : R.drawable.bg_indicator_dot_inactive;

                imageView.setImageDrawable(sliderContext.getDrawable(dotRes));

                int width = dotIndex == 0 ? (int) (dotDensity * 14.0f) : dotSize;
                LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(width, dotSize);

                dotParams.setMargins(dotMargin, 0, dotMargin, 0);
                imageView.setLayoutParams(dotParams);

                printerFragmentBinding = binding;

                printerFragmentBinding.getClass();
                dotsContainer = (LinearLayout) printerFragmentBinding.llSliderDots;

                dotsContainer.addView(imageView);
            }
        }

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();
        // Registered on the slider after the dots exist. Each view gets a new callback, and this
        // method does not unregister it.
        TaggedPageChangeListener changeListener = new TaggedPageChangeListener(5, this);

        ((ViewPager2) printerFragmentBinding.vpFeaturedSlider).registerOnPageChangeCallback(changeListener);

        Handler handler = this.handler;
        HideIndicatorTask sliderRunnable = this.sliderRunnable;

        handler.removeCallbacks(sliderRunnable);
        // Started here so the slider timer runs from the moment the view is built. onResume
        // cancels and posts it again with the same delay.
        handler.postDelayed(sliderRunnable, 3800L);
        FragmentStartupJob starterProjectsJob = new FragmentStartupJob(this, null, 1);

        // This job runs in the fragment's own lifecycle scope, so it outlives onDestroyView and
        // ends only when the fragment is destroyed. The two jobs below use the view's lifecycle
        // scope instead.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, starterProjectsJob);

        HubActionHandler recentProjectHandler = new HubActionHandler(this, 2);
        // Created anew for each view. Its handler uses tag 2, distinct from the slider's tag 1 and
        // the test-print handler's tag 0.
        this.recentProjectsAdapter = new RecentProjectsAdapter(recentProjectHandler);

        printerFragmentBinding = binding;

        printerFragmentBinding.getClass();
        RecyclerView recentProjectsList = (RecyclerView) printerFragmentBinding.rvRecentProjects;

        RecentProjectsAdapter recentProjectsAdapter = this.recentProjectsAdapter;

        // The field was assigned two statements earlier, so this check does not throw in this
        // path.
        if (recentProjectsAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("recentProjectsAdapter");
            throw null;
        }
        recentProjectsList.setAdapter(recentProjectsAdapter);

        FragmentStartupJob sliderThumbnailsJob = new FragmentStartupJob(this, null, 2);

        // Launched in the view lifecycle scope, so it is cancelled when the view is destroyed and
        // cannot touch a stale binding after that.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, sliderThumbnailsJob);

        FragmentStartupJob recentProjectsJob = new FragmentStartupJob(this, null, 0);

        // Also tied to the view lifecycle. Its start order after the job above does not set the
        // order in which the two finish.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, recentProjectsJob);
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged,
        // checked or not. The method never returns, and callers write throw sneakyThrow(th) so the
        // compiler sees the branch end.
        throw (T) thrown;
    }
}
