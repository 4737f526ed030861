/*
 * A RecyclerView holder that keeps the item binding so an adapter can reach its views.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearLayoutViewHolder extends RecyclerView.ViewHolder {
    public final CountryAdapter.ItemStudioCalendarThemeBinding binding;

    /**
     * The binding's root is the theme chip's LinearLayout (item_studio_calendar_theme).
     */
    public LinearLayoutViewHolder(CountryAdapter.ItemStudioCalendarThemeBinding fileNotFoundDialogBinding) {
        // The binding's root becomes the holder's itemView.
        super(fileNotFoundDialogBinding.root);
        this.binding = fileNotFoundDialogBinding;
    }
}
