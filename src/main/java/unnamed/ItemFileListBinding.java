/*
 * Holds the views of one list row of the file list, which are the grid cell's card, thumbnail,
 * badge, check and title plus an info row with size, date and time texts. inflate creates the row
 * without attaching it, and the private constructor finds each child by id once so binding code
 * can reuse them.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import com.theophrast.ui.widget.SquareImageView;
import com.weldevex.nilesh.printfromanywhere.R;

/** Views of item_file_list, the list and detail-list row of the file list. */
public final class ItemFileListBinding {
    public final MaterialCardView card;
    public final SquareImageView thumbnail;
    public final ImageView badge;
    public final ImageView check;
    public final TextView title;
    public final LinearLayout infoRow;
    public final TextView size;
    public final TextView date;
    public final TextView time;

    private ItemFileListBinding(View root) {
        // The root view is the card itself, so a layout whose root is any other type throws
        // ClassCastException here.
        card = (MaterialCardView) root;
        thumbnail = root.findViewById(R.id.ivFileThumbnail);
        badge = root.findViewById(R.id.ivFileBadge);
        check = root.findViewById(R.id.ivFileCheck);
        title = root.findViewById(R.id.tvFileTitle);
        infoRow = root.findViewById(R.id.llFileInfo);
        size = root.findViewById(R.id.tvFileSize);
        date = root.findViewById(R.id.tvFileDate);
        time = root.findViewById(R.id.tvFileTime);
    }

    public static ItemFileListBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing parent with attachToRoot false gives the row correct layout params while leaving
        // it detached for the caller to add.
        return new ItemFileListBinding(inflater.inflate(R.layout.item_file_list, parent, false));
    }
}
