package unnamed;

import android.view.View;

/** A looked-up view kept as one binding entry (kind 26: the file list's empty state). */
public final class ViewWrapper {
    public final int kind;
    public final View view;

    public ViewWrapper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
