package unnamed;

import android.widget.LinearLayout;

public final class LinearLayoutViewHolder extends RecyclerViewHolder {
    public final FileNotFoundDialogBinding binding;

    /**
     * The binding's root must be a LinearLayout, or construction throws a ClassCastException.
     */
    public LinearLayoutViewHolder(FileNotFoundDialogBinding fileNotFoundDialogBinding) {
        super((LinearLayout) fileNotFoundDialogBinding.rootLayout);
        this.binding = fileNotFoundDialogBinding;
    }
}
