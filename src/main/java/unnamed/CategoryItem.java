package unnamed;

import com.garrenex.printer.projects.model.StudioType;

import java.util.List;

/** One section of the templates tab: the starter templates of one studio. */
public final class CategoryItem {
    public final StudioType studioType;
    public final String title;
    public final int iconRes;
    public final List templates;

    public CategoryItem(StudioType studioType, String title, int iconRes, List templates) {
        this.studioType = studioType;
        this.title = title;
        this.iconRes = iconRes;
        this.templates = templates;
    }
}
