/*
 * Argument checks. Zero passes requireNonNegative, and the range test includes its lower bound but
 * not its upper one.
 */
package unnamed;

public abstract class Validation {
    public static void requireNonNegative(long j, String message) {
        if (j < 0) {
            throw new ValidationException(message);
        }
    }

    public static boolean isInHalfOpenRange(double d, int lowerGlyphId, int upperGlyphId) {
        return lowerGlyphId <= d && d < ((double) upperGlyphId);
    }
}
