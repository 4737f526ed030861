/*
 * Fragment that lists studio template sections in a RecyclerView. onCreateView inflates the layout
 * and builds the binding. onViewCreated wires the section adapter and starts two
 * TemplatesCollectTask coroutines, and onDestroyView cancels the load job and drops the binding.
 * The view model is created on first use.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public final class StudioTemplatesFragment extends Fragment {
    public FragmentStudioTemplatesBinding binding;
    public StudioCategoryAdapter sectionsAdapter;
    public Job loadJob;
    /**
     * UiActionTask(26, this) builds it the first time the lazy value is read.
     */
    public final Lazy viewModel$delegate;

    public StudioTemplatesFragment() {
        UiActionTask uiActionTask = new UiActionTask(26, this);
        this.viewModel$delegate = LazyKt.lazy(uiActionTask);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View root = inflater.inflate(R.layout.fragment_studio_templates, container, false);
        // findChildViewById returns null when the layout lacks the list, and that becomes a
        // NullPointerException naming the missing id.
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rvStudioCategorySections);
        if (recyclerView != null) {
            this.binding = new FragmentStudioTemplatesBinding((FrameLayout) root, recyclerView);
            FrameLayout frameRoot = (FrameLayout) root;
            frameRoot.getClass();
            return frameRoot;
        }
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(R.id.rvStudioCategorySections)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        // Dropping the binding releases the destroyed views; until the next onCreateView, the
        // binding is null.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        // This coroutine uses the fragment's lifecycle scope, not the view's, so it outlives
        // onDestroyView, and another starts each time the view is recreated.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemplatesCollectTask(this, null, 1));
        this.sectionsAdapter = new StudioCategoryAdapter(new ItemCallback(this, 0), new ItemCallback(this, 1));
        FragmentStudioTemplatesBinding binding = this.binding;
        // getClass throws NullPointerException when the binding is unset, so onCreateView must
        // have succeeded first.
        binding.getClass();
        RecyclerView recyclerView = binding.rvStudioCategorySections;
        StudioCategoryAdapter studioCategoryAdapter = this.sectionsAdapter;
        if (studioCategoryAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionsAdapter");
            throw null;
        }
        recyclerView.setAdapter(studioCategoryAdapter);
        // Any earlier load job is cancelled before a new one starts, so only one runs; this one is
        // tied to the view lifecycle and is also cancelled in onDestroyView.
        Job job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemplatesCollectTask(this, null, 0));
    }
}
