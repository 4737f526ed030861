/*
 * Holder that keeps the ViewConfig binding and passes its root view to the base holder.
 */
package unnamed;

public final class ViewHolderWithBinding extends RecyclerViewHolder {

    public final ViewConfig binding;

    public ViewHolderWithBinding(ViewConfig binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
