/*
 * Value object compared on all five fields. Two items with the same key but different labels or
 * icons are therefore unequal, which matters for lookups and list diffing.
 */
package unnamed;

import java.util.Objects;

/**
 * One choice of a StudioCycleOptionChipView: key, the value it stands for, its text (labelRes wins
 * when not 0) and its icon.
 */
public final class OptionItem {
    public final String key;
    public final Object value;
    public final String label;
    public final Integer iconRes;
    public final int labelRes;

    public OptionItem(String key, Object value, String label, Integer iconRes, int labelRes) {
        this.key = key;
        this.value = value;
        this.label = label;
        this.iconRes = iconRes;
        this.labelRes = labelRes;
    }

    /**
     * iconRes is a nullable Integer, so it is compared with Objects.equals rather than ==.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OptionItem)) {
            return false;
        }
        OptionItem other = (OptionItem) obj;
        return Objects.equals(key, other.key) && Objects.equals(value, other.value)
                && Objects.equals(label, other.label) && Objects.equals(iconRes, other.iconRes)
                && labelRes == other.labelRes;
    }

    @Override
    public int hashCode() {
        // The hash uses the same five fields as equals, so equal items hash alike.
        return Objects.hash(key, value, label, iconRes, labelRes);
    }

    @Override
    public String toString() {
        // iconRes and labelRes are left out of the text, so items differing only in those print
        // the same.
        return "OptionItem(key=" + key + ", value=" + value + ", label=" + label + ")";
    }
}
