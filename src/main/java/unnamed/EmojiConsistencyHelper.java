/*
 * Reads the platform emoji consistency set by reflection and returns it only when every element is
 * an int[]. A missing class or method, a null result, any other element type or any thrown error
 * all lead to an empty set.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

public abstract class EmojiConsistencyHelper {
    public static Set loadConsistencySet() {
        Set set;
        try {
            // Reflection keeps the code loadable where android.text.EmojiConsistency is absent,
            // since the lookup failure lands in the catch.
            Object invoke = Class.forName("android.text.EmojiConsistency").getMethod("getEmojiConsistencySet", new Class[0]).invoke(null, new Object[0]);
            if (invoke != null) {
                set = (Set) invoke;
                Iterator it = set.iterator();
                loop0: while (true) {
                    while (it.hasNext()) {
                        if (!(it.next() instanceof int[])) {
                            break loop0;
                        }
                    }
                    return set;
                }
            } else {
                return Collections.EMPTY_SET;
            }
        } catch (Throwable unused) {
        }
        return Collections.EMPTY_SET;
    }
}
