package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import androidx.work.CoroutineWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.bluetooth.ActivityBluetoothReceiptMaker;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.onboarding.ActivityOnboarding;
import com.garrenex.printer.pdftools.ActivityPdfWatermark;
import com.garrenex.printer.photos.ActivityCustomPrintStudio;
import com.garrenex.printer.premium.ActivityPremium;
import com.garrenex.printer.premium.ActivityPremium$initBilling$1;
import com.garrenex.printer.printables.ActivityQuizStudio;
import com.garrenex.printer.settings.ActivityLanguage;
import com.garrenex.printer.view.InteractivePrintCanvasView;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

// app-specific UI callbacks
public final class UiTaskRunnable implements Runnable {

    /**
     * caseId picks the branch in run(), and target must have the type that branch casts it to, or
     * run() throws ClassCastException.
     */
    public final int caseId;
    public final Object target;

    public UiTaskRunnable(int id, Object target) {
        this.caseId = id;
        this.target = target;
    }

    /**
     * Every branch casts target to its own type, does one UI or library step and returns; a caseId
     * outside 0 to 28 falls to the canvas branch.
     */
    @Override
    public final void run() {
        int id = this.caseId;
        Object t = this.target;
        switch (id) {
            case 0: // ActivityBluetoothReceiptMaker: scroll to the last item
                ActivityBluetoothReceiptMaker maker = (ActivityBluetoothReceiptMaker) t;
                // binding must be set before this runs, since a null binding throws. With an empty
                // item list the position passed is -1.
                ReceiptMakerBinding receiptBinding = maker.binding;
                if (receiptBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((RecyclerView) receiptBinding.itemsRecycler).m0(maker.items.size() - 1);
                return;
            case 1: // recreate the activity; on API 26 and 27 relaunch it through the activity thread
                Activity activity = (Activity) t;
                // A finishing activity is left alone, so it is never recreated on its way out.
                if (activity.isFinishing()) {
                    return;
                }
                Handler mainHandler = ActivityRecreateCache.mainHandler;
                Method m = ActivityRecreateCache.relaunchMethod;
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 a plain recreate is used with no reflection.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // Below 28 the tracked path runs only when the needed reflective members were
                // found: on 26 and 27 the relaunch method as well, on other versions just one of
                // the two performStop methods.
                if (((sdk != 26 && sdk != 27) || m != null)
                        && (ActivityRecreateCache.performStopMethod != null || ActivityRecreateCache.performStopCompatMethod != null)) {
                    try {
                        Object actObj = ActivityRecreateCache.tokenField.get(activity);
                        if (actObj != null) {
                            // If either reflected field reads null, control drops to the plain
                            // recreate below.
                            Object thread = ActivityRecreateCache.activityThreadField.get(activity);
                            if (thread != null) {
                                Application app = activity.getApplication();
                                ActivityRecreateCallbacks rc = new ActivityRecreateCallbacks(activity);
                                // Registered before the relaunch or recreate call, so the callback
                                // object exists when the lifecycle events from that call arrive.
                                app.registerActivityLifecycleCallbacks(rc);
                                // Posted rather than run here, so it runs only after this run()
                                // has returned.
                                mainHandler.post(new LifecycleRunnable(1, rc, actObj));
                                boolean bl = sdk == 26 || sdk == 27;
                                try {
                                    if (bl) {
                                        m.invoke(thread, actObj, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posted in finally so the step holding app and rc is queued
                                    // even when the relaunch call throws; it runs after the post
                                    // above.
                                    mainHandler.post(new DelayedRecreate(2, app, rc));
                                }
                                return;
                            }
                        }
                    } catch (Throwable t2) {
                        // fall back to a plain recreate
                    }
                }
                // Reached when reflection is unavailable, a field reads null, or any reflective
                // step throws.
                activity.recreate();
                return;
            case 2: // ActivityCustomPrintStudio: arrange the canvas and redraw it
                ActivityCustomPrintStudio studio = (ActivityCustomPrintStudio) t;
                PrintStudioBinding studioBinding = studio.binding;
                if (studioBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((InteractivePrintCanvasView) studioBinding.canvas).arrangeGrid();
                // binding is read again before the redraw, and both reads must be non-null.
                PrintStudioBinding studioBinding2 = studio.binding;
                if (studioBinding2 == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                ((InteractivePrintCanvasView) studioBinding2.canvas).invalidate();
                return;
            case 3: // ActivityImageEditor: refresh editor call
                ActivityImageEditor ie = (ActivityImageEditor) t;
                int editorFlag = ActivityImageEditor.INIT_FLAG;
                ie.refreshEditor();
                return;
            case 4: // ActivityLanguage: pulse animation on the title
                ActivityLanguage al = (ActivityLanguage) t;
                android.animation.AnimatorSet ap = al.pulseAnimator;
                // The old pulse is cancelled first, so two endless animations never drive the
                // title at once; this happens even when the activity is finishing.
                if (ap != null) { ap.cancel(); }
                if (al.isFinishing() || al.isDestroyed()) { return; }
                ComponentContainer languageBinding = al.binding;
                if (languageBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                android.widget.TextView title = (android.widget.TextView) languageBinding.titleView;
                // Keyframes 1.0, 1.045, 0.985, 1.03, 1.0 over 1600 ms; starting and ending at 1.0
                // keeps each restart free of a jump.
                android.animation.ObjectAnimator sx1 = android.animation.ObjectAnimator.ofFloat(title, "scaleX", 1.0f, 1.045f, 0.985f, 1.03f, 1.0f);
                sx1.setRepeatCount(android.animation.ValueAnimator.INFINITE);
                sx1.setRepeatMode(android.animation.ValueAnimator.RESTART);
                sx1.setDuration(1600L);
                android.animation.ObjectAnimator sy1 = android.animation.ObjectAnimator.ofFloat(title, "scaleY", 1.0f, 1.045f, 0.985f, 1.03f, 1.0f);
                sy1.setRepeatCount(android.animation.ValueAnimator.INFINITE);
                sy1.setRepeatMode(android.animation.ValueAnimator.RESTART);
                sy1.setDuration(1600L);
                android.animation.AnimatorSet set1 = new android.animation.AnimatorSet();
                set1.playTogether(sx1, sy1);
                set1.setInterpolator(new android.view.animation.AccelerateDecelerateInterpolator());
                set1.start();
                // Kept so the next run can cancel it.
                al.pulseAnimator = set1;
                return;
            case 5: // ActivityOnboarding: update for the current page
                ActivityOnboarding ao = (ActivityOnboarding) t;
                OnboardingBinding onboardingBinding = ao.binding;
                if (onboardingBinding == null) {
                    LateinitChecks.throwUninitialized("binding");
                    throw null;
                }
                // Updates for whatever page the pager shows at the moment this runs.
                ao.updateForPage(((ViewPager2) onboardingBinding.pager).getCurrentItem());
                return;
            case 6: // ActivityPdfWatermark: hide the row
                LinearLayout row = (LinearLayout) t;
                int watermarkFlag = ActivityPdfWatermark.INIT_FLAG;
                // GONE, so the row also gives up its layout space.
                row.setVisibility(android.view.View.GONE);
                return;
            case 7: // ActivityPremium: billing callback
                ActivityPremium$initBilling$1.showPurchaseSuccess((ActivityPremium) t);
                return;
            case 8: // ActivityQuizStudio
                ActivityQuizStudio qs = (ActivityQuizStudio) t;
                int quizFlag = ActivityQuizStudio.INIT_FLAG;
                qs.onStudioAction();
                return;
            case 9: // AnimatedViewHolder: scale back to normal size
                AnimatedViewHolder animated = (AnimatedViewHolder) t;
                // 100 ms back to full size; the card branch below takes 400 ms.
                animated.itemView.animate().scaleX(1.0f).scaleY(1.0f).setDuration(100L).start();
                return;
            case 10: // MaterialCardViewHolder: scale back to normal size
                MaterialCardViewHolder holder = (MaterialCardViewHolder) t;
                ((MaterialCardView) holder.binding.card).animate()
                    .scaleX(1.0f).scaleY(1.0f)
                    .setDuration(400L)
                    .start();
                return;
            case 11: // CarouselLayoutManager.c1
                CarouselLayoutManager clm = (CarouselLayoutManager) t;
                clm.c1();
                return;
            case 12: // ClearTextIconDelegate: animate the icon in
                ClearTextIconDelegate cte = (ClearTextIconDelegate) t;
                cte.animateIcon(true);
                return;
            case 13: // run the pending runnable once
                DeferredRunnableHolder fcte = (DeferredRunnableHolder) t;
                Runnable dtr = fcte.runnable;
                // Cleared only after a normal return, so one post runs the task once; if it
                // throws, it stays set.
                if (dtr != null) {
                    dtr.run();
                    fcte.runnable = null;
                }
                return;
            case 14: // DefaultBillingPurchaseManager
                DefaultBillingPurchaseManager mgr = (DefaultBillingPurchaseManager) t;
                DefaultBillingPurchaseManager.handleSetup(mgr);
                return;
            case 15: // ConstraintTrackingWorker.b
                ConstraintTrackingWorker f = (ConstraintTrackingWorker) t;
                ConstraintTrackingWorker.b(f);
                return;
            case 16: // ConstraintTrackingWorker.a
                WorkConstraintState st1 = (WorkConstraintState) t;
                ConstraintTrackingWorker.a(st1);
                return;
            case 17: // CoroutineWorker: propagate cancellation
                CoroutineWorker cw = (CoroutineWorker) t;
                if (cw.c.isCancelled()) {
                    cw.b.e(null);
                }
                return;
            case 18: // run the held callback
                ListenerHolder pending = (ListenerHolder) t;
                Action r = (Action) pending.listener;
                // A null listener makes this a no-op.
                if (r != null) {
                    r.invoke();
                }
                return;
            case 19: // ListUtils
                ArrayList list = (ArrayList) t;
                ListUtils.process(4, list);
                return;
            case 20: // transitions finished: notify each operation
                androidx.fragment.app.g effect = (androidx.fragment.app.g) t;
                if (androidx.fragment.app.y.K(2)) {
                    Log.v("FragmentManager", "Transition for all operations has completed");
                }
                ArrayList holders = effect.c;
                int count = holders.size();
                int index = 0;
                while (index < count) {
                    Object item = holders.get(index);
                    index++;
                    ((TransitionHolder) item).operation.c(effect);
                }
                return;
            case 21: // DetailSingleDialog: refresh size line
                DetailSingleDialog sd = (DetailSingleDialog) t;
                ((android.widget.TextView) sd.binding.sizeText).setText(FileUtilsKt.formatFileSize(sd.fileItem.getFileSize()));
                return;
            case 22: // InputFragment: show the soft keyboard
                InputFragment inputFragment = (InputFragment) t;
                try {
                    // A detached fragment has no context; the resulting exception is caught and
                    // logged, so the keyboard request never throws out of run().
                    Object systemService = inputFragment.getContext().getSystemService("input_method");
                    systemService.getClass();
                    ((android.view.inputmethod.InputMethodManager) systemService).showSoftInput((EditText) inputFragment.binding.editText, 1);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 23: // PopupState: sync the end icon and expanded state with the popup
                PopupState pu = (PopupState) t;
                // Icon and expanded flag follow the same reading, so they cannot disagree.
                boolean showing = pu.dropdown.isPopupShowing();
                pu.updateEndIcon(showing);
                pu.expanded = showing;
                return;
            case 24: // FontRequestLoader: load the font and build the metadata
                FontRequestLoader loader = (FontRequestLoader) t;
                synchronized (loader.lock) {
                    // Once callback is null nothing is loaded and release() is not called.
                    if (loader.callback == null) { return; }
                }
                Throwable failure;
                try {
                    FetchedFont info = loader.retrieveFontInfo();
                    int result = info.resultCode;
                    if (result == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Any result other than 0 becomes a failure passed to onFailed.
                    if (result != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + result + ")");
                    }
                    MetadataResult metadata;
                    try {
                        Method traceMethod = FontRequestCompat.traceMethod;
                        // Each trace section is closed in a finally, so sections stay balanced
                        // when font creation or parsing throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontProviderHelper helper = loader.fontHelper;
                        Context context = loader.context;
                        helper.getClass();
                        FetchedFont[] fonts = {info};
                        TypefaceImpl typefaceImpl = TypefaceFactory.impl;
                        TraceSections.begin("TypefaceCompat.createFromFontInfo");
                        Typeface typeface;
                        try {
                            typeface = TypefaceFactory.impl.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer buffer = ByteBufferLoader.mmap(loader.context, info.fileUri);
                        // A missing buffer or typeface is reported as a failure, not as loaded
                        // metadata.
                        if (buffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadata = new MetadataResult(typeface, MetadataParser.parse(buffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    synchronized (loader.lock) {
                        // callback is read again under the lock because it can be cleared while
                        // loading runs.
                        CallbackHandler cb = loader.callback;
                        if (cb != null) {
                            cb.onLoaded(metadata);
                        }
                    }
                    loader.release();
                    return;
                } catch (Throwable t1) {
                    failure = t1;
                }
                synchronized (loader.lock) {
                    CallbackHandler cb2 = loader.callback;
                    if (cb2 != null) {
                        cb2.onFailed(failure);
                    }
                }
                loader.release();
                return;
            case 25: // FileListFragment: rename finished
                FileListFragment frag = (FileListFragment) t;
                FileAdapter ad = frag.adapter;
                if (ad != null) {
                    ad.setRenaming(false);
                }
                // Renaming is switched off on the adapter before the mode changes and the list
                // reloads.
                frag.setViewMode(ViewMode.NORMAL);
                frag.reload(true);
                // requireContext throws if the fragment is no longer attached.
                Context ctx = frag.requireContext();
                ctx.getClass();
                FileUtilsKt.showMessage(ctx, frag.getString(R.string.file_renamed));
                return;
            case 26: // fragment manager listeners
                Iterator listeners = ((androidx.fragment.app.y) t).n.iterator();
                if (listeners.hasNext()) {
                    throw ValueMappers.castFailure(listeners);
                }
                return;
            case 27: // StudioHubFragment: size the cell to half the row width
                StudioHubFragment sh = (StudioHubFragment) t;
                ItemFileListBinding b = sh.binding;
                if (b != null) {
                    FrameLayout root = (FrameLayout) b.root;
                    // Half of the inner width, e.g. (1080 - 24 - 24) / 2 = 516; a width of 0 or 1
                    // gives 0 and the resize is skipped.
                    int rowW = (root.getWidth() - root.getPaddingLeft() - root.getPaddingRight()) / 2;
                    if (rowW > 0) {
                        View ghost = (View) b.ghostView;
                        ViewGroup.LayoutParams lp = ghost.getLayoutParams();
                        lp.width = rowW;
                        ((View) b.ghostView).setLayoutParams(lp);
                        // Selection is applied again after the ghost view has its new width.
                        sh.applySelection(sh.selection, false);
                    }
                }
                return;
            case 28: // SavedProjectsFragment: clear the highlight
                SavedProjectsFragment wp = (SavedProjectsFragment) t;
                ComponentContainer sb = wp.binding;
                if (sb != null && !((RecyclerView) sb.listView).R()) {
                    ProjectsAdapter pa = wp.projectsAdapter;
                    // projectsAdapter must be set whenever this branch goes on past the binding
                    // check.
                    if (pa == null) {
                        LateinitChecks.throwUninitialized("projectsAdapter");
                        throw null;
                    }
                    pa.highlightedId = null;
                    pa.refresh();
                }
                return;
            default: // InteractivePrintCanvasView
                InteractivePrintCanvasView canvasView = (InteractivePrintCanvasView) t;
                int canvasFlag = InteractivePrintCanvasView.INIT_FLAG;
                canvasView.arrangeGrid();
                return;
        }
    }
}
