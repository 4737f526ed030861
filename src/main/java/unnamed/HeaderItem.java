package unnamed;

import java.util.Objects;

/**
 * Section header row of a grouped list (Jobs tab day groups, Storage tab recents).
 */
public final class HeaderItem implements JobListItem {
    public final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HeaderItem && Objects.equals(((HeaderItem) other).title, title);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(title);
    }
}
