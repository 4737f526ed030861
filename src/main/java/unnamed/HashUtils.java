/*
 * One hash step: value 2 and list hash 5 give (5 + 2) * 31 = 217.
 */
package unnamed;

import java.util.List;

public abstract class HashUtils {
    public static int hashWithList(int value, List list) {
        return (list.hashCode() + value) * 31;
    }
}
