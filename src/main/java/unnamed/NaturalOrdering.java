/*
 * Compares two objects by their own compareTo, through one shared instance whose text form is
 * "Ordering.natural()".
 */
package unnamed;

import java.io.Serializable;

public final class NaturalOrdering extends ApplicationInfoB implements Serializable {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();
    @Override
    public final int compare(Object left, Object right) {
        // Either argument that is not Comparable fails here with a ClassCastException.
        Comparable comparable = (Comparable) left;
        Comparable comparable2 = (Comparable) right;
        // Calling getClass on both sides makes a null on either side throw NullPointerException
        // before compareTo runs.
        comparable.getClass();
        comparable2.getClass();
        return comparable.compareTo(comparable2);
    }
    @Override
    public final String toString() {
        return "Ordering.natural()";
    }
    public NaturalOrdering() {
        super(0);
    }
}
