package unnamed;

import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Views of fragment_studio_category_templates, looked up by id where the layout is inflated.
 */
public final class CategoryTemplatesBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public CategoryTemplatesBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
