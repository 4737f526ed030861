package unnamed;

import android.graphics.ColorMatrix;

/** One filter of the image editor: its type, shown name and colour matrix. */
public final class FilterItem {
    public final EditorFilterType type;
    public final String name;
    public final ColorMatrix matrix;

    public FilterItem(EditorFilterType type, String name, ColorMatrix matrix) {
        this.type = type;
        this.name = name;
        this.matrix = matrix;
    }
}
