/*
 * Base exception whose message-taking constructors pass the message to Checks.require with a
 * non-empty rule; the no-argument constructor skips that.
 */
package unnamed;

public abstract class DetailedException extends Exception {
    public DetailedException(String str, Throwable th) {
        super(str, th);
        Checks.require(str, "Detail message must not be empty");
    }

    public DetailedException(String str) {
        super(str);
        Checks.require(str, "Detail message must not be empty");
    }

    public DetailedException() {
    }
}
