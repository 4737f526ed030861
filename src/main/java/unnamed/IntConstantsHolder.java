/*
 * Holds one shared ServiceFactory2, built with argument 25, as DEFAULT_LIMIT.
 */
package unnamed;

public abstract class IntConstantsHolder {
    public static final ServiceFactory2 DEFAULT_LIMIT = new ServiceFactory2(25);
}
