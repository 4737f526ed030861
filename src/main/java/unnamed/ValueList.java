/*
 * A List that also offers a single item and an item list.
 */
package unnamed;

import java.util.List;

public interface ValueList extends List {
    Object getItem();

    List getItemList();
}
