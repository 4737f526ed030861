package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.card.MaterialCardView;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.onboarding.ActivityOnboarding;
import com.garrenex.printer.premium.ActivityPremium;
import com.garrenex.printer.premium.ActivityPremium$initBilling$1;
import com.garrenex.printer.premium.BillingClientManager;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.projects.ui.ActivityStudioHub;
import com.garrenex.printer.setup.ActivityPrinterSetup;
import com.garrenex.printer.webmail.ActivityPrintWeb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

// Runs one of several small actions, picked by taskId, on the two stored objects.
public final class ActionRunnable implements Runnable {
    /**
     * taskId picks the branch in run(). target and argument must have the types that branch casts
     * to, or run() throws ClassCastException.
     */
    public final int taskId;
    public final Object target;
    public final Object argument;

    /**
     * Builds task 1, which selects the saved studio tab and may launch a studio of the given type.
     */
    public ActionRunnable(ActivityDashboard activity, StudioType studioType) {
        this.taskId = 1;
        this.target = activity;
        this.argument = studioType;
    }

    /**
     * Builds task 19. The helper is not stored; only the view and the bounds are kept.
     */
    public ActionRunnable(BoundsHelper helper, View view, Rect bounds) {
        this.taskId = 19;
        this.target = view;
        this.argument = bounds;
    }

