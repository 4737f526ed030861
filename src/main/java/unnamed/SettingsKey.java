/*
 * Key object compared by value over its name, type and item list.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class SettingsKey {
    public String name;
    public List items;
    public String type;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SettingsKey)) return false;
        SettingsKey key = (SettingsKey) obj;
        // Objects.equals treats two null fields as equal, and hashCode covers the same three
        // fields, so equal keys hash alike. The fields are public and mutable, so changing one
        // after the key is stored in a hash collection changes its hash.
        return Objects.equals(name, key.name) &&
                Objects.equals(type, key.type) &&
                Objects.equals(items, key.items);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(name, type, items);
    }
}
