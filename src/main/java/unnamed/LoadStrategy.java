/*
 * The two load strategies: a general path and a fallback.
 */
package unnamed;

public enum LoadStrategy {
    GENERAL,

    FALLBACK
}
