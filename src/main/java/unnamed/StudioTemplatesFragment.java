package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;

public final class StudioTemplatesFragment extends Fragment {
    public FragmentStudioTemplatesBinding binding;
    public StudioCategoryAdapter sectionsAdapter;
    public LaunchedJob loadJob;
    public final LazyTypeface viewModel$delegate;

    public StudioTemplatesFragment() {
        UiActionTask uiActionTask = new UiActionTask(26, this);
        this.viewModel$delegate = new LazyTypeface(uiActionTask);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        View viewInflate = inflater.inflate(R.layout.fragment_studio_templates, container, false);
        RecyclerView recyclerView = (RecyclerView) ProtoSerializationDispatcher.getSchemaByClass(viewInflate, R.id.rvStudioCategorySections);
        if (recyclerView != null) {
            this.binding = new FragmentStudioTemplatesBinding((FrameLayout) viewInflate, recyclerView);
            FrameLayout frameLayout = (FrameLayout) viewInflate;
            frameLayout.getClass();
            return frameLayout;
        }
        Failures.raise("Missing required view with ID: "
                .concat(viewInflate.getResources().getResourceName(R.id.rvStudioCategorySections)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        Cancellable job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        view.getClass();
        super.onViewCreated(view, savedInstanceState);
        CoroutineLauncher.launch(LifecycleScope.of(this), null, new TemplatesCollectTask(this, null, 1), 3);
        this.sectionsAdapter = new StudioCategoryAdapter(new ItemCallback(this, 0), new ItemCallback(this, 1));
        FragmentStudioTemplatesBinding binding = this.binding;
        binding.getClass();
        RecyclerView recyclerView = binding.rvStudioCategorySections;
        StudioCategoryAdapter studioCategoryAdapter = this.sectionsAdapter;
        if (studioCategoryAdapter == null) {
            KotlinChecks.throwUninitialized("sectionsAdapter");
            throw null;
        }
        recyclerView.setAdapter(studioCategoryAdapter);
        Cancellable job = this.loadJob;
        if (job != null) {
            job.cancel(null);
        }
        this.loadJob = CoroutineLauncher.launch(LifecycleScope.of(this), null, new TemplatesCollectTask(this, null, 0), 3);
    }
}
