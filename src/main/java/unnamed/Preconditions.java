/*
 * Static null checks that return at once for non-null values. For null, checkSet hands Logger2.d
 * the class's canonical name plus " must be set", and checkNotNullReturn hands
 * Logger3.throwNullPointer a fixed message.
 */
package unnamed;

public abstract class Preconditions {
    public static void checkSet(Class cls, Object obj) {
        if (obj != null) {
            return;
        }
        Logger2.d(cls.getCanonicalName(), " must be set");
    }

    public static void checkNotNullReturn(Object obj) {
        if (obj != null) {
            return;
        }
        Logger3.throwNullPointer("Cannot return null from a non- @Provides method");
    }
}
