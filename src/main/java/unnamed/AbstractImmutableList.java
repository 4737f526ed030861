/*
 * Abstract list base combining AbstractListBase with RandomAccess and ReadOnlyList.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractImmutableList extends AbstractListBase implements RandomAccess, ReadOnlyList {
}
