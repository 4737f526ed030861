/*
 * Wraps one attachment row in a RecyclerView holder. The row's views are carried in a nested
 * Binding, so the adapter reaches them without lookups.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the fax attachment list (item_fax_attachment), built by NavigationMenuAdapter.
 */
public final class AttachmentViewHolder extends RecyclerView.ViewHolder {
    public final Binding binding;

    public AttachmentViewHolder(Binding binding) {
        // The holder's item view is the binding's root, so the binding and the holder refer to the
        // same row.
        super(binding.root);
        this.binding = binding;
    }

    /** Views of item_fax_attachment. */
    public static final class Binding {
        public final LinearLayout root;
        public final View divider;
        public final ImageView deleteButton;
        public final ImageView thumbnail;
        public final LinearLayout row;
        public final TextView details;
        public final TextView name;

        /**
         * Parameters follow the field order, not screen order. The two ImageViews (delete,
         * thumbnail) and the two TextViews (details, name) can be swapped without a compile error.
         */
        public Binding(LinearLayout root, View divider, ImageView deleteButton, ImageView thumbnail, LinearLayout row, TextView details, TextView name) {
            this.root = root;
            this.divider = divider;
            this.deleteButton = deleteButton;
            this.thumbnail = thumbnail;
            this.row = row;
            this.details = details;
            this.name = name;
        }
    }
}
