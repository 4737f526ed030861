/*
 * Abstract base for binder request stubs; passes 0 to BinderStub and fixes DEFAULT_FLAGS at 0.
 */
package unnamed;

public abstract class AbstractBaseRequest extends BinderStub implements RemoteInterface {
    public static final int DEFAULT_FLAGS;

    protected AbstractBaseRequest() {
        super(0);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
