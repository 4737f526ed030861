package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.model.PrintJobRecord;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.storage.ActivityViewerImage;
import com.garrenex.printer.storage.ActivityViewerPdf;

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

public final class PrintJobsFragment extends Fragment {

    public PrintJobsBinding binding;
    public PrintJobAdapter adapter;
    /**
     * Starts as an empty list, so refreshList and updateFilterChips show the empty state until the
     * first load finishes.
     */
    public List jobs = EmptyList.INSTANCE;
    /**
     * The filter starts at ALL and keeps its value when the view is recreated, because it is a
     * fragment field rather than part of the binding.
     */
    public JobFilter filter = JobFilter.ALL;

    public final ActivityResultLauncher activityLauncher;

    public PrintJobsFragment() {
        // registerForActivityResult has to be called before the fragment reaches the CREATED
        // state, which is why it runs in the constructor rather than in onViewCreated.
        ActivityResultLauncher launcher = registerForActivityResult(
                new ResultContract(2),
                new ResultHandler(3, this)
        );
        // getClass() is called only for its side effect. It throws NullPointerException when the
        // reference is null, so it works as a non-null check throughout this class.
        launcher.getClass();
        this.activityLauncher = launcher;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View view = inflater.inflate(R.layout.fragment_print_jobs, container, false);
        // Every required child is looked up in turn; the first one missing is reported by its id
        int missingId = R.id.btnResetFilter;
        TextView btnResetFilter = (TextView) ViewLookup.findChildViewById(view, R.id.btnResetFilter);
        if (btnResetFilter != null) {
            missingId = R.id.chipAll;
            TextView chipAll = (TextView) ViewLookup.findChildViewById(view, R.id.chipAll);
            if (chipAll != null) {
                missingId = R.id.chipCompleted;
                TextView chipCompleted = (TextView) ViewLookup.findChildViewById(view, R.id.chipCompleted);
                if (chipCompleted != null) {
                    missingId = R.id.chipFailed;
                    TextView chipFailed = (TextView) ViewLookup.findChildViewById(view, R.id.chipFailed);
                    if (chipFailed != null) {
                        missingId = R.id.chipPdfs;
                        TextView chipPdfs = (TextView) ViewLookup.findChildViewById(view, R.id.chipPdfs);
                        if (chipPdfs != null) {
                            missingId = R.id.chipPhotos;
                            TextView chipPhotos = (TextView) ViewLookup.findChildViewById(view, R.id.chipPhotos);
                            if (chipPhotos != null) {
                                missingId = R.id.hsvFilterChips;
                                HorizontalScrollView hsvFilterChips = (HorizontalScrollView) ViewLookup.findChildViewById(view, R.id.hsvFilterChips);
                                if (hsvFilterChips != null) {
                                    missingId = R.id.ivEmptyIcon;
                                    // This view is only checked for presence. It is not passed
                                    // into the binding.
                                    if ((ImageView) ViewLookup.findChildViewById(view, R.id.ivEmptyIcon) != null) {
                                        missingId = R.id.ivOptions;
                                        ImageView ivOptions = (ImageView) ViewLookup.findChildViewById(view, R.id.ivOptions);
                                        if (ivOptions != null) {
                                            missingId = R.id.ivPremium;
                                            ImageView ivPremium = (ImageView) ViewLookup.findChildViewById(view, R.id.ivPremium);
                                            if (ivPremium != null) {
                                                missingId = R.id.ivSetting;
                                                ImageView ivSetting = (ImageView) ViewLookup.findChildViewById(view, R.id.ivSetting);
                                                if (ivSetting != null) {
                                                    missingId = R.id.llEmpty;
                                                    LinearLayout llEmpty = (LinearLayout) ViewLookup.findChildViewById(view, R.id.llEmpty);
                                                    if (llEmpty != null) {
                                                        missingId = R.id.mcvStatsCard;
                                                        MaterialCardView mcvStatsCard = (MaterialCardView) ViewLookup.findChildViewById(view,
                                                                R.id.mcvStatsCard);
                                                        if (mcvStatsCard != null) {
                                                            missingId = R.id.rvPrintJobs;
                                                            RecyclerView rvPrintJobs = (RecyclerView) ViewLookup.findChildViewById(view,
                                                                    R.id.rvPrintJobs);
                                                            if (rvPrintJobs != null) {
                                                                missingId = R.id.tvEmptySubtitle;
                                                                TextView tvEmptySubtitle = (TextView) ViewLookup.findChildViewById(view,
                                                                        R.id.tvEmptySubtitle);
                                                                if (tvEmptySubtitle != null) {
                                                                    missingId = R.id.tvEmptyTitle;
                                                                    TextView tvEmptyTitle = (TextView) ViewLookup.findChildViewById(view,
                                                                            R.id.tvEmptyTitle);
                                                                    if (tvEmptyTitle != null) {
                                                                        missingId = R.id.tvStatSuccessRate;
                                                                        TextView tvStatSuccessRate = (TextView) ViewLookup.findChildViewById(view,
                                                                                R.id.tvStatSuccessRate);
                                                                        if (tvStatSuccessRate != null) {
                                                                            missingId = R.id.tvStatTotalJobs;
                                                                            TextView tvStatTotalJobs = (TextView) ViewLookup.findChildViewById(view,
                                                                                    R.id.tvStatTotalJobs);
                                                                            if (tvStatTotalJobs != null) {
                                                                                missingId = R.id.tvStatTotalPages;
                                                                                TextView tvStatTotalPages = (TextView) ViewLookup.findChildViewById(view,
                                                                                        R.id.tvStatTotalPages);
                                                                                if (tvStatTotalPages != null) {
                                                                                    // The layout's root must be a LinearLayout, or this
                                                                                    // cast throws ClassCastException.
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
        // Reached only when a lookup above returned null. missingId then holds the first missing
        // view's id, which is resolved to its resource name for the message.
        ProtoSerializationDispatcher.throwError("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy. From
        // here on, any binding access in this class throws NullPointerException.
        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        binding.getClass();
        ImageView ivPremium = binding.ivPremium;
        Context context = requireContext();
        context.getClass();
        ExtensionPremiumKt.setupToolbarPremiumBadge(ivPremium, context);
        // collectJobs uses the view's lifecycle owner, so it must only run while the view exists.
        // onResume comes after onViewCreated.
        collectJobs();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);

        binding.getClass();
        ImageView ivPremium = binding.ivPremium;
        Context context = requireContext();
        context.getClass();
        ExtensionPremiumKt.setupToolbarPremiumBadge(ivPremium, context);

        binding.getClass();
        ImageView ivSetting = binding.ivSetting;
        FragmentClick listener = new FragmentClick(this, 0);
        ivSetting.setOnClickListener(listener);

        binding.getClass();
        ImageView ivOptions = binding.ivOptions;
        FragmentClick listener2 = new FragmentClick(this, 1);
        ivOptions.setOnClickListener(listener2);

        JobCallback onJobClick = new JobCallback(this, 1);
        JobCallback onOpenFileClick = new JobCallback(this, 2);
        JobCallback onDeleteClick = new JobCallback(this, 3);
        JobCallback onReprintClick = new JobCallback(this, 4);

        adapter = new PrintJobAdapter(onJobClick, onOpenFileClick, onDeleteClick, onReprintClick);

        binding.getClass();
        RecyclerView rvPrintJobs = binding.rvPrintJobs;
        Context context1 = requireContext();
        LinearLayoutManager layoutManager = new LinearLayoutManager(context1);
        rvPrintJobs.setLayoutManager(layoutManager);

        binding.getClass();
        RecyclerView rvPrintJobs2 = binding.rvPrintJobs;
        PrintJobAdapter jobAdapter = adapter;
        // Throws if adapter is read before it is assigned just above.
        if (jobAdapter == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        rvPrintJobs2.setAdapter(jobAdapter);

        binding.getClass();
        TextView btnResetFilter = binding.btnResetFilter;
        FragmentClick listener3 = new FragmentClick(this, 2);
        btnResetFilter.setOnClickListener(listener3);

        binding.getClass();
        // This chip-to-filter pairing must stay identical to the one in updateFilterChips, or the
        // highlighted chip would not match the active filter.
        for (EventParam pair : (List<EventParam>) CollectionUtils.listOf(new EventParam[]{
                new EventParam(binding.chipAll, JobFilter.ALL),
                new EventParam(binding.chipCompleted, JobFilter.COMPLETED),
                new EventParam(binding.chipFailed, JobFilter.FAILED),
                new EventParam(binding.chipPdfs, JobFilter.PDFS),
                new EventParam(binding.chipPhotos, JobFilter.PHOTOS)
        })) {
            Object pairView = pair.view;
            pairView.getClass();
            TextView chip = (TextView) pairView;
            JobFilter chipFilter = (JobFilter) pair.filter;

            chip.setOnClickListener(new ChipClickAction(1, this, chipFilter));
        }
    }

    /**
     * The load is launched on the IO dispatcher in a scope taken from the view's lifecycle owner,
     * not the fragment's own lifecycle.
     */
    public final void collectJobs() {
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        viewLifecycleOwner.getClass();
        LifecycleScope lifecycleScope = AsyncLoader.getLifecycleScope(viewLifecycleOwner);
        Dispatcher main = DispatcherHolder.main;
        CoroutineLauncher.launch(
                lifecycleScope,
                IoDispatcher.dispatcher,
                new CoroutineTask(this, null, 9),
                2
        );
    }

    /**
     * Shows one of three states. With no jobs at all, the stats card, the chips and the reset
     * button are hidden. When jobs exist but none match the filter, the chips stay visible and the
     * reset button appears. Otherwise the list is shown grouped by day. In setVisibility, 0 is
     * VISIBLE and 8 is GONE.
     */
    public final void refreshList() {
        Object filteredJobs;
        boolean isEmpty = jobs.isEmpty();
        EmptyList emptyList = EmptyList.INSTANCE;

        if (isEmpty) {
            binding.getClass();
            binding.mcvStatsCard.setVisibility(8);
            binding.getClass();
            binding.hsvFilterChips.setVisibility(8);
            binding.getClass();
            binding.rvPrintJobs.setVisibility(8);
            binding.getClass();
            binding.llEmpty.setVisibility(0);
            binding.getClass();
            binding.tvEmptyTitle.setText(getString(R.string.msg_no_print_jobs));
            binding.getClass();
            binding.tvEmptySubtitle.setText(getString(R.string.desc_no_print_jobs));
            binding.getClass();
            binding.btnResetFilter.setVisibility(8);
            AsyncListAdapter listAdapter = adapter;
            if (listAdapter == null) {
                NullChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            listAdapter.submitList(emptyList);
            return;
        }

        binding.getClass();
        binding.mcvStatsCard.setVisibility(0);
        binding.getClass();
        binding.hsvFilterChips.setVisibility(0);

        // Branches are picked by ordinal, so they depend on the declaration order of JobFilter's
        // constants: ALL, COMPLETED, FAILED, PDFS, PHOTOS. Reordering the enum would apply the
        // wrong predicate to each filter without any error.
        int ordinal = filter.ordinal();
        switch (ordinal) {
            case 0:
                filteredJobs = jobs;
                break;
            case 1:
                Iterable iterable = jobs;
                ArrayList filterDestination = new ArrayList();
                Iterator iterator = iterable.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    // A "Printed" status counts as completed too. updateFilterChips counts
                    // completed jobs with the same two statuses.
                    if (StringUtils2.equals(((PrintJobRecord) next).getStatus(), "Completed", true) || StringUtils2.equals(((PrintJobRecord) next).getStatus(), "Printed", true)) {
                        filterDestination.add(next);
                    }
                }
                filteredJobs = filterDestination;
                break;
            case 2:
                Iterable iterable2 = jobs;
                ArrayList filterDestination2 = new ArrayList();
                Iterator iterator2 = iterable2.iterator();
                while (iterator2.hasNext()) {
                    Object next2 = iterator2.next();
                    if (StringUtils2.equals(((PrintJobRecord) next2).getStatus(), "Failed", true)) {
                        filterDestination2.add(next2);
                    }
                }
                filteredJobs = filterDestination2;
                break;
            case 3:
                Iterable iterable3 = jobs;
                ArrayList filterDestination3 = new ArrayList();
                Iterator iterator3 = iterable3.iterator();
                while (iterator3.hasNext()) {
                    Object next3 = iterator3.next();
                    PrintJobRecord job = (PrintJobRecord) next3;
                    // A job counts as a PDF when either its MIME type contains "pdf" or its name
                    // ends in ".pdf". Only one of the two has to agree.
                    if (StringUtils.contains(job.getMimeType(), "pdf", true) || StringUtils2.endsWith(job.getFileName(), ".pdf", true)) {
                        filterDestination3.add(next3);
                    }
                }
                filteredJobs = filterDestination3;
                break;
            case 4:
                Iterable iterable4 = jobs;
                ArrayList filterDestination4 = new ArrayList();
                Iterator iterator4 = iterable4.iterator();
                while (iterator4.hasNext()) {
                    Object next4 = iterator4.next();
                    PrintJobRecord job = (PrintJobRecord) next4;
                    // A job is a photo when its MIME type starts with "image/". Otherwise it is a
                    // photo when its lower-cased file name ends in one of the listed extensions.
                    // The continue skips jobs that match neither.
                    if (!StringUtils2.startsWith(job.getMimeType(), "image/", true)) {
                        // Locale.ROOT keeps lower-casing independent of the device language.
                        // Otherwise a locale such as Turkish could turn "I" into a dotless "ı" and
                        // break the suffix checks.
                        String lowerCase = job.getFileName().toLowerCase(Locale.ROOT);
                        lowerCase.getClass();
                        if (!StringUtils2.endsWith(lowerCase, ".jpg", false) &&
                                !StringUtils2.endsWith(lowerCase, ".jpeg", false) &&
                                !StringUtils2.endsWith(lowerCase, ".png", false) &&
                                !StringUtils2.endsWith(lowerCase, ".webp", false) &&
                                !StringUtils2.endsWith(lowerCase, ".gif", false) &&
                                !StringUtils2.endsWith(lowerCase, ".bmp", false) &&
                                !StringUtils2.endsWith(lowerCase, ".heic", false) &&
                                !StringUtils2.endsWith(lowerCase, ".heif", false)) {
                            continue;
                        }
                    }
                    filterDestination4.add(next4);
                }
                filteredJobs = filterDestination4;
                break;
            default:
                // Reached only if JobFilter gains a constant that has no branch above.
                ProtoSerializationDispatcher.throwFailure();
                return;
        }

        // Reached only when jobs is non-empty, so this is the "filter matched nothing" state. The
        // reset button lets the user get back to a non-empty view.
        if (((List<?>) filteredJobs).isEmpty()) {
            binding.getClass();
            binding.rvPrintJobs.setVisibility(8);
            binding.getClass();
            binding.llEmpty.setVisibility(0);
            binding.getClass();
            binding.tvEmptyTitle.setText(getString(R.string.msg_no_matching_jobs));
            binding.getClass();
            binding.tvEmptySubtitle.setText(getString(R.string.desc_no_matching_jobs));
            binding.getClass();
            binding.btnResetFilter.setVisibility(0);
            AsyncListAdapter listAdapter = adapter;
            if (listAdapter == null) {
                NullChecks.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            listAdapter.submitList(emptyList);
            return;
        }

        binding.getClass();
        binding.rvPrintJobs.setVisibility(0);
        binding.getClass();
        binding.llEmpty.setVisibility(8);
        binding.getClass();
        binding.btnResetFilter.setVisibility(8);

        // Group jobs under "today", "yesterday" or their date, keeping insertion order
        LinkedHashMap groupedMap = new LinkedHashMap();
        Calendar calendar = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        // Adding -1 to DAY_OF_YEAR rolls into the previous year when needed. On the first day of a
        // year, "yesterday" becomes the last day of the year before, which is why both YEAR and
        // DAY_OF_YEAR are compared below.
        calendar2.add(Calendar.DAY_OF_YEAR, -1);

        // Older jobs are labelled with the full month name, a two-digit day and a four-digit year
        // in the device locale. The label is also the map key, so every job from the same calendar
        // day lands in the same group.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());

        Iterator jobsIterator = ((Iterable) filteredJobs).iterator();
        while (jobsIterator.hasNext()) {
            PrintJobRecord job = (PrintJobRecord) jobsIterator.next();
            Calendar calendar3 = Calendar.getInstance();
            calendar3.setTimeInMillis(job.getTimestamp());

            calendar.getClass();
            String category;
            // Both calendars use the default time zone, so "today" means the device's local day,
            // not a UTC day. A timestamp later than today also falls through to the dated label.
            if (calendar3.get(Calendar.YEAR) != calendar.get(Calendar.YEAR) || calendar3.get(Calendar.DAY_OF_YEAR) != calendar.get(Calendar.DAY_OF_YEAR)) {
                if (calendar3.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar3.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {
                    category = getString(R.string.str_yesterday);
                } else {
                    category = simpleDateFormat.format(new Date(job.getTimestamp()));
                }
            } else {
                category = getString(R.string.str_today);
            }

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
            String category2 = (String) entry.getKey();
            List list2 = (List) entry.getValue();

            listItems.add(new HeaderItem(category2));

            Iterator jobIterator = list2.iterator();
            while (jobIterator.hasNext()) {
                PrintJobRecord job2 = (PrintJobRecord) jobIterator.next();
                listItems.add(new RecordItem(job2));
            }
        }

        AsyncListAdapter listAdapter2 = adapter;
        if (listAdapter2 == null) {
            NullChecks.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        listAdapter2.submitList(listItems);
    }

    /**
     * Each count here must use the same predicate as the matching branch in refreshList. Otherwise
     * a chip's number would disagree with the rows shown when that chip is selected.
     */
    public final void updateFilterChips() {
        Context context = getContext();
        // Returns without changes when the fragment is not attached to a context.
        if (context == null) {
            return;
        }

        int unselectedTextColor = context.getColor(R.color.textSubColor);
        int totalCount = jobs.size();

        Iterable iterable = jobs;
        int completedCount = 0;
        // An empty Collection skips iteration entirely and leaves the count at 0.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                PrintJobRecord job = (PrintJobRecord) iterator.next();
                if ((StringUtils2.equals(job.getStatus(), "Completed", true) || StringUtils2.equals(job.getStatus(), "Printed", true))
                        && ++completedCount < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }

        Iterable iterable2 = jobs;
        int failedCount = 0;
        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
            Iterator iterator2 = iterable2.iterator();
            while (iterator2.hasNext()) {
                if (StringUtils2.equals(((PrintJobRecord) iterator2.next()).getStatus(), "Failed", true) && ++failedCount < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }

        Iterable iterable3 = jobs;
        int pdfCount = 0;
        if (!(iterable3 instanceof Collection) || !((Collection) iterable3).isEmpty()) {
            Iterator iterator3 = iterable3.iterator();
            while (iterator3.hasNext()) {
                Object next = iterator3.next();
                PrintJobRecord job = (PrintJobRecord) next;
                if ((StringUtils.contains(job.getMimeType(), "pdf", true) || StringUtils2.endsWith(job.getFileName(), ".pdf", true))
                        && ++pdfCount < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }

        Iterable iterable4 = jobs;
        int photoCount = 0;
        if (!(iterable4 instanceof Collection) || !((Collection) iterable4).isEmpty()) {
            Iterator iterator4 = iterable4.iterator();
            while (iterator4.hasNext()) {
                Object next2 = iterator4.next();
                PrintJobRecord job2 = (PrintJobRecord) next2;
                if (!StringUtils2.startsWith(job2.getMimeType(), "image/", true)) {
                    String lowerCase = job2.getFileName().toLowerCase(Locale.ROOT);
                    lowerCase.getClass();
                    if (!StringUtils2.endsWith(lowerCase, ".jpg", false) &&
                            !StringUtils2.endsWith(lowerCase, ".jpeg", false) &&
                            !StringUtils2.endsWith(lowerCase, ".png", false) &&
                            !StringUtils2.endsWith(lowerCase, ".webp", false) &&
                            !StringUtils2.endsWith(lowerCase, ".gif", false) &&
                            !StringUtils2.endsWith(lowerCase, ".bmp", false) &&
                            !StringUtils2.endsWith(lowerCase, ".heic", false) &&
                            !StringUtils2.endsWith(lowerCase, ".heif", false)) {
                        continue;
                    }
                }
                if (++photoCount < 0) {
                    CollectionUtils.throwCountOverflow();
                    throw null;
                }
            }
        }

        binding.getClass();
        TextView chipAll = binding.chipAll;
        String allText = getString(R.string.tab_all_jobs);
        // A zero count shows the bare label. For example, three jobs give the label followed by "
        // (3)".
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
        for (EventParam pair2 : (List<EventParam>) CollectionUtils.listOf(new EventParam[]{
                new EventParam(binding.chipAll, JobFilter.ALL),
                new EventParam(binding.chipCompleted, JobFilter.COMPLETED),
                new EventParam(binding.chipFailed, JobFilter.FAILED),
                new EventParam(binding.chipPdfs, JobFilter.PDFS),
                new EventParam(binding.chipPhotos, JobFilter.PHOTOS)
        })) {
            Object pairView = pair2.view;
            pairView.getClass();
            TextView chip = (TextView) pairView;
            JobFilter chipFilter = (JobFilter) pair2.filter;

            if (chipFilter == filter) {
                chip.setBackgroundResource(R.drawable.bg_chip_selected);
                // -1 as an ARGB colour int is opaque white, used for the selected chip's text.
                chip.setTextColor(-1);
            } else {
                chip.setBackgroundResource(R.drawable.bg_chip_unselected);
                chip.setTextColor(unselectedTextColor);
            }
        }

        // Only the completed and failed chips carry icons, each with its own selected and
        // unselected drawable.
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
        // Both values are lower-cased in Locale.ROOT so that upper-case extensions such as "JPG"
        // or "PDF" still match.
        String lowerCase = file.getExtension().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        String lowerCase2 = file.getMimeType().toLowerCase(Locale.ROOT);
        lowerCase2.getClass();

        // The PDF check runs first. A file whose extension is "pdf" opens in the PDF viewer even
        // if its MIME type says image.
        if (lowerCase.equals("pdf") || lowerCase2.equals("application/pdf")) {
            int pdfCode = ActivityViewerPdf.code;
            Context context = requireContext();
            context.getClass();
            startActivity(ViewerIntentPdf.create(context, file));
        } else if (CollectionUtils.listOf(new String[]{"jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif"}).contains(lowerCase) ||
                StringUtils2.startsWith(lowerCase2, "image/", false)) {
            int imageCode = ActivityViewerImage.code;
            Context context2 = requireContext();
            context2.getClass();
            startActivity(ViewerIntentImage.create(context2, file));
        } else {
            // Unknown types fall back to the PDF viewer
            int pdfCode2 = ActivityViewerPdf.code;
            Context context3 = requireContext();
            context3.getClass();
            startActivity(ViewerIntentPdf.create(context3, file));
        }
    }

    public final void showFileNotFoundDialog(PrintJobRecord job) {
        Context context = requireContext();
        context.getClass();

        String fileName = job.getFileName();
        FragmentAction gotoFileManager = new FragmentAction(this, 0);
        JobAction deleteJob = new JobAction(5, this, job);

        fileName.getClass();
        FileNotFoundDialogBinding dialogBinding = FileNotFoundDialogBinding.inflate(LayoutInflater.from(context));
        // The primary slot becomes "reselect file" and the secondary slot becomes "delete entry".
        // Both are relabelled and restyled below.
        TextView btnRename = (TextView) dialogBinding.btnPrimary;
        TextView btnDelete = (TextView) dialogBinding.btnSecondary;
        Dialog dialog = new Dialog(context);
        // Feature id 1 is Window.FEATURE_NO_TITLE. It has to be requested before setContentView,
        // or the window rejects it.
        dialog.requestWindowFeature(1);
        FrameLayout root = (FrameLayout) dialogBinding.root;
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the dialog layout's own background show, with
            // no default frame around it.
            window.setBackgroundDrawable(new ColorDrawable(0));
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            // 88% of the screen width, capped at 440dp on tablets
            int i = (int) (displayMetrics.widthPixels * 0.88f);
            // The cap applies only when the smallest screen width is 600dp or more. For example,
            // at 1600px wide and density 2.0, 88% gives 1408px, which is capped to 880px. A phone
            // 1080px wide gets 950px with no cap.
            if (context.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
                float f = displayMetrics.density;
                int i2 = (int) (440.0f * f);
                if (i > i2) {
                    i = i2;
                }
            }
            // -2 is WRAP_CONTENT, so the height follows the content. 17 is Gravity.CENTER.
            window.setLayout(i, -2);
            window.setGravity(17);
        }

        ((TextView) dialogBinding.tvTitle).setText(context.getString(R.string.dialog_file_not_found_title));
        TextView tvMessage = (TextView) dialogBinding.tvMessage;
        // The missing file's name is filled into the message's format argument.
        tvMessage.setText(context.getString(R.string.dialog_file_not_found_desc, fileName));

        btnDelete.setVisibility(0);
        btnDelete.setText(context.getString(R.string.btn_delete_entry));
        btnDelete.setBackgroundResource(R.drawable.bg_btn_delete);
        btnDelete.setTextColor(context.getColor(R.color.white));

        btnRename.setText(context.getString(R.string.btn_reselect_file));
        btnRename.setBackgroundResource(R.drawable.bg_btn_primary);
        btnRename.setTextColor(context.getColor(R.color.white));

        btnDelete.setOnClickListener(new DialogClickAction(27, dialog, deleteJob));
        btnRename.setOnClickListener(new DialogClickAction(28, dialog, gotoFileManager));

        dialog.show();
    }
}
