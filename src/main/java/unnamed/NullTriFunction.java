/*
 * Shared three-argument function that ignores its arguments and always returns null.
 */
package unnamed;

public final class NullTriFunction implements Function3 {
    public static final NullTriFunction INSTANCE = new NullTriFunction();

    @Override // unnamed.Function3
    public final Object invoke(Object first, Object second, Object third) {
        return null;
    }
}
