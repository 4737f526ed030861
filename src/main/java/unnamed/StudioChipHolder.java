package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.garrenex.printer.view.StudioBaseChipView;

/** A chip row of StudioOptionAdapter (frame style, collage layout or poster grid). */
public final class StudioChipHolder extends RecyclerView.ViewHolder {
    public final StudioBaseChipView chip;

    public StudioChipHolder(StudioBaseChipView chip) {
        super(chip);
        this.chip = chip;
    }
}
