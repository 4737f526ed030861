/*
 * Abstract base with no members of its own, marking BaseCollection subclasses as RandomAccess and
 * CollectionMarker.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList2 extends BaseCollection implements RandomAccess, CollectionMarker {
}
