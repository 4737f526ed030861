/*
 * Concrete MessageException that only forwards its message to the superclass.
 */
package unnamed;

public final class TypedException extends MessageException {
    public TypedException(String str) {
        super(str);
    }
}
