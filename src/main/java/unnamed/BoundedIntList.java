/*
 * Appends int values to a public list under the instance lock, refusing and returning false once
 * 256 items are held.
 */
package unnamed;

import java.util.ArrayList;

public final class BoundedIntList {
    public final ArrayList items = new ArrayList(1);

    public final boolean addIfBelowLimit(int value) {
        synchronized (this) {
            ArrayList arrayList = items;
            if (arrayList.size() >= 256) {
                return false;
            }
            arrayList.add(Integer.valueOf(value));
            return true;
        }
    }
}
