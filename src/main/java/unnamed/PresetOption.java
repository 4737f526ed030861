/*
 * Value object pairing a poster grid style with a label; every instance reports the same fixed
 * tile icon resource.
 */
package unnamed;

import com.weldevex.nilesh.printfromanywhere.R;

public final class PresetOption {
    public final PosterGridStyle type;
    public final String label;

    public PresetOption(PosterGridStyle posterGridStyle, String label) {
        this.type = posterGridStyle;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PresetOption)) {
            return false;
        }
        PresetOption presetOption = (PresetOption) obj;
        // Styles compare by identity and labels by content; a null label throws
        // NullPointerException here and in hashCode.
        return this.type == presetOption.type && this.label.equals(presetOption.label);
    }

    @Override
    public final int hashCode() {
        // The icon term is the same for every instance, so equal objects still hash alike and only
        // type and label change the result.
        return Integer.hashCode(R.drawable.ic_tool_poster_tiles) + (this.label.hashCode() + this.type.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return new StringBuilder("PresetOptionItem(type=").append(this.type).append(", label=").append(this.label)
                .append(", iconResId=").append(R.drawable.ic_tool_poster_tiles).append(")").toString();
    }
}
