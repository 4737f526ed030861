package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The trailing "add page" tile of the scan review grid (item_scan_review_add). */
public final class AddPageViewHolder extends RecyclerView.ViewHolder {
    public AddPageViewHolder(View view) {
        super(view);
    }
}
