/*
 * List that can also be frozen through freeze(), which returns an Object.
 */
package unnamed;

import java.util.List;

public interface FreezableList extends List {

    Object freeze();
}
