/*
 * Looks up the icon and label of one toolbar item layout once, so callers reuse the views without
 * searching the tree again.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

/** One item (layout_file_toolbar_item) of the file list's bottom selection toolbar. */
public final class ToolbarItemBinding {
    public final View root;
    public final ImageView icon;
    public final TextView label;

    private ToolbarItemBinding(View root, ImageView icon, TextView label) {
        this.root = root;
        this.icon = icon;
        this.label = label;
    }

    public static ToolbarItemBinding bind(View root) {
        ImageView icon = root.findViewById(R.id.ivToolbarIcon);
        TextView label = root.findViewById(R.id.tvToolbarLabel);
        // Both views are required. The message names the icon's id when it is missing, even if the
        // label is missing too, and the label's id only when the icon was found.
        if (icon == null || label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(icon == null ? R.id.ivToolbarIcon : R.id.tvToolbarLabel));
        }
        return new ToolbarItemBinding(root, icon, label);
    }
}
