package unnamed;

/**
 * Maps the filter name saved in a project config (FilterType.name()) back to the filter; null,
 * empty or unknown names give ORIGINAL, so an old or edited project still opens.
 */
public final class ColorFilterMapper {
    private ColorFilterMapper() {
    }

    public static FilterType fromName(String name) {
        if (name == null || name.length() == 0) {
            return FilterType.ORIGINAL;
        }
        for (FilterType type : FilterType.values()) {
            if (type.name().equalsIgnoreCase(name)) {
                return type;
            }
        }
        return FilterType.ORIGINAL;
    }
}
