/*
 * Marks one of two sides, FRONT (ordinal 0) or BACK (ordinal 1).
 */
package unnamed;

public enum CardSide {
    FRONT,
    BACK;

    CardSide() {
    }
}
