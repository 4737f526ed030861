package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

/** Holder of the saved tab's "create blank" card (ProjectsAdapter position 0). */
public final class CreateBlankViewHolder extends RecyclerView.ViewHolder {
    public final ProjectsAdapter adapter;
    public final MaterialCardView card;

    public CreateBlankViewHolder(ProjectsAdapter adapter, MaterialCardView card) {
        super(card);
        this.adapter = adapter;
        this.card = card;
    }
}
