/*
 * Marks BaseList subclasses as RandomAccess and adds no members.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessBaseList extends BaseList implements RandomAccess {
}
