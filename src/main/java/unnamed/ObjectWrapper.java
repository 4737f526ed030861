/*
 * Wraps any object by passing it straight to ObjectWrapperBase.
 */
package unnamed;

public final class ObjectWrapper extends ObjectWrapperBase {
    public ObjectWrapper(Object obj) {
        super(obj);
    }
}
