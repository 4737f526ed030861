/*
 * Shows the history of print jobs as a list grouped by day, with a stats card, five filter chips
 * (all, completed, failed, PDF, photo) and an empty state for "no jobs" and "no matches".
 * onCreateView builds the binding, onViewCreated wires the adapter and click listeners, and
 * onResume starts a background collection on the view's lifecycle scope. The fields binding,
 * adapter, jobs and filter are shared state: refreshList and updateFilterChips both read jobs and
 * filter, and selectFilter changes the filter and then calls both. Row taps arrive as numbered
 * actions in onJobAction, which opens, re-selects, deletes or reprints the job's file.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.PrintJobRecord;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.settings.ActivitySetting;
import com.garrenex.printer.storage.ActivityViewerImage;
import com.garrenex.printer.storage.ActivityViewerPdf;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * The binding is usable only between onCreateView and onDestroyView, and the adapter only after
 * onViewCreated, so the list and chip methods must run inside that window.
 */
public final class PrintJobsFragment extends Fragment {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView. Every use first calls
     * binding.getClass(), so reaching it after the view is gone throws a NullPointerException at
     * once instead of touching a stale view.
     */
    public PrintJobsBinding binding;
    /**
     * Created in onViewCreated. Each read checks it for null and throws
     * UninitializedPropertyAccessException naming "adapter" if a list refresh happens before the
     * view is set up.
     */
    public PrintJobAdapter adapter;
    /**
     * Starts as an empty immutable list. It is a raw List whose elements are cast to
     * PrintJobRecord one by one. An empty list drives refreshList into the "no print jobs" state
     * and makes confirmClearHistory do nothing.
     */
    public List jobs = CollectionsKt.emptyList();
    /**
     * refreshList reads this by ordinal: 0 keeps every job, 1 completed or printed, 2 failed, 3
     * PDF and 4 photo. updateFilterChips compares it with each chip's paired value to choose the
     * highlight.
     */
    public JobFilter filter = JobFilter.ALL;

    /**
     * The OpenDocument contract takes an array of MIME types. Its result is the picked document's
     * Uri, or null when the picker is cancelled, and it is delivered to onFileReselected.
     */
    public final ActivityResultLauncher<String[]> activityLauncher;

