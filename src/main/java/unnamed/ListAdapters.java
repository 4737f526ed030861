/*
 * Returns a List view for any list, choosing the view from the list's runtime class.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public abstract class ListAdapters {
    public static List adaptList(List list) {
        Object wrapped;
        // Checks run in this order. A ListWrapper is unwrapped to its delegate rather than wrapped
        // again, and RandomAccess lists get ImmutableRandomAccessList.
        if (list instanceof AbstractReadList) {
            wrapped = ((AbstractReadList) list).unmodifiableView();
        } else if (list instanceof ListWrapper) {
            wrapped = ((ListWrapper) list).delegate;
        } else if (list instanceof RandomAccess) {
            wrapped = new ImmutableRandomAccessList(list);
        } else {
            wrapped = new ListWrapper(list);
        }
        return (List) wrapped;
    }
}
