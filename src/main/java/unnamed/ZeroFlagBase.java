/*
 * Binder stub base that passes 0 to its superclass and defines NONE as 0.
 */
package unnamed;

public abstract class ZeroFlagBase extends BinderStub implements RemoteInterface {
    public static final int NONE = 0;

    protected ZeroFlagBase() {
        super(0);
    }
}
