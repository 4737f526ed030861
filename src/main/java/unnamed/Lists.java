/*
 * Builds an unmodifiable list from varargs, using the shared empty list for no elements, a
 * singleton for one, and a read-only view over the array otherwise.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class Lists {
    public static List listOf(Object... elements) {
        int length = elements.length;

        // Empty input
        if (length == 0) {
            return Collections.EMPTY_LIST;
        }

        // One element
        if (length == 1) {
            return Collections.singletonList(elements[0]);
        }

        // Arrays.asList wraps the array without copying it, so later writes to a passed-in array
        // show through.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
