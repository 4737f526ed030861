/*
 * Shows a screen of storage and cloud-source cards above a list of recent files, grouped under day
 * headers and narrowed by three category chips. onCreateView inflates the layout and collects its
 * views into a StorageBinding. onViewCreated wires click listeners, builds the list adapter and
 * observes the view model's recentFiles LiveData. refreshRecentFiles renders the list from the
 * files and filter fields, and openCloudApp and openFilePicker start document pickers through one
 * shared launcher whose result handler imports the chosen document in a coroutine. The binding
 * exists only between onCreateView and onDestroyView, so every method that touches it must run
 * inside that window.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.model.CustomFile;
import com.garrenex.printer.photos.ActivityPageLayout;
import com.garrenex.printer.premium.ExtensionPremiumKt;
import com.garrenex.printer.storage.ActivityViewerImage;
import com.garrenex.printer.storage.ActivityViewerPdf;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class CloudStorageFragment extends Fragment {
    /**
     * Resolved on the first getValue call; NONE mode skips locking, which holds as long as it is
     * only read on the main thread. Because the ViewModelProvider is keyed to this fragment, the
     * view model outlives view re-creation but not the fragment itself.
     */
    public final Lazy<StorageScanHolder> viewModel$delegate;
    /**
     * Category applied by refreshRecentFiles, starting at ALL; its ordinal picks the filter branch
     * there.
     */
    public RecentFileFilter filter;
    /**
     * Full, unfiltered recent list; while it is empty, refreshRecentFiles shows only the empty
     * state.
     */
    public List<CustomFile> files;

    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment reaches CREATED. Both picker methods launch through it, so every pick ends in
     * onCloudFilePicked.
     */
    public final ActivityResultLauncher<Intent> filePickerLauncher;
    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    public StorageBinding binding;
    /**
     * Created in onViewCreated; refreshRecentFiles throws an uninitialized-property exception if
     * it reaches the adapter before then.
     */
    public MixedListAdapter recentFilesAdapter;

    public CloudStorageFragment() {
        viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> new ViewModelProvider(this).get(StorageScanHolder.class));
        this.files = CollectionsKt.emptyList();
        this.filter = RecentFileFilter.ALL;
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::onCloudFilePicked);
        this.filePickerLauncher = launcher;
    }

    public final StorageScanHolder getViewModel() {
        return viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_storage, viewGroup, false);


        // i always holds the ID of the view being looked up, so when a lookup returns null the
        // exception at the end names that view. Each found view nests the next lookup, and the
        // first null skips straight to the throw.
        int i = R.id.chipCloudCatAll;
        TextView chipCloudCatAll = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.chipCloudCatAll);
        if (chipCloudCatAll != null) {
            i = R.id.chipCloudCatPdfs;
            TextView chipCloudCatPdfs = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.chipCloudCatPdfs);
            if (chipCloudCatPdfs != null) {
                i = R.id.chipCloudCatPhotos;
                TextView chipCloudCatPhotos = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.chipCloudCatPhotos);
                if (chipCloudCatPhotos != null) {
                    i = R.id.hsvCloudCards;
                    // Some views, like this one, are only checked for presence and not kept in the
                    // binding; the layout must still contain them or inflation here throws.
                    if (((HorizontalScrollView) ViewBindings.findChildViewById(viewInflate, R.id.hsvCloudCards)) != null) {
                        i = R.id.hsvCloudCategoryChips;
                        HorizontalScrollView hsvCloudCategoryChips = (HorizontalScrollView) ViewBindings.findChildViewById(viewInflate, R.id.hsvCloudCategoryChips);
                        if (hsvCloudCategoryChips != null) {
                            i = R.id.ivBrowseAll;
                            if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivBrowseAll)) != null) {
                                i = R.id.ivCloudLink;
                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivCloudLink)) != null) {
                                    i = R.id.ivDeviceStorage;
                                    if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivDeviceStorage)) != null) {
                                        i = R.id.ivDropbox;
                                        if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivDropbox)) != null) {
                                            i = R.id.ivGoogleDrive;
                                            if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivGoogleDrive)) != null) {
                                                i = R.id.ivOneDrive;
                                                if (((ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivOneDrive)) != null) {
                                                    i = R.id.ivPremium;
                                                    ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivPremium);
                                                    if (imageView7 != null) {
                                                        i = R.id.ivSetting;
                                                        ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(viewInflate, R.id.ivSetting);
                                                        if (ivSetting != null) {
                                                            i = R.id.llCloudRecentFilesHeader;
                                                            if (((LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llCloudRecentFilesHeader)) != null) {
                                                                i = R.id.llEmptyCloudRecents;
                                                                LinearLayout llEmptyCloudRecents = (LinearLayout) ViewBindings.findChildViewById(viewInflate, R.id.llEmptyCloudRecents);
                                                                if (llEmptyCloudRecents != null) {
                                                                    i = R.id.mcvBrowseAll;
                                                                    MaterialCardView mcvBrowseAll = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.mcvBrowseAll);
                                                                    if (mcvBrowseAll != null) {
                                                                        i = R.id.mcvCloudLink;
                                                                        MaterialCardView mcvCloudLink = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.mcvCloudLink);
                                                                        if (mcvCloudLink != null) {
                                                                            i = R.id.mcvDeviceStorage;
                                                                            MaterialCardView mcvDeviceStorage = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.mcvDeviceStorage);
                                                                            if (mcvDeviceStorage != null) {
                                                                                i = R.id.mcvDropbox;
                                                                                MaterialCardView mcvDropbox = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.mcvDropbox);
                                                                                if (mcvDropbox != null) {
                                                                                    i = R.id.mcvGoogleDrive;
                                                                                    MaterialCardView mcvGoogleDrive = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.mcvGoogleDrive);
                                                                                    if (mcvGoogleDrive != null) {
                                                                                        i = R.id.mcvOneDrive;
                                                                                        MaterialCardView mcvOneDrive = (MaterialCardView) ViewBindings.findChildViewById(viewInflate, R.id.mcvOneDrive);
                                                                                        if (mcvOneDrive != null) {
                                                                                            i = R.id.rvCloudRecentFiles;
                                                                                            RecyclerView rvCloudRecentFiles = (RecyclerView) ViewBindings.findChildViewById(viewInflate, R.id.rvCloudRecentFiles);
                                                                                            if (rvCloudRecentFiles != null) {
                                                                                                i = R.id.tvCloudServicesTitle;
                                                                                                if (((TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvCloudServicesTitle)) != null) {
                                                                                                    i = R.id.tvSeeAll;
                                                                                                    TextView tvSeeAll = (TextView) ViewBindings.findChildViewById(viewInflate, R.id.tvSeeAll);
                                                                                                    if (tvSeeAll != null) {
                                                                                                        // The layout's root must be a LinearLayout or this
                                                                                                        // cast throws ClassCastException.
                                                                                                        LinearLayout root = (LinearLayout) viewInflate;
                                                                                                        StorageBinding storageBinding = new StorageBinding();
                                                                                                        storageBinding.chipCloudCatAll = chipCloudCatAll;
                                                                                                        storageBinding.chipCloudCatPdfs = chipCloudCatPdfs;
                                                                                                        storageBinding.chipCloudCatPhotos = chipCloudCatPhotos;
                                                                                                        storageBinding.hsvCloudCategoryChips = hsvCloudCategoryChips;
                                                                                                        storageBinding.ivPremium = imageView7;
                                                                                                        storageBinding.ivSetting = ivSetting;
                                                                                                        storageBinding.llEmptyCloudRecents = llEmptyCloudRecents;
                                                                                                        storageBinding.mcvBrowseAll = mcvBrowseAll;
                                                                                                        storageBinding.mcvCloudLink = mcvCloudLink;
                                                                                                        storageBinding.mcvDeviceStorage = mcvDeviceStorage;
                                                                                                        storageBinding.mcvDropbox = mcvDropbox;
                                                                                                        storageBinding.mcvGoogleDrive = mcvGoogleDrive;
                                                                                                        storageBinding.mcvOneDrive = mcvOneDrive;
                                                                                                        storageBinding.rvCloudRecentFiles = rvCloudRecentFiles;
                                                                                                        storageBinding.tvSeeAll = tvSeeAll;
                                                                                                        // Assigned only after every required view was found,
                                                                                                        // so binding never holds a partly filled object.
                                                                                                        this.binding = storageBinding;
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


        // Reached only after a null lookup; getResourceName turns the saved ID into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding releases the old view tree; any use of binding before the next
        // onCreateView throws NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Repeated on every resume, not only in onViewCreated, so the badge is set up again each
        // time the screen returns.
        ImageView ivPremium = (ImageView) this.binding.ivPremium;
        Context contextRequireContext = requireContext();
        ExtensionPremiumKt.setupToolbarPremiumBadge(ivPremium, contextRequireContext);
        // loadFiles(null) asks the view model again, and refreshRecentFiles redraws right away
        // from the current files and filter fields, before any new list arrives.
        getViewModel().loadFiles(null);
        refreshRecentFiles();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ImageView ivPremium = (ImageView) this.binding.ivPremium;
        Context contextRequireContext = requireContext();
        ExtensionPremiumKt.setupToolbarPremiumBadge(ivPremium, contextRequireContext);
        ((ImageView) this.binding.ivSetting).setOnClickListener(new CloudSourceClickListener(this, 2));
        FileActionHandler fileActionHandler = new FileActionHandler(this, 3);
        DispatchFunction dispatchFunction = new DispatchFunction(2, this);
        // The adapter gets two callbacks, a FileActionHandler with code 3 and a DispatchFunction
        // with code 2.
        this.recentFilesAdapter = new MixedListAdapter(fileActionHandler, dispatchFunction);
        ((RecyclerView) this.binding.rvCloudRecentFiles).setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView recentFilesList = (RecyclerView) this.binding.rvCloudRecentFiles;
        MixedListAdapter mixedListAdapter = this.recentFilesAdapter;
        if (mixedListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterRecentFiles");
            throw null;
        }
        recentFilesList.setAdapter(mixedListAdapter);
        ((MaterialCardView) this.binding.mcvDeviceStorage).setOnClickListener(new CloudSourceClickListener(this, 4));
        ((MaterialCardView) this.binding.mcvGoogleDrive).setOnClickListener(new CloudSourceClickListener(this, 5));
        ((MaterialCardView) this.binding.mcvOneDrive).setOnClickListener(new CloudSourceClickListener(this, 6));
        ((MaterialCardView) this.binding.mcvDropbox).setOnClickListener(new CloudSourceClickListener(this, 7));
        ((MaterialCardView) this.binding.mcvCloudLink).setOnClickListener(new CloudSourceClickListener(this, 0));
        ((MaterialCardView) this.binding.mcvBrowseAll).setOnClickListener(new CloudSourceClickListener(this, 1));
        TextView chipCloudCatAll = (TextView) this.binding.chipCloudCatAll;
        RecentFileFilter allFilter = RecentFileFilter.ALL;
        TextView chipCloudCatPdfs = (TextView) this.binding.chipCloudCatPdfs;
        RecentFileFilter pdfsFilter = RecentFileFilter.PDFS;
        TextView chipCloudCatPhotos = (TextView) this.binding.chipCloudCatPhotos;
        RecentFileFilter photosFilter = RecentFileFilter.PHOTOS;

        // Each triple holds a chip view, the filter it selects and a label string; the label is
        // not read in this loop.
        List categoryChips = CollectionsKt.listOf(new Triple[]{new Triple(chipCloudCatAll, allFilter, "All"), new Triple(chipCloudCatPdfs, pdfsFilter, "PDFs"), new Triple(chipCloudCatPhotos, photosFilter, "Photos")});
        for (Triple categoryStyle : (List<Triple>) categoryChips) {
            View chip = (TextView) categoryStyle.getFirst();
            RecentFileFilter chipFilter = (RecentFileFilter) categoryStyle.getSecond();
            // Every chip listener receives its own filter plus the whole triple list, so one click
            // can reach all three chips.
            chip.setOnClickListener(new ActionClickListener(10, this, chipFilter, categoryChips));
        }
        LiveData<List<CustomFile>> recentFiles = getViewModel().recentFiles;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FileActionHandler filesObserver = new FileActionHandler(this, 4);
        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, before binding is nulled; the next onViewCreated observes again.
        recentFiles.observe(viewLifecycleOwner, filesObserver::invoke);
        ((TextView) this.binding.tvSeeAll).setOnClickListener(new CloudSourceClickListener(this, 3));
        // Whatever the view model posts to recentFiles after this request reaches the observer
        // above.
        getViewModel().loadFiles(null);
    }

    /**
     * Renders files under the current filter in three outcomes: with no files at all only the
     * empty view shows; with files but none matching, the chips stay visible so another category
     * can be chosen; otherwise the list shows day headers, each followed by its files.
     */
    public final void refreshRecentFiles() {
        List<CustomFile> filesToDisplay;
        // Hides See all and the chips along with the list, since nothing exists to filter.
        if (this.files.isEmpty()) {
            ((TextView) this.binding.tvSeeAll).setVisibility(View.GONE);
            ((HorizontalScrollView) this.binding.hsvCloudCategoryChips).setVisibility(View.GONE);
            ((RecyclerView) this.binding.rvCloudRecentFiles).setVisibility(View.GONE);
            ((LinearLayout) this.binding.llEmptyCloudRecents).setVisibility(View.VISIBLE);
            return;
        }
        ((TextView) this.binding.tvSeeAll).setVisibility(View.VISIBLE);
        ((HorizontalScrollView) this.binding.hsvCloudCategoryChips).setVisibility(View.VISIBLE);
        // Branches on the enum's ordinal, so the declaration order of RecentFileFilter's constants
        // decides which branch each value takes: 0 keeps every file, 1 keeps pdf files, 2 keeps
        // photo extensions, and any other ordinal throws.
        int iOrdinal = this.filter.ordinal();
        if (iOrdinal == 0) {
            // Uses the same list object as the field, not a copy.
            filesToDisplay = this.files;
        } else if (iOrdinal == 1) {
            filesToDisplay = new ArrayList<>();
            for (CustomFile file : this.files) {
                // Case-insensitive, so "PDF" and "Pdf" match too; only the extension is checked
                // here, not the MIME type.
                if (StringsKt.equals(file.getExtension(), "pdf", true)) {
                    filesToDisplay.add(file);
                }
            }
        } else {
            if (iOrdinal != 2) {
                throw new NoWhenBranchMatchedException();
            }
            filesToDisplay = new ArrayList<>();
            for (CustomFile customFile : this.files) {
                // Extensions are lower-cased with Locale.ROOT before the lookup, so "HEIC" becomes
                // "heic" and is kept; a file with an image MIME type but another extension is left
                // out.
                List photoExtensions = CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp", "gif", "bmp", "heic", "heif"});
                String extension = customFile.getExtension();
                Locale ROOT = Locale.ROOT;
                String lowerCase = extension.toLowerCase(ROOT);
                if (photoExtensions.contains(lowerCase)) {
                    filesToDisplay.add(customFile);
                }
            }
        }
        // The chips stay visible here, unlike the no-files case above.
        if (filesToDisplay.isEmpty()) {
            ((RecyclerView) this.binding.rvCloudRecentFiles).setVisibility(View.GONE);
            ((LinearLayout) this.binding.llEmptyCloudRecents).setVisibility(View.VISIBLE);
            return;
        }
        ((RecyclerView) this.binding.rvCloudRecentFiles).setVisibility(View.VISIBLE);
        ((LinearLayout) this.binding.llEmptyCloudRecents).setVisibility(View.GONE);
        MixedListAdapter mixedListAdapter = this.recentFilesAdapter;
        if (mixedListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapterRecentFiles");
            throw null;
        }
        // Group the files by the day they were last modified (1 = YEAR, 6 = DAY_OF_YEAR)
        LinkedHashMap<String, ArrayList<CustomFile>> groups = new LinkedHashMap<>();
        // today and yesterday are taken once per call, so labels reflect the time of this refresh;
        // a list left open across midnight keeps the old labels until the next refresh.
        Calendar today = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        // Subtracting through Calendar rolls across the year boundary, which is why the yesterday
        // test compares year as well as day of year: on the first day of a year, yesterday carries
        // the previous year and that year's last day number.
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        // Month spelled out in the default locale; used only for files older than yesterday.
        DateFormat format = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        for (CustomFile file : filesToDisplay) {
            Calendar modified = Calendar.getInstance();
            modified.setTimeInMillis(file.getLastModified());
            String label;
            // Both year and day of year must match; the same day number from another year falls
            // through to the date label.
            if (modified.get(Calendar.YEAR) == today.get(Calendar.YEAR) && modified.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)) {
                label = "Today";
            } else if (modified.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) && modified.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
                label = "Yesterday";
            } else {
                label = format.format(new Date(file.getLastModified()));
            }
            // The LinkedHashMap keeps labels in first-seen order, so group order follows the order
            // of filesToDisplay; nothing here sorts by date. E.g. files [A today, B from last
            // week, C today] give groups Today [A, C] then B's date label [B].
            ArrayList<CustomFile> group = groups.get(label);
            if (group == null) {
                group = new ArrayList<>();
                groups.put(label, group);
            }
            group.add(file);
        }
        // Flattens the groups into one list, a HeaderItem per label followed by a FileItem per
        // file; the example above becomes Today header, A, C, date header, B.
        ArrayList items = new ArrayList<>();
        for (Map.Entry<String, ArrayList<CustomFile>> entry : groups.entrySet()) {
            items.add(new HeaderItem(entry.getKey()));
            for (CustomFile file : entry.getValue()) {
                items.add(new FileItem(file));
            }
        }
        // The adapter's own list is replaced in place, and notifyDataSetChanged makes it rebind
        // every row.
        ArrayList adapterItems = (ArrayList) mixedListAdapter.items;
        adapterItems.clear();
        adapterItems.addAll(items);
        mixedListAdapter.notifyDataSetChanged();
    }

    /**
     * Chooses a viewer after logging the open: PDFs first, then images, and anything else goes to
     * FileTypeUtils.openFile with the host activity. Extension and MIME type are lower-cased with
     * Locale.ROOT, so "PDF" or "Application/PDF" still match; a null extension or MIME type throws
     * at toLowerCase.
     */
    public final void openFile(CustomFile file) {
        String extension = file.getExtension();
        Locale ROOT = Locale.ROOT;
        String lowerExtension = extension.toLowerCase(ROOT);
        String mimeType = file.getMimeType();
        String lowerMimeType = mimeType.toLowerCase(ROOT);

        String loggedExtension = lowerExtension.toLowerCase(ROOT);
        String loggedMimeType = lowerMimeType.toLowerCase(ROOT);
        // Logged under "recent_file_open" before any viewer is chosen, so the event is recorded
        // even if starting the viewer throws.
        Analytics.logEvent("recent_file_open",
                MapsKt.mapOf(new Pair[]{
                        new Pair("file_extension", loggedExtension),
                        new Pair("mime_type", loggedMimeType)
                })
        );

        // Either test alone is enough; e.g. extension "bin" with MIME "application/pdf" opens the
        // PDF viewer.
        if (lowerExtension.equals("pdf") || lowerMimeType.equals("application/pdf")) {
            Context context = requireContext();
            startActivity(PdfViewerIntents.create(context, file));
            return;
        }
        List imageExtensions = CollectionsKt.listOf(new String[]{"jpg", "jpeg", "png", "webp", "bmp", "gif", "heic", "heif"});
        // startsWith is case-sensitive, which still works because the MIME type was lower-cased.
        // E.g. extension "JPG" becomes "jpg" and matches the list even with a generic MIME type.
        if (imageExtensions.contains(lowerExtension) || StringsKt.startsWith(lowerMimeType, "image/", false)) {
            Context context = requireContext();
            startActivity(ImageViewerIntents.create(context, file));
            return;
        }
        // Only files that are neither PDF nor image reach here.
        FileTypeUtils.openFile(requireActivity(), file);
    }

    public final void openPageLayout(CustomFile file) {
        Context contextRequireContext = requireContext();
        // Starts whatever activity PrintLayoutUtils builds for this file with the given flag and
        // number.
        startActivity(PrintLayoutUtils.createOpenFileIntent(contextRequireContext, file, false, 28));
    }

    /**
     * Opens a document picker restricted to the app packageName. getPackageInfo throws when the
     * package is absent, which leads to a dialog offering to install the app, browse with the
     * system picker, or cancel. A chosen document returns through filePickerLauncher.
     */
    public final void openCloudApp(String packageName, String appName) {
        ActivityResultLauncher<Intent> activityResultLauncher = this.filePickerLauncher;
        try {
            requireContext().getPackageManager().getPackageInfo(packageName, 0);
            try {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("*/*");
                intent.setPackage(packageName);
                // The read grant lets the returned document be read.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf", "image/*", "text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
                activityResultLauncher.launch(intent);
            } catch (Exception pickerError) {
                // If launching GET_CONTENT throws, OPEN_DOCUMENT is tried, still bound to the same
                // package but without the MIME list. An exception from this retry is not caught by
                // the inner block; it reaches the outer catch, which shows the not-installed
                // dialog.
                Intent fallbackIntent = new Intent("android.intent.action.OPEN_DOCUMENT");
                fallbackIntent.addCategory("android.intent.category.OPENABLE");
                fallbackIntent.setType("*/*");
                fallbackIntent.setPackage(packageName);
                fallbackIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                activityResultLauncher.launch(fallbackIntent);
            }
        } catch (Exception notInstalled) {
            MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext());
            materialAlertDialogBuilder.setTitle(appName);
            // The string resource takes the app name as its format argument.
            materialAlertDialogBuilder.setMessage(getString(R.string.msg_cloud_app_not_installed, appName));
            String installText = getString(R.string.action_install_app);
            // Install opens the app's store page (the web page when no store app is there).
            DialogInterface.OnClickListener installListener = (dialog, which) -> {
                try {
                    // market: is tried first; if no activity handles it, startActivity throws and
                    // the https store page is opened instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (Exception noStore) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            };
            materialAlertDialogBuilder.setPositiveButton(installText, installListener);
            String browseText = getString(R.string.browse_all);
            DialogInterface.OnClickListener browseListener = (dialog, which) -> openFilePicker();
            materialAlertDialogBuilder.setNeutralButton(browseText, browseListener);
            String cancelText = getString(R.string.cancel);
            // A null listener just dismisses the dialog.
            materialAlertDialogBuilder.setNegativeButton(cancelText, null);
            materialAlertDialogBuilder.show();
        }
    }

    public final void openFilePicker() {
        ActivityResultLauncher<Intent> activityResultLauncher = this.filePickerLauncher;
        try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
            intent.addCategory("android.intent.category.OPENABLE");
            intent.setType("*/*");
            intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/pdf", "image/*", "text/plain", "application/msword", "application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/vnd.ms-excel", "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", "application/vnd.ms-powerpoint", "application/vnd.openxmlformats-officedocument.presentationml.presentation"});
            activityResultLauncher.launch(intent);
        } catch (Exception openError) {
            try {
                Intent fallbackIntent = new Intent("android.intent.action.GET_CONTENT");
                fallbackIntent.setType("*/*");
                activityResultLauncher.launch(fallbackIntent);
            } catch (Exception contentError) {
                Toast.makeText(requireContext(), getString(R.string.msg_unable_open_file_picker), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * A document picked from a cloud app or the system picker is copied into the download folder
     * (ContentUriImporter mode 0), joins the recent files and opens in Print Studio.
     */
    private void onCloudFilePicked(ActivityResult result) {
        Intent data = result.getData();
        Uri uri = data != null ? data.getData() : null;
        // A cancelled picker or a result without a URI is ignored.
        if (result.getResultCode() != Activity.RESULT_OK || uri == null) {
            return;
        }
        // Runs in the fragment's lifecycle scope, not the view's, so the import can finish across
        // a view rebuild but is cancelled when the fragment is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (Function2) new CloudFileImportTask(this, uri));
    }
}
