/*
 * Shows a grid of category templates, optionally limited to one studio type read from the fragment
 * arguments. onCreate parses the type, onCreateView inflates the layout and keeps a binding to its
 * RecyclerView, and onViewCreated builds the adapter, picks a column count from the screen
 * configuration and launches a BackgroundTask3 coroutine on the view lifecycle scope. The binding
 * and loadJob belong to the view. onDestroyView cancels the job and clears the binding, so both
 * may only be used between onCreateView and onDestroyView.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;
import com.garrenex.printer.projects.model.StudioType;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class CategoryTemplatesFragment extends Fragment {
    /**
     * Non-null only between onCreateView and onDestroyView; onViewCreated reads it without a null
     * check.
     */
    public CategoryTemplatesBinding binding;
    /**
     * Job of the coroutine launched in onViewCreated; it is cancelled before a replacement is
     * launched and when the view is destroyed.
     */
    public Job loadJob;
    public CategoryTemplateAdapter templatesAdapter;
    /**
     * Null means no type filter; it also switches the adapter to show each template's studio type.
     */
    public StudioType studioType;
    /**
     * Created lazily on first access through the UiActionTask initializer built in the
     * constructor.
     */
    public final Lazy viewModel;

    public CategoryTemplatesFragment() {
        final UiActionTask initializer = new UiActionTask(24, this);
        this.viewModel = LazyKt.lazy(initializer);
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);

        final Bundle arguments = this.getArguments();
        String string;
        if (arguments != null) {
            string = arguments.getString("arg_studio_type");
        } else {
            string = null;
        }

        // Missing, empty or unknown names all end as null; valueOf is case-sensitive and throws
        // for a name with no constant, e.g. "poster" against POSTER, which the catch turns into
        // null.
        StudioType studioType = null;
        if (string != null) {
            if (string.length() != 0) {
                try {
                    studioType = StudioType.valueOf(string);
                }
                catch (final Exception ex) {
                    studioType = null;
                }
            }
        }

        this.studioType = studioType;
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        layoutInflater.getClass();
        final View inflate = layoutInflater.inflate(R.layout.fragment_studio_category_templates, viewGroup, false);
        // The layout must contain rvCategoryTemplates, otherwise the NullPointerException below
        // names the missing resource.
        final RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rvCategoryTemplates);
        if (recyclerView != null) {
            // The cast assumes the layout's root view is a FrameLayout.
            final FrameLayout root = (FrameLayout) inflate;
            this.binding = new CategoryTemplatesBinding(root, recyclerView);
            root.getClass();
            return root;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rvCategoryTemplates)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        final Job loadJob = this.loadJob;
        if (loadJob != null) {
            // Cancelling before the binding is nulled keeps a running load from reaching a view
            // that is going away.
            loadJob.cancel(null);
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        view.getClass();
        super.onViewCreated(view, bundle);
        final ActionHandler actionHandler = new ActionHandler(16, this);
        final CategoryTemplateAdapter templatesAdapter = new CategoryTemplateAdapter(actionHandler);
        this.templatesAdapter = templatesAdapter;
        // With no type filter the list mixes types, so each cell shows its type; the adapter is
        // refreshed only when the flag actually changes.
        final boolean showStudioType = this.studioType == null;
        if (templatesAdapter.showStudioType != showStudioType) {
            templatesAdapter.showStudioType = showStudioType;
            templatesAdapter.notifyDataSetChanged();
        }

        CategoryTemplatesBinding binding = this.binding;
        binding.getClass();
        final RecyclerView recyclerView = binding.recyclerView;

        final Context context = this.requireContext();
        final Context configContext = this.requireContext();
        final Configuration configuration = configContext.getResources().getConfiguration();
        // 4 columns on large landscape screens, 3 on other large screens, otherwise 2
        int spanCount = 2;
        // smallestScreenWidthDp is the shorter side in dp, so a tablet of 800 by 1280 dp gives 800
        // in both orientations: 4 columns in landscape, 3 in portrait, while a 411 dp phone keeps
        // 2.
        if (configuration.smallestScreenWidthDp >= 600 && configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            spanCount = 4;
        } else if (configContext.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            spanCount = 3;
        }
        GridLayoutManager layoutManager = new GridLayoutManager(context, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        CategoryTemplatesBinding binding2 = this.binding;
        binding2.getClass();
        RecyclerView rv = binding2.recyclerView;
        CategoryTemplateAdapter adapter = this.templatesAdapter;

        // 关键判空，防止结果为空
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("templatesAdapter");
            throw null;
        }
        rv.setAdapter(adapter);
        // A job from an earlier view may still exist; it is cancelled before the replacement is
        // launched.
        Job loadJob = this.loadJob;
        if (loadJob != null) {
            loadJob.cancel(null);
        }

        // The scope belongs to the view lifecycle owner, so the job is also cancelled
        // automatically when the view is destroyed.
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackgroundTask3(this, null, 10));

        return;
    }
}
