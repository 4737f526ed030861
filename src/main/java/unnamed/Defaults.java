/*
 * Holds one shared ServiceFactory2, built once with the argument 23, as a public constant.
 */
package unnamed;

public abstract class Defaults {

    public static final ServiceFactory2 DEFAULT_CONFIG = new ServiceFactory2(23);
}
