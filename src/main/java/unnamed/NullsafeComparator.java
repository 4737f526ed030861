package unnamed;

/** Compares two values, ordering nulls first. */
public abstract class NullsafeComparator {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static int compareNullsFirst(Comparable o1, Comparable o2) {
        // Null sorts first: (null, "a") gives -1, and two nulls give 0.
        return o1 == null ? o2 == null ? 0 : -1 : o2 == null ? 1 : o1.compareTo(o2);
    }
}
