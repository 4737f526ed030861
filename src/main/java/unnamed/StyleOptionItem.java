/*
 * Immutable value that pairs a PhotoFrameStyle with a label and an icon resource ID. Equality,
 * hashing and the text form all use all three fields.
 */
package unnamed;

public final class StyleOptionItem {
    public final int iconResId;
    public final String label;
    public final PhotoFrameStyle type;

    public StyleOptionItem(PhotoFrameStyle photoFrameStyle, String label, int iconResId) {
        this.type = photoFrameStyle;
        this.label = label;
        this.iconResId = iconResId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleOptionItem)) {
            return false;
        }
        StyleOptionItem styleOptionItem = (StyleOptionItem) obj;
        // type is compared by reference. label must be non-null, or equals throws
        // NullPointerException.
        return this.type == styleOptionItem.type && this.label.equals(styleOptionItem.label) && this.iconResId == styleOptionItem.iconResId;
    }

    @Override
    public final int hashCode() {
        // Equals (type.hashCode() * 31 + label.hashCode()) * 31 + iconResId, so equal items hash
        // alike; a null type or label throws.
        return Integer.hashCode(this.iconResId) + (this.type.hashCode() * 31 + this.label.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        // Produces text like StyleOptionItem(type=X, label=Y, iconResId=Z).
        StringBuilder sb = new StringBuilder("StyleOptionItem(type=");
        sb.append(this.type);
        sb.append(", label=");
        sb.append(this.label);
        sb.append(", iconResId=");
        return sb.append(this.iconResId).append(")").toString();
    }
}
