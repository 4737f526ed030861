/*
 * Holds a RecyclerView row built from a poster chip binding, passing the binding's root to the
 * base holder and keeping the binding.
 */
package unnamed;

public final class ConfigHolder2 extends RecyclerViewHolder {
    public final PosterChipBinding config;

    public ConfigHolder2(PosterChipBinding posterChipBinding) {
        super(posterChipBinding.root);
        this.config = posterChipBinding;
    }
}