    /**
     * A taskId with no matching case falls to the default branch, which expects an Activity and
     * SharedPreferences.
     */
    public ActionRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int i = taskId;
        switch (i) {
            case 0:
                ActivityDashboard activity = (ActivityDashboard) this.target;
                ListenerHolder listenerHolder = (ListenerHolder) this.argument;
                int requestCode = ActivityDashboard.defaultTab;
                // Non-premium users get a PremiumStatusEvent posted before the billing connection
                // is closed.
                if (!ExtensionPremiumKt.isPremiumUser(activity)) {
                    EventHub.getDefault().post(new PremiumStatusEvent());
                }
                // Failures while ending the billing connection are printed and swallowed, so this
                // branch never throws from here.
                try {
                    ((BillingClientManager) listenerHolder.value).endConnection();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                ActivityDashboard activity2 = (ActivityDashboard) this.target;
                StudioTab tab = StudioTab.SAVED;
                StudioType studioType = (StudioType) this.argument;
                int requestCode2 = ActivityDashboard.defaultTab;
                // Only the first attached StudioHubFragment is used. Nothing happens when none is
                // found.
                List fragments = activity2.getSupportFragmentManager().c.f();
                fragments.getClass();
                ArrayList studioHubFragments = new ArrayList();
                for (Object obj : fragments) {
                    if (obj instanceof StudioHubFragment) {
                        studioHubFragments.add(obj);
                    }
                }
                StudioHubFragment studioHubFragment = (StudioHubFragment) ListUtils2.firstOrNull(studioHubFragments);
                if (studioHubFragment != null) {
                    // The tab is selected even when studioType is null. A studio is launched only
                    // when both the fragment and the type exist.
                    studioHubFragment.selectTab(tab, true);
                }
                if (studioHubFragment != null && studioType != null) {
                    // A detached fragment has no context, so no activity is started in that case.
                    Context context = studioHubFragment.getContext();
                    if (context != null) {
                        int defaultIndex = ActivityStudioHub.DEFAULT_INDEX;
                        studioHubFragment.startActivity(StudioHubIntents.createIntent(context, studioType));
                        return;
                    }
                    return;
                }
                return;
            case 2:
                ActivityDashboard activity3 = (ActivityDashboard) this.target;
                String goal = (String) this.argument;
                int requestCode3 = ActivityDashboard.defaultTab;
                // Goal handling touches views and fragments, so it is skipped once the activity is
                // finishing or destroyed.
                if (!activity3.isFinishing() && !activity3.isDestroyed()) {
                    // The string is matched by hashCode and then by equals, so any other string
                    // with the same hash is ignored. A null goal throws NullPointerException here.
                    switch (goal.hashCode()) {
                        case -1026795310:
                            if (!goal.equals("goal_scanner")) {
                                return;
                            }
                            activity3.openScanner();
                            return;
                        case -521931727:
                            if (!goal.equals("goal_studios")) {
                                return;
                            }
                            activity3.openStudioTab(null);
                            return;
                        case -447393652:
                            // Moves the pager to page 1 with animation, but only when it is not
                            // already showing that page.
                            if (goal.equals("goal_documents") && ((ViewPager2) activity3.getBinding().viewPager).getCurrentItem() != 1) {
                                ((ViewPager2) activity3.getBinding().viewPager).e(1, true);
                                return;
                            }
                            return;
                        case 994409261:
                            if (!goal.equals("goal_photos")) {
                                return;
                            }
                            // The photos and printer goals click a card in the first attached
                            // PrinterFragment. Nothing happens if none is found.
                            List photoFragments = activity3.getSupportFragmentManager().c.f();
                            photoFragments.getClass();
                            ArrayList printerFragments = new ArrayList();
                            for (Object obj2 : photoFragments) {
                                if (obj2 instanceof PrinterFragment) {
                                    printerFragments.add(obj2);
                                }
                            }
                            PrinterFragment printerFragment = (PrinterFragment) ListUtils2.firstOrNull(printerFragments);
                            if (printerFragment != null) {
                                PrinterFragmentBinding binding = printerFragment.binding;
                                binding.getClass();
                                ((MaterialCardView) binding.cardPhotos).performClick();
                                return;
                            }
                            return;
                        case 1042492142:
                            if (!goal.equals("goal_printer")) {
                                return;
                            }
                            List printerGoalFragments = activity3.getSupportFragmentManager().c.f();
                            printerGoalFragments.getClass();
                            ArrayList printerFragments2 = new ArrayList();
                            for (Object obj3 : printerGoalFragments) {
                                if (obj3 instanceof PrinterFragment) {
                                    printerFragments2.add(obj3);
                                }
                            }
                            PrinterFragment printerFragment2 = (PrinterFragment) ListUtils2.firstOrNull(printerFragments2);
                            if (printerFragment2 != null) {
                                PrinterFragmentBinding binding2 = printerFragment2.binding;
                                binding2.getClass();
                                ((MaterialCardView) binding2.cardPrinter).performClick();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
                return;
            case 3:
                PasswordViewHolder passwordViewHolder = (PasswordViewHolder) this.target;
                ActivityImageEditor this$0 = (ActivityImageEditor) this.argument;
                int requestCode4 = ActivityImageEditor.defaultValue;
                ((EditText) passwordViewHolder.secondaryText).requestFocus();
                Object systemService = this$0.getSystemService("input_method");
                systemService.getClass();
                ((InputMethodManager) systemService).showSoftInput((EditText) passwordViewHolder.secondaryText, 1);
                return;
            case 4:
                ActivityOnboarding activity4 = (ActivityOnboarding) this.target;
                OnboardingItem onboardingItem = (OnboardingItem) this.argument;
                OnboardingBinding onboardingBinding = activity4.binding;
                if (onboardingBinding != null) {
                    ((TextView) onboardingBinding.textTrust).setText(onboardingItem.trustText);
                    OnboardingBinding onboardingBinding2 = activity4.binding;
                    if (onboardingBinding2 != null) {
                        ((LinearLayout) onboardingBinding2.layoutTrust).animate().alpha(1.0f).setDuration(130L).start();
                        return;
                    } else {
                        gw1.e("binding");
                        throw null;
                    }
                }
                gw1.e("binding");
                throw null;
            case 5:
                ActivityPremium$initBilling$1.showPurchaseFailure((ActivityPremium) this.target, (String) this.argument);
                return;
            case 6:
                ActivityPrintWeb this$02 = (ActivityPrintWeb) this.target;
                String body = (String) this.argument;
                int i2 = ActivityPrintWeb.DEFAULT_MODE;
                // The page is not loaded into the WebView while the activity is finishing or
                // destroyed.
                if (this$02.isFinishing() || this$02.isDestroyed()) {
                    return;
                }
                PlanItemBinding planItemBinding = this$02.binding;
                if (planItemBinding != null) {
                    ((WebView) planItemBinding.webView).loadUrl(body);
                    return;
                } else {
                    gw1.e("binding");
                    throw null;
                }
            case 7:
                ActivityPrinterSetup activity5 = (ActivityPrinterSetup) this.target;
                List printerList = (List) this.argument;
                int i3 = ActivityPrinterSetup.DEFAULT_STEP;
                if (activity5.isFinishing() || activity5.isDestroyed()) {
                    return;
                }
                PrintableAdapter printableAdapter = activity5.adapterDiscovered;
                if (printableAdapter != null) {
                    // The adapter contents are replaced even with an empty list. The found-count
                    // text changes only when showFoundCount is set and at least one printer was
                    // found.
                    printableAdapter.replaceItems(printerList);
                    if (activity5.showFoundCount && (!printerList.isEmpty())) {
                        PrinterSetupBinding printerSetupBinding = activity5.binding;
                        if (printerSetupBinding != null) {
                            printerSetupBinding.textFound.setText(activity5.getString(R.string.msg_found_nearby_printers, Integer.valueOf(printerList.size())));
                            return;
                        } else {
                            gw1.e("binding");
                            throw null;
                        }
                    }
                    return;
                }
                gw1.e("adapterDiscovered");
                throw null;
            case 8:
                LinearLayout linearLayout = (LinearLayout) this.target;
                ActivityStudioHub activity6 = (ActivityStudioHub) this.argument;
                int i4 = ActivityStudioHub.DEFAULT_INDEX;
                // Centers the tab in the scroller: left − scrollWidth/2 + tabWidth/2. For example,
                // left 500, scroll width 400 and tab width 100 give 500 − 200 + 50 = 350.
                int left = linearLayout.getLeft();
                StudioHubBinding studioHubBinding = activity6.binding;
                if (studioHubBinding != null) {
                    int width = left - ((HorizontalScrollView) studioHubBinding.scrollTabs).getWidth() / 2;
                    int width2 = width + (linearLayout.getWidth() / 2);
                    // Tabs near the start give a negative offset, which is clamped to 0.
                    if (width2 < 0) {
                        width2 = 0;
                    }
                    StudioHubBinding studioHubBinding2 = activity6.binding;
                    if (studioHubBinding2 != null) {
                        ((HorizontalScrollView) studioHubBinding2.scrollTabs).smoothScrollTo(width2, 0);
                        return;
                    } else {
                        gw1.e("binding");
                        throw null;
                    }
                }
                gw1.e("binding");
                throw null;
            case 9:
                ((StateObserver) this.target).onStateChanged((ObservedState) this.argument);
                return;
            case 10:
                TaskQueue taskQueue = (TaskQueue) this.target;
                Runnable runnable = (Runnable) this.argument;
                // The finally block schedules the next task even when the runnable throws, so the
                // queue keeps moving. The exception still propagates.
                try {
                    runnable.run();
                    return;
                } finally {
                    taskQueue.scheduleNext();
                }
            case 11:
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                MetricBuilder metricBuilder = (MetricBuilder) this.argument;
                appStartTrace.b.c((MetricRecord) metricBuilder.build(), sr.FOREGROUND_BACKGROUND);
                return;
            case 12:
                BackAwareActivity._access$addObserverForBackInvoker((BackAwareActivity) this.target, (BackDispatcher) this.argument);
                return;
            case 13:
                DeferredProvider deferredProvider = (DeferredProvider) this.target;
                ValueProvider valueProvider = (ValueProvider) this.argument;
                // The delegate may be set only once. A second call reports an illegal state and
                // keeps the first delegate.
                if (deferredProvider.delegate != DeferredProvider.EMPTY_PROVIDER) {
                    ErrorLogger.illegalState("provide() can be called only once.");
                    return;
                }
                ProviderHandler handler;
                // The handler is read and cleared together with setting the delegate under the
                // lock. The handler itself runs after the lock is released.
                synchronized (deferredProvider) {
                    handler = deferredProvider.handler;
                    deferredProvider.handler = null;
                    deferredProvider.delegate = valueProvider;
                }
                handler.handle(valueProvider);
                return;
            case 14:
                LazyProviderSet providerSet = (LazyProviderSet) this.target;
                ValueProvider provider = (ValueProvider) this.argument;
                // While values is null, providers are queued. Afterwards each new provider is
                // resolved at once and its value is added.
                synchronized (providerSet) {
                    if (providerSet.values == null) {
                        providerSet.providers.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
                return;
            case 15:
                ConstraintTracker.a((List) this.target, (ConstraintTracker) this.argument);
                return;
            case 16:
                ConstraintTrackingWorker.c((ConstraintTrackingWorker) this.target, (ListenableFuture) this.argument);
                return;
            case 17:
                ((FlagStore) this.target).put((String) this.argument, Boolean.FALSE);
                return;
            case 18:
                PriorityThreadFactory threadFactory = (PriorityThreadFactory) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                // Priority and StrictMode policy apply to the current thread, so both are set
                // before the task runs. A null policy leaves the thread's existing policy in
                // place.
                android.os.Process.setThreadPriority(threadFactory.priority);
                StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 19:
                BoundsHelper.applyBounds((Rect) this.argument, (View) this.target);
                return;
            case 20:
                androidx.fragment.app.g this$03 = (androidx.fragment.app.g) this.target;
                ViewGroup parent = (ViewGroup) this.argument;
                parent.getClass();
                // Fragments in the operations that have no view are skipped.
                Iterator it = this$03.c.iterator();
                while (it.hasNext()) {
                    androidx.fragment.app.f0 fragmentStateManager = ((TransitionHolder) it.next()).operation;
                    View view = fragmentStateManager.c.getView();
                    if (view != null) {
                        ViewStateApplier.apply(fragmentStateManager.a, view, parent);
                    }
                }
                return;
            case 21:
                Callable callable = (Callable) this.target;
                ValueHolder2 valueHolder2 = (ValueHolder2) this.argument;
                CallableFuture future = (CallableFuture) valueHolder2.value;
                // The future completes with either the callable's result or its Exception. An
                // Error is not caught and propagates.
                try {
                    future.set(callable.call());
                    return;
                } catch (Exception e2) {
                    future.setException(e2);
                    return;
                }
            case 22:
                PerfPrefsLoader this$04 = (PerfPrefsLoader) this.target;
                Context context2 = (Context) this.argument;
                // Preferences are loaded only once. Later calls, and calls with a null context,
                // change nothing.
                if (this$04.preferences == null && context2 != null) {
                    this$04.preferences = context2.getSharedPreferences("FirebasePerfSharedPrefs", 0);
                    return;
                }
                return;
            case 23:
                DetailMultipleDialog detailMultipleDialog = (DetailMultipleDialog) this.target;
                AppBaseActivity appBaseActivity = (AppBaseActivity) this.argument;
                // Totals accumulate per file, and the labels are reposted after each file so they
                // show running values.
                SizeCounter sizeCounter = new SizeCounter();
                ArrayList list = detailMultipleDialog.files;
                PasswordViewHolder passwordViewHolder2 = detailMultipleDialog.binding;
                Iterator it2 = list.iterator();
                int fileCount = 0;
                int directoryCount = 0;
                long totalSize = 0L;
                while (it2.hasNext()) {
                    CustomFile customFile = (CustomFile) it2.next();
                    ((FrameLayout) passwordViewHolder2.container).postDelayed(new FileDetailAction(appBaseActivity, customFile, sizeCounter, detailMultipleDialog, 2), 10L);
                    // Missing files still get a detail action but add nothing to the totals.
                    // Entries that are neither file nor directory add size only.
                    if (customFile.getFile().exists()) {
                        totalSize = customFile.getFileSize() + totalSize;
                        if (customFile.isFile()) {
                            fileCount++;
                        } else if (customFile.getDirectory()) {
                            directoryCount++;
                        }
                    }
                    ((TextView) passwordViewHolder2.primaryText).post(new CountLabelAction(detailMultipleDialog, fileCount, appBaseActivity, directoryCount));
                    ((TextView) passwordViewHolder2.secondaryText).post(new SizeLabelAction(detailMultipleDialog, totalSize, 0));
                    try {
                        // The 10 ms sleep blocks the calling thread once per file. If interrupted,
                        // the error is printed and the loop continues.
                        Thread.sleep(10L);
                    } catch (InterruptedException e3) {
                        e3.printStackTrace();
                    }
                }
                return;
            case 24:
                DispatchHolder dispatchHolder = (DispatchHolder) this.target;
                ItemConsumer consumer = (ItemConsumer) this.argument;
                consumer.accept((DispatchItem) dispatchHolder.target);
                return;
            case 25:
                ((IntentReceiverHandler) this.target).handle((Intent) this.argument);
                return;
            case 26:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                TaskResultSink resultSink = (TaskResultSink) this.argument;
                try {
                    // The sink receives either the result or the Exception raised while producing
                    // it.
                    resultSink.setResult(firebaseMessaging.a());
                    return;
                } catch (Exception e4) {
                    resultSink.setException(e4);
                    return;
                }
            case 27:
                FileListFragment fileListFragment = (FileListFragment) this.target;
                String str = (String) this.argument;
                String str2 = fileListFragment.searchQuery;
                // Continues only when gw1.a accepts the stored searchQuery and str. The query is
                // then cleared so it is handled once.
                if (gw1.a(str2, str)) {
                    fileListFragment.searchQuery = null;
                    FileAdapter fileAdapter = fileListFragment.adapter;
                    if (fileAdapter != null) {
                        ArrayList arrayList = (ArrayList) fileAdapter.visibleFiles;
                        String str3 = (String) fileAdapter.query;
                        // The adapter query is cleared before the search runs. A null or empty
                        // query ends the branch here.
                        fileAdapter.query = null;
                        if (str3 == null || str3.length() == 0) {
                            return;
                        }
                        // Finds the index of the first file whose file path or stored path matches
                        // the query, or -1 if none does.
                        Iterator it3 = arrayList.iterator();
                        int i10 = 0;
                        while (true) {
                            if (!it3.hasNext()) {
                                i10 = -1;
                                break;
                            }
                            CustomFile customFile2 = (CustomFile) it3.next();
                            if (!StringUtils2.matches(customFile2.getFile().getPath(), str3, true) && !StringUtils2.matches(customFile2.getPath(), str3, true)) {
                                i10++;
                            } else {
                                break;
                            }
                        }
                        if (i10 != -1) {
                            fileAdapter.highlightPosition(i10);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 28:
                ValueLoader loader = (ValueLoader) this.target;
                TaskResultSink resultSink2 = (TaskResultSink) this.argument;
                try {
                    resultSink2.setResult(loader.load());
                    return;
                } catch (Exception e5) {
                    resultSink2.setException(e5);
                    return;
                }
            default:
                Activity activity7 = (Activity) this.target;
                SharedPreferences sharedPreferences = (SharedPreferences) this.argument;
                // Nothing starts once the activity is finishing or destroyed.
                if (activity7.isFinishing() || activity7.isDestroyed()) {
                    return;
                }
                try {
                    Context applicationContext = activity7.getApplicationContext();
                    // Falls back to the activity itself when there is no application context.
                    if (applicationContext == null) {
                        applicationContext = (Context) activity7;
                    }
                    DocumentFileEntry entry = new DocumentFileEntry(new ContextSource(applicationContext));
                    nf7 task = entry.start();
                    task.getClass();
                    task.j(new BackgroundTask2(5, activity7, sharedPreferences, entry));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
