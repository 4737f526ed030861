/*
 * Holds the thumbnail, label and selection marker of a photo-filter chip, looked up once per
 * holder so binding a position does not search the view tree again.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.weldevex.nilesh.printfromanywhere.R;

/** A photo-filter chip of the studios (item_studio_photo_filter, FileAdapter chip mode); pressed chips scale. */
public final class AnimatedViewHolder extends RecyclerView.ViewHolder {
    public final AppCompatImageView thumb;
    public final TextView title;
    public final View selectedIndicator;

    /**
     * findViewById returns null for an id the item layout lacks, and nothing checks it here, so
     * any layout used with this holder must contain all three ids.
     */
    public AnimatedViewHolder(View itemView) {
        super(itemView);
        thumb = itemView.findViewById(R.id.ivFilterThumb);
        title = itemView.findViewById(R.id.tvFilterLabel);
        selectedIndicator = itemView.findViewById(R.id.vFilterSelected);
    }
}
