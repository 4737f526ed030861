/*
 * Shows the saved studio projects in a grid, with a storage-link banner above it. onCreateView
 * builds the binding. onViewCreated wires the buttons, creates the ProjectsAdapter and grid
 * layout, and launches a coroutine in the view's lifecycle scope. onResume rechecks the banner,
 * asks the view model to refresh and scrolls to any project left pending in StudioIntents. binding
 * exists only between onCreateView and onDestroyView, so code that can run outside that window
 * checks it for null first.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.db.StudioProjectEntity;

import java.util.ArrayList;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Fragment for the Saved Projects tab.
 */
public final class SavedProjectsFragment extends Fragment {

    /**
     * Set in onCreateView and cleared in onDestroyView; null whenever no view exists.
     */
    public FragmentStudioSavedBinding binding;
    /**
     * Created in onViewCreated, so it is null until then; scrollToPendingProject relies on it
     * being set.
     */
    public ProjectsAdapter projectsAdapter;
    /**
     * Handle of the coroutine launched in onViewCreated; it is cancelled before a relaunch and
     * when the view is destroyed.
     */
    public Job loadJob;

    /**
     * The view model is built on the first getViewModel call, not at construction.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new FragmentActionSupplier(this, 2));

    /**
     * Both launchers are registered as field initializers, which meets the rule that
     * registerForActivityResult be called before the fragment is created.
     */
    public final ActivityResultLauncher folderPickerLauncher = registerForActivityResult(
            new ActivityResultContracts.OpenDocumentTree(), new SavedProjectsResultCallback(this, 1));

    public final ActivityResultLauncher permissionRequestLauncher = registerForActivityResult(
            new ActivityResultContracts.GetMultipleContents(), new SavedProjectsResultCallback(this, 0));

    public SavedProjectsFragment() { }

    public final void scrollToPendingProject() {
        // The pending id is shared static state. It is cleared only after a successful match, so a
        // call that finds nothing leaves it for the next onResume.
        Long projectId = StudioIntents.pendingProjectId;
        if (projectId == null) return;
        long id = projectId;
        ArrayList<StudioProjectEntity> projects = projectsAdapter.projects;
        int adapterPosition = -1;
        int index = 0;
        // Linear search by id; the first match wins, and its list index is kept.
        for (StudioProjectEntity project : projects) {
            if (project.getId() == id) {
                adapterPosition = index;
                break;
            }
            index++;
        }
        // Returning here keeps the pending id, for example when the list does not hold that
        // project yet or the view is gone.
        if (adapterPosition < 0 || binding == null) return;

        // projects list has a header at position 0 for the "Create Blank" card
        int rvPosition = adapterPosition + 1;

        // The highlight is set before a full rebind, so the previously highlighted card resets and
        // the new one draws outlined. For example, list index 2 becomes grid position 3.
        projectsAdapter.highlightedId = projectId;
        projectsAdapter.notifyDataSetChanged();

        // The scroll is posted so it runs after the rebind's layout pass; the second runnable
        // fires 3500 ms later with the same id.
        binding.projectsList.post(new PositionRunnable(this, rvPosition, 0));
        binding.projectsList.postDelayed(new LongValueRunnable(this, id, 1), 3500L);

        // Clear so we don't re-scroll next time
        StudioIntents.pendingProjectId = null;
    }

    public final StudioProjectRepository getViewModel() {
        return (StudioProjectRepository) viewModelLazy.getValue();
    }

