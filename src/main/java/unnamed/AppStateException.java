/*
 * An IllegalStateException subtype built from a message and an optional cause.
 */
package unnamed;

public final class AppStateException extends IllegalStateException {
    public AppStateException(String message) { super(message); }
    public AppStateException(String message, Throwable cause) { super(message, cause); }
}
