/*
 * Declares a single-character test that subclasses supply through matches.
 */
package unnamed;

public abstract class CharMatcher {

    public abstract boolean matches(char c);
}
