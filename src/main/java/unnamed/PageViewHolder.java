/*
 * A view holder that looks up its four views once, so binding only sets content. findViewById
 * returns null when an ID is missing from the layout.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;

/** A page tile of the scan review grid (item_scan_review_page). */
public final class PageViewHolder extends RecyclerView.ViewHolder {
    public final View pageView;
    public final ImageView thumbnail;
    public final TextView pageNumber;
    /**
     * Typed as a plain View, so only click handling and visibility are available without a cast.
     */
    public final View deleteButton;

    public PageViewHolder(View view) {
        super(view);
        this.pageView = view.findViewById(R.id.cvPage);
        this.thumbnail = view.findViewById(R.id.ivPage);
        this.pageNumber = view.findViewById(R.id.tvPageNumber);
        this.deleteButton = view.findViewById(R.id.ivDelete);
    }
}
