package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_studio_templates, looked up by id where the layout is inflated.
 */
public final class FragmentStudioTemplatesBinding {
    public final FrameLayout root;
    public final RecyclerView rvStudioCategorySections;

    public FragmentStudioTemplatesBinding(FrameLayout root, RecyclerView rvStudioCategorySections) {
        this.root = root;
        this.rvStudioCategorySections = rvStudioCategorySections;
    }
}
