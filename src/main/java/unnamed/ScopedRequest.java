/*
 * View holder rooted at a ViewConfig's root view that keeps the whole ViewConfig for later use.
 */
package unnamed;

public final class ScopedRequest extends RecyclerViewHolder {
    public final ViewConfig source;

    public ScopedRequest(ViewConfig viewConfig) {
        super(viewConfig.root);
        source = viewConfig;
    }
}
