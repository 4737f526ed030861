/*
 * Holds the five child views of one grid cell in the file list, looked up once when the cell is
 * created so binding code can reuse them. The constructor is private, so inflate is the only way
 * to build one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.theophrast.ui.widget.SquareImageView;
import com.weldevex.nilesh.printfromanywhere.R;

/** Views of item_file_grid, the icon-grid row of the file list. */
public final class ItemFileGridBinding {
    public final MaterialCardView card;
    public final SquareImageView thumbnail;
    public final ImageView badge;
    public final ImageView check;
    public final TextView title;

    private ItemFileGridBinding(View root) {
        // The inflated root is the card itself, so this cast throws if the layout's root is not a
        // MaterialCardView.
        card = (MaterialCardView) root;
        thumbnail = root.findViewById(R.id.ivFileThumbnail);
        badge = root.findViewById(R.id.ivFileBadge);
        check = root.findViewById(R.id.ivFileCheck);
        title = root.findViewById(R.id.tvFileTitle);
    }

    public static ItemFileGridBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false, so parent only supplies layout params and the caller attaches the
        // returned cell itself.
        return new ItemFileGridBinding(inflater.inflate(R.layout.item_file_grid, parent, false));
    }
}
