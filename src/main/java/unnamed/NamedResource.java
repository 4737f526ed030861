/*
 * Base class whose two text accessors return null unless a subclass overrides them.
 */
package unnamed;

public abstract class NamedResource {
    public String primaryText() {
        return null;
    }

    public String secondaryText() {
        return null;
    }
}