    public final void updateStorageBannerVisibility() {
        if (binding == null) return;
        Context context = getContext();
        if (context == null) return;

        // The banner shows only when no folder is linked and the user has not dismissed it; either
        // condition hides it.
        boolean isLinked = DocumentTreeHelper.getLinkedFolder(context) != null;

        SharedPreferences sharedPreferences = context.getSharedPreferences("pfa_studio_storage_prefs", Context.MODE_PRIVATE);
        boolean isDismissed = sharedPreferences.getBoolean("key_dismissed_storage_banner", false);

        MaterialCardView cardStorageSyncBanner = binding.storageBannerCard;
        cardStorageSyncBanner.setVisibility((isLinked || isDismissed) ? View.GONE : View.VISIBLE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container,
                                   Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_studio_saved, container, false);
        // missingId tracks the view being looked up, so the exception names the first missing view
        // in the order checked.
        int missingId = R.id.btnCreateBlankEmpty;
        TextView btnCreateBlankEmpty = (TextView) ViewBindings.findChildViewById(view, R.id.btnCreateBlankEmpty);
        if (btnCreateBlankEmpty != null) {
            missingId = R.id.btnDismissSyncBanner;
            ImageView btnDismissSyncBanner = (ImageView) ViewBindings.findChildViewById(view, R.id.btnDismissSyncBanner);
            if (btnDismissSyncBanner != null) {
                missingId = R.id.btnLinkFolder;
                TextView btnLinkFolder = (TextView) ViewBindings.findChildViewById(view, R.id.btnLinkFolder);
                if (btnLinkFolder != null) {
                    missingId = R.id.cardEmptyProjects;
                    MaterialCardView cardEmptyProjects = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardEmptyProjects);
                    if (cardEmptyProjects != null) {
                        missingId = R.id.cardStorageSyncBanner;
                        MaterialCardView cardStorageSyncBanner = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cardStorageSyncBanner);
                        if (cardStorageSyncBanner != null) {
                            missingId = R.id.rvSavedProjects;
                            RecyclerView rvSavedProjects = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvSavedProjects);
                            if (rvSavedProjects != null) {
                                LinearLayout root = (LinearLayout) view;
                                binding = new FragmentStudioSavedBinding(root, btnCreateBlankEmpty, btnDismissSyncBanner, btnLinkFolder, cardEmptyProjects, cardStorageSyncBanner, rvSavedProjects);
                                return root;
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Cancelling the load job before dropping binding stops its work from reaching views that
        // no longer exist.
        Job job = loadJob;
        if (job != null) job.cancel(null);

        binding = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner is rechecked because the linked folder can change while the fragment is
        // paused. The scroll uses whatever list the adapter holds at this moment.
        updateStorageBannerVisibility();
        getViewModel().refresh();
        scrollToPendingProject();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateStorageBannerVisibility();

        binding.createBlankButton.setOnClickListener(new SavedProjectsClickListener(this, 0));
        binding.dismissBannerButton.setOnClickListener(new SavedProjectsClickListener(this, 1));
        binding.linkFolderButton.setOnClickListener(new SavedProjectsClickListener(this, 2));

        // ── RecyclerView + adapter ─────────────────────────────────────
        ProjectsAdapter adapter = new ProjectsAdapter(
                new FragmentActionSupplier(this, 1),
                new FragmentActionCallback(this, 7),
                new FragmentActionCallback(this, 8)
        );
        projectsAdapter = adapter;
        if (!adapter.initialized) {
            adapter.initialized = true;
            adapter.notifyDataSetChanged();
        }

        RecyclerView projectsList = binding.projectsList;
        Context context = requireContext();
        Context configContext = requireContext();
        Configuration configuration = configContext.getResources().getConfiguration();
        // 4 columns on wide screens in landscape, 3 on other wide screens, 2 otherwise
        int spanCount = 2;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. A smallest width of 720 dp gives 4
        // columns in landscape and 3 in portrait, while a 360 dp phone gets 2.
        if (configuration.smallestScreenWidthDp >= 600 && configuration.orientation == 2) {
            spanCount = 4;
        } else if (configContext.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            spanCount = 3;
        }
        projectsList.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.projectsList.setAdapter(projectsAdapter);

        // Any previous job is cancelled first, so only the newest launch is kept active.
        Job job = loadJob;
        if (job != null) job.cancel(null);
        // Launched in the view lifecycle's scope with default start, so it is scheduled right away
        // and also cancelled when the view lifecycle ends.
        loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StudioFlowCoroutine(this, null, 0));
    }

}
