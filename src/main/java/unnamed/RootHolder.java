package unnamed;

import android.widget.LinearLayout;

/**
 * The binding's root must be a LinearLayout, or construction fails with ClassCastException.
 */
public final class RootHolder extends RecyclerViewHolder {
    public final LinearRootBinding binding;

    public RootHolder(LinearRootBinding binding) {
        super((LinearLayout) binding.root);
        this.binding = binding;
    }
}
