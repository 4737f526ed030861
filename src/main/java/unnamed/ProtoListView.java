/*
 * List that can also return an immutable form through toImmutable.
 */
package unnamed;

import java.util.List;

public interface ProtoListView extends List
{
    Object toImmutable();
}
