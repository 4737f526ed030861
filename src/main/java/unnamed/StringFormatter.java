package unnamed;

/**
 * Small string helpers the compiler had outlined out of string concatenations.
 */
public final class StringFormatter {
    private StringFormatter() {
    }

    /** a + b + c. */
    public static String concat(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /** prefix + value, e.g. concatIndex(3, "at index ") = "at index 3". */
    public static String concatIndex(int value, String prefix) {
        return prefix + value;
    }

    /** prefix + first + separator + second, e.g. formatName("Poster_", 2, 3, "x") = "Poster_2x3". */
    public static String formatName(String prefix, int first, int second, String separator) {
        return prefix + first + separator + second;
    }

    /** (hash + value) * multiplier, a step of a generated hashCode. */
    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    /** (hash + hashCode(value)) * multiplier, a step of a generated hashCode. */
    public static int combineString(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
