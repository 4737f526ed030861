/*
 * Wraps one object in a final field set once by the constructor.
 */
package unnamed;

public final class ValueHolder {
    public final Object value;

    public ValueHolder(Object obj) {
        this.value = obj;
    }
}
