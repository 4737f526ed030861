/*
 * Maps an int to a k2 constant, failing with a checked exception that escapes without a throws
 * clause.
 */
package unnamed;

public abstract class EnumLookup {
    public static final PlannerPageRenderer lookupHelper = new PlannerPageRenderer();

    public static ads_mobile_sdk.k2 fromNumber(int i) {
        try {
            ads_mobile_sdk.k2 value = (ads_mobile_sdk.k2) ads_mobile_sdk.k2.c.get(i);
            if (value == null) {
                throw new Exception("Invalid for value enum " + EnumLookup.class.getName() + ": " + i);
            }
            return value;
        } catch (Throwable th) {
            // The unchecked generic cast in rethrow lets the original Throwable, checked or not,
            // propagate unchanged from a method that declares nothing.
            throw rethrow(th);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
