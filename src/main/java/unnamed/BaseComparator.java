/*
 * Abstract Comparator base whose two constructors are both empty, so the int argument has no
 * effect.
 */
package unnamed;

import java.util.Comparator;

public abstract class BaseComparator implements Comparator {
    public BaseComparator() {
    }

    public BaseComparator(int i) {
    }
}
