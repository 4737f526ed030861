/*
 * Abstract binder stub for ServiceInterface, built with a null descriptor.
 */
package unnamed;

public abstract class BaseBinderStub extends BinderStub implements ServiceInterface {
    public static final int INTERFACE_VERSION = 0;

    protected BaseBinderStub() {
        super(null);
    }
}
