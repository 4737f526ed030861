/*
 * Carries out one of several UI actions in run, chosen by taskId, on a target object and an
 * argument that the constructors store. Each branch casts the two objects to the types it expects,
 * reads state from them, and then starts activities, changes tabs, updates views or requests an
 * in-app review. Most branches return early when the host activity is finishing or destroyed, or
 * when a fragment, context or adapter is missing. Branches that need a lateinit binding or adapter
 * throw when it is unset.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.tasks.Task;
import com.google.android.material.card.MaterialCardView;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.activity.ActivityDashboard;
import com.garrenex.printer.editor.ActivityImageEditor;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.onboarding.ActivityOnboarding;
import com.garrenex.printer.premium.BillingClientManager;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.projects.model.StudioType;
import com.garrenex.printer.projects.ui.ActivityStudioHub;
import com.garrenex.printer.setup.ActivityPrinterSetup;
import com.garrenex.printer.webmail.ActivityPrintWeb;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

// Runs one of several small actions, picked by taskId, on the two stored objects.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 4, 6 to 8, 23 and 27 have their own branches, and every
     * other value runs the review-flow default.
     */
    public final int taskId;
    /**
     * First operand, cast by the chosen branch to an activity, fragment, dialog, view or holder.
     */
    public final Object target;
    /**
     * Second operand, cast by the chosen branch; its type depends on taskId.
     */
    public final Object argument;

    /**
     * Fixes taskId to 1, the branch that opens the saved studio tab and, if studioType is
     * non-null, starts a studio intent.
     */
    public ActionRunnable(ActivityDashboard activity, StudioType studioType) {
        this.taskId = 1;
        this.target = activity;
        this.argument = studioType;
    }

    /**
     * Callers must pair target and argument with the types the chosen branch casts to, or run
     * throws ClassCastException.
     */
    public ActionRunnable(int taskId, Object target, Object argument) {
        this.taskId = taskId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (taskId) {
            // Prompts non-premium users to buy by posting a PurchasePremiumEvent, then closes the
            // billing connection held in the ListenerHolder.
            case 0:
                ActivityDashboard activity = (ActivityDashboard) this.target;
                ListenerHolder listenerHolder = (ListenerHolder) this.argument;
                if (!ExtensionPremiumKt.isPremiumUser(activity)) {
                    EventBus.getDefault().post(new PurchasePremiumEvent());
                }
                // A failure while ending the connection is printed and swallowed, so it never
                // escapes run.
                try {
                    ((BillingClientManager) listenerHolder.value).endConnection();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Selects the SAVED tab on the first StudioHubFragment found among the dashboard's
            // fragments.
            case 1:
                ActivityDashboard studioDashboard = (ActivityDashboard) this.target;
                StudioTab tab = StudioTab.SAVED;
                StudioType studioType = (StudioType) this.argument;
                List fragments = studioDashboard.getSupportFragmentManager().getFragments();
                // Calling getClass throws NullPointerException here if the fragment list is null.
                fragments.getClass();
                ArrayList studioHubFragments = new ArrayList();
                for (Object fragment : fragments) {
                    if (fragment instanceof StudioHubFragment) {
                        studioHubFragments.add(fragment);
                    }
                }
                // Null when no StudioHubFragment is attached; in that case nothing happens.
                StudioHubFragment studioHubFragment = (StudioHubFragment) CollectionsKt.firstOrNull(studioHubFragments);
                if (studioHubFragment != null) {
                    studioHubFragment.selectTab(tab, true);
                }
                // The studio intent is started only when both a fragment and a studioType exist.
                if (studioHubFragment != null && studioType != null) {
                    Context context = studioHubFragment.getContext();
                    // A detached fragment has no context, so the intent is skipped rather than
                    // built.
                    if (context != null) {
                        studioHubFragment.startActivity(StudioIntents.createIntent(context, studioType));
                        return;
                    }
                    return;
                }
                return;
            // Routes a goal string to a dashboard action, but only while the dashboard is still
            // alive.
            case 2:
                ActivityDashboard goalDashboard = (ActivityDashboard) this.target;
                String goal = (String) this.argument;
                if (!goalDashboard.isFinishing() && !goalDashboard.isDestroyed()) {
                    // Switches on the string's hash and then confirms it with equals, so an
                    // unknown string with a colliding hash still just returns.
                    switch (goal.hashCode()) {
                        case -1026795310:
                            if (!goal.equals("goal_scanner")) {
                                return;
                            }
                            goalDashboard.startScanner();
                            return;
                        case -521931727:
                            if (!goal.equals("goal_studios")) {
                                return;
                            }
                            goalDashboard.openStudioTab(null);
                            return;
                        case -447393652:
                            // Moves the pager to page 1 with smooth scrolling, and only when it is
                            // not already on that page.
                            if (goal.equals("goal_documents") && goalDashboard.getBinding().vpMain.getCurrentItem() != 1) {
                                goalDashboard.getBinding().vpMain.setCurrentItem(1, true);
                                return;
                            }
                            return;
                        case 994409261:
                            if (!goal.equals("goal_photos")) {
                                return;
                            }
                            // Finds the first PrinterFragment and clicks its photos card, which
                            // reuses that card's own click handling.
                            List photoFragments = goalDashboard.getSupportFragmentManager().getFragments();
                            photoFragments.getClass();
                            ArrayList printerFragments = new ArrayList();
                            for (Object fragment : photoFragments) {
                                if (fragment instanceof PrinterFragment) {
                                    printerFragments.add(fragment);
                                }
                            }
                            PrinterFragment printerFragment = (PrinterFragment) CollectionsKt.firstOrNull(printerFragments);
                            if (printerFragment != null) {
                                var binding = printerFragment.binding;
                                binding.getClass();
                                ((MaterialCardView) binding.mcvPhotos).performClick();
                                return;
                            }
                            return;
                        case 1042492142:
                            if (!goal.equals("goal_printer")) {
                                return;
                            }
                            // Same lookup as the photos goal, but clicks the print-setup card
                            // instead.
                            List printerGoalFragments = goalDashboard.getSupportFragmentManager().getFragments();
                            printerGoalFragments.getClass();
                            ArrayList printerGoalMatches = new ArrayList();
                            for (Object fragment : printerGoalFragments) {
                                if (fragment instanceof PrinterFragment) {
                                    printerGoalMatches.add(fragment);
                                }
                            }
                            PrinterFragment printerGoalFragment = (PrinterFragment) CollectionsKt.firstOrNull(printerGoalMatches);
                            if (printerGoalFragment != null) {
                                var printerGoalBinding = printerGoalFragment.binding;
                                printerGoalBinding.getClass();
                                ((MaterialCardView) printerGoalBinding.mcvPrintSetup).performClick();
                                return;
                            }
                            return;
                        // Unrecognised goals are ignored.
                        default:
                            return;
                    }
                }
                return;
            // Focuses the text box's input and then asks the input method manager to show the
            // keyboard for it.
            case 3:
                TextBoxHolder textBox = (TextBoxHolder) this.target;
                ActivityImageEditor editor = (ActivityImageEditor) this.argument;
                // Focus is requested first so that the keyboard opens for the view that holds
                // focus.
                textBox.textInput.requestFocus();
                Object systemService = editor.getSystemService(Context.INPUT_METHOD_SERVICE);
                systemService.getClass();
                ((InputMethodManager) systemService).showSoftInput(textBox.textInput, InputMethodManager.SHOW_IMPLICIT);
                return;
            // Shows the onboarding item's trust text and fades its container in.
            case 4:
                ActivityOnboarding onboarding = (ActivityOnboarding) this.target;
                OnboardingItem onboardingItem = (OnboardingItem) this.argument;
                var onboardingBinding = onboarding.binding;
                if (onboardingBinding != null) {
                    ((TextView) onboardingBinding.tvTrustText).setText(onboardingItem.trustText);
                    var onboardingBinding2 = onboarding.binding;
                    if (onboardingBinding2 != null) {
                        ((LinearLayout) onboardingBinding2.llTrustContainer).animate().alpha(1.0f).setDuration(130L).start();
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // Intrinsics raises UninitializedPropertyAccessException for an unset binding; the
                // following throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Loads the argument string into the web view, unchanged, as a URL, unless the
            // activity is finishing or destroyed.
            case 6:
                ActivityPrintWeb printWeb = (ActivityPrintWeb) this.target;
                String body = (String) this.argument;
                if (printWeb.isFinishing() || printWeb.isDestroyed()) {
                    return;
                }
                var printWebBinding = printWeb.binding;
                if (printWebBinding != null) {
                    printWebBinding.webView.loadUrl(body);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            // Pushes a newly discovered printer list into the setup screen's adapter.
            case 7:
                ActivityPrinterSetup printerSetup = (ActivityPrinterSetup) this.target;
                List printerList = (List) this.argument;
                if (printerSetup.isFinishing() || printerSetup.isDestroyed()) {
                    return;
                }
                PrintableAdapter printableAdapter = printerSetup.adapterDiscovered;
                if (printableAdapter != null) {
                    printableAdapter.updateItems(printerList);
                    // The count label changes only when showFoundCount is set and the list is
                    // non-empty, so an empty result leaves the previous text in place.
                    if (printerSetup.showFoundCount && (!printerList.isEmpty())) {
                        var printerSetupBinding = printerSetup.binding;
                        if (printerSetupBinding != null) {
                            // For example, three printers format msg_found_nearby_printers with 3.
                            printerSetupBinding.textFound.setText(printerSetup.getString(R.string.msg_found_nearby_printers, Integer.valueOf(printerList.size())));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    return;
                }
                // Reached only when adapterDiscovered is null; this throws before the list can be
                // shown.
                Intrinsics.throwUninitializedPropertyAccessException("adapterDiscovered");
                throw null;
            // Scrolls the filter-chip strip so that the given chip sits in the middle of it.
            case 8:
                LinearLayout linearLayout = (LinearLayout) this.target;
                ActivityStudioHub studioHub = (ActivityStudioHub) this.argument;
                int left = linearLayout.getLeft();
                var studioHubBinding = studioHub.binding;
                if (studioHubBinding != null) {
                    // The chip's left edge minus half the strip width, plus half the chip width,
                    // gives its centred offset. For example, with left 500, strip 400 and chip 100
                    // the result is 500 - 200 + 50 = 350.
                    int centeredLeft = left - studioHubBinding.hsvFilterChips.getWidth() / 2;
                    int scrollX = centeredLeft + (linearLayout.getWidth() / 2);
                    // A chip near the start yields a negative offset (left 50 gives -100), which
                    // is clamped to 0.
                    if (scrollX < 0) {
                        scrollX = 0;
                    }
                    var studioHubBinding2 = studioHub.binding;
                    if (studioHubBinding2 != null) {
                        studioHubBinding2.hsvFilterChips.smoothScrollTo(scrollX, 0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            // Totals the files, folders and bytes of the dialog's entries and redraws the two
            // labels after each entry.
            case 23:
                DetailMultipleDialog detailMultipleDialog = (DetailMultipleDialog) this.target;
                AppBaseActivity appBaseActivity = (AppBaseActivity) this.argument;
                ArrayList list = detailMultipleDialog.files;
                var detailBinding = detailMultipleDialog.binding;
                Iterator fileIterator = list.iterator();
                int fileCount = 0;
                int directoryCount = 0;
                long totalSize = 0L;
                // A running total is kept, so the labels count up as the loop goes rather than
                // jumping to the final figure.
                while (fileIterator.hasNext()) {
                    CustomFile customFile = (CustomFile) fileIterator.next();
                    // Missing files add nothing to the totals.
                    // Entries that are neither file nor directory add size only.
                    if (customFile.getFile().exists()) {
                        totalSize = customFile.getFileSize() + totalSize;
                        if (customFile.isFile()) {
                            fileCount++;
                        } else if (customFile.getDirectory()) {
                            directoryCount++;
                        }
                    }
                    // Final copies are needed because the lambdas below cannot capture the
                    // counters that keep changing.
                    final int files = fileCount;
                    final int folders = directoryCount;
                    final long size = totalSize;
                    // View.post runs the setText on the UI thread, so this loop can run on another
                    // thread.
                    detailBinding.primaryText.post(() -> detailBinding.primaryText.setText(appBaseActivity.getString(R.string.fmt_detail_counts, files, folders)));
                    detailBinding.secondaryText.post(() -> detailBinding.secondaryText.setText(FileTypeUtils.formatFileSize(size)));
                    try {
                        // Pauses 10 ms per entry, so 200 entries take at least two seconds. An
                        // interrupt is printed and the loop goes on.
                        Thread.sleep(10L);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                return;
            // Highlights, in the file list, the entry whose path matches the adapter's pending
            // query.
            case 27:
                FileListFragment fileListFragment = (FileListFragment) this.target;
                String query = (String) this.argument;
                String pendingQuery = fileListFragment.searchQuery;
                // Continues only when the stored searchQuery equals query. The query is
                // then cleared so it is handled once.
                if (Intrinsics.areEqual(pendingQuery, query)) {
                    fileListFragment.searchQuery = null;
                    FileAdapter fileAdapter = fileListFragment.adapter;
                    if (fileAdapter != null) {
                        // visibleFiles is the list that is searched, so the highlighted index
                        // refers to the entries currently shown.
                        ArrayList arrayList = (ArrayList) fileAdapter.visibleFiles;
                        String adapterQuery = (String) fileAdapter.query;
                        // The adapter query is cleared before the search, so a given query is
                        // consumed at most once even when nothing matches.
                        fileAdapter.query = null;
                        if (adapterQuery == null || adapterQuery.length() == 0) {
                            return;
                        }
                        Iterator visibleIterator = arrayList.iterator();
                        int matchIndex = 0;
                        // Linear search that leaves matchIndex at the first match, or sets it to
                        // -1 after the last entry.
                        while (true) {
                            if (!visibleIterator.hasNext()) {
                                matchIndex = -1;
                                break;
                            }
                            CustomFile visibleFile = (CustomFile) visibleIterator.next();
                            // Compares both the file's path and the entry's own path
                            // case-insensitively. For example, a query of "/A.pdf" matches
                            // "/a.pdf".
                            if (!StringsKt.equals(visibleFile.getFile().getPath(), adapterQuery, true) && !StringsKt.equals(visibleFile.getPath(), adapterQuery, true)) {
                                matchIndex++;
                            } else {
                                break;
                            }
                        }
                        if (matchIndex != -1) {
                            fileAdapter.highlightPosition(matchIndex);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            // Any taskId without its own branch starts a review flow on the activity, using the
            // stored SharedPreferences.
            default:
                Activity reviewHost = (Activity) this.target;
                SharedPreferences sharedPreferences = (SharedPreferences) this.argument;
                if (reviewHost.isFinishing() || reviewHost.isDestroyed()) {
                    return;
                }
                try {
                    Context applicationContext = reviewHost.getApplicationContext();
                    // Falls back to the activity itself when there is no application context.
                    if (applicationContext == null) {
                        applicationContext = reviewHost;
                    }
                    ReviewManager entry = ReviewManagerFactory.create(applicationContext);
                    Task task = entry.requestReviewFlow();
                    task.getClass();
                    // The completion listener gets the activity, the preferences and the
                    // ReviewManager so the flow can continue once the request finishes.
                    task.addOnCompleteListener(new BackgroundTask2(5, reviewHost, sharedPreferences, entry));
                    return;
                } catch (Exception unused) {
                    return;
                }
        }
    }
}
