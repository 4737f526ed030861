/*
 * Holds one static ServiceFactory2, created once when SharedPools is initialized.
 */
package unnamed;

public abstract class SharedPools {
    public static final ServiceFactory2 pool = new ServiceFactory2(5);
}
