/*
 * Holds one ServiceFactory2 built with 9, created when the class is initialized and shared through
 * a static field.
 */
package unnamed;

public abstract class SharedInstances {
    public static final ServiceFactory2 sharedInstance = new ServiceFactory2(9);
}
