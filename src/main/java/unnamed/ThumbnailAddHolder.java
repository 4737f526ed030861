package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** The "add photo" cell in front of the canvas thumbnails. */
public final class ThumbnailAddHolder extends RecyclerView.ViewHolder {
    public final MaterialCardView card;

    public ThumbnailAddHolder(MaterialCardView card) {
        super(card);
        this.card = card;
    }
}
