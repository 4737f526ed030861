/*
 * Raw Collection type that adds one method, asSet, which returns a Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetCollection extends Collection {
    Set asSet();
}
