/*
 * Returns a list's last element; for an empty list it calls throwNoSuchElement instead.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListUtils3 {
    public static Object last(ArrayList arrayList) {
        if (!arrayList.isEmpty()) {
            return arrayList.get(arrayList.size() - 1);
        }
        ProtoSerializationDispatcher.throwNoSuchElement();
        return null;
    }
}
