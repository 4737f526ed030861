package unnamed;

/**
 * Photo filters of the studios. The ordinal picks the colour matrix in
 * ImageFilters.getFilterMatrix (0 = no filter), so the order must not change; label is the chip
 * title and the name is what saved projects store.
 */
public enum FilterType {
    ORIGINAL("Original"),
    VIVID("Vivid"),
    VIVID_WARM("Vivid Warm"),
    VIVID_COOL("Vivid Cool"),
    DRAMATIC("Dramatic"),
    DRAMATIC_WARM("Dramatic Warm"),
    DRAMATIC_COOL("Dramatic Cool"),
    MONO("Mono"),
    SILVERTONE("Silvertone"),
    NOIR("Noir"),
    SEPIA("Sepia"),
    WARM("Warm"),
    COOL("Cool"),
    FADE("Fade"),
    VINTAGE("Vintage");

    public final String label;

    FilterType(String label) {
        this.label = label;
    }
}