    public PrintJobsFragment() {
        // The registration sits in the constructor because registerForActivityResult must be
        // called before the fragment is created. Registering later, for example from a click,
        // throws IllegalStateException.
        ActivityResultLauncher<String[]> launcher = registerForActivityResult(
                new ActivityResultContracts.OpenDocument(),
                this::onFileReselected
        );
        launcher.getClass();
        this.activityLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_print_jobs, container, false);
        // Every required child is looked up in turn; the first one missing is reported by its id
        int missingId = R.id.btnResetFilter;
        TextView btnResetFilter = (TextView) ViewBindings.findChildViewById(view, R.id.btnResetFilter);
        if (btnResetFilter != null) {
            missingId = R.id.chipAll;
            TextView chipAll = (TextView) ViewBindings.findChildViewById(view, R.id.chipAll);
            if (chipAll != null) {
                missingId = R.id.chipCompleted;
                TextView chipCompleted = (TextView) ViewBindings.findChildViewById(view, R.id.chipCompleted);
                if (chipCompleted != null) {
                    missingId = R.id.chipFailed;
                    TextView chipFailed = (TextView) ViewBindings.findChildViewById(view, R.id.chipFailed);
                    if (chipFailed != null) {
                        missingId = R.id.chipPdfs;
                        TextView chipPdfs = (TextView) ViewBindings.findChildViewById(view, R.id.chipPdfs);
                        if (chipPdfs != null) {
                            missingId = R.id.chipPhotos;
                            TextView chipPhotos = (TextView) ViewBindings.findChildViewById(view, R.id.chipPhotos);
                            if (chipPhotos != null) {
                                missingId = R.id.hsvFilterChips;
                                HorizontalScrollView hsvFilterChips = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hsvFilterChips);
                                if (hsvFilterChips != null) {
                                    missingId = R.id.ivEmptyIcon;
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.ivEmptyIcon) != null) {
                                        missingId = R.id.ivOptions;
                                        ImageView ivOptions = (ImageView) ViewBindings.findChildViewById(view, R.id.ivOptions);
                                        if (ivOptions != null) {
                                            missingId = R.id.ivPremium;
                                            ImageView ivPremium = (ImageView) ViewBindings.findChildViewById(view, R.id.ivPremium);
                                            if (ivPremium != null) {
                                                missingId = R.id.ivSetting;
                                                ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(view, R.id.ivSetting);
                                                if (ivSetting != null) {
                                                    missingId = R.id.llEmpty;
                                                    LinearLayout llEmpty = (LinearLayout) ViewBindings.findChildViewById(view, R.id.llEmpty);
                                                    if (llEmpty != null) {
                                                        missingId = R.id.mcvStatsCard;
                                                        MaterialCardView mcvStatsCard = (MaterialCardView) ViewBindings.findChildViewById(view,
                                                                R.id.mcvStatsCard);
                                                        if (mcvStatsCard != null) {
                                                            missingId = R.id.rvPrintJobs;
                                                            RecyclerView rvPrintJobs = (RecyclerView) ViewBindings.findChildViewById(view,
                                                                    R.id.rvPrintJobs);
                                                            if (rvPrintJobs != null) {
                                                                missingId = R.id.tvEmptySubtitle;
                                                                TextView tvEmptySubtitle = (TextView) ViewBindings.findChildViewById(view,
                                                                        R.id.tvEmptySubtitle);
                                                                if (tvEmptySubtitle != null) {
                                                                    missingId = R.id.tvEmptyTitle;
                                                                    TextView tvEmptyTitle = (TextView) ViewBindings.findChildViewById(view,
                                                                            R.id.tvEmptyTitle);
                                                                    if (tvEmptyTitle != null) {
                                                                        missingId = R.id.tvStatSuccessRate;
                                                                        TextView tvStatSuccessRate = (TextView) ViewBindings.findChildViewById(view,
                                                                                R.id.tvStatSuccessRate);
                                                                        if (tvStatSuccessRate != null) {
                                                                            missingId = R.id.tvStatTotalJobs;
                                                                            TextView tvStatTotalJobs = (TextView) ViewBindings.findChildViewById(view,
                                                                                    R.id.tvStatTotalJobs);
                                                                            if (tvStatTotalJobs != null) {
                                                                                missingId = R.id.tvStatTotalPages;
                                                                                TextView tvStatTotalPages = (TextView) ViewBindings.findChildViewById(view,
                                                                                        R.id.tvStatTotalPages);
                                                                                if (tvStatTotalPages != null) {
                                                                                    // The layout's root must be a LinearLayout,
                                                                                    // otherwise this cast throws ClassCastException.
                                                                                    LinearLayout root = (LinearLayout) view;
                                                                                    binding = new PrintJobsBinding(root,
                                                                                            btnResetFilter, chipAll, chipCompleted, chipFailed, chipPdfs,
                                                                                            chipPhotos, hsvFilterChips, ivOptions, ivPremium, ivSetting,
                                                                                            llEmpty, mcvStatsCard, rvPrintJobs, tvEmptySubtitle, tvEmptyTitle,
                                                                                            tvStatSuccessRate, tvStatTotalJobs, tvStatTotalPages);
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
        // Reached only when a lookup above returned null. missingId still holds the id of the
        // first absent view, so if chipFailed is missing the message names chipFailed's resource
        // and no later view is looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        // Clearing the binding lets the destroyed view hierarchy be collected while the fragment
        // instance lives on, for example in the back stack.
        super.onDestroyView();
        binding = null;
    }

    @Override
    public final void onResume() {
        // Runs on every resume. It re-applies the premium badge and launches a fresh collectJobs
        // coroutine each time the fragment becomes visible again, for example after returning from
        // settings.
        super.onResume();
        binding.getClass();
        ImageView ivPremium = binding.ivPremium;
        Context context = requireContext();
        context.getClass();
        ExtensionPremiumKt.setupToolbarPremiumBadge(ivPremium, context);
        collectJobs();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        // The badge is set here and again in onResume, which runs right after the first creation,
        // so on first display it is applied twice.
        super.onViewCreated(view, savedInstanceState);

        binding.getClass();
        ImageView ivPremium = binding.ivPremium;
        Context context = requireContext();
        context.getClass();
        ExtensionPremiumKt.setupToolbarPremiumBadge(ivPremium, context);

        binding.getClass();
        ImageView ivSetting = binding.ivSetting;
        View.OnClickListener settingsListener = v -> startActivity(new Intent(requireContext(), ActivitySetting.class));
        // Opens the settings screen as a new activity; this fragment stays underneath and resumes
        // afterwards.
        ivSetting.setOnClickListener(settingsListener);

        binding.getClass();
        ImageView ivOptions = binding.ivOptions;
        View.OnClickListener clearHistoryListener = v -> confirmClearHistory();
        ivOptions.setOnClickListener(clearHistoryListener);

        // The four adapter callbacks differ only in the action code they pass: 1 row tap, 2 open,
        // 3 delete, 4 reprint. onJobAction's default branch handles 4 and any other code.
        Function1<Object, Unit> onJobClick = job -> onJobAction(1, (PrintJobRecord) job);
        Function1<Object, Unit> onOpenFileClick = job -> onJobAction(2, (PrintJobRecord) job);
        Function1<Object, Unit> onDeleteClick = job -> onJobAction(3, (PrintJobRecord) job);
        Function1<Object, Unit> onReprintClick = job -> onJobAction(4, (PrintJobRecord) job);

        // The adapter must exist before the first refreshList, which submits to it unconditionally
        // and throws if it is still unset.
        adapter = new PrintJobAdapter(onJobClick, onOpenFileClick, onDeleteClick, onReprintClick);

        binding.getClass();
        RecyclerView rvPrintJobs = binding.rvPrintJobs;
        Context layoutContext = requireContext();
        // A LinearLayoutManager built with only a context lays rows out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(layoutContext);
        rvPrintJobs.setLayoutManager(layoutManager);

        binding.getClass();
        RecyclerView jobsRecycler = binding.rvPrintJobs;
        PrintJobAdapter jobAdapter = adapter;
        // The adapter was assigned a few lines above, so this check passes on the normal path.
        if (jobAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        jobsRecycler.setAdapter(jobAdapter);

        binding.getClass();
        TextView btnResetFilter = binding.btnResetFilter;
        // The reset button, shown only in the "no matching jobs" state, goes back to the ALL
        // filter through the same path as tapping the All chip.
        View.OnClickListener resetFilterListener = v -> selectFilter(JobFilter.ALL);
        btnResetFilter.setOnClickListener(resetFilterListener);

        binding.getClass();
        // Chip-to-filter pairs. updateFilterChips builds the same five pairs, so a new chip must
        // be added to both lists or it gets a listener but no highlight, or the reverse.
        for (Pair pair : (List<Pair>) CollectionsKt.listOf(new Pair[]{
                new Pair(binding.chipAll, JobFilter.ALL),
                new Pair(binding.chipCompleted, JobFilter.COMPLETED),
                new Pair(binding.chipFailed, JobFilter.FAILED),
                new Pair(binding.chipPdfs, JobFilter.PDFS),
                new Pair(binding.chipPhotos, JobFilter.PHOTOS)
        })) {
            Object pairView = pair.getFirst();
            pairView.getClass();
            TextView chip = (TextView) pairView;
            JobFilter chipFilter = (JobFilter) pair.getSecond();

            // Each lambda captures its own chipFilter, so each chip selects the filter it was
            // paired with.
            chip.setOnClickListener(v -> selectFilter(chipFilter));
        }
    }

    public final void collectJobs() {
        // getViewLifecycleOwner throws IllegalStateException when no view exists, so this may only
        // be called between onCreateView and onDestroyView, as onResume does.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner);
        // Runs on the IO dispatcher inside the view lifecycle scope, so the coroutine is cancelled
        // when the view is destroyed. Each call starts another coroutine.
        BuildersKt.launch(
                lifecycleScope,
                Dispatchers.getIO(),
                CoroutineStart.DEFAULT,
                (Function2) new BackgroundTask3(this, null, 8)
        );
    }

    /**
     * Shows one of three states. With no jobs at all, the stats card, the chips and the reset
     * button are hidden. When jobs exist but none match the filter, the chips stay visible and the
     * reset button appears. Otherwise the list is shown grouped by day.
     */
    public final void refreshList() {
        // Holds either the jobs list itself (ALL) or a new filtered ArrayList, so it is typed
        // Object and cast to List or Iterable where it is read.
        Object filteredJobs;
        boolean isEmpty = jobs.isEmpty();
        // Both empty states submit this list so the hidden RecyclerView does not keep rows from an
        // earlier filter or an earlier jobs list.
        List emptyList = CollectionsKt.emptyList();

        if (isEmpty) {
            binding.getClass();
            binding.mcvStatsCard.setVisibility(View.GONE);
            binding.getClass();
            binding.hsvFilterChips.setVisibility(View.GONE);
            binding.getClass();
            binding.rvPrintJobs.setVisibility(View.GONE);
            binding.getClass();
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.getClass();
            binding.tvEmptyTitle.setText(getString(R.string.msg_no_print_jobs));
            binding.getClass();
            binding.tvEmptySubtitle.setText(getString(R.string.desc_no_print_jobs));
            binding.getClass();
            binding.btnResetFilter.setVisibility(View.GONE);
            PrintJobAdapter listAdapter = adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Returns before the filter switch, so with no jobs at all the chip selection has no
            // effect on what is shown.
            listAdapter.submitList(emptyList);
            return;
        }

        binding.getClass();
        // From here at least one job exists, so the stats card and the chips stay visible even if
        // the filter matches nothing.
        binding.mcvStatsCard.setVisibility(View.VISIBLE);
        binding.getClass();
        binding.hsvFilterChips.setVisibility(View.VISIBLE);

        // Each case keeps the order of jobs. An ordinal outside 0–4 throws
        // NoWhenBranchMatchedException.
        int ordinal = filter.ordinal();
        switch (ordinal) {
            case 0:
                filteredJobs = jobs;
                break;
            case 1:
                Iterable completedSource = jobs;
                ArrayList completedJobs = new ArrayList();
                Iterator completedIterator = completedSource.iterator();
                while (completedIterator.hasNext()) {
                    Object next = completedIterator.next();
                    // Both "Completed" and "Printed" count as completed, ignoring case: "printed"
                    // matches but "Printing" does not. updateFilterChips uses the same test, and
                    // the two must be changed together or chip counts will disagree with the list.
                    if (StringsKt.equals(((PrintJobRecord) next).getStatus(), "Completed", true) || StringsKt.equals(((PrintJobRecord) next).getStatus(), "Printed", true)) {
                        completedJobs.add(next);
                    }
                }
                filteredJobs = completedJobs;
                break;
            case 2:
                Iterable failedSource = jobs;
                ArrayList failedJobs = new ArrayList();
                Iterator failedIterator = failedSource.iterator();
                while (failedIterator.hasNext()) {
                    Object next = failedIterator.next();
                    // Only the status "Failed" (any case) matches. Other statuses appear only
                    // under the All chip.
                    if (StringsKt.equals(((PrintJobRecord) next).getStatus(), "Failed", true)) {
                        failedJobs.add(next);
                    }
                }
                filteredJobs = failedJobs;
                break;
            case 3:
                Iterable pdfSource = jobs;
                ArrayList pdfJobs = new ArrayList();
                Iterator pdfIterator = pdfSource.iterator();
                while (pdfIterator.hasNext()) {
                    Object next = pdfIterator.next();
                    PrintJobRecord job = (PrintJobRecord) next;
                    // A job is a PDF if its MIME type contains "pdf" anywhere or its name ends in
                    // ".pdf", both ignoring case. For example "Report.PDF" with an empty MIME type
                    // still matches.
                    if (StringsKt.contains(job.getMimeType(), "pdf", true) || StringsKt.endsWith(job.getFileName(), ".pdf", true)) {
                        pdfJobs.add(next);
                    }
                }
                filteredJobs = pdfJobs;
                break;
            case 4:
                Iterable photoSource = jobs;
                ArrayList photoJobs = new ArrayList();
                Iterator photoIterator = photoSource.iterator();
                while (photoIterator.hasNext()) {
                    Object next = photoIterator.next();
                    PrintJobRecord job = (PrintJobRecord) next;
                    // A MIME type starting with "image/" (any case) is enough. Otherwise the name
                    // is lowercased with Locale.ROOT, so locale rules such as a dotless i cannot
                    // break the suffix tests, and "SCAN.HEIC" becomes "scan.heic" and matches.
                    if (!StringsKt.startsWith(job.getMimeType(), "image/", true)) {
                        String lowerCase = job.getFileName().toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        if (!StringsKt.endsWith(lowerCase, ".jpg", false) &&
                                !StringsKt.endsWith(lowerCase, ".jpeg", false) &&
                                !StringsKt.endsWith(lowerCase, ".png", false) &&
                                !StringsKt.endsWith(lowerCase, ".webp", false) &&
                                !StringsKt.endsWith(lowerCase, ".gif", false) &&
                                !StringsKt.endsWith(lowerCase, ".bmp", false) &&
                                !StringsKt.endsWith(lowerCase, ".heic", false) &&
                                !StringsKt.endsWith(lowerCase, ".heif", false)) {
                            // Skips the add below for a job that fails both the MIME test and all
                            // eight extensions.
                            continue;
                        }
                    }
                    photoJobs.add(next);
                }
                filteredJobs = photoJobs;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Jobs exist but none pass the filter: the empty panel shows the "no matching jobs" text
        // and offers the reset button.
        if (((List<?>) filteredJobs).isEmpty()) {
            binding.getClass();
            binding.rvPrintJobs.setVisibility(View.GONE);
            binding.getClass();
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.getClass();
            binding.tvEmptyTitle.setText(getString(R.string.msg_no_matching_jobs));
            binding.getClass();
            binding.tvEmptySubtitle.setText(getString(R.string.desc_no_matching_jobs));
            binding.getClass();
            binding.btnResetFilter.setVisibility(View.VISIBLE);
            PrintJobAdapter listAdapter = adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            listAdapter.submitList(emptyList);
            return;
        }

        binding.getClass();
        binding.rvPrintJobs.setVisibility(View.VISIBLE);
        binding.getClass();
        binding.llEmpty.setVisibility(View.GONE);
        binding.getClass();
        binding.btnResetFilter.setVisibility(View.GONE);

        // Group jobs under "today", "yesterday" or their date, keeping insertion order
        LinkedHashMap groupedMap = new LinkedHashMap();
        // Today and yesterday are computed once per refresh, not per job. add on DAY_OF_YEAR rolls
        // the year back too, so on the first day of a year yesterday becomes the last day of the
        // previous year.
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);

        // The pattern gives the full month name, a two-digit day and a four-digit year in the
        // device locale. It is used only for jobs from neither today nor yesterday.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

        Iterator jobsIterator = ((Iterable) filteredJobs).iterator();
        while (jobsIterator.hasNext()) {
            PrintJobRecord job = (PrintJobRecord) jobsIterator.next();
            Calendar jobDay = Calendar.getInstance();
            jobDay.setTimeInMillis(job.getTimestamp());

            today.getClass();
            String category;
            // A job is "today" only if both YEAR and DAY_OF_YEAR match in the default time zone.
            // Comparing the day of year alone would merge the same date from different years.
            if (jobDay.get(Calendar.YEAR) != today.get(Calendar.YEAR) || jobDay.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR)) {
                if (jobDay.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && jobDay.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                    category = getString(R.string.str_yesterday);
                } else {
                    category = simpleDateFormat.format(new Date(job.getTimestamp()));
                }
            } else {
                category = getString(R.string.str_today);
            }

            // Categories keep the order of their first appearance in filteredJobs. For jobs [today
            // A, yesterday B, today C] the result is Today: A, C, then Yesterday: B, so header
            // order depends on how jobs is sorted.
            Object list = groupedMap.get(category);
            if (list == null) {
                list = new ArrayList();
                groupedMap.put(category, list);
            }
            ((List) list).add(job);
        }

        // Flatten into a header row per group followed by its job rows
        ArrayList listItems = new ArrayList();
        Iterator entryIterator = groupedMap.entrySet().iterator();
        while (entryIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            String category = (String) entry.getKey();
            List groupJobs = (List) entry.getValue();

            // The adapter receives a mixed list of HeaderItem and RecordItem, with one header
            // before each day's rows.
            listItems.add(new HeaderItem(category));

            Iterator jobIterator = groupJobs.iterator();
            while (jobIterator.hasNext()) {
                PrintJobRecord job = (PrintJobRecord) jobIterator.next();
                listItems.add(new RecordItem(job));
            }
        }

        PrintJobAdapter listAdapter = adapter;
        if (listAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listAdapter.submitList(listItems);
    }

    public final void updateFilterChips() {
        // Uses getContext rather than requireContext, so a call while the fragment is detached
        // returns quietly instead of throwing.
        Context context = getContext();
        if (context == null) {
            return;
        }

        int unselectedTextColor = context.getColor(R.color.textSubColor);
        // The All count is the full size of jobs, whatever the current filter.
        int totalCount = jobs.size();

        Iterable completedSource = jobs;
        int completedCount = 0;
        // The isEmpty check only skips iterating an empty collection. The count check throws if
        // the counter wraps past Integer.MAX_VALUE.
        if (!(completedSource instanceof Collection) || !((Collection) completedSource).isEmpty()) {
            Iterator completedIterator = completedSource.iterator();
            while (completedIterator.hasNext()) {
                PrintJobRecord job = (PrintJobRecord) completedIterator.next();
                // Same completed-or-printed test as refreshList's case 1, so the chip number
                // equals the row count that filter shows.
                if ((StringsKt.equals(job.getStatus(), "Completed", true) || StringsKt.equals(job.getStatus(), "Printed", true))
                        && ++completedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        Iterable failedSource = jobs;
        int failedCount = 0;
        if (!(failedSource instanceof Collection) || !((Collection) failedSource).isEmpty()) {
            Iterator failedIterator = failedSource.iterator();
            while (failedIterator.hasNext()) {
                // Same status test as refreshList's failed case.
                if (StringsKt.equals(((PrintJobRecord) failedIterator.next()).getStatus(), "Failed", true) && ++failedCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        Iterable pdfSource = jobs;
        int pdfCount = 0;
        if (!(pdfSource instanceof Collection) || !((Collection) pdfSource).isEmpty()) {
            Iterator pdfIterator = pdfSource.iterator();
            while (pdfIterator.hasNext()) {
                Object next = pdfIterator.next();
                PrintJobRecord job = (PrintJobRecord) next;
                // Same PDF test as refreshList's case 3. A PDF with status "Failed" is counted
                // under both the PDF and the Failed chip.
                if ((StringsKt.contains(job.getMimeType(), "pdf", true) || StringsKt.endsWith(job.getFileName(), ".pdf", true))
                        && ++pdfCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        Iterable photoSource = jobs;
        int photoCount = 0;
        if (!(photoSource instanceof Collection) || !((Collection) photoSource).isEmpty()) {
            Iterator photoIterator = photoSource.iterator();
            while (photoIterator.hasNext()) {
                Object next = photoIterator.next();
                PrintJobRecord job = (PrintJobRecord) next;
                if (!StringsKt.startsWith(job.getMimeType(), "image/", true)) {
                    String lowerCase = job.getFileName().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (!StringsKt.endsWith(lowerCase, ".jpg", false) &&
                            !StringsKt.endsWith(lowerCase, ".jpeg", false) &&
                            !StringsKt.endsWith(lowerCase, ".png", false) &&
                            !StringsKt.endsWith(lowerCase, ".webp", false) &&
                            !StringsKt.endsWith(lowerCase, ".gif", false) &&
                            !StringsKt.endsWith(lowerCase, ".bmp", false) &&
                            !StringsKt.endsWith(lowerCase, ".heic", false) &&
                            !StringsKt.endsWith(lowerCase, ".heif", false)) {
                        continue;
                    }
                }
                // Reached when the MIME type starts with "image/" or one of the eight extensions
                // matched, mirroring refreshList's photo case.
                if (++photoCount < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
            }
        }

        binding.getClass();
        TextView chipAll = binding.chipAll;
        String allText = getString(R.string.tab_all_jobs);
        // The count is appended only when it is positive: with 3 jobs the label becomes "<label>
        // (3)", and with 0 the bare label is shown.
        chipAll.setText(totalCount > 0 ? allText + " (" + totalCount + ")" : allText);

        binding.getClass();
        TextView chipCompleted = binding.chipCompleted;
        String completedText = getString(R.string.tab_completed);
        chipCompleted.setText(completedCount > 0 ? completedText + " (" + completedCount + ")" : completedText);

        binding.getClass();
        TextView chipFailed = binding.chipFailed;
        String failedText = getString(R.string.tab_failed);
        chipFailed.setText(failedCount > 0 ? failedText + " (" + failedCount + ")" : failedText);

        binding.getClass();
        TextView chipPdfs = binding.chipPdfs;
        String pdfsText = getString(R.string.tab_pdfs);
        chipPdfs.setText(pdfCount > 0 ? pdfsText + " (" + pdfCount + ")" : pdfsText);

        binding.getClass();
        TextView chipPhotos = binding.chipPhotos;
        String photosText = getString(R.string.photos);
        chipPhotos.setText(photoCount > 0 ? photosText + " (" + photoCount + ")" : photosText);

        binding.getClass();
        // Every chip is restyled on each call, so the previously selected chip loses its highlight
        // without separate tracking.
        for (Pair chipPair : (List<Pair>) CollectionsKt.listOf(new Pair[]{
                new Pair(binding.chipAll, JobFilter.ALL),
                new Pair(binding.chipCompleted, JobFilter.COMPLETED),
                new Pair(binding.chipFailed, JobFilter.FAILED),
                new Pair(binding.chipPdfs, JobFilter.PDFS),
                new Pair(binding.chipPhotos, JobFilter.PHOTOS)
        })) {
            Object pairView = chipPair.getFirst();
            pairView.getClass();
            TextView chip = (TextView) pairView;
            JobFilter chipFilter = (JobFilter) chipPair.getSecond();

            if (chipFilter == filter) {
                chip.setBackgroundResource(R.drawable.bg_chip_selected);
                // The selected chip's text is white.
                chip.setTextColor(Color.WHITE);
            } else {
                chip.setBackgroundResource(R.drawable.bg_chip_unselected);
                // The unselected color is resolved once from the context at the start of the
                // method.
                chip.setTextColor(unselectedTextColor);
            }
        }

        // Only the Completed and Failed chips carry a leading icon, swapped between selected and
        // unselected variants. The zeros mean no drawable on the top, right or bottom.
        int completedIcon = filter == JobFilter.COMPLETED
                ? R.drawable.ic_chip_completed_selected
                : R.drawable.ic_chip_completed_unselected;
        binding.getClass();
        binding.chipCompleted.setCompoundDrawablesWithIntrinsicBounds(completedIcon, 0, 0, 0);

        int failedIcon = filter == JobFilter.FAILED
                ? R.drawable.ic_chip_failed_selected
                : R.drawable.ic_chip_failed_unselected;
        binding.getClass();
        binding.chipFailed.setCompoundDrawablesWithIntrinsicBounds(failedIcon, 0, 0, 0);
    }

    public final void openFile(CustomFile file) {
        // Extension and MIME type are lowercased with Locale.ROOT, so the comparisons below ignore
        // case: "PDF" and "Application/PDF" both take the PDF branch.
        String extension = file.getExtension().toLowerCase(Locale.ROOT);
        extension.getClass();
        String mimeType = file.getMimeType().toLowerCase(Locale.ROOT);
        mimeType.getClass();

        // The MIME type must equal "application/pdf" exactly after lowercasing, unlike the history
        // filter, which accepts any MIME type containing "pdf".
        if (extension.equals("pdf") || mimeType.equals("application/pdf")) {
            Context context = requireContext();
            context.getClass();
            startActivity(ViewerIntentPdf.create(context, file));
        } else if (CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif"}).contains(extension) ||
                StringsKt.startsWith(mimeType, "image/", false)) {
            Context context = requireContext();
            context.getClass();
            startActivity(ViewerIntentImage.create(context, file));
        } else {
            // Unknown types fall back to the PDF viewer
            Context context = requireContext();
            context.getClass();
            startActivity(ViewerIntentPdf.create(context, file));
        }
    }

    public final void showFileNotFoundDialog(PrintJobRecord job) {
        Context context = requireContext();
        context.getClass();

        String fileName = job.getFileName();
        // Both button actions are built before the dialog exists, so the listeners below only
        // dismiss and invoke. The delete action is the same one onJobAction's delete confirmation
        // builds.
        PrintHistoryAction gotoFileManager = new PrintHistoryAction(this, 0);
        DispatchingTask deleteJob = new DispatchingTask(5, this, job);

        fileName.getClass();
        FileNotFoundDialogBinding dialogBinding = FileNotFoundDialogBinding.inflate(LayoutInflater.from(context));
        // The primary button becomes "reselect file" and the secondary one "delete entry", as set
        // further down.
        TextView btnRename = dialogBinding.btnPrimary;
        TextView btnDelete = dialogBinding.btnSecondary;
        Dialog dialog = new Dialog(context);
        // FEATURE_NO_TITLE has to be requested before setContentView,
        // or the window rejects it.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        FrameLayout root = dialogBinding.root;
        dialog.setContentView(root);
        // The dialog can be dismissed by the back key or an outside tap, in which case neither
        // action runs.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background removes the default dialog frame, so only the
            // inflated layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // 88% of the screen width, capped at 440dp on tablets
            int dialogWidth = (int) (displayMetrics.widthPixels * 0.88f);
            // Example: a 1080 px wide phone gets (int)(1080 × 0.88) = 950 px. A tablet 1600 px
            // wide at density 2 computes 1408 px but is capped at 440 × 2 = 880 px.
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                float density = displayMetrics.density;
                int maxWidth = (int) (440.0f * density);
                if (dialogWidth > maxWidth) {
                    dialogWidth = maxWidth;
                }
            }
            // The height follows the content.
            window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.CENTER);
        }

        dialogBinding.tvTitle.setText(context.getString(R.string.dialog_file_not_found_title));
        TextView tvMessage = dialogBinding.tvMessage;
        // The file name fills the placeholder in the description string.
        tvMessage.setText(context.getString(R.string.dialog_file_not_found_desc, fileName));

        btnDelete.setVisibility(View.VISIBLE);
        btnDelete.setText(context.getString(R.string.btn_delete_entry));
        btnDelete.setBackgroundResource(R.drawable.bg_btn_delete);
        btnDelete.setTextColor(context.getColor(R.color.white));

        btnRename.setText(context.getString(R.string.btn_reselect_file));
        btnRename.setBackgroundResource(R.drawable.bg_btn_primary);
        btnRename.setTextColor(context.getColor(R.color.white));

        // Each button dismisses first and then runs its action, so the dialog is already gone when
        // the action opens a screen or changes the list.
        btnDelete.setOnClickListener(v -> {
            dialog.dismiss();
            deleteJob.invoke();
        });
        btnRename.setOnClickListener(v -> {
            dialog.dismiss();
            gotoFileManager.invoke();
        });

        dialog.show();
    }

    /** Selects a filter chip: the list and the chip highlights follow it. */
    public final void selectFilter(JobFilter newFilter) {
        // The filter is assigned first because both calls read it. The chips restyle and then the
        // list is rebuilt from the same jobs.
        filter = newFilter;
        updateFilterChips();
        refreshList();
    }

    /**
     * Row actions: 1 tap (open the file, or the file-not-found dialog), 2 open a job whose file is
     * gone, 3 delete the entry after a confirmation, 4 print the file again in Print Studio.
     */
    public final Unit onJobAction(int action, PrintJobRecord job) {
        Context context = requireContext();
        // The File is built from the stored path for every action, but only the tap and default
        // branches use it.
        File file = new File(job.getFilePath());
        switch (action) {
            case 1:
                // Existence is checked at tap time, so a file deleted since the job was recorded
                // leads to the not-found dialog instead of a viewer.
                if (file.exists()) {
                    openFile(toCustomFile(file, job.getMimeType()));
                } else {
                    showFileNotFoundDialog(job);
                }
                break;
            case 2:
                showFileNotFoundDialog(job);
                break;
            case 3:
                // The trailing true and null go straight to showConfirmDialog. Deletion runs only
                // from the confirm callback.
                Analytics.showConfirmDialog(context, getString(R.string.dialog_delete_job_title),
                        getString(R.string.dialog_delete_job_desc, job.getFileName()), getString(R.string.btn_delete),
                        getString(R.string.btn_cancel), true, () -> {
                            // A new delete task is built when the user confirms, bound to the job
                            // captured when the dialog was shown.
                            new DispatchingTask(5, this, job).invoke();
                            return Unit.INSTANCE;
                        }, null);
                break;
            default:
                // The reprint is logged with the file name before the print screen opens.
                Analytics.logHistoryAction("reprint", job.getFileName());
                startActivity(PrintLayoutUtils.createOpenFileIntent(context, toCustomFile(file, job.getMimeType()), false, 0));
                break;
        }
        return Unit.INSTANCE;
    }

    /** The options icon: clears the whole history after a confirmation (PrintHistoryAction 1). */
    private void confirmClearHistory() {
        // With an empty history no dialog is shown at all.
        if (jobs.isEmpty()) {
            return;
        }
        // The whole-history clear runs only from the confirm callback, through PrintHistoryAction
        // code 1.
        Analytics.showConfirmDialog(requireContext(), getString(R.string.dialog_clear_history_title),
                getString(R.string.dialog_clear_history_desc), getString(R.string.btn_clear_now), getString(R.string.btn_cancel),
                true, () -> new PrintHistoryAction(this, 1).invoke(), null);
    }

    /** "Reselect file" of the file-not-found dialog: the picked copy opens in Print Studio. */
    private void onFileReselected(Uri uri) {
        // The Uri is null when the picker was cancelled. isAdded guards against a result delivered
        // while the fragment is detached, where requireContext below would throw.
        if (uri == null || !isAdded()) {
            return;
        }
        Context context = requireContext();
        // The picked document is resolved to a local file path. A null path means nothing usable
        // exists, so the user gets a short toast instead.
        String path = FileTypeUtils.getCachedFilePath(context, uri);
        if (path == null) {
            Toast.makeText(context, R.string.msg_unable_open_file, Toast.LENGTH_SHORT).show();
            return;
        }
        File file = new File(path);
        // ContentResolver.getType may return null. An empty string is passed instead, which makes
        // toCustomFile derive the MIME type from the extension.
        String mimeType = context.getContentResolver().getType(uri);
        startActivity(PrintLayoutUtils.createOpenFileIntent(context, toCustomFile(file, mimeType != null ? mimeType : ""), false, 0));
    }

    public static CustomFile toCustomFile(File file, String mimeType) {
        // The extension is the text after the last dot of the name, or empty when there is none.
        String extension = FilesKt.getExtension(file);
        // Only a null or empty MIME type is replaced; a non-empty one is kept even if it disagrees
        // with the extension.
        if (mimeType == null || mimeType.length() == 0) {
            mimeType = FileTypeUtils.getMimeType(extension);
        }
        // The absolute path fills two fields. For a file that does not exist, lastModified and
        // length both return 0 rather than throwing.
        return new CustomFile(file.getAbsolutePath(), file.getName(), extension, mimeType, file.lastModified(), file.length(),
                file.getAbsolutePath(), true, false, true, false, "");
    }
}
