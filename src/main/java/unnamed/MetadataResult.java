/*
 * Wraps one option row of the sort and view-mode dialog. bind looks up the icon and the label by
 * id and stops if either is missing, then takes the other two views from the hierarchy rather than
 * by id. The constructor is private, so bind is the only way to build one.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldevex.nilesh.printfromanywhere.R;

/** One option row (layout_pfa_option) of SortViewModeDialog: the clickable frame, its inner row, icon and label. */
public final class MetadataResult {
    public final FrameLayout clickArea;
    public final LinearLayout container;
    public final ImageView image;
    public final TextView label;

    private MetadataResult(FrameLayout clickArea, LinearLayout container, ImageView image, TextView label) {
        this.clickArea = clickArea;
        this.container = container;
        this.image = image;
        this.label = label;
    }

    public static MetadataResult bind(View row) {
        ImageView image = row.findViewById(R.id.ivOption);
        TextView label = row.findViewById(R.id.tvOption);
        // The exception names whichever id is missing, checking the icon first, so a layout change
        // fails here at bind time rather than later at a null view.
        if (image == null || label == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + row.getResources().getResourceName(image == null ? R.id.ivOption : R.id.tvOption));
        }
        // The row itself must be a FrameLayout and the icon's direct parent a LinearLayout.
        // Wrapping the icon in any other parent makes this cast throw ClassCastException.
        return new MetadataResult((FrameLayout) row, (LinearLayout) image.getParent(), image, label);
    }
}
