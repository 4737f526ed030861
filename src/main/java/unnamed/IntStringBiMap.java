/*
 * Keeps two maps in step so a name can be found from an id and an id from a name; register writes
 * both.
 */
package unnamed;

import java.util.HashMap;

public abstract class IntStringBiMap {
    public final HashMap idToName = new HashMap(250);
    public final HashMap nameToId = new HashMap(250);

    public final void register(int id, String name) {
        this.idToName.put(id, name);
        this.nameToId.put(name, id);
    }
}
