/*
 * Declares a checked exception type with no fields or extra constructors.
 */
package unnamed;

public final class EmptyStateException extends Exception {
}
