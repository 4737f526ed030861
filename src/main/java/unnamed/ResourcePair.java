/*
 * Pairs one primary and one secondary resource in final fields.
 */
package unnamed;

public final class ResourcePair {
    public final PrimaryResource primary;
    public final SecondaryResource secondary;

    /**
     * Arguments come secondary first, then primary, the reverse of the field order.
     */
    public ResourcePair(SecondaryResource secondary, PrimaryResource primary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
